/*
 * Tracks an interstitial's full-screen lifecycle through the load callback's manager: once the ad
 * shows, the stored ad is cleared so it cannot be shown twice, and on dismissal the next
 * interstitial load starts.
 */
package com.jalnevo;

import com.google.android.gms.ads.FullScreenContentCallback;

class InterstitialDismissCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback loadCallback;

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
    }

    InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.loadCallback.adsManager.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.loadCallback.adsManager.interstitialAd = null;
    }
}
