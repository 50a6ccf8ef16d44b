/*
 * Keeps one Room database for the whole app and exposes its file-record DAO. getInstance builds it
 * lazily under the class lock, so concurrent first calls share one instance; build() returns the
 * generated Database_Impl, which is cast back to this type.
 */
package com.jalnevo.locker.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {

    private static Database instance;

    public abstract FileDataDao fileDataDao();


    // Builds the shared database instance on first use.
    public static synchronized Database getInstance(Context context){


        if (instance == null){
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext()
                    , Database.class, "database");
            // If there is no migration path between schema versions, Room drops and recreates the
            // tables, so stored file records are lost instead of the open throwing.
            builder.fallbackToDestructiveMigration();
            builder.addCallback(callback);
            // Without this, Room throws when a DAO query such as FileDataDao.getFileOldPath runs
            // on the UI thread.
            builder.allowMainThreadQueries();
            instance = (Database) builder.build();
        }

        return instance;
    }

    private static RoomDatabase.Callback callback = new DatabaseCallback();
}
