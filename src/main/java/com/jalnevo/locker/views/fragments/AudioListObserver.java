/*
 * Forwards each value emitted by the view model's LiveData to AudioFragment.showItems, cast to an
 * ArrayList.
 */
package com.jalnevo.locker.views.fragments;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

class AudioListObserver implements Observer {
    final AudioFragment fragment;

    AudioListObserver(AudioFragment audioFragment) {
        this.fragment = audioFragment;
    }

    @Override
    public void onChanged(Object object) {
        this.fragment.showItems((ArrayList) object);
    }
}
