/*
 * ViewModel through which a screen starts a purchase; it holds only the repository, so it can
 * outlive configuration changes without keeping an activity.
 */
package com.jalnevo.locker.billing;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

public class BillingViewModel extends ViewModel {
    private final BillingRepository billingRepository;

    public BillingViewModel(BillingRepository billingRepository) {
        this.billingRepository = billingRepository;
    }

    /** The activity is used only for this call (the purchase screen opens over it), never kept. */
    public void makePurchase(Activity activity, String sku) {
        billingRepository.makePurchase(activity, sku);
    }
}
