// Stand-in for Google Mobile Ads (not served by the registry): only what the project uses, no ad server.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * The SDK's constructor also takes a cause and response info, which this stub has no place
     * for.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
