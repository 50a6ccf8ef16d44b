/*
 * Data access for the calculation history table. The constructor builds the insert adapter it
 * keeps, along with the delete and delete-all statements, and insert writes one entity inside its
 * own transaction.
 */
package com.jalnevo.calculator.my_database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.jalnevo.calculator.my_database.entity.SimpleOperationEntity;

public final class SimpleOperationDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;
    public SimpleOperationDao(RoomDatabase database){
        this.database=database;
        this.insertAdapter=new SimpleOperationInsertAdapter(this,database);
        new SimpleOperationDeleteAdapter(this,database);
        new SimpleOperationDeleteAllQuery(this,database);
    }

    public void  insert(SimpleOperationEntity simpleOperationEntity){
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; if the insert throws, the row is rolled back.
        this.database.beginTransaction();
        try {
            insertAdapter.insert(simpleOperationEntity);
            this.database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
        }
    }
}
