/*
 * Parcelable factory for Poster that reads width and position through the Parcel constructor and
 * allocates Poster arrays.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class PosterCreator implements Parcelable.Creator<Poster> {
    @Override
    public Poster createFromParcel(Parcel in) {
        return new Poster(in);
    }

    @Override
    public Poster[] newArray(int size) {
        return new Poster[size];
    }
}
