/*
 * Puts files straight into the vault's hidden directory and opens MainActivityLocker through
 * Vault. It then reads each page fragment's grid to check that files are sorted onto the image,
 * video and audio pages by extension, and that the item count covers every entry in the directory.
 * It mimics FullScreenActivity handing back a removed file's name to check that the page drops
 * that row. It also checks that the empty pages and the count depend on the storage permission
 * result delivered with request code 133.
 */
package com.jalnevo.locker;

import static com.jalnevo.locker.Vault.emptyView;
import static com.jalnevo.locker.Vault.idle;
import static com.jalnevo.locker.Vault.names;
import static com.jalnevo.locker.Vault.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.views.activities.FullScreenActivity;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.fragments.AudioFragment;
import com.jalnevo.locker.views.fragments.ImagesFragment;
import com.jalnevo.locker.views.fragments.VideosFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Job 13 (browse hidden media) and the rules it and the hiding jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BrowseMediaTest {

    @Test
    public void eachPageListsItsKindAndAnItemGoneInFullScreenLeavesItsPage() throws Exception {
        // Extension matching ignores case, as d.PNG shows on the images page, and e.txt shows on
        // no page.
        for (String name : new String[]{"a.jpg", "b.mp4", "c.mp3", "d.PNG", "e.txt", "g.mp4"}) Vault.file(Vault.hiddenDir(), name);
        new File(Vault.hiddenDir(), "f.jpg").mkdir(); // a folder is no image, but the count includes it
        MainActivityLocker vault = Vault.open(true);
        ImagesFragment images = page(vault, ImagesFragment.class);
        VideosFragment videos = page(vault, VideosFragment.class);
        AudioFragment audio = page(vault, AudioFragment.class);
        assertEquals(List.of("a.jpg", "d.PNG"), names(images));
        // PathConstants.FILES_DIR is the same directory as Vault.hiddenDir(), since the delete
        // below of the g.mp4 created here succeeds.
        assertEquals(List.of("b.mp4", "g.mp4"), names(videos));
        assertEquals(List.of("c.mp3"), names(audio));
        assertEquals(View.GONE, emptyView(images));
        // Seven entries: six files plus the f.jpg folder, although only five rows appear across
        // the pages.
        assertEquals("Items (7)", Vault.count(vault));
        assertTrue(new File(PathConstants.FILES_DIR, "g.mp4").delete()); // gone from disk: its row, rebound, is blank

        for (Fragment shown : new Fragment[]{images, videos, audio}) {
            String name = names(shown).get(0);
            // Tapping the first row must start FullScreenActivity for result with request 1000 and
            // the file name as file_path.
            Vault.list(shown).getChildAt(0).performClick();
            ShadowActivity.IntentForResult open = shadowOf(vault).getNextStartedActivityForResult();
            assertEquals(FullScreenActivity.class.getName(), open.intent.getComponent().getClassName());
            assertEquals(name, open.intent.getStringExtra("file_path"));
            assertEquals(1000, open.requestCode);
            assertTrue(new File(PathConstants.FILES_DIR, name).delete()); // deleted or unhidden there
            // RESULT_OK with the name under result is what makes the page drop the row; the file
            // was deleted first, as that screen would do.
            shadowOf(vault).receiveResult(open.intent, Activity.RESULT_OK, new Intent().putExtra("result", name));
            idle();
            assertFalse(names(shown).contains(name));
        }
        assertEquals(List.of("d.PNG"), names(images));
        // b.mp4 was removed through the result; g.mp4, already gone from disk, stays as a row with
        // an empty name.
        assertEquals(List.of(""), names(videos));
        // 7 minus a.jpg, b.mp4, c.mp3 and g.mp4 leaves 3: d.PNG, e.txt and the f.jpg folder.
        assertEquals("Items (3)", Vault.count(vault));
    }

    @Test
    public void emptyVaultShowsEmptyPagesAndCountsOnlyOnceStorageIsGranted() {
        MainActivityLocker vault = Vault.open(false);
        assertEquals(View.VISIBLE, emptyView(page(vault, ImagesFragment.class)));
        assertEquals(View.VISIBLE, emptyView(page(vault, VideosFragment.class)));
        assertEquals(View.VISIBLE, emptyView(page(vault, AudioFragment.class)));
        // Without storage permission every page shows its empty view and the count label holds no
        // Items (n) text.
        assertFalse(Vault.count(vault).startsWith("Items"));

        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        vault.onRequestPermissionsResult(133, Vault.STORAGE, denied);
        // A single denied entry in the result is enough to toast and leave the count unset.
        assertEquals("Permissions not granted", ShadowToast.getTextOfLatestToast());
        assertFalse(Vault.count(vault).startsWith("Items"));
        shadowOf(Vault.app()).grantPermissions(Vault.STORAGE);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        vault.onRequestPermissionsResult(133, Vault.STORAGE, granted);
        // Once both entries are granted, the count appears, as Items (0) for an empty vault.
        assertEquals("Items (0)", Vault.count(vault));
    }
}
