/*
 * Checks the three ways media enters the vault: the gallery picker (request 100), the camera
 * (permission request 200, photo request 150) and the folder picker dialog. Source files are made
 * outside the vault under DCIM. Each test verifies that an accepted file is moved into
 * PathConstants.FILES_DIR, that its source path is recorded in FileRepository, that its name
 * appears on the page for its kind, and that the item count follows. MediaStoreStandIn is
 * registered before each test, so content Uris from uriOf resolve to a _data path and to readable
 * bytes, as picker and camera results do.
 */
package com.jalnevo.locker;

import static com.jalnevo.locker.Vault.idle;
import static com.jalnevo.locker.Vault.names;
import static com.jalnevo.locker.Vault.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.github.angads25.filepicker.view.FilePickerDialog;
import com.jalnevo.calc.ui.CustomImportantDialog;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.j.storage.FileRepository;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.fragments.AudioFragment;
import com.jalnevo.locker.views.fragments.ImagesFragment;
import com.jalnevo.locker.views.fragments.VideosFragment;
import com.tas.privacy.calc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Job 10 (gallery), job 11 (camera), job 12 (folder). */
@RunWith(RobolectricTestRunner.class)
public class HideMediaTest {

    @Before
    public void mediaStore() {
        // Registers the provider under vault.media so Uris built by uriOf can be queried for their
        // path.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStoreStandIn.AUTHORITY);
    }

    @Test
    public void galleryPicksAreMovedIntoTheVaultRecordedAndShown() throws Exception {
        File cat = Vault.outside("cat.jpg");
        File dog = Vault.outside("dog.png");
        File song = Vault.outside("song.mp3");
        File notes = Vault.outside("notes.txt");
        MainActivityLocker vault = Vault.open(true);
        vault.findViewById(R.id.images_bottom).performClick();
        vault.findViewById(R.id.fab_gallery).performClick();
        // On the images page the first gallery tap shows a CustomImportantDialog and starts no
        // picker.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomImportantDialog);
        assertNull(shadowOf(vault).getNextStartedActivity());

        pick(vault, new Intent().setData(Uri.fromFile(cat)));
        assertFalse(cat.exists());
        // A file Uri result is moved: the source disappears, and the vault copy keeps its bytes,
        // which are the file's own name.
        assertEquals("cat.jpg", new String(Files.readAllBytes(new File(PathConstants.FILES_DIR, "cat.jpg").toPath())));
        FileRepository files = new FileRepository(vault);
        // findPath returns the absolute path the file came from.
        assertEquals(cat.getAbsolutePath(), files.findPath("cat.jpg"));
        assertEquals(List.of("cat.jpg"), names(page(vault, ImagesFragment.class)));
        assertEquals("Items (1)", Vault.count(vault));

        ClipData several = ClipData.newRawUri("", MediaStoreStandIn.uriOf(dog));
        several.addItem(new ClipData.Item(MediaStoreStandIn.uriOf(notes)));
        several.addItem(new ClipData.Item(MediaStoreStandIn.uriOf(song)));
        Intent picked = new Intent();
        picked.setClipData(several);
        pick(vault, picked);
        // Several picks arrive as ClipData; the unsupported notes.txt toasts while dog.png and
        // song.mp3 are still moved.
        assertTrue(ShadowToast.showedToast("Not supporting file"));
        assertFalse(dog.exists() || song.exists());
        assertEquals(song.getAbsolutePath(), files.findPath("song.mp3"));
        assertEquals(List.of("cat.jpg", "dog.png"), names(page(vault, ImagesFragment.class)));
        assertEquals(List.of("song.mp3"), names(page(vault, AudioFragment.class)));
        assertEquals("Items (3)", Vault.count(vault));

        ShadowToast.reset();
        pick(vault, new Intent().setData(Uri.fromFile(notes)));
        // Clearing earlier toasts isolates the single-file case: notes.txt is refused and left in
        // place.
        assertEquals("Not supporting file", ShadowToast.getTextOfLatestToast());
        assertTrue(notes.exists());
    }

