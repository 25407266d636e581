/*
 * Sets up the local SQLite store through Room. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops and checks the tables, and its onOpen hook passes the live connection to
 * the invalidation tracker built by createInvalidationTracker. clearAllTables empties the ten
 * tables in one transaction and then compacts the file. Each DAO getter builds its implementation
 * only when first asked, with double-checked locking on this instance, and hands it this database.
 */
package com.zenmemex.android.module_base;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthDao;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthDao_Impl;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao_Impl;
import com.zenmemex.android.module_base.model.geofencing.GeofenceDao;
import com.zenmemex.android.module_base.model.geofencing.GeofenceDao_Impl;
import com.zenmemex.android.module_base.model.location.TrackRecordDao;
import com.zenmemex.android.module_base.model.location.TrackRecordDao_Impl;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkDao;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkDao_Impl;
import com.zenmemex.android.module_base.model.networks.NetworkDao;
import com.zenmemex.android.module_base.model.networks.NetworkDao_Impl;
import com.zenmemex.android.module_base.model.purchase.PurchaseDao;
import com.zenmemex.android.module_base.model.purchase.PurchaseDao_Impl;
import com.zenmemex.android.module_base.model.server.ServerDao;
import com.zenmemex.android.module_base.model.server.ServerDao_Impl;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.zenmemex.android.module_base.model.ssid.SSIDDao_Impl;
import com.zenmemex.android.module_base.model.wifi.WiFiDataDao;
import com.zenmemex.android.module_base.model.wifi.WiFiDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind ChurDatabase; callers obtain DAOs here instead of constructing the
 * _Impl classes, so every DAO shares this instance's open helper and invalidation tracker.
 */
public class ChurDatabase_Impl extends ChurDatabase {
  /**
   * Cached DAO, null until the first wifiDataDao call; volatile so a thread reading outside the
   * lock sees a fully built instance. Each DAO field below follows the same rule with its own
   * getter.
   */
  private volatile WiFiDataDao _wiFiDataDao;

  private volatile SSIDDao _sSIDDao;

  private volatile TrackRecordDao _trackRecordDao;

  private volatile GeofenceDao _geofenceDao;

  private volatile NetworkDao _networkDao;

  private volatile MyNetworkDao _myNetworkDao;

  private volatile PurchaseDao _purchaseDao;

  private volatile ConnectionHealthDao _connectionHealthDao;

  private volatile ConnectionInformationDao _connectionInformationDao;

  private volatile ServerDao _serverDao;

