/*
 * Maps WiFiData objects to and from the `WiFiData` SQLite table through a Room database, covering
 * insert, update, delete by id, delete all, list all and find by id. The constructor builds four
 * reusable statement holders, each holding one SQL string. Each write method runs its statement
 * inside a transaction on the shared database: begun, marked successful, then ended. The two read
 * methods run a one-off query and copy each cursor row into a new WiFiData. The insert, update and
 * both read paths list the same eighteen columns in the same order, from id through geoTag, so a
 * new entity column must be added to all four together.
 */
package com.zenmemex.android.module_base.model.wifi;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calls such as insert and handle on them would
 * raise unchecked warnings, which this annotation silences.
 */
@SuppressWarnings("unchecked")
public class WiFiDataDao_Impl implements WiFiDataDao {
  /**
   * Every statement holder below is built on this database, and every transaction and query in the
   * methods goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement; its insert call binds one WiFiData and executes it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWiFiData;

  /**
   * Holds the update statement; its handle call binds one WiFiData, executes, and returns how many
   * rows changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWiFiData;

  /**
   * Reused across calls: each call acquires a statement and must release it afterwards so the next
   * call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWiFiDataById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWiFiData;

  /**
   * No SQL runs while constructing; each holder only supplies its SQL text through createQuery
   * when the library prepares the statement.
   */
  public WiFiDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWiFiData = new EntityInsertionAdapter<WiFiData>(__db) {
      @Override
      public String createQuery() {
        // The eighteen placeholders are numbered 1 to 18 in the order the columns are listed,
        // which the bind indexes below rely on; OR REPLACE means a new row that conflicts with an
        // existing row on a unique key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `WiFiData`(`id`,`venue`,`venueDesc`,`lat`,`lng`,`username`,`password`,`provider_type`,`wifi_type`,`created_by`,`ssid`,`mac`,`ip`,`signal_level`,`frequency`,`link_speed`,`security`,`geoTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiData value) {
        // The id is the only field bound as a number; every other field is bound as text,
        // including lat, lng, signal level, frequency and link speed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenue());
        }
        if (value.getVenueDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVenueDesc());
        }
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProviderType());
        }
        if (value.getWifiType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWifiType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedBy());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSsid());
        }
        if (value.getMac() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMac());
        }
        if (value.getIp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIp());
        }
        if (value.getSignalLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignalLevel());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrequency());
        }
        if (value.getLinkSpeed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLinkSpeed());
        }
        if (value.getSecurity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecurity());
        }
        // geoTag takes placeholder 18, the last one in the column list.
        if (value.getGeoTag() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGeoTag());
        }
      }
    };
    this.__updateAdapterOfWiFiData = new EntityDeletionOrUpdateAdapter<WiFiData>(__db) {
      @Override
      public String createQuery() {
        // Sets all eighteen columns and matches the row through a nineteenth placeholder on id; OR
        // ABORT makes a constraint conflict undo this statement and raise an error, while an id
        // that matches no row changes nothing.
        return "UPDATE OR ABORT `WiFiData` SET `id` = ?,`venue` = ?,`venueDesc` = ?,`lat` = ?,`lng` = ?,`username` = ?,`password` = ?,`provider_type` = ?,`wifi_type` = ?,`created_by` = ?,`ssid` = ?,`mac` = ?,`ip` = ?,`signal_level` = ?,`frequency` = ?,`link_speed` = ?,`security` = ?,`geoTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WiFiData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenue());
        }
        if (value.getVenueDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVenueDesc());
        }
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getProviderType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProviderType());
        }
        if (value.getWifiType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWifiType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedBy());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSsid());
        }
        if (value.getMac() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMac());
        }
        if (value.getIp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIp());
        }
        if (value.getSignalLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignalLevel());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrequency());
        }
        if (value.getLinkSpeed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLinkSpeed());
        }
        if (value.getSecurity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecurity());
        }
        if (value.getGeoTag() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGeoTag());
        }
        // With a null id the clause becomes `id = NULL`, which is never true in SQL, so no row is
        // updated and handle yields 0.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteWiFiDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound by deleteWiFiDataById on each call.
        final String _query = "DELETE FROM WiFiData WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWiFiData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM WiFiData";
        return _query;
      }
    };
  }

  @Override
  public void insertWiFiData(WiFiData wifiData) {
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, saving an object whose id already exists overwrites that row rather
      // than adding a second one.
      __insertionAdapterOfWiFiData.insert(wifiData);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure; it commits only when the transaction was marked
      // successful, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public int updateWiFiData(WiFiData wiFiData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all nineteen placeholders and executes; the count is added to a total that
      // starts at 0.
      _total +=__updateAdapterOfWiFiData.handle(wiFiData);
      __db.setTransactionSuccessful();
      // Returning inside the try still runs the finally block, so the transaction is ended and
      // committed before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteWiFiDataById(String wifiDataId) {
    // Acquired before the transaction begins and released in the finally block, so the shared
    // statement is given back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWiFiDataById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as NULL, and `id = NULL` matches no row, so the method returns 0.
      if (wifiDataId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wifiDataId);
      }
      // executeUpdateDelete returns the count of rows the DELETE removed, for example 1 for an
      // existing id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement is not reused while this
      // call's transaction is still open.
      __preparedStmtOfDeleteWiFiDataById.release(_stmt);
    }
  }

  @Override
  public void deleteAllWiFiData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWiFiData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWiFiData.release(_stmt);
    }
  }

  @Override
  public List<WiFiData> getAllWiFiData() {
    final String _sql = "SELECT * FROM WiFiData";
    // The query has no placeholders, so it is acquired with an argument count of 0; the query
    // object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop, rather than per row;
      // getColumnIndexOrThrow throws if a column is missing, so a schema that lacks one fails
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
      final int _cursorIndexOfVenueDesc = _cursor.getColumnIndexOrThrow("venueDesc");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfProviderType = _cursor.getColumnIndexOrThrow("provider_type");
      final int _cursorIndexOfWifiType = _cursor.getColumnIndexOrThrow("wifi_type");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfIp = _cursor.getColumnIndexOrThrow("ip");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signal_level");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("link_speed");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfGeoTag = _cursor.getColumnIndexOrThrow("geoTag");
      // The list is sized to the cursor's row count, so adding every row needs no resizing.
      final List<WiFiData> _result = new ArrayList<WiFiData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WiFiData _item;
        final Long _tmpId;
        // getLong returns a primitive and cannot yield null, so a NULL id has to be detected first
        // to keep it null in the object instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpVenue;
        _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        final String _tmpVenueDesc;
        _tmpVenueDesc = _cursor.getString(_cursorIndexOfVenueDesc);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpWifiType;
        _tmpWifiType = _cursor.getString(_cursorIndexOfWifiType);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpSsid;
        _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpFrequency;
        _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpGeoTag;
        _tmpGeoTag = _cursor.getString(_cursorIndexOfGeoTag);
        // All seventeen values after the id are Strings, so passing them in the wrong order would
        // still compile and silently swap fields; this order must follow the WiFiData
        // constructor's parameters.
        _item = new WiFiData(_tmpId,_tmpVenue,_tmpVenueDesc,_tmpLat,_tmpLng,_tmpUsername,_tmpPassword,_tmpProviderType,_tmpWifiType,_tmpCreatedBy,_tmpSsid,_tmpMac,_tmpIp,_tmpSignalLevel,_tmpFrequency,_tmpLinkSpeed,_tmpSecurity,_tmpGeoTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WiFiData getWiFiDataById(String taskId) {
    final String _sql = "SELECT * FROM WiFiData WHERE id = ?";
    // One placeholder, so the query is acquired with an argument count of 1 before binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL; since `id = NULL` matches nothing, the method then returns
    // null.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVenue = _cursor.getColumnIndexOrThrow("venue");
      final int _cursorIndexOfVenueDesc = _cursor.getColumnIndexOrThrow("venueDesc");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfProviderType = _cursor.getColumnIndexOrThrow("provider_type");
      final int _cursorIndexOfWifiType = _cursor.getColumnIndexOrThrow("wifi_type");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfIp = _cursor.getColumnIndexOrThrow("ip");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signal_level");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("link_speed");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfGeoTag = _cursor.getColumnIndexOrThrow("geoTag");
      final WiFiData _result;
      // moveToFirst returns false when the query found no rows; when rows exist, only the first is
      // read and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpVenue;
        _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
        final String _tmpVenueDesc;
        _tmpVenueDesc = _cursor.getString(_cursorIndexOfVenueDesc);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpProviderType;
        _tmpProviderType = _cursor.getString(_cursorIndexOfProviderType);
        final String _tmpWifiType;
        _tmpWifiType = _cursor.getString(_cursorIndexOfWifiType);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpSsid;
        _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpFrequency;
        _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpGeoTag;
        _tmpGeoTag = _cursor.getString(_cursorIndexOfGeoTag);
        _result = new WiFiData(_tmpId,_tmpVenue,_tmpVenueDesc,_tmpLat,_tmpLng,_tmpUsername,_tmpPassword,_tmpProviderType,_tmpWifiType,_tmpCreatedBy,_tmpSsid,_tmpMac,_tmpIp,_tmpSignalLevel,_tmpFrequency,_tmpLinkSpeed,_tmpSecurity,_tmpGeoTag);
      } else {
        // No matching row is reported as a null result rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor is closed, on both the found and the
      // not-found path.
      _statement.release();
    }
  }
}
