/*
 * Room lifecycle callback registered by Database.getInstance; its onCreate and onOpen hooks are
 * empty, so nothing extra runs when the database is created or opened.
 */
package com.jalnevo.locker.db;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

class DatabaseCallback extends RoomDatabase.Callback{
    @Override
    public void onCreate(SupportSQLiteDatabase db) {

    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }
}
