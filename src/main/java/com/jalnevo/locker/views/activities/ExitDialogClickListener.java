/*
 * Dialog button handler that first logs an "AppClosed" event under "MainActivityLocker" to the
 * analytics tracker and then finishes the activity it was built with. It does not call dismiss on
 * the dialog itself.
 */
package com.jalnevo.locker.views.activities;

import android.content.DialogInterface;

import com.jalnevo.j.analytics.AnalyticsTracker;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivityLocker activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("MainActivityLocker", "AppClosed");
        this.activity.finish();
    }

    public ExitDialogClickListener(MainActivityLocker mainActivityLocker) {
        this.activity = mainActivityLocker;
    }
}
