package com.jalnevo.calculator.my_database.dao;

import androidx.room.s;

import b.n.a.j;

import com.jalnevo.calculator.my_database.entity.SimpleOperationEntity;

import java.util.Objects;

class SimpleOperationInsertAdapter extends androidx.room.c_2 {

    SimpleOperationInsertAdapter(SimpleOperationDao dao,s db){
        super(db);
    }

    @Override
    public String b() {
        String query ="INSERT OR REPLACE INTO `SimpleOperationEntity`(`id`,`equation`) VALUES (nullif(?, 0),?)";
        return query;
    }


    @Override
    public void d(j stmt, Object value) {
        SimpleOperationEntity dataItem = (SimpleOperationEntity) value;
        Objects.requireNonNull(dataItem);
        stmt.e0(1, 0);
        if (dataItem.getEquation() == null) {
            stmt.F(2);
        } else {
            stmt.s(2, dataItem.getEquation());
        }
    }
}
