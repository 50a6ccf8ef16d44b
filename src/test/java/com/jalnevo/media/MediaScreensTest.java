/*
 * Checks the vault's image and video screens under Robolectric. The locker's button opens a
 * screen, and that screen lists only files of its own kind from PathConstants.FILES_DIR. Its add
 * button starts a content picker, and the picked files are copied in and added to the grid.
 * pickInto takes one screen through these steps and is given the item counts before and after the
 * import. Both screens read the same folder, so the video pass runs after the image copies have
 * landed there.
 */
package com.jalnevo.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.views.activities.ImagesActivity;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.activities.MediaGalleryActivity;
import com.jalnevo.locker.views.activities.VideosActivity;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /** Opens the screen from the vault's button, checks its grid, picks files through it and taps the first item. */
    private static <T extends Activity> void pickInto(MainActivityLocker locker, int button, Class<T> screen, int grid,
                                                      int addButton, String type, int shown, Intent picked, int after) {
        locker.findViewById(button).performClick();
        // The screen is built from the intent that the locker just started, so it receives
        // whatever extras the vault button set. setup() runs create, start and resume.
        T activity = Robolectric.buildActivity(screen, shadowOf(locker).getNextStartedActivity()).setup().get();
        // Idling the main looper runs any work the screen posted while loading, before the item
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(grid);
        assertEquals(shown, list.getAdapter().getItemCount());

        activity.findViewById(addButton).performClick();
        // The add button must start the picker for a result with request code 100. The same intent
        // is used below to hand the result back.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, picker.requestCode);
        // The intent that was started carries the actual GET_CONTENT request in its EXTRA_INTENT
        // extra, so the action and the MIME type are checked on that inner intent.
        Intent get = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals(type, get.getType());
        // RESULT_OK with the ClipData intent makes the screen import each URI. After idling, the
        // count is the old count plus the files that copied.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(after, list.getAdapter().getItemCount());

        // Until it is measured and laid out, the RecyclerView has bound no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MediaGalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imagesAndVideosScreensListTheirKindCopyPickedFilesInAndOpenTheGallery() throws Exception {
        MainActivityLocker locker = Robolectric.buildActivity(MainActivityLocker.class).setup().get();
        String dir = PathConstants.FILES_DIR;
        HiddenFiles.write(dir, "a.jpg");
        HiddenFiles.write(dir, "v.mp4");
        File outside = RuntimeEnvironment.getApplication().getCacheDir();
        File b = HiddenFiles.write(outside.getPath(), "b.jpg");
        File c = HiddenFiles.write(outside.getPath(), "c.png");
        File w = HiddenFiles.write(outside.getPath(), "w.mp4");

        // There are three picks. b.jpg and c.png exist, but gone.jpg was never written, so the
        // image count goes from 1 (a.jpg) to 3 and one failure toast is expected.
        ClipData two = ClipData.newRawUri("", Uri.fromFile(b));
        two.addItem(new ClipData.Item(Uri.fromFile(c)));
        two.addItem(new ClipData.Item(Uri.fromFile(new File(outside, "gone.jpg")))); // cannot be copied: not listed
        Intent picked = new Intent();
        picked.setClipData(two);
        pickInto(locker, R.id.select_image_btn, ImagesActivity.class, R.id.rv_images, R.id.add_new_image_btn,
                "image/*", 1, picked, 3);
        // Equal lengths show that all of b.jpg was copied under its own name.
        assertEquals(b.length(), new File(dir, "b.jpg").length());
        assertTrue(new File(dir, "c.png").exists());
        assertTrue(ShadowToast.showedToast("Could not import gone.jpg"));

        // Only w.mp4 can be copied, so the video count goes from 1 (v.mp4) to 2. The earlier 1
        // shows that the jpg and png files already in the folder are not listed.
        ClipData videos = ClipData.newRawUri("", Uri.fromFile(w));
        videos.addItem(new ClipData.Item(Uri.fromFile(new File(outside, "gone.mp4"))));
        Intent pickedVideos = new Intent();
        pickedVideos.setClipData(videos);
        pickInto(locker, R.id.select_video_btn, VideosActivity.class, R.id.rv_videos, R.id.add_new_video_btn,
                "video/*", 1, pickedVideos, 2);
        assertTrue(new File(dir, "w.mp4").exists());
        assertTrue(ShadowToast.showedToast("Could not import gone.mp4"));
    }
}
