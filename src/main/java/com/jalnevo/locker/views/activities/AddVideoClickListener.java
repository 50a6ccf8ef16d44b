/*
 * Click handler tied to one VideosActivity. Each tap opens a system chooser over
 * ACTION_GET_CONTENT for video types, and the pick comes back through that activity's result
 * callback.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.view.View;

class AddVideoClickListener implements View.OnClickListener {
    final VideosActivity activity;

    AddVideoClickListener(VideosActivity videosActivity) {
        this.activity = videosActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Opens the picker for one or more videos; VideosActivity handles request code 100.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        // With EXTRA_ALLOW_MULTIPLE set, one result can carry several Uris in its ClipData instead
        // of a single data Uri.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        this.activity.startActivityForResult(Intent.createChooser(intent, "Select Videos"), 100);
    }
}
