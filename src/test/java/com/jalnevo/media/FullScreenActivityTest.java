/*
 * Robolectric tests of FullScreenActivity, the viewer opened for one hidden file named under
 * "file_path". Files are written with HiddenFiles into the FILES_DIR it sets before each activity
 * is built. The tests drive the share, delete, unhide and play buttons, and confirm dialogs
 * through click and press, which idle the main looper so the dialog or its outcome is in place.
 * Delete and unhide both finish with RESULT_OK and the file name under "result". Media durations
 * come from shadow entries keyed by the file's absolute path and registered before the activity
 * opens.
 */
package com.jalnevo.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalnevo.locker.db.FileData;
import com.jalnevo.locker.views.activities.FullScreenActivity;
import com.jalnevo.viewmodel.MediaViewModel;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.shared.media.util.MediaUtils;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {

    /** As a page's item starts it: FullScreenActivity with the hidden file's name under "file_path". */
    private FullScreenActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class).putExtra("file_path", name);
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        // Idling runs the work posted during creation before the caller's first assert.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AlertDialog click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the click shows no new dialog, this returns whichever dialog was shown last, so the
        // title checks guard against acting on a stale one.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the standard message view of an AlertDialog, and the unhide
        // dialog shows its target path there.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void imageIsShownSharedAndDeletedAfterConfirming() throws Exception {
        File hidden = HiddenFiles.write(HiddenFiles.filesDir(RuntimeEnvironment.getApplication()), "a.jpg");
        FullScreenActivity activity = open("a.jpg");
        ImageView image = activity.findViewById(R.id.full_iv);
        // The image is set off the main thread, so the test polls until full_iv has a drawable,
        // for up to 20 seconds.
        HiddenFiles.idleUntil(() -> image.getDrawable() != null);

        activity.findViewById(R.id.btn_share_status).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The exact Uri pins both the provider authority and the path prefix under which FILES_DIR
        // is served.
        assertEquals("content://com.tas.privacy.calc.provider/hidden/.ABC/files/a.jpg",
                HiddenFiles.sharedUri(chooser).toString());

        AlertDialog confirm = click(activity, R.id.btn_delete_status);
        assertEquals("Please Confirm", shadowOf(confirm).getTitle().toString());
        // Cancelling the confirm dialog leaves both the file and the activity as they were. Only
        // the positive button deletes, finishes and reports the name.
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(hidden.exists());
        assertFalse(activity.isFinishing());

        press(click(activity, R.id.btn_delete_status), DialogInterface.BUTTON_POSITIVE);
        assertFalse(hidden.exists());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("a.jpg", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    /** Plays from the big play button for 2 s, then pauses with the small one: the time follows the seek bar and stops. */
    private static SeekBar playAndPause(FullScreenActivity activity) {
        // Playing shows seekbar_layout_full. After 2 s of looper time the progress is above zero,
        // and tv_start_time equals MediaUtils.formatDuration of that progress. Pausing with
        // iv_play freezes the progress through the next 2 s.
        activity.findViewById(R.id.iv_play_video_full).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seekbar_layout_full).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SeekBar seekBar = activity.findViewById(R.id.player_seek_bar);
        assertTrue(seekBar.getProgress() > 0);
        assertEquals(MediaUtils.formatDuration(seekBar.getProgress()),
                ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());
        activity.findViewById(R.id.iv_play).performClick();
        int paused = seekBar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(paused, seekBar.getProgress());
        return seekBar;
    }

    @Test
    public void videoAndAudioPlayWithTheirControlsAndTimes() throws Exception {
        String dir = HiddenFiles.filesDir(RuntimeEnvironment.getApplication());
        String clip = HiddenFiles.write(dir, "v.mp4").getAbsolutePath();
        // The clip file itself is empty, so its 10000 ms duration comes from this metadata entry
        // and is shown as "00:10".
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        FullScreenActivity video = open("v.mp4");
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_play_video_full).getVisibility());
        assertEquals("00:10", ((TextView) video.findViewById(R.id.tv_end_time)).getText().toString());
        playAndPause(video);
        assertEquals(View.VISIBLE, video.findViewById(R.id.full_video).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.full_iv).getVisibility());
        // After the pause the VideoView is visible, the image view is gone and nothing is playing.
        assertFalse(((VideoView) video.findViewById(R.id.full_video)).isPlaying());

        String song = HiddenFiles.write(dir, "s.mp3").getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(song, MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        // Audio also needs a MediaInfo, with a 75000 ms duration and no preparation delay, so the
        // player can prepare and run. The same 75000 ms reads as 75 s, or "01:15".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(75000, 0));
        FullScreenActivity audio = open("s.mp3");
        assertEquals(View.VISIBLE, audio.findViewById(R.id.audio_layout_full).getVisibility());
        assertEquals("01:15", ((TextView) audio.findViewById(R.id.tv_end_time)).getText().toString());
        audio.findViewById(R.id.btn_share_status).performClick();
        assertEquals("content://com.tas.privacy.calc.provider/hidden/.ABC/files/s.mp3",
                HiddenFiles.sharedUri(shadowOf(audio).getNextStartedActivity()).toString());
        SeekBar seekBar = playAndPause(audio);
        audio.findViewById(R.id.iv_play).performClick(); // resumes, then plays to its end
        // Playback resumes at about 2 s, so 80 s of looper time runs past the 75 s track. On
        // completion the screen resets: the big play button is visible, progress is 0 and the time
        // reads "00:00".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertEquals(View.VISIBLE, audio.findViewById(R.id.iv_play_video_full).getVisibility());
        assertEquals(0, seekBar.getProgress());
        assertEquals("00:00", ((TextView) audio.findViewById(R.id.tv_start_time)).getText().toString());
    }

    @Test
    public void unhideGoesToTheRecordedPathElsePictures() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String dir = HiddenFiles.filesDir(app);
        File hidden = HiddenFiles.write(dir, "b.jpg");
        // The size is read before unhiding so the restored file can be checked for the same byte
        // count.
        long size = hidden.length();
        HiddenFiles.write(dir, "c.jpg");
        File original = new File(app.getCacheDir(), "DCIM/Camera/b.jpg");
        // Only b.jpg gets a FileData record, whose fourth field holds the path it is unhidden to.
        // c.jpg has none, so its dialog proposes the public Pictures directory plus its name.
        new MediaViewModel(app).saveItem(new FileData("b.jpg", "", "", original.getAbsolutePath()));

        FullScreenActivity other = open("c.jpg");
        AlertDialog fallback = click(other, R.id.btn_unhide_status);
        assertEquals("Unhide To", shadowOf(fallback).getTitle().toString());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/c.jpg", message(fallback));
        // Cancelling the fallback dialog leaves c.jpg in the hidden directory.
        press(fallback, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(dir, "c.jpg").exists());

        FullScreenActivity activity = open("b.jpg");
        AlertDialog unhide = click(activity, R.id.btn_unhide_status);
        assertEquals(original.getAbsolutePath(), message(unhide));
        press(unhide, DialogInterface.BUTTON_POSITIVE);
        // a null path would crash the media scanner's background thread (Android 10+)
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(null));
        // Confirming writes the file to the recorded path and removes the hidden copy.
        assertEquals(size, original.length());
        assertFalse(hidden.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("b.jpg", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