  /**
   * Called by Room when the database is initialised; the returned helper is what getOpenHelper
   * later yields, so clearAllTables and onOpen depend on it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 12. Any change to the tables below needs a higher number plus a migration or
    // destructive fallback in the configuration. Otherwise existing installs keep the old layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs on a fresh file and after dropAllTables; IF NOT EXISTS makes a repeated call
      // harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns are TEXT even for lat, lng and signal values, so those rows hold strings and
        // numeric ordering or comparison is textual unless the caller converts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WiFiData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venue` TEXT, `venueDesc` TEXT, `lat` TEXT, `lng` TEXT, `username` TEXT, `password` TEXT, `provider_type` TEXT, `wifi_type` TEXT, `created_by` TEXT, `ssid` TEXT, `mac` TEXT, `ip` TEXT, `signal_level` TEXT, `frequency` TEXT, `link_speed` TEXT, `security` TEXT, `geoTag` TEXT)");
        // COLLATE NOCASE on name makes SQLite comparisons on that column ignore letter case, so a
        // lookup for "Cafe" also matches "CAFE".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SSID` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT COLLATE NOCASE, `ap` TEXT, `networkSpeed` TEXT, `downloadLimit` TEXT, `timeLimitStart` TEXT, `timeLimitEnd` TEXT, `security` TEXT, `password` TEXT, `lat` TEXT, `lng` TEXT, `mac` TEXT, `location` TEXT, `networkId` TEXT, `linkSpeed` TEXT, `signalLevel` TEXT, `ratingAverae` TEXT, `ratingNumber` TEXT, `venueName` TEXT, `venueType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userID` TEXT, `lat` TEXT, `lng` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Geofence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `networkId` TEXT, `tag` TEXT, `lat` TEXT, `lng` TEXT, `radius` TEXT)");
        // nId is the row key while networkId is a separate NOT NULL integer with no uniqueness
        // constraint, so two rows may share one networkId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Network` (`nId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `networkId` INTEGER NOT NULL, `name` TEXT, `lat` TEXT, `lng` TEXT)");
        // The key is the text name, so a second row with an equal name conflicts with the first;
        // what happens then is decided by the DAO's insert strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyNetworkModel` (`name` TEXT NOT NULL, `location` TEXT, `id` TEXT, `lat` TEXT, `lng` TEXT, `personal` TEXT, `owner_business` TEXT, `owner_personal` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`name`))");
        // Here id lacks NOT NULL, so an entity may carry a null id and SQLite assigns the next
        // value on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `productId` INTEGER, `startTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionHealth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `ssid` TEXT, `mac` TEXT, `success` INTEGER NOT NULL, `error` INTEGER NOT NULL, `fault` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsageStatistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ssid` TEXT, `mac` TEXT, `connectionStartTime` INTEGER NOT NULL, `connectionEndTime` INTEGER NOT NULL, `dataUpload` INTEGER NOT NULL, `dataDownload` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Server` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `country` TEXT, `host` TEXT, `ping` TEXT)");
        // Holds the schema identity hash that RoomOpenHelper reads back on later opens to confirm
        // the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, overwriting the hash if the
        // table was recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8b7bd61925aebf6131841118c56bcc3a\")");
      }

      // Removes the ten app tables but not room_master_table; createAllTables then overwrites its
      // single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WiFiData`");
        _db.execSQL("DROP TABLE IF EXISTS `SSID`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `Geofence`");
        _db.execSQL("DROP TABLE IF EXISTS `Network`");
        _db.execSQL("DROP TABLE IF EXISTS `MyNetworkModel`");
        _db.execSQL("DROP TABLE IF EXISTS `Purchase`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionHealth`");
        _db.execSQL("DROP TABLE IF EXISTS `UsageStatistics`");
        _db.execSQL("DROP TABLE IF EXISTS `Server`");
      }

      // Invoked once after the tables are first created; user callbacks run in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, not only the first.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker and callbacks run, because they may query
        // through the database object.
        mDatabase = _db;
        // Prepares change tracking on this connection before callbacks run, so observers
        // registered from a callback are already wired.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration: for each table checked, the expected shape is built by hand and
      // compared with what TableInfo.read finds in the file; any difference aborts with both
      // shapes in the message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity equals the column count, 18 here, so filling the map needs no resize.
        final HashMap<String, TableInfo.Column> _columnsWiFiData = new HashMap<String, TableInfo.Column>(18);
        // Arguments are name, declared type, not-null flag and primary-key position; 1 marks the
        // first key column, 0 a column outside the key.
        _columnsWiFiData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWiFiData.put("venue", new TableInfo.Column("venue", "TEXT", false, 0));
        _columnsWiFiData.put("venueDesc", new TableInfo.Column("venueDesc", "TEXT", false, 0));
        _columnsWiFiData.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsWiFiData.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsWiFiData.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsWiFiData.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsWiFiData.put("provider_type", new TableInfo.Column("provider_type", "TEXT", false, 0));
        _columnsWiFiData.put("wifi_type", new TableInfo.Column("wifi_type", "TEXT", false, 0));
        _columnsWiFiData.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsWiFiData.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0));
        _columnsWiFiData.put("mac", new TableInfo.Column("mac", "TEXT", false, 0));
        _columnsWiFiData.put("ip", new TableInfo.Column("ip", "TEXT", false, 0));
        _columnsWiFiData.put("signal_level", new TableInfo.Column("signal_level", "TEXT", false, 0));
        _columnsWiFiData.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0));
        _columnsWiFiData.put("link_speed", new TableInfo.Column("link_speed", "TEXT", false, 0));
        _columnsWiFiData.put("security", new TableInfo.Column("security", "TEXT", false, 0));
        _columnsWiFiData.put("geoTag", new TableInfo.Column("geoTag", "TEXT", false, 0));
        // Empty sets mean the table must have no foreign keys and no indices, otherwise the
        // comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWiFiData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWiFiData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWiFiData = new TableInfo("WiFiData", _columnsWiFiData, _foreignKeysWiFiData, _indicesWiFiData);
        // Reads the live table's columns, foreign keys and indices from the migrated file.
        final TableInfo _existingWiFiData = TableInfo.read(_db, "WiFiData");
        // Any mismatch in type, nullability or key position, such as id declared TEXT instead of
        // INTEGER, makes equals return false and stops the open.
        if (! _infoWiFiData.equals(_existingWiFiData)) {
          throw new IllegalStateException("Migration didn't properly handle WiFiData(com.zenmemex.android.module_base.model.wifi.WiFiData).\n"
                  + " Expected:\n" + _infoWiFiData + "\n"
                  + " Found:\n" + _existingWiFiData);
        }
        // SSID's expected shape: 20 columns, only id in the key; the NOCASE collation on name is
        // not part of this column description.
        final HashMap<String, TableInfo.Column> _columnsSSID = new HashMap<String, TableInfo.Column>(20);
        _columnsSSID.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSSID.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSSID.put("ap", new TableInfo.Column("ap", "TEXT", false, 0));
        _columnsSSID.put("networkSpeed", new TableInfo.Column("networkSpeed", "TEXT", false, 0));
        _columnsSSID.put("downloadLimit", new TableInfo.Column("downloadLimit", "TEXT", false, 0));
        _columnsSSID.put("timeLimitStart", new TableInfo.Column("timeLimitStart", "TEXT", false, 0));
        _columnsSSID.put("timeLimitEnd", new TableInfo.Column("timeLimitEnd", "TEXT", false, 0));
        _columnsSSID.put("security", new TableInfo.Column("security", "TEXT", false, 0));
        _columnsSSID.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsSSID.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsSSID.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsSSID.put("mac", new TableInfo.Column("mac", "TEXT", false, 0));
        _columnsSSID.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsSSID.put("networkId", new TableInfo.Column("networkId", "TEXT", false, 0));
        _columnsSSID.put("linkSpeed", new TableInfo.Column("linkSpeed", "TEXT", false, 0));
        _columnsSSID.put("signalLevel", new TableInfo.Column("signalLevel", "TEXT", false, 0));
        _columnsSSID.put("ratingAverae", new TableInfo.Column("ratingAverae", "TEXT", false, 0));
        _columnsSSID.put("ratingNumber", new TableInfo.Column("ratingNumber", "TEXT", false, 0));
        _columnsSSID.put("venueName", new TableInfo.Column("venueName", "TEXT", false, 0));
        _columnsSSID.put("venueType", new TableInfo.Column("venueType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSID = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSSID = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSSID = new TableInfo("SSID", _columnsSSID, _foreignKeysSSID, _indicesSSID);
        final TableInfo _existingSSID = TableInfo.read(_db, "SSID");
        if (! _infoSSID.equals(_existingSSID)) {
          throw new IllegalStateException("Migration didn't properly handle SSID(com.zenmemex.android.module_base.model.ssid.SSID).\n"
                  + " Expected:\n" + _infoSSID + "\n"
                  + " Found:\n" + _existingSSID);
        }
        // Expected shape of TrackRecord: id plus five nullable TEXT columns, no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsTrackRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsTrackRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTrackRecord.put("userID", new TableInfo.Column("userID", "TEXT", false, 0));
        _columnsTrackRecord.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsTrackRecord.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsTrackRecord.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsTrackRecord.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackRecord = new TableInfo("TrackRecord", _columnsTrackRecord, _foreignKeysTrackRecord, _indicesTrackRecord);
        final TableInfo _existingTrackRecord = TableInfo.read(_db, "TrackRecord");
        if (! _infoTrackRecord.equals(_existingTrackRecord)) {
          throw new IllegalStateException("Migration didn't properly handle TrackRecord(com.zenmemex.android.module_base.model.location.TrackRecord).\n"
                  + " Expected:\n" + _infoTrackRecord + "\n"
                  + " Found:\n" + _existingTrackRecord);
        }
        // Expected shape of Geofence; radius is recorded as TEXT just as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsGeofence = new HashMap<String, TableInfo.Column>(6);
        _columnsGeofence.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGeofence.put("networkId", new TableInfo.Column("networkId", "TEXT", false, 0));
        _columnsGeofence.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsGeofence.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsGeofence.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsGeofence.put("radius", new TableInfo.Column("radius", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofence = new TableInfo("Geofence", _columnsGeofence, _foreignKeysGeofence, _indicesGeofence);
        final TableInfo _existingGeofence = TableInfo.read(_db, "Geofence");
        if (! _infoGeofence.equals(_existingGeofence)) {
          throw new IllegalStateException("Migration didn't properly handle Geofence(com.zenmemex.android.module_base.model.geofencing.Geofence).\n"
                  + " Expected:\n" + _infoGeofence + "\n"
                  + " Found:\n" + _existingGeofence);
        }
        // Network's key column is nId, not networkId.
        final HashMap<String, TableInfo.Column> _columnsNetwork = new HashMap<String, TableInfo.Column>(5);
        _columnsNetwork.put("nId", new TableInfo.Column("nId", "INTEGER", true, 1));
        // Not-null flag true matches the NOT NULL in createAllTables; a migration that leaves
        // networkId nullable fails here.
        _columnsNetwork.put("networkId", new TableInfo.Column("networkId", "INTEGER", true, 0));
        _columnsNetwork.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsNetwork.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsNetwork.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetwork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetwork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetwork = new TableInfo("Network", _columnsNetwork, _foreignKeysNetwork, _indicesNetwork);
        final TableInfo _existingNetwork = TableInfo.read(_db, "Network");
        if (! _infoNetwork.equals(_existingNetwork)) {
          throw new IllegalStateException("Migration didn't properly handle Network(com.zenmemex.android.module_base.model.networks.Network).\n"
                  + " Expected:\n" + _infoNetwork + "\n"
                  + " Found:\n" + _existingNetwork);
        }
        // Expected shape of MyNetworkModel, the only table in this check keyed by a TEXT column.
        final HashMap<String, TableInfo.Column> _columnsMyNetworkModel = new HashMap<String, TableInfo.Column>(10);
        // name is both not-null and key position 1, matching PRIMARY KEY(`name`) with NOT NULL.
        _columnsMyNetworkModel.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        _columnsMyNetworkModel.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsMyNetworkModel.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsMyNetworkModel.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsMyNetworkModel.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsMyNetworkModel.put("personal", new TableInfo.Column("personal", "TEXT", false, 0));
        _columnsMyNetworkModel.put("owner_business", new TableInfo.Column("owner_business", "TEXT", false, 0));
        _columnsMyNetworkModel.put("owner_personal", new TableInfo.Column("owner_personal", "INTEGER", false, 0));
        _columnsMyNetworkModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsMyNetworkModel.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyNetworkModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyNetworkModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyNetworkModel = new TableInfo("MyNetworkModel", _columnsMyNetworkModel, _foreignKeysMyNetworkModel, _indicesMyNetworkModel);
        final TableInfo _existingMyNetworkModel = TableInfo.read(_db, "MyNetworkModel");
        if (! _infoMyNetworkModel.equals(_existingMyNetworkModel)) {
          throw new IllegalStateException("Migration didn't properly handle MyNetworkModel(com.zenmemex.android.module_base.model.mynetwork.MyNetworkModel).\n"
                  + " Expected:\n" + _infoMyNetworkModel + "\n"
                  + " Found:\n" + _existingMyNetworkModel);
        }
      }
    }, "8b7bd61925aebf6131841118c56bcc3a", "87c698534474388c6408d51b787f78d4");
    // The file name and context come from the builder configuration; a null name yields an
    // in-memory database under the SQLite helper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete SQLite helper; this method only
    // supplies the callback and name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room calls this while setting up the database; the tracker only knows the tables named here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Changes in a table missing from this list are not reported to observers, so a new table must
    // be added here as well as in createAllTables.
    return new InvalidationTracker(this, "WiFiData","SSID","TrackRecord","Geofence","Network","MyNetworkModel","Purchase","ConnectionHealth","UsageStatistics","Server");
  }

  /**
   * Deletes every row but keeps tables and the schema hash, so the next open needs no migration.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM block on
    // disk I/O.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; the first call may trigger the open callbacks
    // above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the ten deletes all-or-nothing; if any throws,
      // setTransactionSuccessful is skipped and endTransaction rolls them back.
      super.beginTransaction();
      // A plain DELETE leaves SQLite's AUTOINCREMENT counter in place, so if the highest id was
      // 40, the next inserted row gets 41, not 1.
      _db.execSQL("DELETE FROM `WiFiData`");
      _db.execSQL("DELETE FROM `SSID`");
      _db.execSQL("DELETE FROM `TrackRecord`");
      _db.execSQL("DELETE FROM `Geofence`");
      _db.execSQL("DELETE FROM `Network`");
      _db.execSQL("DELETE FROM `MyNetworkModel`");
      _db.execSQL("DELETE FROM `Purchase`");
      _db.execSQL("DELETE FROM `ConnectionHealth`");
      _db.execSQL("DELETE FROM `UsageStatistics`");
      _db.execSQL("DELETE FROM `Server`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure too, so the transaction is always closed before the maintenance steps.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file, so the freed pages are
      // visible to VACUUM; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, which still holds when clearAllTables is
      // called from within a caller's outer transaction; in that case compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read serves the common case, and the second null test
   * inside the lock keeps two racing threads from each building a DAO. The getters below use the
   * same pattern.
   */
  @Override
  public WiFiDataDao wifiDataDao() {
    if (_wiFiDataDao != null) {
      return _wiFiDataDao;
    } else {
      // All getters lock this same instance, so building one DAO briefly blocks a first call to
      // another.
      synchronized(this) {
        if(_wiFiDataDao == null) {
          _wiFiDataDao = new WiFiDataDao_Impl(this);
        }
        return _wiFiDataDao;
      }
    }
  }

