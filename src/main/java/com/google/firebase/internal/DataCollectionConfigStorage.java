/*
 * Reads whether data collection is on by default, once, when the object is built. The value is
 * taken from a per-key preferences file, else from the manifest meta-data, else it is true. On API
 * 24 and above both reads go through a device-protected storage context. isEnabled only returns
 * the value held since the constructor ran.
 */
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.events.Publisher;

public class DataCollectionConfigStorage {
    /**
     * On API 24 and above this is the device-protected context; below that it is the context
     * passed in.
     */
    private final Context deviceProtectedContext;
    private final Publisher publisher;
    /**
     * Set once in the constructor and read under the object's lock by isEnabled.
     */
    private boolean dataCollectionDefaultEnabled;
    private final SharedPreferences sharedPreferences;

    /**
     * On API 24 and above the preferences are opened from device-protected storage, so they can be
     * read before the user first unlocks the device.
     */
    public DataCollectionConfigStorage(Context context, String persistenceKey, Publisher publisher) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The outer check already holds, so the null branch is never taken.
            context = Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : null;
        }
        this.deviceProtectedContext = context;
        // The file name ends in persistenceKey, so each key gets its own file; mode 0 is
        // MODE_PRIVATE.
        this.sharedPreferences = this.deviceProtectedContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.publisher = publisher;
        boolean enabled = true;
        // A value stored in preferences wins over the manifest meta-data. With neither present,
        // collection defaults to true.
        if (this.sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            // The stored value decides even when it is false; the default true here is never used
            // because contains was checked.
            enabled = this.sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = this.deviceProtectedContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData is not filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.deviceProtectedContext.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionDefaultEnabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return this.dataCollectionDefaultEnabled;
    }
}
