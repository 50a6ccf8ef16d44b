package com.jalnevo.locker.views.activities;

import android.content.Intent;

import com.jalnevo.j.callback.FileActionListener;
import com.jalnevo.locker.db.FileData;

class OpenGalleryCallback implements FileActionListener {
    final ImagesActivity activity;

    OpenGalleryCallback(ImagesActivity imagesActivity) {
        this.activity = imagesActivity;
    }

    @Override
    public void onFileAction(FileData fileData, String str) {
        // Opens the gallery without extras, so its filename stays null and its type empty. fileData and str
        // are not forwarded.
        this.activity.startActivity(new Intent(this.activity, MediaGalleryActivity.class));
    }
}
