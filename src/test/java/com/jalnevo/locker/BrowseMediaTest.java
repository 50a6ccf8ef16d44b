package com.jalnevo.locker;

import static com.jalnevo.locker.Vault.emptyView;
import static com.jalnevo.locker.Vault.idle;
import static com.jalnevo.locker.Vault.names;
import static com.jalnevo.locker.Vault.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnevo.j.media.MediaPathUtils;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.db.FileData;
import com.jalnevo.locker.views.activities.FullScreenActivity;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.fragments.AudioFragment;
import com.jalnevo.locker.views.fragments.ImagesFragment;
import com.jalnevo.locker.views.fragments.VideosFragment;
import com.jalnevo.viewmodel.MediaViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Job 13 (browse hidden media) and the rules it and the hiding jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BrowseMediaTest {

    @Test
    public void eachPageListsItsKindAndAnItemGoneInFullScreenLeavesItsPage() throws Exception {
        for (String name : new String[]{"a.jpg", "b.mp4", "c.mp3", "d.png", "e.txt"}) Vault.file(Vault.hiddenDir(), name);
        MainActivityLocker vault = Vault.open(true);
        ImagesFragment images = page(vault, ImagesFragment.class);
        VideosFragment videos = page(vault, VideosFragment.class);
        AudioFragment audio = page(vault, AudioFragment.class);
        assertEquals(List.of("a.jpg", "d.png"), names(images));
        assertEquals(List.of("b.mp4"), names(videos));
        assertEquals(List.of("c.mp3"), names(audio));
        assertEquals(View.GONE, emptyView(images));
        assertEquals("Items (5)", Vault.count(vault));

        for (Fragment shown : new Fragment[]{images, videos, audio}) {
            String name = names(shown).get(0);
            Vault.list(shown).getChildAt(0).performClick();
            ShadowActivity.IntentForResult open = shadowOf(vault).getNextStartedActivityForResult();
            assertEquals(FullScreenActivity.class.getName(), open.intent.getComponent().getClassName());
            assertEquals(name, open.intent.getStringExtra("file_path"));
            assertEquals(1000, open.requestCode);
            assertTrue(new File(PathConstants.FILES_DIR, name).delete()); // deleted or unhidden there
            shadowOf(vault).receiveResult(open.intent, Activity.RESULT_OK, new Intent().putExtra("result", name));
            idle();
            assertFalse(names(shown).contains(name));
        }
        assertEquals(List.of("d.png"), names(images));
        assertEquals("Items (2)", Vault.count(vault));
    }

    @Test
    public void emptyVaultShowsEmptyPagesAndCountsOnlyOnceStorageIsGranted() {
        MainActivityLocker vault = Vault.open(false);
        assertEquals(View.VISIBLE, emptyView(page(vault, ImagesFragment.class)));
        assertEquals(View.VISIBLE, emptyView(page(vault, VideosFragment.class)));
        assertEquals(View.VISIBLE, emptyView(page(vault, AudioFragment.class)));
        assertFalse(Vault.count(vault).startsWith("Items"));

        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        vault.onRequestPermissionsResult(133, Vault.STORAGE, denied);
        assertEquals("Permissions not granted", ShadowToast.getTextOfLatestToast());
        assertFalse(Vault.count(vault).startsWith("Items"));
        shadowOf(Vault.app()).grantPermissions(Vault.STORAGE);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        vault.onRequestPermissionsResult(133, Vault.STORAGE, granted);
        assertEquals("Items (0)", Vault.count(vault));
    }

    @Test
    public void mediaKindsByExtensionAndPathsFromFileAndContentUris() {
        assertTrue(MediaPathUtils.isImageFile("/x/A.JPG") && MediaPathUtils.isImageFile("b.png"));
        assertTrue(MediaPathUtils.isVideoFile("c.3gp") && MediaPathUtils.isVideoFile("d.flv"));
        assertTrue(MediaPathUtils.isAudioFile("e.wav") && MediaPathUtils.isAudioFile("f.mp3"));
        assertFalse(MediaPathUtils.isImageFile("g.mp4") || MediaPathUtils.isVideoFile("h.mp4.txt") || MediaPathUtils.isAudioFile("mp3"));
        assertEquals("jpg", MediaPathUtils.getExtension(new File("/a.b/c.JPG")));
        assertEquals("", MediaPathUtils.getExtension(new File("/a.b/c")));
        assertEquals("/storage/x/Pictures/", MediaPathUtils.substringBeforeLast("/storage/x/Pictures/a.jpg", "a.jpg"));

        assertEquals("/sd/a.jpg", MediaPathUtils.getPathFromUri(Vault.app(), Uri.fromFile(new File("/sd/a.jpg"))));
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStoreStandIn.AUTHORITY);
        assertEquals("/sd/b.mp4", MediaPathUtils.getPathFromUri(Vault.app(), Uri.parse("content://vault.media/sd/b.mp4")));
        assertNull(MediaPathUtils.getPathFromUri(Vault.app(), Uri.parse("content://nobody/c.mp3")));
    }

    @Test
    public void viewModelListsOneKindSortedAndKeepsOriginalPaths() throws Exception {
        File dir = new File(Vault.app().getFilesDir(), "hidden");
        for (String name : new String[]{"b.png", "a.JPG", "c.mp4", "d.mp3", "e.txt"}) Vault.file(dir, name);
        new File(dir, "sub.jpg").mkdir();
        MediaViewModel model = new MediaViewModel(Vault.app());
        assertEquals(List.of("a.JPG", "b.png"), listed(model.getImageFiles(dir.getPath()).getValue()));
        assertEquals(List.of("c.mp4"), listed(model.getVideoFiles(dir.getPath()).getValue()));
        assertEquals(List.of("d.mp3"), listed(model.getAudioFiles(dir.getPath()).getValue()));
        assertEquals(List.of(), listed(model.getImageFiles(new File(dir, "none").getPath()).getValue()));

        assertNull(model.getFolderPath("b.png"));
        model.saveItem(new FileData("b.png", "", "", "/sdcard/DCIM/b.png"));
        assertEquals("/sdcard/DCIM/b.png", model.getFolderPath("b.png"));
    }

    private static List<String> listed(Object files) {
        List<String> names = new ArrayList<>();
        for (Object file : (List<?>) files) names.add(((FileData) file).getFileName());
        return names;
    }
}
