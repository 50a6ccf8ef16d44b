package com.jalnevo.calculator.my_database.dao;

import androidx.room.s;

import com.jalnevo.calculator.my_database.entity.SimpleOperationEntity;

public final class SimpleOperationDao {

    private final s database;

    private final androidx.room.c_2 insertAdapter;
    public SimpleOperationDao(s database){
        this.database=database;
        this.insertAdapter=new SimpleOperationInsertAdapter(this,database);
        new SimpleOperationDeleteAdapter(this,database);
        new SimpleOperationDeleteAllQuery(this,database);
    }

    public void  insert(SimpleOperationEntity simpleOperationEntity){
        this.database.c();
        try {
            insertAdapter.e(simpleOperationEntity);
            this.database.o();
        }finally {
            database.g();
        }
    }
}
