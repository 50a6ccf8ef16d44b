/*
 * Parcelable factory for BitmapImage that unparcels each one through its Parcel constructor and
 * creates BitmapImage arrays of the requested size.
 */
package com.jalnevo.locker.models.posters;

import android.os.Parcel;
import android.os.Parcelable;

class BitmapImageCreator implements Parcelable.Creator<BitmapImage> {
    @Override
    public BitmapImage createFromParcel(Parcel in) {
        return new BitmapImage(in);
    }

    @Override
    public BitmapImage[] newArray(int size) {
        return new BitmapImage[size];
    }
}
