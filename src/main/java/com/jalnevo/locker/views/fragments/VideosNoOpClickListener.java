/*
 * A single shared click listener. Its onClick only reads a constant into a local, so a click
 * changes nothing.
 */
package com.jalnevo.locker.views.fragments;

import android.view.View;

public final class VideosNoOpClickListener implements View.OnClickListener {
    public static final VideosNoOpClickListener INSTANCE = new VideosNoOpClickListener();

    private VideosNoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int value = VideosFragment.INITIAL_VALUE;
    }
}
