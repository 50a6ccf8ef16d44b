package com.jalnevo.locker.views.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan-completion callback. The activity argument is accepted but not stored, so this listener
 * holds no reference to it.
 */
class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    MediaScanListener2(MainActivityLocker activity) {
    }

    public void onScanCompleted(String path, Uri uri) {
        // The message is built but never written anywhere.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("-> uri=");
        stringBuilder.append(uri);
        stringBuilder.toString();
    }
}