  @Override
  public SSIDDao ssidDao() {
    if (_sSIDDao != null) {
      return _sSIDDao;
    } else {
      synchronized(this) {
        if(_sSIDDao == null) {
          _sSIDDao = new SSIDDao_Impl(this);
        }
        return _sSIDDao;
      }
    }
  }

  @Override
  public TrackRecordDao trackRecordDao() {
    if (_trackRecordDao != null) {
      return _trackRecordDao;
    } else {
      synchronized(this) {
        if(_trackRecordDao == null) {
          _trackRecordDao = new TrackRecordDao_Impl(this);
        }
        return _trackRecordDao;
      }
    }
  }

  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao_Impl(this);
        }
        return _geofenceDao;
      }
    }
  }

  @Override
  public NetworkDao networkDao() {
    if (_networkDao != null) {
      return _networkDao;
    } else {
      synchronized(this) {
        if(_networkDao == null) {
          _networkDao = new NetworkDao_Impl(this);
        }
        return _networkDao;
      }
    }
  }

  /**
   * Same lazy pattern; this DAO, like the ones after it, is exposed under a get-prefixed name.
   */
  @Override
  public MyNetworkDao getMyNetworkDao() {
    if (_myNetworkDao != null) {
      return _myNetworkDao;
    } else {
      synchronized(this) {
        if(_myNetworkDao == null) {
          _myNetworkDao = new MyNetworkDao_Impl(this);
        }
        return _myNetworkDao;
      }
    }
  }

  @Override
  public PurchaseDao getPurchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  @Override
  public ConnectionHealthDao getConnectionHealthDao() {
    if (_connectionHealthDao != null) {
      return _connectionHealthDao;
    } else {
      synchronized(this) {
        if(_connectionHealthDao == null) {
          _connectionHealthDao = new ConnectionHealthDao_Impl(this);
        }
        return _connectionHealthDao;
      }
    }
  }

  /**
   * The name speaks of usage statistics, but the object returned is the ConnectionInformationDao
   * implementation cached in _connectionInformationDao.
   */
  @Override
  public ConnectionInformationDao getUsageStatisticsDao() {
    if (_connectionInformationDao != null) {
      return _connectionInformationDao;
    } else {
      synchronized(this) {
        if(_connectionInformationDao == null) {
          _connectionInformationDao = new ConnectionInformationDao_Impl(this);
        }
        return _connectionInformationDao;
      }
    }
  }

  /**
   * Last lazy getter, for ServerDao, built at most once per database instance.
   */
  @Override
  public ServerDao serverDao() {
    if (_serverDao != null) {
      return _serverDao;
    } else {
      synchronized(this) {
        if(_serverDao == null) {
          _serverDao = new ServerDao_Impl(this);
        }
        return _serverDao;
      }
    }
  }
}
