/*
 * LiveData observer that passes each emitted value to VideosFragment.showVideos on the main
 * thread.
 */
package com.jalnevo.locker.views.fragments;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * Values must be ArrayList or null. A null value makes showVideos show the empty view.
 */
class VideosListObserver implements Observer {
    final VideosFragment fragment;

    VideosListObserver(VideosFragment videosFragment) {
        this.fragment = videosFragment;
    }

    @Override
    public void onChanged(Object object) {
        // A value of any other type throws ClassCastException here, before showVideos runs.
        this.fragment.showVideos((ArrayList) object);
    }
}
