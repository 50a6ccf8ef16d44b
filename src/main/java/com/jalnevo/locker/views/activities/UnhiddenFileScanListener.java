/*
 * Completion callback for a MediaScannerConnection scan. Its constructor takes the
 * FullScreenActivity but stores nothing, so instances carry no state.
 */
package com.jalnevo.locker.views.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Receives the scanned path and its content Uri once a scan finishes.
 */
class UnhiddenFileScanListener implements MediaScannerConnection.OnScanCompletedListener {
    UnhiddenFileScanListener(FullScreenActivity fullScreenActivity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // String concatenation turns a null uri into "-> uri=null" rather than throwing.
        String message = "-> uri=" + uri;
    }
}
