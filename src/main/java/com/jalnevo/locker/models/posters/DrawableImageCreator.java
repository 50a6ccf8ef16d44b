/*
 * Parcelable factory for DrawableImage. It calls the protected Parcel constructor, which is
 * reachable because both classes share the package, and builds DrawableImage arrays.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class DrawableImageCreator implements Parcelable.Creator<DrawableImage> {
    @Override
    public DrawableImage createFromParcel(Parcel in) {
        return new DrawableImage(in);
    }

    @Override
    public DrawableImage[] newArray(int size) {
        return new DrawableImage[size];
    }
}
