package com.google.firebase.u;

/**
 * A library's name and version (Firebase's LibraryVersion); a_2 holds the values.
 */
public abstract class e_2 {
    /** Library name. */
    public abstract String a();

    /** Library version. */
    public abstract String b();
}
