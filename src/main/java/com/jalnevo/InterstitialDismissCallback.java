package com.jalnevo;

import com.google.android.gms.ads.l;

class InterstitialDismissCallback extends l {
    final InterstitialLoadCallback loadCallback;

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {
    }

    InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    /**
     * Starts the next interstitial load as soon as this callback fires.
     */
    @Override
    public void a() {
        this.loadCallback.adsManager.loadInterstitialAd();
    }

    /**
     * Dropping the held ad makes showInterstitialAd load a new one instead of reusing this one.
     */
    @Override
    public void c() {
        this.loadCallback.adsManager.interstitialAd = null;
    }
}
