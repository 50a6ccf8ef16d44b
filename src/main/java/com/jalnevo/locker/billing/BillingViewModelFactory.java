/*
 * Factory that gives the billing ViewModel its repository, since ViewModelProvider cannot pass
 * constructor arguments itself.
 */
package com.jalnevo.locker.billing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BillingViewModelFactory implements ViewModelProvider.Factory {
    private final BillingRepository billingRepository;

    public BillingViewModelFactory(BillingRepository billingRepository) {
        this.billingRepository = billingRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Also true when ViewModel.class itself is asked for, in which case a BillingViewModel is
        // returned.
        if (modelClass.isAssignableFrom(BillingViewModel.class)) {
            return (T) new BillingViewModel(billingRepository);
        }
        // Any other class fails loudly instead of returning a wrong type.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
