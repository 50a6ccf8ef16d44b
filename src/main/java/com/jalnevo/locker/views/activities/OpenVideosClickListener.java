package com.jalnevo.locker.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class OpenVideosClickListener implements View.OnClickListener {
    public final MainActivityLocker activity;

    @Override
    public final void onClick(View view) {
        // The locker is not finished here, so it stays in the back stack below VideosActivity.
        Activity activity = this.activity;
        Intent intent = new Intent(activity, (Class<?>) VideosActivity.class);
        activity.startActivity(intent);
    }

    public OpenVideosClickListener(MainActivityLocker mainActivityLocker) {
        this.activity = mainActivityLocker;
    }
}
