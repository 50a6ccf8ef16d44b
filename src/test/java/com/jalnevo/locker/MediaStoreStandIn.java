/*
 * ContentProvider that HideMediaTest registers under vault.media. It answers every query with one
 * row whose _data column is the Uri's path, so a Uri from uriOf maps back to the file it was built
 * from. uriOf also registers input-stream suppliers on the shadow resolver, which serve the file
 * contents. Writes do nothing.
 */
package com.jalnevo.locker;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** The device's media store as pickers and the camera hand it out: content://vault.media/ABSOLUTE_PATH, its _data column the path. */
public class MediaStoreStandIn extends ContentProvider {
    static final String AUTHORITY = "vault.media";

    /** The file's content: Uri; its bytes are served by the resolver (a stand-in provider cannot hand out file descriptors). */
    static Uri uriOf(File file) {
        Uri uri = Uri.parse("content://" + AUTHORITY + file.getAbsolutePath());
        // A new stream is opened on each read; once the file has been moved away, the supplier
        // returns null.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                return null;
            }
        });
        return uri;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Projection, selection and sort are ignored; every query returns exactly this one row.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[]{uri.getPath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
