/*
 * Reusable shared Room statement that empties the SimpleOperationEntity table; it has no
 * placeholders, so nothing is bound before it runs.
 */
package com.jalnevo.calculator.my_database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SimpleOperationDeleteAllQuery extends SharedSQLiteStatement {

    SimpleOperationDeleteAllQuery(SimpleOperationDao dao, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        String query ="DELETE FROM SimpleOperationEntity";
        return query;
    }
}
