/*
 * A single shared click listener. Its onClick only reads a constant into a local, so a click
 * changes nothing.
 */
package com.jalnevo.locker.views.fragments;

import android.view.View;

public final class HomeNoOpClickListener implements View.OnClickListener {
    public static final HomeNoOpClickListener INSTANCE = new HomeNoOpClickListener();

    private HomeNoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int value = HomeFragment.INITIAL_VALUE;
    }
}
