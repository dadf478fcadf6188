/*
 * Room database class for three tables, tb_recent_airport, tb_recent_address and tb_order_data,
 * kept in a file named db_alderia. createOpenHelper hands Room a delegate that creates, drops,
 * validates and opens the schema at version 6. createInvalidationTracker tells Room which tables
 * to watch for change notifications. The three DAO getters each build their DAO lazily, once per
 * database instance, and pass this object to it. The table layout is written in three places:
 * createAllTables, onValidateSchema and the identity hash. All three must change together, or
 * opening an existing file fails validation.
 */
package id.alderia.gits.cache.config;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AddressDao;
import app.dao.RecentAddressDao;
import app.dao.AirportDao;
import app.dao.RecentAirportDao;
import app.dao.OrderDao;
import dao.OrderDaoImpl;

public final class DbConfig_Impl extends DbConfig {

    /**
     * Cached DAO instances, null until first requested. They are volatile so the double-checked
     * locking in the getters hands other threads a fully built object.
     */
    public volatile RecentAirportDao recentAirportDao;
    public volatile RecentAddressDao recentAddressDao;
    /**
     * Declared as the concrete OrderDaoImpl, though getPageDao exposes it only as OrderDao.
     */
    public volatile OrderDaoImpl orderDataDao;

    /**
     * MD5 of the CREATE TABLE statements; stored in room_master_table when the tables are created
     * and checked on every open.
     */
    private static final String IDENTITY_HASH = "ec0582ed05820f88f5e5de338cb1b3d8";

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and change tracking covers only
        // the three table names passed below.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "tb_recent_airport","tb_recent_address","tb_order_data");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // 6 is the schema version that Room compares with the version stored in the file to choose
        // between create, migrate or a plain open. The same IDENTITY_HASH is passed as both the
        // identity hash and the legacy hash at the end of this call.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must match the TableInfo expectations in
                // onValidateSchema exactly. For example, tb_order_data leaves its text columns
                // nullable, and validation expects notNull false for them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_recent_airport` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_recent_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address_id` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_order_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `title` TEXT, `email` TEXT, `phone_number` TEXT)");
                // Creates room_master_table and stores IDENTITY_HASH in it, so a later open can
                // tell whether the file's schema matches this class.
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase _db) {
                // Used when Room falls back to a destructive migration: the tables are dropped,
                // registered callbacks get onDestructiveMigration, and createAllTables then
                // rebuilds the tables.
                _db.execSQL("DROP TABLE IF EXISTS `tb_recent_airport`");
                _db.execSQL("DROP TABLE IF EXISTS `tb_recent_address`");
                _db.execSQL("DROP TABLE IF EXISTS `tb_order_data`");
                // mCallbacks is null when no callbacks were registered, hence the same guard in
                // every hook.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialised, so both the tracker and
                // the callbacks below see the open connection.
                mDatabase = _db;
                // Sets up change tracking on this connection for the tables named in
                // createInvalidationTracker.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Runs before any migration, so FTS content-sync triggers present in the file are
                // removed while tables are being altered.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            // Compares each table found on disk with the columns the entities expect.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsRecentAirport = new HashMap<String, TableInfo.Column>(5);
                // Column arguments are name, declared type, notNull, primary-key position (1 for
                // the single key column, 0 otherwise), default value (none) and a created-from
                // marker. All of them must equal what TableInfo.read finds in the file.
                _columnsRecentAirport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsRecentAirport.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsRecentAirport.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsRecentAirport.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsRecentAirport.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAirport = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentAirport = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentAirport = new TableInfo("tb_recent_airport", _columnsRecentAirport, _foreignKeysRecentAirport, _indicesRecentAirport);
                final TableInfo _existingRecentAirport = TableInfo.read(db, "tb_recent_airport");
                // Returns at the first mismatching table, with expected and found layouts in the
                // message. Tables after it are not checked on that open.
                if (!_infoRecentAirport.equals(_existingRecentAirport)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_recent_airport(id.alderia.gits.cache.entity.RecentAirportEnt).\n"
                            + " Expected:\n" + _infoRecentAirport + "\n"
                            + " Found:\n" + _existingRecentAirport);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentAddress = new HashMap<String, TableInfo.Column>(6);
                _columnsRecentAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRecentAddress.put("address_id", new TableInfo.Column("address_id", "TEXT", true, 0, null, 1));
                _columnsRecentAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsRecentAddress.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsRecentAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsRecentAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAddress = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentAddress = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentAddress = new TableInfo("tb_recent_address", _columnsRecentAddress, _foreignKeysRecentAddress, _indicesRecentAddress);
                final TableInfo _existingRecentAddress = TableInfo.read(db, "tb_recent_address");
                if (!_infoRecentAddress.equals(_existingRecentAddress)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_recent_address(id.alderia.gits.cache.entity.RecentAddressEnt).\n"
                            + " Expected:\n" + _infoRecentAddress + "\n"
                            + " Found:\n" + _existingRecentAddress);
                }
                final HashMap<String, TableInfo.Column> _columnsOrderData = new HashMap<String, TableInfo.Column>(5);
                _columnsOrderData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsOrderData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsOrderData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsOrderData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsOrderData.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrderData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrderData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrderData = new TableInfo("tb_order_data", _columnsOrderData, _foreignKeysOrderData, _indicesOrderData);
                final TableInfo _existingOrderData = TableInfo.read(db, "tb_order_data");
                if (!_infoOrderData.equals(_existingOrderData)) {
                    return new RoomOpenHelper.ValidationResult(false, "tb_order_data(id.alderia.gits.cache.entity.OrderDataEnt).\n"
                            + " Expected:\n" + _infoOrderData + "\n"
                            + " Found:\n" + _existingOrderData);
                }
                // Reached only when all three tables match, which lets Room accept the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final Context context = configuration.context;
        // Builds the helper for the file db_alderia through the factory carried by the
        // configuration, with the delegate above as its callback.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("db_alderia").callback(_openCallback).build());
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless main-thread queries were allowed, since the deletes and
        // VACUUM are blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either every table is emptied or, if a
            // statement throws, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tb_recent_airport`");
            _db.execSQL("DELETE FROM `tb_recent_address`");
            _db.execSQL("DELETE FROM `tb_order_data`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws. The transaction is ended, which rolls it back if it
            // was not marked successful, and then the WAL is checkpointed.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
            // transaction is still open after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto-migrations are declared, so schema changes rely on hand-written migrations or
     * destructive fallback; the spec map is ignored.
     */
    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    /**
     * Each DAO interface maps to an empty list, so none of them needs a type converter supplied
     * when the database is built.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _accumulator = new HashMap<Class<?>, List<Class<?>>>();
        _accumulator.put(AirportDao.class, Collections.emptyList());
        _accumulator.put(AddressDao.class, Collections.emptyList());
        _accumulator.put(OrderDao.class, Collections.emptyList());
        return _accumulator;
    }

    /**
     * The unsynchronised read is the fast path once the DAO exists. The second null check inside
     * the lock stops two racing threads from each creating a DAO.
     */
    @Override
    public final OrderDao getPageDao() {
        if (orderDataDao != null) {
            return orderDataDao;
        } else {
            synchronized(this) {
                if(orderDataDao == null) {
                    orderDataDao = new OrderDaoImpl(this);
                }
                return orderDataDao;
            }
        }
    }

    /**
     * Same lazy pattern; the AddressDao handed out is a RecentAddressDao bound to this database.
     */
    @Override
    public final AddressDao getEntryDao() {
        if (recentAddressDao != null) {
            return recentAddressDao;
        } else {
            synchronized(this) {
                if(recentAddressDao == null) {
                    recentAddressDao = new RecentAddressDao(this);
                }
                return recentAddressDao;
            }
        }
    }

    /**
     * Same lazy pattern, returning a RecentAirportDao typed as AirportDao.
     */
    @Override
    public final AirportDao getMetaDao() {
        if (recentAirportDao != null) {
            return recentAirportDao;
        } else {
            synchronized(this) {
                if(recentAirportDao == null) {
                    recentAirportDao = new RecentAirportDao(this);
                }
                return recentAirportDao;
            }
        }
    }
}
