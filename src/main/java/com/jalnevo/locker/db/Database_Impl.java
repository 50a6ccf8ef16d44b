package com.jalnevo.locker.db;

import androidx.room.a_2;
import androidx.room.l;
import androidx.room.u;

import b.n.a.d_2;
import b.n.a.e_2;
import b.n.a.g_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Database_Impl extends Database {

    /**
     * This is volatile so the unlocked first check in fileDataDao() sees a fully built DAO that
     * another thread published.
     */
    private volatile FileDataDao fileDataDao;

    @Override
    protected l e() {

        // file_data is the only table listed, matching the one table created in
        // DatabaseOpenDelegate.
        String[] tables = {"file_data"};
        HashMap shadowViews = new HashMap<>();
        Map mViewTables = Collections.emptyMap();
        return new l(this, shadowViews, mViewTables, tables);
    }

    @Override
    protected g_2 f(a_2 configuration) {

        // The first string must equal the identity hash written to room_master_table in
        // DatabaseOpenDelegate.a, so change both together.
        u method = new u(configuration, new DatabaseOpenDelegate(this, 1)
                , "87b0a52ff8d9827b284e9e4066793c44",
                "4e47343d800b8dfee1d410ef6b10e14f");

        d_2 helperConfigBuilder = e_2.a(configuration.b);
        helperConfigBuilder.c(configuration.c);
        helperConfigBuilder.b(method);
        e_2 helperConfig = helperConfigBuilder.a();
        return configuration.a.a(helperConfig);
    }

    @Override
    public FileDataDao fileDataDao() {
        // The fast path skips the lock once the DAO exists. The second check inside the lock stops
        // two threads from each creating one.
        if (fileDataDao != null) {
            return fileDataDao;
        } else {
            synchronized(this) {
                if (fileDataDao == null) {
                    fileDataDao = new FileDataDao(this);
                }

                return fileDataDao;
            }
        }
    }
}
