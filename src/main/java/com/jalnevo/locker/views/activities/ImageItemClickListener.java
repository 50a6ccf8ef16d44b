/*
 * Callback that ImagesActivity uses for file actions. Every call launches MediaGalleryActivity
 * with the activity as context, so the gallery opens on top of the image list.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;

import com.jalnevo.j.callback.FileActionListener;
import com.jalnevo.locker.db.FileData;

class ImageItemClickListener implements FileActionListener {
    final ImagesActivity activity;

    ImageItemClickListener(ImagesActivity imagesActivity) {
        this.activity = imagesActivity;
    }

    @Override
    public void onFileAction(FileData fileData, String action) {
        // Opens the gallery without extras, so its filename stays null and its type empty. fileData and action
        // are not forwarded.
        this.activity.startActivity(new Intent(this.activity, MediaGalleryActivity.class));
    }
}
