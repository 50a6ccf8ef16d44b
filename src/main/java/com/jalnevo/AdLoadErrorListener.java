/*
 * Handles native ad load failures reported by the ads library by reading the error's domain, code
 * and message.
 */
package com.jalnevo;

import com.google.android.gms.ads.LoadAdError;

class AdLoadErrorListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        String.format("domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage());
    }

    AdLoadErrorListener(AdsManager adsManager) {
    }
}
