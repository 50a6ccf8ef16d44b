/*
 * Parcelable factory that creates RawAudio objects from a Parcel through its Parcel constructor
 * and allocates RawAudio arrays of the requested size.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class RawAudioCreator implements Parcelable.Creator<RawAudio> {
    @Override
    public RawAudio createFromParcel(Parcel in) {
        return new RawAudio(in);
    }

    @Override
    public RawAudio[] newArray(int size) {
        return new RawAudio[size];
    }
}
