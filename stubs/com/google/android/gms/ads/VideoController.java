// Stand-in for Google Mobile Ads (not served by the registry): only what the project uses, no ad server.
package com.google.android.gms.ads;

public final class VideoController {
    /** No ad is ever served here, so there is never a video. */
    public boolean hasVideoContent() {
        return false;
    }

    /** hasVideoContent is always false, so there is no video end to report. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
