/*
 * Click handler that opens the system content picker for images and sends the result back to
 * ImagesActivity.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.view.View;

class AddImageClickListener implements View.OnClickListener {
    final ImagesActivity activity;

    AddImageClickListener(ImagesActivity imagesActivity) {
        this.activity = imagesActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Opens the picker for one or more images; ImagesActivity handles request code 100.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The MIME filter limits the picker to images of any format.
        intent.setType("image/*");
        // With several picks the Uris come back in the result's clip data and not only as the
        // single data Uri, so the receiver must read both.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // The chooser lets the user pick which app serves the content; its title is fixed English
        // text.
        this.activity.startActivityForResult(Intent.createChooser(intent, "Select Images"), 100);
    }
}
