/*
 * On a click, asks the shared AdsManager to open a browser from the held MainActivityLocker, then
 * logs the MainActivityLocker / BrowserOpened pair with the shared AnalyticsTracker.
 */
package com.jalnevo.locker.views.activities;

import android.view.View;

import com.jalnevo.AdsManager;
import com.jalnevo.j.analytics.AnalyticsTracker;

public final class BrowserClickListener implements View.OnClickListener {
    public final MainActivityLocker activity;

    public BrowserClickListener(MainActivityLocker activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        AdsManager.getInstance().openBrowser(this.activity);
        AnalyticsTracker.getInstance().logEvent("MainActivityLocker", "BrowserOpened");
    }
}
