/*
 * Click handler that reads the listener from its ImageAdapter when clicked and reports its
 * FileData with the action string audio.
 */
package com.jalnevo.gallery.adapter;

import android.view.View;

import com.jalnevo.locker.db.FileData;

public final class AudioClickListener implements View.OnClickListener {
    public AudioClickListener(ImageAdapter adapter, FileData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onFileAction(this.item, "audio");
    }

    public final FileData item;
    public final ImageAdapter adapter;
}
