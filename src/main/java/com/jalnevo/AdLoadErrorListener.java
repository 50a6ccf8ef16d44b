package com.jalnevo;

import com.google.android.gms.ads.m;

/**
 * Registered for native ad loads in loadNativeAd. Nothing here retries a load or changes a view.
 */
class AdLoadErrorListener extends com.google.android.gms.ads.c_2 {
    @Override
    public void g(m error) {
        String.format("domain: %s, code: %d, message: %s", error.b(), Integer.valueOf(error.a()), error.c());
    }

    AdLoadErrorListener(AdsManager adsManager) {
    }
}
