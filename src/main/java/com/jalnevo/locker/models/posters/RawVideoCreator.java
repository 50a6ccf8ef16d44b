/*
 * Parcelable factory for RawVideo that calls its protected Parcel constructor from the same
 * package and allocates RawVideo arrays.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class RawVideoCreator implements Parcelable.Creator<RawVideo> {
    @Override
    public RawVideo createFromParcel(Parcel in) {
        return new RawVideo(in);
    }

    @Override
    public RawVideo[] newArray(int size) {
        return new RawVideo[size];
    }
}
