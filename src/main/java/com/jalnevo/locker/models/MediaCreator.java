/*
 * Parcelable factory for Media that rebuilds each item through its Parcel constructor and
 * allocates Media arrays for array unparceling.
 */
package com.jalnevo.locker.models;

import android.os.Parcel;
import android.os.Parcelable;

class MediaCreator implements Parcelable.Creator<Media> {
    @Override
    public Media createFromParcel(Parcel in) {
        return new Media(in);
    }

    @Override
    public Media[] newArray(int size) {
        return new Media[size];
    }
}
