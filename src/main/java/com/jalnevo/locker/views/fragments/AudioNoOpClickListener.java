/*
 * A single shared click listener. Its onClick only reads a constant into a local, so a click
 * changes nothing.
 */
package com.jalnevo.locker.views.fragments;

import android.view.View;

public final class AudioNoOpClickListener implements View.OnClickListener {
    public static final AudioNoOpClickListener INSTANCE = new AudioNoOpClickListener();

    private AudioNoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int value = AudioFragment.INITIAL_VALUE;
    }
}
