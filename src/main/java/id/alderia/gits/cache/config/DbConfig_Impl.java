package id.alderia.gits.cache.config;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AddressDao;
import dao.AddressDaoImpl;
import app.dao.AirportDao;
import dao.AirportDaoImpl;
import app.dao.OrderDao;
import dao.OrderDaoImpl;

/**
 * Database holding three tables; each DAO is created lazily once and then reused.
 */
public final class DbConfig_Impl extends DbConfig {

    /**
     * volatile so the unlocked null check in the getters sees a fully published DAO.
     */
    public volatile AirportDaoImpl recentAirportDao;
    public volatile AddressDaoImpl recentAddressDao;
    public volatile OrderDaoImpl orderDataDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only these three table names are tracked; a table added to the schema must also be
        // listed here or its changes go unobserved.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "tb_recent_airport","tb_recent_address","tb_order_data");
    }

    @Override
    public final B0.c_2 createOpenHelper(final DatabaseConfiguration configuration) {
        // Validation runs against the schema on disk; any mismatch returns a failed result naming
        // the table and the expected and found layouts.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate() {
            // Compares each table found on disk with the columns the entities expect.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final FrameworkSQLiteDatabase db) {
                // Capacity 5 matches the five columns put below.
                final HashMap<String, y0.b_2.a_2> _columnsRecentAirport = new HashMap<String, y0.b_2.a_2>(5);
                // In each column entry, the boolean is the not-null flag and the next number is
                // the primary-key position, 1 for the key and 0 otherwise.
                _columnsRecentAirport.put("id", new y0.b_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsRecentAirport.put("name", new y0.b_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsRecentAirport.put("address", new y0.b_2.a_2("address", "TEXT", true, 0, null, 1));
                _columnsRecentAirport.put("longitude", new y0.b_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsRecentAirport.put("latitude", new y0.b_2.a_2("latitude", "REAL", true, 0, null, 1));
                final HashSet<y0.b_2.c_2> _foreignKeysRecentAirport = new HashSet<y0.b_2.c_2>(0);
                final HashSet<y0.b_2.e_2> _indicesRecentAirport = new HashSet<y0.b_2.e_2>(0);
                final y0.b_2 _infoRecentAirport = new y0.b_2("tb_recent_airport", _columnsRecentAirport, _foreignKeysRecentAirport, _indicesRecentAirport);
                final y0.b_2 _existingRecentAirport = y0.b_2.a(db, "tb_recent_airport");
                // The whole table description must match, so one changed type, nullability or key
                // order fails validation.
                if (!_infoRecentAirport.equals(_existingRecentAirport)) {
                    return new RoomOpenHelper.ValidationResult("tb_recent_airport(id.alderia.gits.cache.entity.RecentAirportEnt).\n"
                            + " Expected:\n" + _infoRecentAirport + "\n"
                            + " Found:\n" + _existingRecentAirport, false);
                }
                final HashMap<String, y0.b_2.a_2> _columnsRecentAddress = new HashMap<String, y0.b_2.a_2>(6);
                // This table uses an INTEGER key, unlike the TEXT id of the airport table.
                _columnsRecentAddress.put("id", new y0.b_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsRecentAddress.put("address_id", new y0.b_2.a_2("address_id", "TEXT", true, 0, null, 1));
                _columnsRecentAddress.put("address", new y0.b_2.a_2("address", "TEXT", true, 0, null, 1));
                _columnsRecentAddress.put("name", new y0.b_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsRecentAddress.put("longitude", new y0.b_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsRecentAddress.put("latitude", new y0.b_2.a_2("latitude", "REAL", true, 0, null, 1));
                final HashSet<y0.b_2.c_2> _foreignKeysRecentAddress = new HashSet<y0.b_2.c_2>(0);
                final HashSet<y0.b_2.e_2> _indicesRecentAddress = new HashSet<y0.b_2.e_2>(0);
                final y0.b_2 _infoRecentAddress = new y0.b_2("tb_recent_address", _columnsRecentAddress, _foreignKeysRecentAddress, _indicesRecentAddress);
                final y0.b_2 _existingRecentAddress = y0.b_2.a(db, "tb_recent_address");
                if (!_infoRecentAddress.equals(_existingRecentAddress)) {
                    return new RoomOpenHelper.ValidationResult("tb_recent_address(id.alderia.gits.cache.entity.RecentAddressEnt).\n"
                            + " Expected:\n" + _infoRecentAddress + "\n"
                            + " Found:\n" + _existingRecentAddress, false);
                }
                final HashMap<String, y0.b_2.a_2> _columnsOrderData = new HashMap<String, y0.b_2.a_2>(5);
                _columnsOrderData.put("id", new y0.b_2.a_2("id", "INTEGER", true, 1, null, 1));
                // Order data columns other than id are nullable, unlike the other two tables.
                _columnsOrderData.put("name", new y0.b_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsOrderData.put("title", new y0.b_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsOrderData.put("email", new y0.b_2.a_2("email", "TEXT", false, 0, null, 1));
                _columnsOrderData.put("phone_number", new y0.b_2.a_2("phone_number", "TEXT", false, 0, null, 1));
                final HashSet<y0.b_2.c_2> _foreignKeysOrderData = new HashSet<y0.b_2.c_2>(0);
                final HashSet<y0.b_2.e_2> _indicesOrderData = new HashSet<y0.b_2.e_2>(0);
                final y0.b_2 _infoOrderData = new y0.b_2("tb_order_data", _columnsOrderData, _foreignKeysOrderData, _indicesOrderData);
                final y0.b_2 _existingOrderData = y0.b_2.a(db, "tb_order_data");
                if (!_infoOrderData.equals(_existingOrderData)) {
                    return new RoomOpenHelper.ValidationResult("tb_order_data(id.alderia.gits.cache.entity.OrderDataEnt).\n"
                            + " Expected:\n" + _infoOrderData + "\n"
                            + " Found:\n" + _existingOrderData, false);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(null, true);
            }
        });
        final Context context = configuration.context;
        // The database file name is fixed, so renaming it here starts a new, empty database.
        return new FrameworkSQLiteOpenHelper(context, "db_alderia", _openCallback);
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        // No auto migrations are defined, so schema changes need manual migrations.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter.
        final Map<Class<?>, List<Class<?>>> _accumulator = new HashMap<Class<?>, List<Class<?>>>();
        _accumulator.put(AirportDao.class, Collections.emptyList());
        _accumulator.put(AddressDao.class, Collections.emptyList());
        _accumulator.put(OrderDao.class, Collections.emptyList());
        return _accumulator;
    }

    @Override
    public final OrderDao getPageDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each creating one.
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

    @Override
    public final AddressDao getEntryDao() {
        // Same double-checked pattern; only one address DAO is created per database instance.
        if (recentAddressDao != null) {
            return recentAddressDao;
        } else {
            synchronized(this) {
                if(recentAddressDao == null) {
                    recentAddressDao = new AddressDaoImpl(this);
                }
                return recentAddressDao;
            }
        }
    }

    @Override
    public final AirportDao getMetaDao() {
        // Same double-checked pattern; only one airport DAO is created per database instance.
        if (recentAirportDao != null) {
            return recentAirportDao;
        } else {
            synchronized(this) {
                if(recentAirportDao == null) {
                    recentAirportDao = new AirportDaoImpl(this);
                }
                return recentAirportDao;
            }
        }
    }
}
