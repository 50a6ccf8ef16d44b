package com.jalnevo;

import com.google.android.gms.ads.t;

/**
 * The AdsManager argument is not stored, and this callback keeps no state.
 */
class VideoLifecycleCallback extends t {
    VideoLifecycleCallback(AdsManager adsManager) {
    }

    @Override
    public void a() {
    }
}
