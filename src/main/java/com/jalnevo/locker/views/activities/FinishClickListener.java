/*
 * Click listener that closes the held MediaGalleryActivity by calling finish, whatever view was
 * clicked.
 */
package com.jalnevo.locker.views.activities;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final MediaGalleryActivity activity;

    public FinishClickListener(MediaGalleryActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
