/*
 * Forwards each value emitted by the view model's LiveData to ImagesFragment.showImages after
 * casting it to an ArrayList.
 */
package com.jalnevo.locker.views.fragments;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

class ImagesListObserver implements Observer {
    final ImagesFragment fragment;

    ImagesListObserver(ImagesFragment imagesFragment) {
        this.fragment = imagesFragment;
    }

    @Override
    public void onChanged(Object object) {
        this.fragment.showImages((ArrayList) object);
    }
}
