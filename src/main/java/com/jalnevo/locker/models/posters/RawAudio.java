/*
 * Audio poster that reuses RawVideo's fields and parcel format unchanged.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;

/**
 * An audio file given by its duration, stored the same way as RawVideo.
 */
public class RawAudio extends RawVideo {

    /**
     * Protected, so new instances come only from the creator or from subclasses and the same
     * package.
     */
    protected RawAudio(Parcel in) {
        super(in);
    }

    /**
     * Separate creator, so an unparceled object is a RawAudio and not a RawVideo.
     */
    public static final Creator CREATOR = new RawAudioCreator();
}
