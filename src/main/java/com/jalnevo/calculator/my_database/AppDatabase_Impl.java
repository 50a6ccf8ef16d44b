package com.jalnevo.calculator.my_database;

import androidx.room.l;
import androidx.room.u;

import b.n.a.e_2;
import b.n.a.g_2;

import com.jalnevo.calculator.my_database.dao.SimpleOperationDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile SimpleOperationDao _simpleOperationDao;

    @Override
    protected l e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>();
        final Map<String, Set<String>> _viewTables = Collections.emptyMap();
        return new l(this, _shadowTablesMap, _viewTables, new String[]{"HouseAds","SimpleOperationEntity","ScientificOperationEntity","CustomPreset"});
    }

    @Override
    protected g_2 f(androidx.room.a_2 configuration) {
        final u _openCallback = new u(configuration, new DatabaseCallback(this, 2), "2a037cfd78319d80ad02c962a1c98526", "61f1dc2fe8ec070ec5faa072ca931bc0");
        final b.n.a.d_2 _sqliteConfigBuilder = e_2.a(configuration.b);
        _sqliteConfigBuilder.c(configuration.c);
        _sqliteConfigBuilder.b(_openCallback);
        final e_2 _sqliteConfig = _sqliteConfigBuilder.a();
        final g_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public SimpleOperationDao simpleOperationDao() {
        if (_simpleOperationDao != null) {
            return _simpleOperationDao;
        } else {
            synchronized(this) {
                if(_simpleOperationDao == null) {
                    _simpleOperationDao = new SimpleOperationDao(this);
                }
                return _simpleOperationDao;
            }
        }
    }
}
