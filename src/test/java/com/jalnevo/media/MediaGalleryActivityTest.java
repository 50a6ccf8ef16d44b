/*
 * Robolectric tests of MediaGalleryActivity, which pages through the hidden files in a
 * PosterSlider. The first test grants storage permissions, writes two images, a video and an audio
 * file, opens on "b.jpg" and deletes page by page until the empty view shows. The second opens
 * without permissions, grants them through onRequestPermissionsResult and waits for the slider to
 * load. The third checks that a RemoteImage survives a round trip through a Parcel.
 */
package com.jalnevo.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.jalnevo.locker.models.posters.RemoteImage;
import com.jalnevo.locker.views.activities.MediaGalleryActivity;
import com.jalnevo.locker.views.custom_views.posters.PosterSlider;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MediaGalleryActivityTest {

    @Test
    public void sliderPagesHiddenFilesSharesDeletesToEmptyAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String dir = HiddenFiles.filesDir(app);
        HiddenFiles.write(dir, "a.jpg");
        HiddenFiles.write(dir, "b.jpg");
        HiddenFiles.write(dir, "v.mp4");
        HiddenFiles.write(dir, "s.mp3");

        Intent intent = new Intent(app, MediaGalleryActivity.class).putExtra("filename", "b.jpg");
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class, intent).setup().get();
        PosterSlider slider = gallery.findViewById(R.id.poster_slider);
        HiddenFiles.idleUntil(() -> slider.pager != null && slider.pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Four files are written but the adapter holds three pages: s.mp3 is not paged, and it
        // still exists after every page has been deleted.
        assertEquals(3, slider.pager.getAdapter().getCount());

        gallery.findViewById(R.id.btn_share_status).performClick();
        // The "filename" extra makes b.jpg the current page, so the share and the first delete
        // both act on it.
        assertTrue(HiddenFiles.sharedUri(shadowOf(gallery).getNextStartedActivity()).toString().endsWith("/.ABC/files/b.jpg"));

        gallery.findViewById(R.id.btn_delete_status).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Please Confirm", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(dir, "b.jpg").exists());

        // Each confirmed delete removes the current page, so left runs 2, 1, 0. Slider child 1
        // holds the indicators, one per page. Only the first pass checks that b.jpg is gone and
        // that the success toast was shown.
        for (int left = 2; left >= 0; left--) {
            gallery.findViewById(R.id.btn_delete_status).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(left, slider.pager.getAdapter().getCount());
            assertEquals(left, ((ViewGroup) slider.getChildAt(1)).getChildCount()); // one indicator a page
            if (left == 2) {
                assertFalse(new File(dir, "b.jpg").exists());
                assertEquals("Media Deleted Successfully", ShadowToast.getTextOfLatestToast());
            }
        }
        // With no pages left, the slider is gone and tv_no_media is shown.
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tv_no_media).getVisibility());
        assertEquals(View.GONE, slider.getVisibility());
        assertTrue(new File(dir, "s.mp3").exists());

        gallery.findViewById(R.id.iv_close).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void storageGrantedWhenAskedLoadsTheSlider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HiddenFiles.write(HiddenFiles.filesDir(app), "a.jpg");
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class,
                new Intent(app, MediaGalleryActivity.class)).setup().get();
        // The permissions are read back from the activity's own last request. The result uses
        // request code 401 and two grants, so the activity is expected to ask for two permissions
        // under that code.
        String[] storage = shadowOf(gallery).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(storage);
        gallery.onRequestPermissionsResult(401, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        PosterSlider slider = gallery.findViewById(R.id.poster_slider);
        // The wait ends only when the adapter holds exactly the one page for a.jpg.
        HiddenFiles.idleUntil(() -> slider.pager != null && slider.pager.getAdapter() != null
                && slider.pager.getAdapter().getCount() == 1);
    }

    /** A page's poster travels in its fragment's arguments: read back, it leaves what follows it in the parcel intact. */
    @Test
    public void remoteImageReadsBackAsWritten() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new RemoteImage("/hidden/a.jpg"), 0);
        parcel.writeString("next");
        // Rewinding to 0 reads the parcel from its start. The string check after it passes only if
        // readParcelable consumes exactly what writeParcelable wrote.
        parcel.setDataPosition(0);
        RemoteImage image = parcel.readParcelable(RemoteImage.class.getClassLoader());
        assertEquals("/hidden/a.jpg", image.getUrl());
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }
}
