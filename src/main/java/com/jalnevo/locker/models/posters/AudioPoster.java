package com.jalnevo.locker.models.posters;

import android.os.Parcelable;

/**
 * Adds no fields and inherits Poster's parcel writing of width then position.
 */
public class AudioPoster extends Poster implements Parcelable {
}
