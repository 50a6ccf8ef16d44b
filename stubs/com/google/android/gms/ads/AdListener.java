// Stand-in for Google Mobile Ads (not served by the registry): only what the project uses, no ad server.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
