/*
 * Forwards bottom navigation selections to MainActivityLocker. The boolean returned by
 * selectNavigationItem decides whether the tapped item is drawn as selected.
 */
package com.jalnevo.locker.views.activities;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds a final reference to the locker activity and hands each bottom navigation item to it.
 */
public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivityLocker locker;

    public BottomNavigationListener(MainActivityLocker locker) {
        this.locker = locker;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false keeps the previously selected item highlighted.
        return this.locker.selectNavigationItem(item);
    }
}
