/*
 * Shared helpers for the media tests. filesDir points the static PathConstants.FILES_DIR at
 * .ABC/files under the app's files directory and creates it, so it must run before any activity
 * that reads FILES_DIR is built. write, sharedUri and idleUntil then supply the files, read back
 * shares and wait on background work.
 */
package com.jalnevo.media;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.jalnevo.j.media.PathConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test files: FILES_DIR set as MainActivityLocker.onCreate sets it, and small real media files. */
final class HiddenFiles {
    private HiddenFiles() {
    }

    static String filesDir(Context context) {
        // FILES_DIR is static, so every test calls this with its own application rather than
        // relying on a value left by an earlier test.
        PathConstants.FILES_DIR = context.getFilesDir().getAbsolutePath() + "/.ABC/files/";
        new File(PathConstants.FILES_DIR).mkdirs();
        return PathConstants.FILES_DIR;
    }

    /** A tiny real JPEG/PNG image; other names get an empty file. */
    static File write(String dir, String name) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".jpg") || name.endsWith(".png")) {
                // A 4×4 ARGB bitmap compressed at quality 90 gives a decodable image. Only ".jpg"
                // gets JPEG, and media files such as ".mp4" and ".mp3" stay empty, so their
                // durations must come from shadows.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(name.endsWith(".jpg")
                        ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
            }
        }
        return file;
    }

    /** The stream Uri of a share chooser the activity started. */
    static Uri sharedUri(Intent chooser) {
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // If the chooser carries no EXTRA_INTENT, send is null and this throws
        // NullPointerException.
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /** Runs the main looper until the condition holds (background work such as AsyncTask or Glide). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The 20 s deadline is wall-clock time, because the background threads run in real time.
        // The 10 ms sleep between looper idles gives those threads time to post their results.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
