package com.google.firebase.platforminfo;

/**
 * A library's name and version (Firebase's LibraryVersion); AutoValue_LibraryVersion holds the values.
 */
public abstract class LibraryVersion {
    /** Library name. */
    public abstract String getLibraryName();

    /** Library version. */
    public abstract String getVersion();
}
