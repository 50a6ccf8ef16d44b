package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

public class RawAudio extends AudioPoster implements Parcelable {

    private int duration;

    /**
     * The duration int is the whole payload that writeToParcel writes.
     */
    protected RawAudio(Parcel in) {
        duration = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
    }

    public int getDuration() {
        return duration;
    }

    public static final Creator CREATOR = new RawAudioCreator();
}
