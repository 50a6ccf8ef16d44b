/*
 * Parcelable factory for RemoteVideo that reads the Uri through the Parcel constructor and
 * allocates RemoteVideo arrays.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class RemoteVideoCreator implements Parcelable.Creator<RemoteVideo> {
    @Override
    public RemoteVideo createFromParcel(Parcel in) {
        return new RemoteVideo(in);
    }

    @Override
    public RemoteVideo[] newArray(int size) {
        return new RemoteVideo[size];
    }
}
