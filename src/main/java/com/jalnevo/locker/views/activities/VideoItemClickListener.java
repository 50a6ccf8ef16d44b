/*
 * FileActionListener for VideosActivity that opens MediaGalleryActivity on any action. It ignores
 * both the FileData item and the action string, so no file is passed along.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;

import com.jalnevo.j.callback.FileActionListener;
import com.jalnevo.locker.db.FileData;

class VideoItemClickListener implements FileActionListener {
    final VideosActivity activity;

    VideoItemClickListener(VideosActivity activity) {
        this.activity = activity;
    }

    public void onFileAction(FileData item, String action) {
        this.activity.startActivity(new Intent(this.activity, MediaGalleryActivity.class));
    }
}
