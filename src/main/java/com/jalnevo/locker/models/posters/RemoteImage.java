package com.jalnevo.locker.models.posters;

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
        // Each image is written only when present. Both must be BitmapDrawable instances, or the
        // cast throws ClassCastException.
        if (thumbnail != null){

            dest.writeParcelable(((BitmapDrawable)thumbnail).getBitmap(), flags);

        }

        if (fullImage != null){

            dest.writeParcelable(((BitmapDrawable)fullImage).getBitmap(), flags);
        }
    }

    protected RemoteImage(Parcel in) {
        url = in.readString();
        thumbnail = (Drawable) in.readValue(Drawable.class.getClassLoader());
        fullImage = (Drawable) in.readValue(Drawable.class.getClassLoader());

    }

    /**
     * Only the url is set here. Thumbnail and full image start as null.
     */
    public RemoteImage(String url) {
        this.url = url;
    }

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
