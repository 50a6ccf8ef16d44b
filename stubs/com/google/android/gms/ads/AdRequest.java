// Stand-in for Google Mobile Ads (not served by the registry): only what the project uses, no ad server.
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's code for "the request succeeded but no ad was returned". Every load here ends with it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
