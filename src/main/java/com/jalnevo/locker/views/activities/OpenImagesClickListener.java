/*
 * Click handler that starts ImagesActivity from the stored MainActivityLocker using an explicit
 * intent. It does not finish the locker activity.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.view.View;

class OpenImagesClickListener implements View.OnClickListener {
    final MainActivityLocker locker;

    OpenImagesClickListener(MainActivityLocker mainActivityLocker) {
        this.locker = mainActivityLocker;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.locker.startActivity(new Intent(this.locker, ImagesActivity.class));
    }
}
