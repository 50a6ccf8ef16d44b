/*
 * Image poster carrying a Bitmap and an int rotation. writeToParcel writes the bitmap and then the
 * rotation, and BitmapImageCreator, reached through CREATOR, rebuilds instances through the Parcel
 * constructor.
 */
package com.jalnevo.locker.models.posters;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class BitmapImage extends ImagePoster implements Parcelable {

    private Bitmap bitmap;
    private int rotation;

    /**
     * Poster's width and position are read first through super, then bitmap and rotation.
     */
    public BitmapImage(Parcel in){

        super(in);

        // readParcelable gives back null when a null bitmap was written, so getBitmap can return
        // null.
        bitmap = (Bitmap)in.readParcelable(Bitmap.class.getClassLoader());
        rotation = in.readInt();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bitmap goes first and the rotation second, the order in which the constructor reads
        // them after super.
        dest.writeParcelable(bitmap, flags);
        dest.writeInt(rotation);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static final Creator CREATOR = new BitmapImageCreator();
}
