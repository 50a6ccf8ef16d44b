/*
 * Opens a tapped audio item full screen. The item's file name goes in the file_path extra, and the
 * host activity starts FullScreenActivity with request code 1000, so the result arrives at the
 * host.
 */
package com.jalnevo.locker.views.fragments;

import android.content.Intent;

import com.jalnevo.j.callback.FileActionListener;
import com.jalnevo.locker.db.FileData;
import com.jalnevo.locker.views.activities.FullScreenActivity;
import com.jalnevo.locker.views.activities.MainActivityLocker;

import java.util.Objects;

class AudioItemOpenCallback implements FileActionListener {
    final AudioFragment fragment;

    AudioItemOpenCallback(AudioFragment audioFragment) {
        this.fragment = audioFragment;
    }

    @Override
    public void onFileAction(FileData fileData, String name) {
        this.fragment.getActivity().startActivityForResult(new Intent(fragment.getActivity(), FullScreenActivity.class).putExtra("file_path", fileData.getFileName()), 1000);
        // The cast throws unless the host is a MainActivityLocker. The name argument is not used.
        Objects.requireNonNull((MainActivityLocker) this.fragment.getActivity());
    }
}