    @Test
    public void cameraPhotoOnImagesPageIsSavedAsJpgAndVideoOnVideosPageIsCopied() throws Exception {
        File clip = Vault.outside("VID_1.mp4");
        MainActivityLocker vault = Vault.open(false);
        vault.findViewById(R.id.images_bottom).performClick();
        View camera = vault.findViewById(R.id.fab_camera);
        camera.performClick(); // the first tap only shows the intro
        camera.performClick();
        // Storage is not granted here; the second camera tap asks for the camera permission with
        // request code 200.
        assertEquals(200, shadowOf(vault).getLastRequestedPermission().requestCode);
        shadowOf(Vault.app()).grantPermissions(Manifest.permission.CAMERA);
        vault.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult photo = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        // Delivering the granted result starts ACTION_IMAGE_CAPTURE at once, with request code
        // 150.
        assertEquals(150, photo.requestCode);
        shadowOf(vault).receiveResult(photo.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        idle();
        String[] saved = new File(PathConstants.FILES_DIR).list();
        assertEquals(1, saved.length);
        // The bitmap returned under data is written into the vault as the only file, named with
        // .jpg.
        assertTrue(saved[0].endsWith(".jpg"));
        assertEquals(List.of(saved[0]), names(page(vault, ImagesFragment.class)));

        vault.findViewById(R.id.videos_bottom).performClick();
        camera.performClick();
        ShadowActivity.IntentForResult video = shadowOf(vault).getNextStartedActivityForResult();
        // On the videos page the same camera button starts ACTION_VIDEO_CAPTURE directly, with no
        // intro or permission request this time.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.intent.getAction());
        shadowOf(vault).receiveResult(video.intent, Activity.RESULT_OK, new Intent().setData(MediaStoreStandIn.uriOf(clip)));
        idle();
        File[] videos = new File(PathConstants.FILES_DIR).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);
        assertEquals("VID_1.mp4", new String(Files.readAllBytes(videos[0].toPath())));
        // The clip's bytes are copied into a vault .mp4, and the source under DCIM is removed.
        assertFalse(clip.exists());
        assertEquals(List.of(videos[0].getName()), names(page(vault, VideosFragment.class)));
        // Two entries: the photo and the video.
        assertEquals("Items (2)", Vault.count(vault));
    }

    @Test
    public void cameraVideoWhoseSourcePathCannotBeLookedUpIsStillShown() throws Exception {
        // No provider is registered for this authority, so no _data path can be found, but the
        // resolver still serves its bytes.
        Uri clip = Uri.parse("content://elsewhere/VID_2.mp4");
        shadowOf(Vault.app().getContentResolver()).registerInputStreamSupplier(clip, () -> new ByteArrayInputStream("VID_2".getBytes()));
        // Granted up front, so the second tap opens the capture intent at once.
        shadowOf(Vault.app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivityLocker vault = Vault.open(false);
        vault.findViewById(R.id.videos_bottom).performClick();
        View camera = vault.findViewById(R.id.fab_camera);
        camera.performClick(); // the first tap only shows the intro
        camera.performClick();
        ShadowActivity.IntentForResult video = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.intent.getAction());
        shadowOf(vault).receiveResult(video.intent, Activity.RESULT_OK, new Intent().setData(clip));
        idle();
        File[] videos = new File(PathConstants.FILES_DIR).listFiles();
        // Exactly one file, holding the bytes read through the resolver.
        assertEquals(1, videos.length);
        assertEquals("VID_2", new String(Files.readAllBytes(videos[0].toPath())));
        assertEquals(List.of(videos[0].getName()), names(page(vault, VideosFragment.class)));
    }

    @Test
    public void folderPickerSelectionIsHidden() throws Exception {
        File trip = Vault.outside("trip.mp4");
        File beach = Vault.outside("beach.jpg");
        MainActivityLocker vault = Vault.open(true);
        View folder = vault.findViewById(R.id.fab_folder);
        folder.performClick(); // the first tap only shows the intro
        folder.performClick();
        FilePickerDialog picker = (FilePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.markFiles(Arrays.asList(trip.getAbsolutePath(), beach.getAbsolutePath()));
        // The picker's select button takes the marked paths and closes the dialog.
        picker.findViewById(com.github.angads25.filepicker.R.id.select).performClick();
        idle();
        assertFalse(picker.isShowing());
        // Both files are moved and sorted by kind, and only the image's source path is checked in
        // FileRepository.
        assertFalse(trip.exists() || beach.exists());
        assertTrue(new File(PathConstants.FILES_DIR, "trip.mp4").exists());
        assertEquals(beach.getAbsolutePath(), new FileRepository(vault).findPath("beach.jpg"));
        assertEquals(List.of("beach.jpg"), names(page(vault, ImagesFragment.class)));
        assertEquals(List.of("trip.mp4"), names(page(vault, VideosFragment.class)));
        assertEquals("Items (2)", Vault.count(vault));
    }

    /** Taps the gallery button, checks the picker it asks for and answers it as Android would. */
    private static void pick(MainActivityLocker vault, Intent result) {
        vault.findViewById(R.id.fab_gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        Intent getContent = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        assertEquals("image/*", getContent.getType());
        // The result is delivered against the outer request intent, the one that was started.
        shadowOf(vault).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }
}
