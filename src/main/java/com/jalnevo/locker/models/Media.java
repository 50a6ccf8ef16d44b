/*
 * Parcelable description of one media item: uri, path, MIME type, title, and the selected,
 * favorite and locked flags. writeToParcel and the Parcel constructor use the same field order,
 * and MediaCreator, reached through CREATOR, rebuilds instances on the receiving side.
 */
package com.jalnevo.locker.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {

    private boolean locked;
    private Uri uri;
    private String path;
    private String mimeType;
    private boolean selected;
    private boolean favorite;
    private String title;


    public Media(){

    }

    /**
     * The read order title, path, mimeType, selected, favorite, locked, uri must stay identical to
     * writeToParcel, or values land in the wrong fields.
     */
    public Media(Parcel in) {
        title = in.readString();
        path = in.readString();
        mimeType = in.readString();
        // Flags travel as one byte each. For example, true is written as 1, and any nonzero byte
        // reads back as true.
        selected = in.readByte() != 0;
        favorite = in.readByte() != 0;
        locked = in.readByte() != 0;

        uri = (Uri)in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));

        dest.writeParcelable(uri, flags);
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels a Media, so it must stay
     * public, static and named exactly this.
     */
    public static final Creator CREATOR = new MediaCreator();
}
