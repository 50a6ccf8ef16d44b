package com.jalnevo.locker.views.activities;

/**
 * Holds a final reference to the locker activity.
 */
public final class MainActivityHolder {
    public final MainActivityLocker locker;

    public MainActivityHolder(MainActivityLocker locker) {
        this.locker = locker;
    }
}
