/*
 * LiveData observer that passes each emitted value, cast to ArrayList, to
 * ImagesActivity.setupAdapter together with the stored activity. A value of any other type fails
 * the cast with ClassCastException.
 */
package com.jalnevo.locker.views.activities;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

class ImagesObserver implements Observer {
    final ImagesActivity activity;

    @Override
    public void onChanged(Object data) {

        ImagesActivity.setupAdapter(this.activity, (ArrayList) data);
    }

    ImagesObserver(ImagesActivity imagesActivity) {
        this.activity = imagesActivity;
    }
}
