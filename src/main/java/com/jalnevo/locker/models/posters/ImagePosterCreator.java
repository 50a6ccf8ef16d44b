/*
 * Parcelable factory that rebuilds ImagePoster objects from a Parcel through its Parcel
 * constructor and creates ImagePoster arrays of the given size.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class ImagePosterCreator implements Parcelable.Creator<ImagePoster> {
    @Override
    public ImagePoster createFromParcel(Parcel in) {
        return new ImagePoster(in);
    }

    @Override
    public ImagePoster[] newArray(int size) {
        return new ImagePoster[size];
    }
}
