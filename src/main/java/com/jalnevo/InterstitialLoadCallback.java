package com.jalnevo;

import com.google.android.gms.ads.m;

class InterstitialLoadCallback extends com.google.android.gms.ads.z.b_2 {
    final AdsManager adsManager;

    InterstitialLoadCallback(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    /**
     * On failure the held ad is cleared, so the next showInterstitialAd call starts a fresh load.
     */
    @Override
    public void a(m error) {
        String tag = this.adsManager.tag;
        this.adsManager.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        // The ad is stored before the dismiss callback is attached. The callback reaches it only
        // through adsManager.
        this.adsManager.interstitialAd = (com.google.android.gms.ads.z.a_2) loadedAd;
        String tag = this.adsManager.tag;
        com.google.android.gms.ads.z.a_2 ad = this.adsManager.interstitialAd;
        if (ad != null) {
            ad.b(new InterstitialDismissCallback(this));
        }
    }
}
