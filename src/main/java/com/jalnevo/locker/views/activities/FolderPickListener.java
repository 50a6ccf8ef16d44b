package com.jalnevo.locker.views.activities;

import android.net.Uri;

import com.github.angads25.filepicker.controller.DialogSelectionListener;

import java.io.File;
import java.util.ArrayList;

public final class FolderPickListener implements DialogSelectionListener {
    public final MainActivityLocker activity;

    public FolderPickListener(MainActivityLocker activity) {
        this.activity = activity;
    }

    /**
     * Each picked path becomes a file Uri. All of them go to importUris as one batch, in the
     * order given.
     */
    public final void onSelectedFilePaths(String[] paths) {
        // The message is built but never written anywhere.
        String message = "openFolder: " + paths;
        ArrayList list = new ArrayList<>();
        for (String path : paths) {
            list.add(Uri.fromFile(new File(path)));
        }
        this.activity.importUris(list);
    }
}
