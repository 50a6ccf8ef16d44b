/*
 * Image poster that refers to its picture by an int resource id. That id is the only value written
 * to and read from the parcel, and DrawableImageCreator calls the protected Parcel constructor
 * from the same package.
 */
package com.jalnevo.locker.models.posters;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class DrawableImage extends ImagePoster implements Parcelable {

    private int resourceId;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the int as an Integer with a type tag, and readValue in the constructor
        // depends on that tag.
        dest.writeValue(resourceId);
    }

    protected DrawableImage(Parcel in){
        // readValue returns the boxed Integer, and the cast unboxes it.
        resourceId = (int) in.readValue(Drawable.class.getClassLoader());

    }

    public int getResourceId() {
        return resourceId;
    }

    public static final Creator CREATOR = new DrawableImageCreator();
}
