/*
 * Image poster for a URL that can also hold a thumbnail and a full image as drawables. It is
 * parceled as the url followed by two bitmap slots, thumbnail first, and each slot may be null.
 * Reading wraps each bitmap back into a BitmapDrawable.
 */
package com.jalnevo.locker.models.posters;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteImage extends ImagePoster implements Parcelable{

    private String url;
    private Drawable thumbnail;
    private Drawable fullImage;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // Each image is written as its bitmap, or as null when absent, so the reader always finds
        // both. Both must be BitmapDrawable instances, or the cast throws ClassCastException.
        if (thumbnail != null){

            dest.writeParcelable(((BitmapDrawable)thumbnail).getBitmap(), flags);

        } else dest.writeParcelable(null, flags);

        if (fullImage != null){

            dest.writeParcelable(((BitmapDrawable)fullImage).getBitmap(), flags);
        } else dest.writeParcelable(null, flags);
    }

    /**
     * Reads url, then thumbnail, then full image, the same order writeToParcel uses; a null slot
     * gives a null drawable.
     */
    protected RemoteImage(Parcel in) {
        url = in.readString();
        thumbnail = toDrawable(in.readParcelable(Bitmap.class.getClassLoader()));
        fullImage = toDrawable(in.readParcelable(Bitmap.class.getClassLoader()));

    }

    /**
     * Maps null to null so that absent images stay absent; any other bitmap is wrapped in a new
     * BitmapDrawable.
     */
    private static Drawable toDrawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(bitmap);
    }

    /**
     * Both drawables stay null, so this object parcels as the url plus two null slots.
     */
    public RemoteImage(String url) {
        this.url = url;
    }

    /**
     * May be null when no full image was set or none was in the parcel.
     */
    public Drawable getFullImage() {
        return fullImage;
    }

    public Drawable getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public static final Creator CREATOR = new RemoteImageCreator();
}
