/*
 * Schema delegate that RoomOpenHelper drives whenever the database file is opened. On a new file
 * it creates the four app tables plus room_master_table and records the identity hash. On every
 * open it gives the database to AppDatabase_Impl and starts invalidation tracking before any
 * registered callback runs. validateMigration rebuilds the expected shape of each table, compares
 * it with what SQLite reports and fails fast on any difference. Registered callbacks run in list
 * order for both the create and the open events.
 */
package com.jalnevo.calculator.my_database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class DatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Kept so the delegate can reach AppDatabase_Impl's protected state through its package-level
     * accessors.
     */
    final AppDatabase_Impl database;
    DatabaseCallback(AppDatabase_Impl database,int version){
        // The version given here (2) is the schema version that RoomOpenHelper checks against the
        // file to decide whether a migration runs.
        super(version);
        this.database=database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Each table uses IF NOT EXISTS, so running this on a file that already has the table
        // leaves its rows alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HouseAds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `name` TEXT, `packageName` TEXT, `detail` TEXT, `priority` INTEGER NOT NULL, `interval` INTEGER NOT NULL)");
        // With AUTOINCREMENT, an insert with a NULL id gets a fresh key that is never reused; the
        // insert adapter relies on this.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SimpleOperationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equation` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScientificOperationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `equation` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomPreset` (`id` INTEGER NOT NULL, `preset` TEXT, `presetName` TEXT, PRIMARY KEY(`id`))");
        // Room reads the single fixed-id row of this table to find the stored identity hash, and
        // that hash must match the one passed to RoomOpenHelper in AppDatabase_Impl.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2a037cfd78319d80ad02c962a1c98526\")");

    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the four app tables and leaves room_master_table in place.
        db.execSQL("DROP TABLE IF EXISTS `HouseAds`");
        db.execSQL("DROP TABLE IF EXISTS `SimpleOperationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ScientificOperationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CustomPreset`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // The list sits in a protected RoomDatabase field, so it is read through the accessor; a
        // null list means no callbacks are registered.
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) database.callbacks().get(_i)).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database reference and the invalidation tracker must be in place before the
        // registered onOpen callbacks run, so those callbacks can already query through Room and
        // see change tracking.
        database.setDatabase(db);
        database.initInvalidationTracker(db);
        if (database.callbacks() != null) {
            final int _size = database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) database.callbacks().get(_i)).onOpen(db);
            }
        }

    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        // Each expected column records its name, type, not-null flag and primary-key position (1
        // for id, 0 for the rest); a difference in any of these from the file throws.
        final HashMap<String, TableInfo.Column> _columnsHouseAds = new HashMap<String, TableInfo.Column>(7);
        _columnsHouseAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHouseAds.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsHouseAds.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsHouseAds.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsHouseAds.put("detail", new TableInfo.Column("detail", "TEXT", false, 0));
        _columnsHouseAds.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsHouseAds.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0));
        // No foreign keys or indices are expected, so an index added by a migration makes the
        // comparison fail.
        final HashSet _foreignKeysHouseAds = new HashSet<>(0);
        final HashSet _indicesHouseAds = new HashSet<>(0);
        final TableInfo _infoHouseAds = new TableInfo("HouseAds", _columnsHouseAds, _foreignKeysHouseAds, _indicesHouseAds);
        // TableInfo.read asks SQLite for the table's actual columns, keys and indices, so they can
        // be compared with the expected shape.
        final TableInfo _existingHouseAds = TableInfo.read(db, "HouseAds");
        if (!_infoHouseAds.equals(_existingHouseAds)) {
            // The message prints both shapes, so a failed migration shows which column differs.
            throw new IllegalStateException("Migration didn't properly handle HouseAds(com.jalnevo.calculator.my_database.entities.HouseAds).\n"
                    + " Expected:\n" + _infoHouseAds + "\n"
                    + " Found:\n" + _existingHouseAds);
        }
        // SimpleOperationEntity must have exactly id and equation; equation is nullable, which
        // matches the insert adapter's bindNull path.
        final HashMap<String, TableInfo.Column> _columnsSimpleOperationEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSimpleOperationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSimpleOperationEntity.put("equation", new TableInfo.Column("equation", "TEXT", false, 0));
        final HashSet _foreignKeysSimpleOperationEntity = new HashSet<>(0);
        final HashSet _indicesSimpleOperationEntity = new HashSet<>(0);
        final TableInfo _infoSimpleOperationEntity = new TableInfo("SimpleOperationEntity", _columnsSimpleOperationEntity, _foreignKeysSimpleOperationEntity, _indicesSimpleOperationEntity);
        final TableInfo _existingSimpleOperationEntity = TableInfo.read(db, "SimpleOperationEntity");
        if (!_infoSimpleOperationEntity.equals(_existingSimpleOperationEntity)) {
            throw new IllegalStateException("Migration didn't properly handle SimpleOperationEntity(com.jalnevo.calculator.my_database.entities.SimpleOperationEntity).\n"
                    + " Expected:\n" + _infoSimpleOperationEntity + "\n"
                    + " Found:\n" + _existingSimpleOperationEntity);
        }
        // This table has the same two columns as SimpleOperationEntity but is checked on its own,
        // by its table name.
        final HashMap<String, TableInfo.Column> _columnsScientificOperationEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsScientificOperationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsScientificOperationEntity.put("equation", new TableInfo.Column("equation", "TEXT", false, 0));
        final HashSet _foreignKeysScientificOperationEntity = new HashSet<>(0);
        final HashSet _indicesScientificOperationEntity = new HashSet<>(0);
        final TableInfo _infoScientificOperationEntity = new TableInfo("ScientificOperationEntity", _columnsScientificOperationEntity, _foreignKeysScientificOperationEntity, _indicesScientificOperationEntity);
        final TableInfo _existingScientificOperationEntity = TableInfo.read(db, "ScientificOperationEntity");
        if (!_infoScientificOperationEntity.equals(_existingScientificOperationEntity)) {
            throw new IllegalStateException("Migration didn't properly handle ScientificOperationEntity(com.jalnevo.calculator.my_database.entities.ScientificOperationEntity).\n"
                    + " Expected:\n" + _infoScientificOperationEntity + "\n"
                    + " Found:\n" + _existingScientificOperationEntity);
        }
        // CustomPreset's id is an INTEGER, not null, at primary-key position 1, which matches the
        // PRIMARY KEY(`id`) clause in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCustomPreset = new HashMap<String, TableInfo.Column>(3);
        _columnsCustomPreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomPreset.put("preset", new TableInfo.Column("preset", "TEXT", false, 0));
        _columnsCustomPreset.put("presetName", new TableInfo.Column("presetName", "TEXT", false, 0));
        final HashSet _foreignKeysCustomPreset = new HashSet<>(0);
        final HashSet _indicesCustomPreset = new HashSet<>(0);
        final TableInfo _infoCustomPreset = new TableInfo("CustomPreset", _columnsCustomPreset, _foreignKeysCustomPreset, _indicesCustomPreset);
        final TableInfo _existingCustomPreset = TableInfo.read(db, "CustomPreset");
        if (!_infoCustomPreset.equals(_existingCustomPreset)) {
            throw new IllegalStateException("Migration didn't properly handle CustomPreset(com.jalnevo.calculator.my_database.entities.CustomPreset).\n"
                    + " Expected:\n" + _infoCustomPreset + "\n"
                    + " Found:\n" + _existingCustomPreset);
        }
    }

}
