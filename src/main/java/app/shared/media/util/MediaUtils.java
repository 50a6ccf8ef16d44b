/*
 * Static helpers for media files: delete a file, read and format a playback duration, hand an
 * image or video to other apps through a share chooser, and show a confirm dialog. Each method
 * stands alone and keeps no state, and the private constructor stops instances. Sharing depends on
 * the app's FileProvider authority, and the dialog helper takes its activity only through a weak
 * reference.
 */
package app.shared.media.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Static helpers for the hidden media: delete, duration, share and the confirm dialog.
 */
public class MediaUtils {
    private MediaUtils() {
    }

    /**
     * Deletes the file at path.
     */
    public static void deleteFile(Context context, String path) {
        // The boolean from delete is dropped, so a missing file or a failed delete is silent;
        // context is not used.
        new File(path).delete();
    }

    /**
     * Milliseconds as "mm:ss", so 3000 gives "00:03" and 75000 gives "01:15".
     */
    public static String formatDuration(int ms) {
        // Integer division drops the leftover milliseconds, so 3999 shows as "00:03". Minutes are
        // not capped at 59 or turned into hours, so 6000000 gives "100:00".
        int totalSeconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * Duration of an audio or video file in ms, or 0 when the file has none.
     */
    public static long getMediaDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A path that cannot be opened throws here; release in the finally block still runs.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The key comes back as decimal text, for example "75000", which parses to 75000; text
            // that is not a number makes parseLong throw.
            return duration == null ? 0 : Long.parseLong(duration);
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // The duration is already read; a failed release changes nothing for the caller.
            }
        }
    }

    public static void shareImage(Activity activity, String path) {
        share(activity, path, "image/*", "Share Image...");
    }

    public static void shareVideo(Activity activity, String path) {
        share(activity, path, "video/*", "Share Video...");
    }

    /**
     * Shares the file through the app's FileProvider in a chooser.
     */
    private static void share(Activity activity, String path, String type, String title) {
        // The authority must equal the package name plus ".provider", as declared for the
        // FileProvider, and the file must sit under one of its configured paths, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        // The builder adds the stream and type to a send intent and wraps it in a chooser, so the
        // user picks the target app.
        new ShareCompat.IntentBuilder(activity)
                .setStream(uri)
                .setType(type)
                .setChooserTitle(title)
                .startChooser();
    }

    /**
     * Shows a two-button dialog if the activity is still there and not finishing.
     */
    public static void showAlertDialog(WeakReference<Activity> activityRef, String title, String message,
                                       String positive, String negative, boolean cancelable,
                                       DialogInterface.OnClickListener positiveListener,
                                       DialogInterface.OnClickListener negativeListener) {
        // A null referent means the activity has already been collected; the weak reference keeps
        // a pending caller from holding it alive.
        Activity activity = activityRef.get();
        // Showing a window for a finishing activity can fail with a bad window token, so the
        // dialog is skipped without a word.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }
}
