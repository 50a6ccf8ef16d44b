/*
 * Room insertion adapter that writes one SimpleOperationEntity as a new history row, binding a
 * zero id and the equation text.
 */
package com.jalnevo.calculator.my_database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnevo.calculator.my_database.entity.SimpleOperationEntity;

import java.util.Objects;

class SimpleOperationInsertAdapter extends EntityInsertionAdapter {

    SimpleOperationInsertAdapter(SimpleOperationDao dao,RoomDatabase db){
        super(db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns the bound 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id to
        // every insert.
        String query ="INSERT OR REPLACE INTO `SimpleOperationEntity`(`id`,`equation`) VALUES (nullif(?, 0),?)";
        return query;
    }


    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        SimpleOperationEntity dataItem = (SimpleOperationEntity) value;
        Objects.requireNonNull(dataItem);
        stmt.bindLong(1, 0);
        // A null equation is stored as SQL NULL, which the nullable column allows.
        if (dataItem.getEquation() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, dataItem.getEquation());
        }
    }
}
