package com.jalnevo.locker.views.fragments;

import androidx.lifecycle.c0;

import java.util.ArrayList;

/**
 * Values must be ArrayList or null. A null value makes showImages show the empty view.
 */
class ImagesListObserver implements c0 {
    final ImagesFragment fragment;

    ImagesListObserver(ImagesFragment imagesFragment) {
        this.fragment = imagesFragment;
    }

    @Override
    public void a(Object object) {
        this.fragment.showImages((ArrayList) object);
    }
}
