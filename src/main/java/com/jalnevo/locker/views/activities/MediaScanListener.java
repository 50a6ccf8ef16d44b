package com.jalnevo.locker.views.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Receives the scanned path and its content Uri once a scan finishes.
 */
class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    MediaScanListener(FullScreenActivity fullScreenActivity) {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        String str2 = "-> uri=" + uri;
    }
}
