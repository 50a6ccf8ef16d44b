/*
 * Completion callback handed to MediaScannerConnection. onScanCompleted receives the scanned path
 * and its content Uri, and that Uri is null when the file could not be added to the media store.
 */
package com.jalnevo.locker.views.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan-completion callback. The activity argument is accepted but not stored, so this listener
 * holds no reference to it.
 */
class DeletedFileScanListener implements MediaScannerConnection.OnScanCompletedListener {
    DeletedFileScanListener(MainActivityLocker activity) {
    }

    public void onScanCompleted(String path, Uri uri) {
        // The message is built but never written anywhere.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("-> uri=");
        // A null uri is appended as the text "null", so building the message cannot throw.
        stringBuilder.append(uri);
        stringBuilder.toString();
    }
}
