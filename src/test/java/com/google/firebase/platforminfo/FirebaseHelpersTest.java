/*
 * Robolectric tests for Firebase platform helpers. They check how DataCollectionConfigStorage
 * resolves its enabled flag, how AutoValue_LibraryVersion implements equality, hashing and
 * toString, and that GlobalLibraryVersionRegistrar hands out one registry. Inputs are set on the
 * test Application inside each test.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseHelpersTest {
    private static final String KEY = "firebase_data_collection_default_enabled";

    private static boolean collectionEnabled(Application app) {
        // A new storage object is built on every call, so each check sees the metadata and
        // preferences set just before it.
        return new com.google.firebase.internal.DataCollectionConfigStorage(app, "[DEFAULT]", null).isEnabled();
    }

    @Test
    public void dataCollectionFlagFromPreferenceElseManifestElseTrue() {
        Application app = RuntimeEnvironment.getApplication();
        // With neither manifest metadata nor a stored preference, the flag defaults to true.
        assertTrue(collectionEnabled(app));

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // Puts the key into the application's manifest metadata through the shadow package
        // manager; false here turns the flag off.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(collectionEnabled(app));

        // A preference for the default app in device-protected storage then overrides the manifest
        // false. commit() writes synchronously, so the next read already sees it.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:[DEFAULT]", 0)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(collectionEnabled(app));
    }

    @Test
    public void libraryVersionComparesHashesAndPrintsByNameAndVersion() {
        // Equality goes by library name and version, and hashCode has to agree with it.
        AutoValue_LibraryVersion core = new AutoValue_LibraryVersion("fire-core", "20.0.0");
        LibraryVersion sameValues = new LibraryVersion() {
            public String getLibraryName() { return "fire-core"; }
            public String getVersion() { return "20.0.0"; }
        };
        assertEquals(core, new AutoValue_LibraryVersion("fire-core", "20.0.0"));
        // An anonymous LibraryVersion with the same values is equal, so equals compares through
        // the interface getters and not by concrete class.
        assertEquals(core, sameValues);
        assertEquals(core.hashCode(), new AutoValue_LibraryVersion("fire-core", "20.0.0").hashCode());
        assertNotEquals(core, new AutoValue_LibraryVersion("fire-core", "20.0.1"));
        assertNotEquals(core, new AutoValue_LibraryVersion("fire-iid", "20.0.0"));
        assertNotEquals(core.hashCode(), new AutoValue_LibraryVersion("fire-core", "20.0.1").hashCode());
        // A bare String holding the same name is never equal.
        assertNotEquals(core, "fire-core");
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.0.0}", core.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registryIsOneInstanceShowingItsSetReadOnly() {
        // getInstance returns the same object on every call.
        assertSame(GlobalLibraryVersionRegistrar.getInstance(), GlobalLibraryVersionRegistrar.getInstance());
        // Nothing in the test app registers a version, so the set starts empty.
        assertTrue(GlobalLibraryVersionRegistrar.getInstance().getRegisteredVersions().isEmpty());
        // The returned set is read-only, so add throws instead of registering a version.
        assertThrows(UnsupportedOperationException.class, () -> GlobalLibraryVersionRegistrar.getInstance().getRegisteredVersions().add(new AutoValue_LibraryVersion("fire-core", "20.0.0")));
    }
}
