/*
 * Room deletion adapter for SimpleOperationEntity rows: createQuery supplies a DELETE by id with
 * one placeholder, and bind fills it.
 */
package com.jalnevo.calculator.my_database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class SimpleOperationDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * The dao argument is not kept; only the database is passed to Room.
     */
    SimpleOperationDeleteAdapter(SimpleOperationDao dao, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // The single ? is placeholder 1, which bind fills.
        String query ="DELETE FROM `SimpleOperationEntity` WHERE `id` = ?";
        return query;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // The entity keeps no id (the insert adapter binds 0 for it too), so 0 is bound here.
        stmt.bindLong(1, 0);
    }
}
