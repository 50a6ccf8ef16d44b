package com.google.firebase.t;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.q.c_2;

public class a_2 {
    private final Context a;
    private final c_2 c;
    private boolean d;
    private final SharedPreferences b;

    /**
     * On API 24 and above the preferences are opened from device-protected storage, so they can be
     * read before the user first unlocks the device.
     */
    public a_2(Context context, String name, c_2 dependency) {
        if (Build.VERSION.SDK_INT >= 24) {
            context = Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : null;
        }
        this.a = context;
        this.b = this.a.getSharedPreferences("com.google.firebase.common.prefs:" + name, 0);
        this.c = dependency;
        boolean enabled = true;
        // A value stored in preferences wins over the manifest meta-data. With neither present,
        // collection defaults to true.
        if (this.b.contains("firebase_data_collection_default_enabled")) {
            enabled = this.b.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = this.a.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData is not filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.a.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.d = enabled;
    }

    public synchronized boolean a() {
        return this.d;
    }
}
