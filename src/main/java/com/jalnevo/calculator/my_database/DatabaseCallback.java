package com.jalnevo.calculator.my_database;

import androidx.room.b0.c_2;
import androidx.room.b0.g_2;
import androidx.room.q;
import androidx.room.t;

import b.n.a.b_2;

import java.util.HashMap;
import java.util.HashSet;

class DatabaseCallback extends t {
    final AppDatabase_Impl database;
    DatabaseCallback(AppDatabase_Impl database,int version){
        super(version);
        this.database=database;
    }

    @Override
    public void a(b_2 db) {
        db.r("CREATE TABLE IF NOT EXISTS `HouseAds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `name` TEXT, `packageName` TEXT, `detail` TEXT, `priority` INTEGER NOT NULL, `interval` INTEGER NOT NULL)");
        db.r("CREATE TABLE IF NOT EXISTS `SimpleOperationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equation` TEXT)");
        db.r("CREATE TABLE IF NOT EXISTS `ScientificOperationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equation` TEXT)");
        db.r("CREATE TABLE IF NOT EXISTS `CustomPreset` (`id` INTEGER NOT NULL, `preset` TEXT, `presetName` TEXT, PRIMARY KEY(`id`))");
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2a037cfd78319d80ad02c962a1c98526\")");

    }

    @Override
    public void b(b_2 db) {
        db.r("DROP TABLE IF EXISTS `HouseAds`");
        db.r("DROP TABLE IF EXISTS `SimpleOperationEntity`");
        db.r("DROP TABLE IF EXISTS `ScientificOperationEntity`");
        db.r("DROP TABLE IF EXISTS `CustomPreset`");
    }

    @Override
    protected void c(b_2 db) {
        if (database.g != null) {
            final int _size = database.g.size();
            for (int _i = 0; _i < _size; _i++) {
                ((q) database.g.get(_i)).a(db);
            }
        }
    }

    @Override
    public void d(b_2 db) {
        database.a = db;
        database.m(db);
        if (database.g != null) {
            final int _size = database.g.size();
            for (int _i = 0; _i < _size; _i++) {
                ((q) database.g.get(_i)).b(db);
            }
        }

    }

    @Override
    protected void g(b_2 db) {
        final HashMap<String, c_2> _columnsHouseAds = new HashMap<String, c_2>(7);
        _columnsHouseAds.put("id", new c_2("id", "INTEGER", true, 1));
        _columnsHouseAds.put("icon", new c_2("icon", "TEXT", false, 0));
        _columnsHouseAds.put("name", new c_2("name", "TEXT", false, 0));
        _columnsHouseAds.put("packageName", new c_2("packageName", "TEXT", false, 0));
        _columnsHouseAds.put("detail", new c_2("detail", "TEXT", false, 0));
        _columnsHouseAds.put("priority", new c_2("priority", "INTEGER", true, 0));
        _columnsHouseAds.put("interval", new c_2("interval", "INTEGER", true, 0));
        final HashSet _foreignKeysHouseAds = new HashSet<>(0);
        final HashSet _indicesHouseAds = new HashSet<>(0);
        final g_2 _infoHouseAds = new g_2("HouseAds", _columnsHouseAds, _foreignKeysHouseAds, _indicesHouseAds);
        final g_2 _existingHouseAds = g_2.a(db, "HouseAds");
        if (!_infoHouseAds.equals(_existingHouseAds)) {
            throw new IllegalStateException("Migration didn't properly handle HouseAds(com.jalnevo.calculator.my_database.entities.HouseAds).\n"
                    + " Expected:\n" + _infoHouseAds + "\n"
                    + " Found:\n" + _existingHouseAds);
        }
        final HashMap<String, c_2> _columnsSimpleOperationEntity = new HashMap<String, c_2>(2);
        _columnsSimpleOperationEntity.put("id", new c_2("id", "INTEGER", true, 1));
        _columnsSimpleOperationEntity.put("equation", new c_2("equation", "TEXT", false, 0));
        final HashSet _foreignKeysSimpleOperationEntity = new HashSet<>(0);
        final HashSet _indicesSimpleOperationEntity = new HashSet<>(0);
        final g_2 _infoSimpleOperationEntity = new g_2("SimpleOperationEntity", _columnsSimpleOperationEntity, _foreignKeysSimpleOperationEntity, _indicesSimpleOperationEntity);
        final g_2 _existingSimpleOperationEntity = g_2.a(db, "SimpleOperationEntity");
        if (!_infoSimpleOperationEntity.equals(_existingSimpleOperationEntity)) {
            throw new IllegalStateException("Migration didn't properly handle SimpleOperationEntity(com.jalnevo.calculator.my_database.entities.SimpleOperationEntity).\n"
                    + " Expected:\n" + _infoSimpleOperationEntity + "\n"
                    + " Found:\n" + _existingSimpleOperationEntity);
        }
        final HashMap<String, c_2> _columnsScientificOperationEntity = new HashMap<String, c_2>(2);
        _columnsScientificOperationEntity.put("id", new c_2("id", "INTEGER", true, 1));
        _columnsScientificOperationEntity.put("equation", new c_2("equation", "TEXT", false, 0));
        final HashSet _foreignKeysScientificOperationEntity = new HashSet<>(0);
        final HashSet _indicesScientificOperationEntity = new HashSet<>(0);
        final g_2 _infoScientificOperationEntity = new g_2("ScientificOperationEntity", _columnsScientificOperationEntity, _foreignKeysScientificOperationEntity, _indicesScientificOperationEntity);
        final g_2 _existingScientificOperationEntity = g_2.a(db, "ScientificOperationEntity");
        if (!_infoScientificOperationEntity.equals(_existingScientificOperationEntity)) {
            throw new IllegalStateException("Migration didn't properly handle ScientificOperationEntity(com.jalnevo.calculator.my_database.entities.ScientificOperationEntity).\n"
                    + " Expected:\n" + _infoScientificOperationEntity + "\n"
                    + " Found:\n" + _existingScientificOperationEntity);
        }
        final HashMap<String, c_2> _columnsCustomPreset = new HashMap<String, c_2>(3);
        _columnsCustomPreset.put("id", new c_2("id", "INTEGER", true, 1));
        _columnsCustomPreset.put("preset", new c_2("preset", "TEXT", false, 0));
        _columnsCustomPreset.put("presetName", new c_2("presetName", "TEXT", false, 0));
        final HashSet _foreignKeysCustomPreset = new HashSet<>(0);
        final HashSet _indicesCustomPreset = new HashSet<>(0);
        final g_2 _infoCustomPreset = new g_2("CustomPreset", _columnsCustomPreset, _foreignKeysCustomPreset, _indicesCustomPreset);
        final g_2 _existingCustomPreset = g_2.a(db, "CustomPreset");
        if (!_infoCustomPreset.equals(_existingCustomPreset)) {
            throw new IllegalStateException("Migration didn't properly handle CustomPreset(com.jalnevo.calculator.my_database.entities.CustomPreset).\n"
                    + " Expected:\n" + _infoCustomPreset + "\n"
                    + " Found:\n" + _existingCustomPreset);
        }
    }

}
