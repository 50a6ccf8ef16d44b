package com.jalnevo.locker.models.posters;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio file shown by its Uri. It extends VideoPoster, the type MediaLoadTask keeps it in next
 * to RemoteVideo.
 */
public class RemoteAudio extends VideoPoster implements Parcelable {

    private Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }

    public RemoteAudio(Uri uri) {
        this.uri = uri;
    }

    /**
     * Reads the single Uri that writeToParcel writes. A null Uri written there reads back as null.
     */
    public RemoteAudio(Parcel in) {
        uri = (Uri) in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator CREATOR = new RemoteAudioCreator();

    public Uri getUri() {
        return uri;
    }
}
