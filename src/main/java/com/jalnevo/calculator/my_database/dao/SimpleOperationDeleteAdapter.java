package com.jalnevo.calculator.my_database.dao;

import androidx.room.s;

class SimpleOperationDeleteAdapter extends androidx.room.b_2 {

    SimpleOperationDeleteAdapter(SimpleOperationDao dao, s db) {
        super(db);
    }

    @Override
    public String b() {
        String query ="DELETE FROM `SimpleOperationEntity` WHERE `id` = ?";
        return query;
    }
}
