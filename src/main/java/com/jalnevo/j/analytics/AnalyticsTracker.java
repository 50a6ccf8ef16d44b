/*
 * Eager singleton that writes each screen event to the Android log at info level.
 */
package com.jalnevo.j.analytics;

import android.util.Log;

/** Records each screen event in the log. */
public class AnalyticsTracker {
    /**
     * Built when the class loads, so getInstance needs no lock.
     */
    private static final AnalyticsTracker instance = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    public void logEvent(String screen, String event) {
        // For screen "Home" and event "open" it logs "Home: open" under the tag
        // "AnalyticsTracker".
        Log.i("AnalyticsTracker", screen + ": " + event);
    }
}
