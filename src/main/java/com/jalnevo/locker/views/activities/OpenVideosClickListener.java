/*
 * Click handler that starts VideosActivity from the stored MainActivityLocker using an explicit
 * intent. The locker activity is left running beneath it.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.view.View;

public final class OpenVideosClickListener implements View.OnClickListener {
    public final MainActivityLocker activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, VideosActivity.class);
        this.activity.startActivity(intent);
    }

    public OpenVideosClickListener(MainActivityLocker mainActivityLocker) {
        this.activity = mainActivityLocker;
    }
}
