package com.jalnevo.locker.views.activities;

import android.net.Uri;

import c.c.a.a.c.a_2;

import java.io.File;
import java.util.ArrayList;

public final class FolderPickListener implements a_2 {
    public final MainActivityLocker activity;

    public FolderPickListener(MainActivityLocker activity) {
        this.activity = activity;
    }

    /**
     * Each picked path becomes a file Uri. All of them go to importFiles as one batch, in the
     * order given.
     */
    public final void b(String[] strArr) {
        // The message is built but never written anywhere.
        String message = "openFolder: " + strArr;
        ArrayList list = new ArrayList<>();
        for (String path : strArr) {
            list.add(Uri.fromFile(new File(path)));
        }
        this.activity.importFiles(list);
    }
}
