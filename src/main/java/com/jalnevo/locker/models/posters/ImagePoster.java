/*
 * Parcelable base for image posters, read and written entirely by Poster.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the image posters. Adds no fields and inherits Poster's parcel writing of width then
 * position.
 */
public class ImagePoster extends Poster implements Parcelable {

    public ImagePoster() {
    }

    /**
     * Reads width then position through Poster, the same order writeToParcel writes them.
     */
    public ImagePoster(Parcel in) {
        super(in);
    }

    /**
     * Parcelable needs a public static CREATOR field; ImagePosterCreator builds instances from a
     * parcel.
     */
    public static final Creator CREATOR = new ImagePosterCreator();
}
