/*
 * Audio poster identified by a Uri, with all state and parcel handling inherited from RemoteVideo.
 */
package com.jalnevo.locker.models.posters;

import android.net.Uri;
import android.os.Parcel;

/**
 * An audio file shown by its Uri. It is kept as a VideoPoster next to RemoteVideo in MediaLoadTask,
 * and stored the same way.
 */
public class RemoteAudio extends RemoteVideo {

    public RemoteAudio(Uri uri) {
        super(uri);
    }

    /**
     * Reads the same fields in the same order that RemoteVideo writes them.
     */
    public RemoteAudio(Parcel in) {
        super(in);
    }

    /**
     * Its own creator, so unparceling returns a RemoteAudio rather than its parent type.
     */
    public static final Creator CREATOR = new RemoteAudioCreator();
}
