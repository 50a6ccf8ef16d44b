/*
 * Holds the hidden files' folder in one static field, null until it is set.
 */
package com.jalnevo.j.media;

public class PathConstants {
    /** Folder of the hidden files; MainActivityLocker sets it when the vault opens. */
    public static String FILES_DIR;
}
