package com.jalnevo.locker.views.fragments;

import androidx.lifecycle.c0;

import java.util.ArrayList;

class AudioListObserver implements c0 {
    final AudioFragment fragment;

    AudioListObserver(AudioFragment audioFragment) {
        this.fragment = audioFragment;
    }

    @Override
    public void a(Object object) {
        // Values must be ArrayList or null. A null value shows the empty view.
        this.fragment.showItems((ArrayList) object);
    }
}
