/*
 * Lifecycle Observer bound to one VideosActivity. Because setupAdapter is static, the activity has
 * to be passed to it explicitly together with each emitted FileData list.
 */
package com.jalnevo.locker.views.activities;

import androidx.lifecycle.Observer;

import com.jalnevo.locker.db.FileData;

import java.util.ArrayList;

class VideosObserver implements Observer<ArrayList<FileData>> {
    final VideosActivity activity;

    VideosObserver(VideosActivity activity) {
        this.activity = activity;
    }

    /**
     * Every change passes the full new list to VideosActivity.setupAdapter.
     */
    public void onChanged(ArrayList<FileData> fileDatas) {
        VideosActivity.setupAdapter(this.activity, fileDatas);
    }
}
