package com.jalnevo.calculator.my_database;

import androidx.room.l;
import androidx.room.o;
import androidx.room.s;

import b.n.a.g_2;

import com.tas.privacy.calc.R;
import com.jalnevo.App;
import com.jalnevo.calculator.my_database.dao.SimpleOperationDao;

public abstract class AppDatabase extends s {

    private static AppDatabase instance;

    public abstract SimpleOperationDao simpleOperationDao();

    public static AppDatabase getInstance() {
        if (instance == null) {
            instance = (AppDatabase) o.a(App.appContext, AppDatabase.class, App.appContext.getString(R.string.app_name)).d();
        }
        return instance;
    }

    @Override
    protected l e() {
        return null;
    }

    @Override
    protected g_2 f(androidx.room.a_2 configuration) {
        return null;
    }
}
