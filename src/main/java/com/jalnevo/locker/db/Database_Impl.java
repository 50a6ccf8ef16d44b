/*
 * Room implementation of Database for the single file_data table. createOpenHelper links the
 * SQLite open helper to DatabaseOpenDelegate, which creates, validates and opens the schema and
 * then calls back into setDatabase and initInvalidationTracker here. The DAO is created lazily and
 * shared, and clearAllTables empties the table and then compacts the file.
 */
package com.jalnevo.locker.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Database_Impl extends Database {

    private volatile FileDataDao fileDataDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {

        // Only file_data is watched for changes, so a new table must be added here or observers of
        // it are never notified.
        String[] tables = {"file_data"};
        HashMap shadowTables = new HashMap<>();
        Map viewTables = Collections.emptyMap();
        return new InvalidationTracker(this, shadowTables, viewTables, tables);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {

        // The first string must equal the identity hash written to room_master_table in
        // DatabaseOpenDelegate.createAllTables, so change both together.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this, 1)
                , "87b0a52ff8d9827b284e9e4066793c44",
                "4e47343d800b8dfee1d410ef6b10e14f");

        // The helper gets the database file name from the Room configuration and uses the
        // RoomOpenHelper above as its open callback, so schema creation and checks run through the
        // delegate.
        SupportSQLiteOpenHelper.Configuration.Builder helperConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        helperConfigBuilder.name(configuration.name);
        helperConfigBuilder.callback(openCallback);
        SupportSQLiteOpenHelper.Configuration helperConfig = helperConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the UI thread, even though getInstance allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `file_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so compaction is skipped when an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking on the volatile field: the fast path skips the lock once the DAO
     * exists, and the second null check inside the lock stops two threads from each creating one.
     */
    @Override
    public FileDataDao fileDataDao() {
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

    // The open delegate is not a RoomDatabase subclass, so it reaches these protected members through here.
    List<RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /**
     * Stores the opened connection in RoomDatabase's field; DatabaseOpenDelegate.onOpen calls this
     * before setting up the invalidation tracker.
     */
    void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
