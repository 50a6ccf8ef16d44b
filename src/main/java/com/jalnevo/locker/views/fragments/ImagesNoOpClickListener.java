/*
 * A single shared click listener. Its onClick only reads a constant into a local, so a click
 * changes nothing.
 */
package com.jalnevo.locker.views.fragments;

import android.view.View;

public final class ImagesNoOpClickListener implements View.OnClickListener {
    public static final ImagesNoOpClickListener INSTANCE = new ImagesNoOpClickListener();

    private ImagesNoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int value = ImagesFragment.INITIAL_VALUE;
    }
}
