/*
 * Parcelable factory for RemoteImage that calls its protected Parcel constructor and builds
 * RemoteImage arrays of the requested size.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class RemoteImageCreator implements Parcelable.Creator<RemoteImage> {
    @Override
    public RemoteImage createFromParcel(Parcel in) {
        return new RemoteImage(in);
    }

    @Override
    public RemoteImage[] newArray(int size) {
        return new RemoteImage[size];
    }
}
