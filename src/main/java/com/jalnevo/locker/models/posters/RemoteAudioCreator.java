/*
 * Parcelable factory that rebuilds RemoteAudio objects from a Parcel through its Parcel
 * constructor and creates RemoteAudio arrays of the given size.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class RemoteAudioCreator implements Parcelable.Creator<RemoteAudio> {
    @Override
    public RemoteAudio createFromParcel(Parcel in) {
        return new RemoteAudio(in);
    }

    @Override
    public RemoteAudio[] newArray(int size) {
        return new RemoteAudio[size];
    }
}
