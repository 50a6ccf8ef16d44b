// Stand-in for Google Mobile Ads (not served by the registry): only what the project uses, no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /** Anchored adaptive banner for a width in dp; there is never an ad to lay out here. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Holds no dimensions, unlike the SDK's AdSize.
        return new AdSize();
    }
}
