package com.jalnevo.calculator.my_database.dao;

import androidx.room.s;
import androidx.room.x;

class SimpleOperationDeleteAllQuery extends x {

    SimpleOperationDeleteAllQuery(SimpleOperationDao dao, s db) {
        super(db);
    }

    @Override
    public String b() {
        String query ="DELETE FROM SimpleOperationEntity";
        return query;
    }
}
