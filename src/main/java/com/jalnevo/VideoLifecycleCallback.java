/*
 * Registered on native ads that carry video; its video-end handler takes no action.
 */
package com.jalnevo;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    VideoLifecycleCallback(AdsManager adsManager) {
    }

    @Override
    public void onVideoEnd() {
    }
}
