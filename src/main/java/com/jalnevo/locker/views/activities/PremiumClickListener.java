/*
 * Click listener that opens PremiumActivity with an explicit Intent built from the held
 * MainActivityLocker; the clicked view is ignored.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.view.View;

public final class PremiumClickListener implements View.OnClickListener {
    public final MainActivityLocker activity;

    public PremiumClickListener(MainActivityLocker activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, PremiumActivity.class));
    }
}
