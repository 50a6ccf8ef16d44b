/*
 * Close handler for PremiumActivity that asks AdsManager to show an interstitial ad for the
 * activity, then finishes the activity in the same click.
 */
package com.jalnevo.locker.views.activities;

import android.view.View;

import com.jalnevo.AdsManager;

public final class PremiumCloseListener implements View.OnClickListener {
    public final PremiumActivity activity;

    @Override
    public final void onClick(View view) {
        AdsManager.getInstance().showInterstitialAd(this.activity);
        this.activity.finish();
    }

    public PremiumCloseListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
