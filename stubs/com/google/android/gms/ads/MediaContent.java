// Stand-in for Google Mobile Ads (not served by the registry): only what the project uses, no ad server.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
