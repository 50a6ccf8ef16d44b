package com.jalnevo.locker.db;

import android.content.Context;

import androidx.room.o;
import androidx.room.p;
import androidx.room.q;
import androidx.room.s;

/**
 * The database singleton; callers get it through getInstance rather than building their own.
 */
public abstract class Database extends s {

    private static Database instance;

    public abstract FileDataDao fileDataDao();


    // Builds the shared database instance on first use.
    public static synchronized Database getInstance(Context context){


        // Only the first call builds. Later calls return the same instance, and the synchronized
        // method stops two threads from building twice.
        if (instance == null){
            // The application context is used so the instance does not keep the caller's context
            // alive.
            p builder = o.a(context.getApplicationContext()
                    , Database.class, "database");
            builder.e();
            builder.a(callback);
            builder.c();
            instance = (Database) builder.d();
        }

        return instance;
    }

    private static q callback = new DatabaseCallback();
}
