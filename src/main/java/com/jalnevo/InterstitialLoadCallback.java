/*
 * Receives interstitial load results for the manager. A success stores the ad and attaches a
 * dismiss callback that clears it when shown and reloads on dismissal; a failure clears the stored
 * ad.
 */
package com.jalnevo;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    final AdsManager adsManager;

    InterstitialLoadCallback(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.adsManager.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        this.adsManager.interstitialAd = loadedAd;
        InterstitialAd ad = this.adsManager.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        }
    }
}
