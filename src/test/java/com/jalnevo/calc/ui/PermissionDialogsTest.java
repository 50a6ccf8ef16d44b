/*
 * Robolectric tests of MediaGalleryActivity's storage permission flow under request code 401. A
 * denial without rationale shows a dialog leading to app settings, a denial with rationale shows a
 * custom dialog that can ask again, and granted, empty or other-code results show nothing. Each
 * test opens the gallery, which already makes the first request, then feeds results straight into
 * onRequestPermissionsResult instead of through a system prompt.
 */
package com.jalnevo.calc.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.jalnevo.locker.views.activities.MediaGalleryActivity;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Both permissions denied, matching STORAGE entry by entry.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    /** Opened as ImageItemClickListener opens it; without storage permission the gallery asks for it under 401. */
    private static MediaGalleryActivity openGallery() {
        // setup() runs the full start, during which the gallery asks for permissions because none
        // is granted by default.
        MediaGalleryActivity gallery = Robolectric.buildActivity(MediaGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaGalleryActivity.class)).setup().get();
        // Robolectric records the request instead of showing a system prompt.
        ShadowActivity.PermissionsRequest request = shadowOf(gallery).getLastRequestedPermission();
        assertEquals(401, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        return gallery;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deniedForGoodShowsSettingsDialogThatOpensAppSettings() {
        MediaGalleryActivity gallery = openGallery();
        // Without a rationale flag the denial counts as final, so an AlertDialog pointing to
        // settings appears.
        gallery.onRequestPermissionsResult(401, STORAGE, DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow Permissions In Settings", shadowOf(dialog).getTitle().toString());
        // The positive button opens the app details page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets any posted work run before the started intent is read.
        idle();
        Intent settings = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // A package-scheme Uri holding this package name targets the app's own settings page.
        assertEquals(Uri.fromParts("package", gallery.getPackageName(), null), settings.getData());
    }

    @Test
    public void deniedWithRationaleShowsDialogWhoseSubtitleAsksAgainAndTitleDismisses() {
        MediaGalleryActivity gallery = openGallery();
        // Setting the rationale for READ alone is enough for the gallery to choose the rationale
        // dialog.
        shadowOf(gallery.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        gallery.onRequestPermissionsResult(401, STORAGE, DENIED);
        // No AlertDialog this time: the rationale uses a plain Dialog, which ShadowDialog tracks.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Dialog rationale = ShadowDialog.getLatestDialog();
        // The view with id btn_no holds the explanation text beginning with 'Storage' permissions.
        assertTrue(((TextView) rationale.findViewById(R.id.btn_no)).getText().toString().startsWith("'Storage' permissions"));
        ShadowActivity.PermissionsRequest first = shadowOf(gallery).getLastRequestedPermission();
        // Clicking the tv_permissions_reason view closes the dialog without a new request, so the
        // last recorded request is still the first one.
        rationale.findViewById(R.id.tv_permissions_reason).performClick();
        assertFalse(rationale.isShowing());
        assertSame(first, shadowOf(gallery).getLastRequestedPermission());

        // A second denial shows the rationale dialog again.
        gallery.onRequestPermissionsResult(401, STORAGE, DENIED);
        Dialog again = ShadowDialog.getLatestDialog();
        // The btn_yes view closes the dialog and asks again.
        again.findViewById(R.id.btn_yes).performClick();
        assertFalse(again.isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(gallery).getLastRequestedPermission();
        // A different request object proves a fresh request was made, with the same code and
        // permissions.
        assertNotSame(first, asked);
        assertEquals(401, asked.requestCode);
        assertArrayEquals(STORAGE, asked.requestedPermissions);
    }

    @Test
    public void grantedOrOtherResultsShowNoDialog() {
        MediaGalleryActivity gallery = openGallery();
        gallery.onRequestPermissionsResult(401, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // An empty result array, as Android delivers for an interrupted request, shows no dialog.
        gallery.onRequestPermissionsResult(401, STORAGE, new int[0]);
        // Results for any code other than 401 are ignored.
        gallery.onRequestPermissionsResult(133, STORAGE, DENIED);
        // A null latest dialog means no dialog of any kind was shown during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
