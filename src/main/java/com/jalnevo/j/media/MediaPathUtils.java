/*
 * File-type and path helpers for the media lists. Image, video and audio are told apart only by
 * the lower-cased text after the last dot, checked against fixed lists. substringBeforeLast cuts
 * strings, and getPathFromUri turns a file or content Uri into a path through the media store data
 * column.
 */
package com.jalnevo.j.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

public class MediaPathUtils {
    /**
     * Only these exact extensions count, so "photo.jpeg" or "clip.mkv" match none of the kinds.
     */
    private static final String[] IMAGES = {"jpg", "png"};
    private static final String[] VIDEOS = {"mp4", "3gp", "flv"};
    private static final String[] AUDIOS = {"mp3", "wav", "ogg"};

    /** The extension after the last dot, lower case, or "" when there is none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Locale.ROOT keeps the lower-casing the same on every device. Examples: "A.JPG" gives
        // "jpg", "x.tar.gz" gives "gz", ".nomedia" gives "nomedia" and "notes" gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImageFile(String path) {
        return hasExtension(path, IMAGES);
    }

    public static boolean isVideoFile(String path) {
        return hasExtension(path, VIDEOS);
    }

    public static boolean isAudioFile(String path) {
        return hasExtension(path, AUDIOS);
    }

    private static boolean hasExtension(String path, String[] extensions) {
        // Only the name part of the path is used, so a dot in a folder name does not count:
        // "/a.b/c" has no extension.
        String ext = getExtension(new File(path));
        for (String e : extensions) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /** The part before the last occurrence of delimiter, or the whole text when it is absent. */
    public static String substringBeforeLast(String text, String delimiter) {
        int index = text.lastIndexOf(delimiter);
        // For "dir/sub/a.jpg" and "/" this gives "dir/sub". An empty delimiter matches at the end,
        // so the whole text comes back.
        return index < 0 ? text : text.substring(0, index);
    }

    /** The file system path of a file: Uri, or of a content: Uri through its data column; null when unknown. */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path, and a null cursor from query is
        // allowed and just skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks the
                // column, and the stored value itself may be null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
