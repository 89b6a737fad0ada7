/*
 * Implements AppDatabase on Room. createOpenHelper builds a callback object that creates, drops
 * and validates seven SQLite tables plus room_master_table, and records the opened database; the
 * configuration's factory then builds the helper. The other overrides describe the same seven
 * tables to the invalidation tracker, clear their rows in one transaction, and report no type
 * converters and no auto-migrations. Seven getters each build one DAO on first request, cache it
 * in a volatile field and reuse it afterwards. The seven table names are repeated in
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, and these lists
 * must stay in step.
 */
package com.bravania.wl.database;

import android.content.Context;

import chargemap.dao.CenterLocationDao;
import chargemap.dao.CenterLocationDaoImpl;
import chargemap.ConnectorDao;
import chargemap.ConnectorDaoImpl;
import chargemap.dao.LocationDao;
import chargemap.dao.LocationDaoImpl;
import dao.ChargeDao;
import dao.ChargeDaoImpl;
import chargemap.dao.ExpirationDateDao;
import chargemap.dao.ExpirationDateDaoImpl;
import app.user.SessionDao;
import app.user.SessionDaoImpl;
import app.user.UserDao;
import app.user.UserDao2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import i2.o_2;
import i2.u_2;

@SuppressWarnings("all")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for getPlaceDao. It stays null until that getter first runs, then holds the single
     * instance the getter built. It is volatile so that a thread reading it non-null outside the
     * lock also sees a fully constructed object.
     */
    public volatile SessionDaoImpl placeDao;

    /**
     * Cache filled by getDomainDao under the same lazy scheme as placeDao.
     */
    public volatile UserDao2 userDao;

    /**
     * Cache filled by getChargeDao under the same lazy scheme.
     */
    public volatile ChargeDaoImpl predictionDao;

    /**
     * Cache filled by getEvseDao under the same lazy scheme.
     */
    public volatile ExpirationDateDaoImpl pendingRegistrationDao;

    /**
     * Cache filled by getChargeMapDao under the same lazy scheme.
     */
    public volatile CenterLocationDaoImpl chargeMapCenterLocationDao;

    /**
     * Cache filled by getCardDao under the same lazy scheme.
     */
    public volatile LocationDaoImpl chargeMapExpirationDateDao;

    /**
     * Cache filled by getConnectorDao under the same lazy scheme.
     */
    public volatile ConnectorDaoImpl chargeMapLocationDao;

    /**
     * Builds the callback object first, then checks the configuration's context, and only then
     * calls the configuration's sqliteOpenHelperFactory. A null context therefore throws
     * IllegalArgumentException after the callback exists but before anything reaches the factory.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first string after the callback equals the identity hash written into
        // room_master_table in createAllTables. Any schema change must update both strings
        // together.
        final u_2 _openCallback = new u_2(config, new u_2.a_2(31) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                final n2.a_2 _db_1 = new n2.a_2(_db);
                // IF NOT EXISTS lets each statement run against a file that already has a table of
                // that name without failing. user_table is keyed by email, so two rows with the
                // same email cannot both be stored.
                _db_1.z("CREATE TABLE IF NOT EXISTS `user_table` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `emaid` TEXT NOT NULL, `token` TEXT NOT NULL, `UID` TEXT NOT NULL, `hasAnyRegisteredDevice` INTEGER NOT NULL, `isDeviceRegistered` INTEGER NOT NULL, `openRegistrationForDevice` INTEGER NOT NULL, `idpUserId` TEXT NOT NULL, `cards` TEXT NOT NULL, PRIMARY KEY(`email`))");
                _db_1.z("CREATE TABLE IF NOT EXISTS `session_table` (`evseId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `stationId` TEXT NOT NULL, `connectorPower` TEXT, `plugType` TEXT, `street` TEXT, `addressSecondLine` TEXT, `authModes` TEXT, PRIMARY KEY(`evseId`))");
                _db_1.z("CREATE TABLE IF NOT EXISTS `prediction_table` (`placeId` TEXT NOT NULL, `primaryText` TEXT NOT NULL, `secondaryText` TEXT NOT NULL, PRIMARY KEY(`placeId`))");
                // This table is also keyed by email, independently of user_table. No table here
                // declares foreign keys, so rows in one never constrain rows in another.
                _db_1.z("CREATE TABLE IF NOT EXISTS `pending_registration_user_table` (`email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `TC_accepted_app` INTEGER NOT NULL, `DPS_accepted_app` INTEGER NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`email`))");
                _db_1.z("CREATE TABLE IF NOT EXISTS `charge_map_expiration_date_table` (`date` TEXT NOT NULL, PRIMARY KEY(`date`))");
                // AUTOINCREMENT makes SQLite issue ids that are never reused, recording the
                // highest one in sqlite_sequence. Every other table uses a TEXT key with no
                // default, which each insert must supply.
                _db_1.z("CREATE TABLE IF NOT EXISTS `charge_map_center_location_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
                _db_1.z("CREATE TABLE IF NOT EXISTS `charge_map_locations_table` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `operatorId` TEXT NOT NULL, `street` TEXT NOT NULL, `houseNum` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `isOpenTwentyfourSeven` INTEGER, `chargingWhenClosed` INTEGER, `accessibility` TEXT, `distance` REAL, `localCacheCreationDate` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds one row with a fixed id. INSERT OR REPLACE overwrites
                // that row on a rerun instead of failing on the duplicate key.
                _db_1.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db_1.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc50bff6fc2b762c3949bddc79b21579')");
            }

            // Drops the seven data tables but leaves room_master_table in place. No table has
            // foreign keys, so the drop order does not matter. The loop afterwards only checks
            // each registered callback entry with requireNonNull, which throws
            // NullPointerException on a null entry.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                final n2.a_2 _db_1 = new n2.a_2(_db);
                _db_1.z("DROP TABLE IF EXISTS `user_table`");
                _db_1.z("DROP TABLE IF EXISTS `session_table`");
                _db_1.z("DROP TABLE IF EXISTS `prediction_table`");
                _db_1.z("DROP TABLE IF EXISTS `pending_registration_user_table`");
                _db_1.z("DROP TABLE IF EXISTS `charge_map_expiration_date_table`");
                _db_1.z("DROP TABLE IF EXISTS `charge_map_center_location_table`");
                _db_1.z("DROP TABLE IF EXISTS `charge_map_locations_table`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }
            @Override
            public void c() {
                // Walks the registered callbacks with the same non-null check as dropAllTables; a
                // null list is skipped.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void e() {
            }

            // Stores _db in mDatabase and initialises invalidation tracking on it before any
            // registered callback's onOpen runs, so both are in place when callbacks receive _db.
            // Callbacks run in list order, and a null list skips them all.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                k2.c_2.a(_db);
            }

            // Checks the tables one at a time in creation order. For each, it builds the expected
            // description and compares it with the one k2.d_2.a returns for the same name from
            // _db. The first mismatch returns a result built with false and a message naming the
            // table, an entity class, and the Expected and Found texts, so later tables go
            // unchecked. Only when all seven match does it return a result built with true and no
            // message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // In each column entry, the third argument is true exactly for columns declared
                // NOT NULL in createAllTables, and the fourth is 1 only on the table's primary-key
                // column. Editing a CREATE statement therefore means editing the matching entries
                // here. Each map's capacity equals its column count: 13 for user_table.
                final HashMap<String, k2.d_2.a_2> _columnsUser = new HashMap<String, k2.d_2.a_2>(13);
                _columnsUser.put("firstName", new k2.d_2.a_2("firstName", "TEXT", true, 0, null, 1));
                _columnsUser.put("lastName", new k2.d_2.a_2("lastName", "TEXT", true, 0, null, 1));
                _columnsUser.put("email", new k2.d_2.a_2("email", "TEXT", true, 1, null, 1));
                _columnsUser.put("cardNumber", new k2.d_2.a_2("cardNumber", "TEXT", true, 0, null, 1));
                _columnsUser.put("expiryDate", new k2.d_2.a_2("expiryDate", "TEXT", true, 0, null, 1));
                _columnsUser.put("emaid", new k2.d_2.a_2("emaid", "TEXT", true, 0, null, 1));
                _columnsUser.put("token", new k2.d_2.a_2("token", "TEXT", true, 0, null, 1));
                _columnsUser.put("UID", new k2.d_2.a_2("UID", "TEXT", true, 0, null, 1));
                _columnsUser.put("hasAnyRegisteredDevice", new k2.d_2.a_2("hasAnyRegisteredDevice", "INTEGER", true, 0, null, 1));
                _columnsUser.put("isDeviceRegistered", new k2.d_2.a_2("isDeviceRegistered", "INTEGER", true, 0, null, 1));
                _columnsUser.put("openRegistrationForDevice", new k2.d_2.a_2("openRegistrationForDevice", "INTEGER", true, 0, null, 1));
                _columnsUser.put("idpUserId", new k2.d_2.a_2("idpUserId", "TEXT", true, 0, null, 1));
                _columnsUser.put("cards", new k2.d_2.a_2("cards", "TEXT", true, 0, null, 1));
                // Both sets are empty because the CREATE statement declares no foreign keys or
                // indices; every table below repeats this pattern.
                final HashSet<k2.d_2.b_2> _foreignKeysUser = new HashSet<k2.d_2.b_2>(0);
                final HashSet<k2.d_2.d_3> _indicesUser = new HashSet<k2.d_2.d_3>(0);
                final k2.d_2 _infoUser = new k2.d_2("user_table", _columnsUser, _foreignKeysUser, _indicesUser);
                final k2.d_2 _existingUser = k2.d_2.a(_db, "user_table");
                // Returns on the first differing table, so the message describes only that one,
                // even if later tables would also differ.
                if (!_infoUser.equals(_existingUser)) {
                    return new u_2.b_2(false, "user_table(com.bravania.wl.database.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, k2.d_2.a_2> _columnsSession = new HashMap<String, k2.d_2.a_2>(8);
                _columnsSession.put("evseId", new k2.d_2.a_2("evseId", "TEXT", true, 1, null, 1));
                _columnsSession.put("timestamp", new k2.d_2.a_2("timestamp", "TEXT", true, 0, null, 1));
                _columnsSession.put("stationId", new k2.d_2.a_2("stationId", "TEXT", true, 0, null, 1));
                // The last five session_table columns are declared without NOT NULL, so each
                // carries false as its third argument.
                _columnsSession.put("connectorPower", new k2.d_2.a_2("connectorPower", "TEXT", false, 0, null, 1));
                _columnsSession.put("plugType", new k2.d_2.a_2("plugType", "TEXT", false, 0, null, 1));
                _columnsSession.put("street", new k2.d_2.a_2("street", "TEXT", false, 0, null, 1));
                _columnsSession.put("addressSecondLine", new k2.d_2.a_2("addressSecondLine", "TEXT", false, 0, null, 1));
                _columnsSession.put("authModes", new k2.d_2.a_2("authModes", "TEXT", false, 0, null, 1));
                final HashSet<k2.d_2.b_2> _foreignKeysSession = new HashSet<k2.d_2.b_2>(0);
                final HashSet<k2.d_2.d_3> _indicesSession = new HashSet<k2.d_2.d_3>(0);
                final k2.d_2 _infoSession = new k2.d_2("session_table", _columnsSession, _foreignKeysSession, _indicesSession);
                final k2.d_2 _existingSession = k2.d_2.a(_db, "session_table");
                if (!_infoSession.equals(_existingSession)) {
                    return new u_2.b_2(false, "session_table(com.bravania.wl.database.TelreFenSession).\n"
                            + " Expected:\n" + _infoSession + "\n"
                            + " Found:\n" + _existingSession);
                }
                final HashMap<String, k2.d_2.a_2> _columnsPrediction = new HashMap<String, k2.d_2.a_2>(3);
                _columnsPrediction.put("placeId", new k2.d_2.a_2("placeId", "TEXT", true, 1, null, 1));
                _columnsPrediction.put("primaryText", new k2.d_2.a_2("primaryText", "TEXT", true, 0, null, 1));
                _columnsPrediction.put("secondaryText", new k2.d_2.a_2("secondaryText", "TEXT", true, 0, null, 1));
                final HashSet<k2.d_2.b_2> _foreignKeysPrediction = new HashSet<k2.d_2.b_2>(0);
                final HashSet<k2.d_2.d_3> _indicesPrediction = new HashSet<k2.d_2.d_3>(0);
                final k2.d_2 _infoPrediction = new k2.d_2("prediction_table", _columnsPrediction, _foreignKeysPrediction, _indicesPrediction);
                final k2.d_2 _existingPrediction = k2.d_2.a(_db, "prediction_table");
                if (!_infoPrediction.equals(_existingPrediction)) {
                    return new u_2.b_2(false, "prediction_table(com.bravania.wl.database.DomainAutocompletePrediction).\n"
                            + " Expected:\n" + _infoPrediction + "\n"
                            + " Found:\n" + _existingPrediction);
                }
                final HashMap<String, k2.d_2.a_2> _columnsPendingRegistrationUser = new HashMap<String, k2.d_2.a_2>(8);
                _columnsPendingRegistrationUser.put("email", new k2.d_2.a_2("email", "TEXT", true, 1, null, 1));
                _columnsPendingRegistrationUser.put("firstName", new k2.d_2.a_2("firstName", "TEXT", true, 0, null, 1));
                _columnsPendingRegistrationUser.put("lastName", new k2.d_2.a_2("lastName", "TEXT", true, 0, null, 1));
                _columnsPendingRegistrationUser.put("cardNumber", new k2.d_2.a_2("cardNumber", "TEXT", true, 0, null, 1));
                _columnsPendingRegistrationUser.put("expiryDate", new k2.d_2.a_2("expiryDate", "TEXT", true, 0, null, 1));
                _columnsPendingRegistrationUser.put("TC_accepted_app", new k2.d_2.a_2("TC_accepted_app", "INTEGER", true, 0, null, 1));
                _columnsPendingRegistrationUser.put("DPS_accepted_app", new k2.d_2.a_2("DPS_accepted_app", "INTEGER", true, 0, null, 1));
                _columnsPendingRegistrationUser.put("provider", new k2.d_2.a_2("provider", "TEXT", true, 0, null, 1));
                final HashSet<k2.d_2.b_2> _foreignKeysPendingRegistrationUser = new HashSet<k2.d_2.b_2>(0);
                final HashSet<k2.d_2.d_3> _indicesPendingRegistrationUser = new HashSet<k2.d_2.d_3>(0);
                final k2.d_2 _infoPendingRegistrationUser = new k2.d_2("pending_registration_user_table", _columnsPendingRegistrationUser, _foreignKeysPendingRegistrationUser, _indicesPendingRegistrationUser);
                final k2.d_2 _existingPendingRegistrationUser = k2.d_2.a(_db, "pending_registration_user_table");
                if (!_infoPendingRegistrationUser.equals(_existingPendingRegistrationUser)) {
                    return new u_2.b_2(false, "pending_registration_user_table(com.bravania.wl.database.PendingRegistrationUser).\n"
                            + " Expected:\n" + _infoPendingRegistrationUser + "\n"
                            + " Found:\n" + _existingPendingRegistrationUser);
                }
                final HashMap<String, k2.d_2.a_2> _columnsChargeMapExpirationDate = new HashMap<String, k2.d_2.a_2>(1);
                // The single date column is both NOT NULL and the primary key, hence true and 1.
                _columnsChargeMapExpirationDate.put("date", new k2.d_2.a_2("date", "TEXT", true, 1, null, 1));
                final HashSet<k2.d_2.b_2> _foreignKeysChargeMapExpirationDate = new HashSet<k2.d_2.b_2>(0);
                final HashSet<k2.d_2.d_3> _indicesChargeMapExpirationDate = new HashSet<k2.d_2.d_3>(0);
                final k2.d_2 _infoChargeMapExpirationDate = new k2.d_2("charge_map_expiration_date_table", _columnsChargeMapExpirationDate, _foreignKeysChargeMapExpirationDate, _indicesChargeMapExpirationDate);
                final k2.d_2 _existingChargeMapExpirationDate = k2.d_2.a(_db, "charge_map_expiration_date_table");
                if (!_infoChargeMapExpirationDate.equals(_existingChargeMapExpirationDate)) {
                    return new u_2.b_2(false, "charge_map_expiration_date_table(com.bravania.wl.database.ChargeMapExpirationDate).\n"
                            + " Expected:\n" + _infoChargeMapExpirationDate + "\n"
                            + " Found:\n" + _existingChargeMapExpirationDate);
                }
                final HashMap<String, k2.d_2.a_2> _columnsChargeMapCenterLocation = new HashMap<String, k2.d_2.a_2>(3);
                // id carries true and 1 like other key columns; the AUTOINCREMENT keyword has no
                // counterpart in this entry.
                _columnsChargeMapCenterLocation.put("id", new k2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsChargeMapCenterLocation.put("latitude", new k2.d_2.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsChargeMapCenterLocation.put("longitude", new k2.d_2.a_2("longitude", "REAL", true, 0, null, 1));
                final HashSet<k2.d_2.b_2> _foreignKeysChargeMapCenterLocation = new HashSet<k2.d_2.b_2>(0);
                final HashSet<k2.d_2.d_3> _indicesChargeMapCenterLocation = new HashSet<k2.d_2.d_3>(0);
                final k2.d_2 _infoChargeMapCenterLocation = new k2.d_2("charge_map_center_location_table", _columnsChargeMapCenterLocation, _foreignKeysChargeMapCenterLocation, _indicesChargeMapCenterLocation);
                final k2.d_2 _existingChargeMapCenterLocation = k2.d_2.a(_db, "charge_map_center_location_table");
                if (!_infoChargeMapCenterLocation.equals(_existingChargeMapCenterLocation)) {
                    return new u_2.b_2(false, "charge_map_center_location_table(com.bravania.wl.database.ChargeMapCenterLocation).\n"
                            + " Expected:\n" + _infoChargeMapCenterLocation + "\n"
                            + " Found:\n" + _existingChargeMapCenterLocation);
                }
                final HashMap<String, k2.d_2.a_2> _columnsLocationEntity = new HashMap<String, k2.d_2.a_2>(14);
                _columnsLocationEntity.put("id", new k2.d_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsLocationEntity.put("latitude", new k2.d_2.a_2("latitude", "REAL", true, 0, null, 1));
                _columnsLocationEntity.put("longitude", new k2.d_2.a_2("longitude", "REAL", true, 0, null, 1));
                _columnsLocationEntity.put("operatorId", new k2.d_2.a_2("operatorId", "TEXT", true, 0, null, 1));
                _columnsLocationEntity.put("street", new k2.d_2.a_2("street", "TEXT", true, 0, null, 1));
                _columnsLocationEntity.put("houseNum", new k2.d_2.a_2("houseNum", "TEXT", true, 0, null, 1));
                _columnsLocationEntity.put("city", new k2.d_2.a_2("city", "TEXT", true, 0, null, 1));
                _columnsLocationEntity.put("country", new k2.d_2.a_2("country", "TEXT", true, 0, null, 1));
                _columnsLocationEntity.put("postalCode", new k2.d_2.a_2("postalCode", "TEXT", true, 0, null, 1));
                // The final five columns of charge_map_locations_table are nullable and carry
                // false, unlike the nine NOT NULL columns listed before them.
                _columnsLocationEntity.put("isOpenTwentyfourSeven", new k2.d_2.a_2("isOpenTwentyfourSeven", "INTEGER", false, 0, null, 1));
                _columnsLocationEntity.put("chargingWhenClosed", new k2.d_2.a_2("chargingWhenClosed", "INTEGER", false, 0, null, 1));
                _columnsLocationEntity.put("accessibility", new k2.d_2.a_2("accessibility", "TEXT", false, 0, null, 1));
                _columnsLocationEntity.put("distance", new k2.d_2.a_2("distance", "REAL", false, 0, null, 1));
                _columnsLocationEntity.put("localCacheCreationDate", new k2.d_2.a_2("localCacheCreationDate", "TEXT", false, 0, null, 1));
                final HashSet<k2.d_2.b_2> _foreignKeysLocationEntity = new HashSet<k2.d_2.b_2>(0);
                final HashSet<k2.d_2.d_3> _indicesLocationEntity = new HashSet<k2.d_2.d_3>(0);
                final k2.d_2 _infoLocationEntity = new k2.d_2("charge_map_locations_table", _columnsLocationEntity, _foreignKeysLocationEntity, _indicesLocationEntity);
                final k2.d_2 _existingLocationEntity = k2.d_2.a(_db, "charge_map_locations_table");
                if (!_infoLocationEntity.equals(_existingLocationEntity)) {
                    return new u_2.b_2(false, "charge_map_locations_table(com.bravania.wl.database.LocationEntity).\n"
                            + " Expected:\n" + _infoLocationEntity + "\n"
                            + " Found:\n" + _existingLocationEntity);
                }
                // Reached only when all seven expected and found descriptions compared equal.
                return new u_2.b_2(true, null);
            }
        }, "fc50bff6fc2b762c3949bddc79b21579", "fbbc47e66c552d16bf9de59367c091e1");
        final Context _context = config.context;
        final String _name = config.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Hands the configuration's name and the callback object to the factory. The SQLite
        // implementation is chosen by the factory the configuration carries, not by this method.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Gives o_2 this database, empty shadow-table and view maps (no views are declared) and the
     * seven table names. A table added in createAllTables must also be added to this list.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new o_2(this, _shadowTablesMap, _viewTables, "user_table","session_table","prediction_table","pending_registration_user_table","charge_map_expiration_date_table","charge_map_center_location_table","charge_map_locations_table");
    }

    /**
     * Maps each of the seven DAO interfaces to an empty list of required type converters.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(SessionDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChargeDao.class, Collections.emptyList());
        _typeConvertersMap.put(ExpirationDateDao.class, Collections.emptyList());
        _typeConvertersMap.put(CenterLocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(ConnectorDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns a new empty set because the database declares no auto-migration specs.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Ignores the given specs and returns an empty list. Arrays.asList makes it fixed-size, so a
     * caller cannot add to it.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empties every data table but keeps the schema, unlike dropAllTables, and leaves
     * room_master_table untouched. assertNotMainThread makes a main-thread call throw before any
     * work. All DELETEs share one transaction: setTransactionSuccessful is reached only if all
     * seven succeed, and endTransaction in finally closes the transaction either way. A failure
     * partway through therefore leaves the earlier tables unchanged.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : new String[] {"user_table", "session_table", "prediction_table", "pending_registration_user_table", "charge_map_expiration_date_table", "charge_map_center_location_table", "charge_map_locations_table"}) {
                // DELETE does not reset the AUTOINCREMENT counter kept in sqlite_sequence for
                // charge_map_center_location_table. For example, after ids 1 to 5 are inserted and
                // the tables are cleared, the next insert there gets 6.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Double-checked lazy creation. The unlocked read returns at once after the first build.
     * Inside the lock, the second check stops two racing threads from each building a UserDao2, so
     * every caller gets the same instance, which is built with this database.
     */
    @Override
    public UserDao getDomainDao() {
        if (userDao != null) {
            return userDao;
        } else {
            // All seven getters lock on the database itself, so building one DAO briefly blocks
            // building any other.
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDao2(this);
                }
                return userDao;
            }
        }
    }

    @Override
    public SessionDao getPlaceDao() {
        if (placeDao != null) {
            return placeDao;
        } else {
            synchronized(this) {
                if(placeDao == null) {
                    placeDao = new SessionDaoImpl(this);
                }
                return placeDao;
            }
        }
    }

    @Override
    public ChargeDao getChargeDao() {
        if (predictionDao != null) {
            return predictionDao;
        } else {
            synchronized(this) {
                if(predictionDao == null) {
                    predictionDao = new ChargeDaoImpl(this);
                }
                return predictionDao;
            }
        }
    }

    @Override
    public ExpirationDateDao getEvseDao() {
        if (pendingRegistrationDao != null) {
            return pendingRegistrationDao;
        } else {
            synchronized(this) {
                if(pendingRegistrationDao == null) {
                    pendingRegistrationDao = new ExpirationDateDaoImpl(this);
                }
                return pendingRegistrationDao;
            }
        }
    }

    @Override
    public CenterLocationDao getChargeMapDao() {
        if (chargeMapCenterLocationDao != null) {
            return chargeMapCenterLocationDao;
        } else {
            synchronized(this) {
                if(chargeMapCenterLocationDao == null) {
                    chargeMapCenterLocationDao = new CenterLocationDaoImpl(this);
                }
                return chargeMapCenterLocationDao;
            }
        }
    }

    @Override
    public LocationDao getCardDao() {
        if (chargeMapExpirationDateDao != null) {
            return chargeMapExpirationDateDao;
        } else {
            synchronized(this) {
                if(chargeMapExpirationDateDao == null) {
                    chargeMapExpirationDateDao = new LocationDaoImpl(this);
                }
                return chargeMapExpirationDateDao;
            }
        }
    }

    @Override
    public ConnectorDao getConnectorDao() {
        if (chargeMapLocationDao != null) {
            return chargeMapLocationDao;
        } else {
            synchronized(this) {
                if(chargeMapLocationDao == null) {
                    chargeMapLocationDao = new ConnectorDaoImpl(this);
                }
                return chargeMapLocationDao;
            }
        }
    }
}
