/*
 * Connects the UI's purchase requests to BillingDataSource and turns every owned SKU into ads
 * switched off. Registering the listener in the constructor also turns off ads right away for SKUs
 * that are already owned.
 */
package com.jalnevo.locker.billing;

import android.app.Activity;

import com.jalnevo.AdsManager;
import com.jalnevo.App;
import com.jalnevo.calc.prefs.AppPreferences;

/**
 * The app's one door to billing. Every plan removes the ads, so an owned SKU turns them off.
 */
public class BillingRepository {
    /**
     * Purchases only count for SKUs that BillingDataSource was built with, so these ids must match
     * the ones given to its getInstance.
     */
    public static final String[] SKUS = {"item_1year", "item_3m", "item_1m"};

    private final BillingDataSource billingDataSource;

    public BillingRepository(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
        // setOwnedSkuListener replays SKUs already owned, so onSkuOwned may run during this
        // constructor.
        billingDataSource.setOwnedSkuListener(this::onSkuOwned);
    }

    public void makePurchase(Activity activity, String sku) {
        billingDataSource.launchBillingFlow(activity, sku);
    }

    /**
     * AdsManager checks noAds before every request and reads the no_ads preference only when it
     * starts, so both are set.
     */
    private void onSkuOwned(String sku) {
        // The sku argument is not read: every owned plan has the same effect, and a second owned
        // plan just sets the same values again.
        AdsManager.getInstance().noAds = true;
        AppPreferences.getInstance(App.appContext).setBoolean("no_ads", true);
    }
}
