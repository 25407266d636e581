/*
 * Maps rows of a Room-managed SQLite table named SSID to and from SSID objects, implementing
 * SSIDDao. The constructor wraps the given RoomDatabase in one insert adapter, one update adapter
 * and three shared delete statements. Each write method runs one of them inside a
 * beginTransaction/setTransactionSuccessful/endTransaction bracket, so a thrown exception rolls
 * the change back. The four read methods bind a pooled RoomSQLiteQuery, run it, and turn cursor
 * rows into new SSID objects through the same twenty-column mapping, closing the cursor and
 * releasing the query in finally. Column names, the placeholder order in each SQL string and the
 * bind indexes must stay in step.
 */
package com.zenmemex.android.module_base.model.ssid;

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
 * Silences the unchecked warnings from the raw adapter field types below, which the constructor
 * assigns parameterized SSID subclasses.
 */
@SuppressWarnings("unchecked")
public class SSIDDao_Impl implements SSIDDao {
  /**
   * Database that every statement and query runs against; it also supplies the transaction bracket
   * used by each write method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder, shared by insertSSID and insertSSIDs.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSSID;

  /**
   * Holds the UPDATE statement keyed on id; its handle call returns the count of rows changed,
   * which updateSSID passes back.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSSID;

  /**
   * Shared statements are reused across calls: each user acquires one and must release it
   * afterwards so the next call can take the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSSIDById;

  /**
   * Deletes every row and has no parameters to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSSID;

  /**
   * Matches on name and password together, so a row is deleted only when both stored values equal
   * the given ones.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSSIDByName;

  /**
   * Stores the database and wraps each SQL string in its adapter or shared statement; the SQL text
   * is fetched through createQuery when a statement is needed.
   */
  public SSIDDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes whole SSID objects: insert(entity) and insert(list) acquire this statement, call
    // bind, execute it once per entity and release it.
    this.__insertionAdapterOfSSID = new EntityInsertionAdapter<SSID>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders; placeholder n is filled by the bind call with
        // index n below, so adding a column means changing this list, bind, the update query and
        // every cursor mapping together. OR REPLACE makes an insert that hits a unique or
        // primary-key conflict replace the existing row instead of failing.
        return "INSERT OR REPLACE INTO `SSID`(`id`,`name`,`ap`,`networkSpeed`,`downloadLimit`,`timeLimitStart`,`timeLimitEnd`,`security`,`password`,`lat`,`lng`,`mac`,`location`,`networkId`,`linkSpeed`,`signalLevel`,`ratingAverae`,`ratingNumber`,`venueName`,`venueType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every field is nullable: a null getter result binds SQL NULL; otherwise id goes in as an
      // integer through bindLong and the other nineteen fields as text, so lat and lng are stored
      // as strings such as "52.5".
      @Override
      public void bind(SupportSQLiteStatement stmt, SSID value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // getId yields a Long that is unboxed only after the null check above, so a missing id
          // cannot raise a NullPointerException here.
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAp());
        }
        if (value.getNetworkSpeed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkSpeed());
        }
        if (value.getDownloadLimit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadLimit());
        }
        if (value.getTimeLimitStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeLimitStart());
        }
        if (value.getTimeLimitEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeLimitEnd());
        }
        if (value.getSecurity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSecurity());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getLat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLng());
        }
        if (value.getMac() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMac());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocation());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNetworkId());
        }
        if (value.getLinkSpeed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLinkSpeed());
        }
        if (value.getSignalLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSignalLevel());
        }
        if (value.getRatingAverae() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRatingAverae());
        }
        if (value.getRatingNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRatingNumber());
        }
        if (value.getVenueName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVenueName());
        }
        if (value.getVenueType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVenueType());
        }
      }
    };
    // Rewrites one stored row from an SSID object; handle binds the entity, executes the statement
    // and returns the number of rows changed.
    this.__updateAdapterOfSSID = new EntityDeletionOrUpdateAdapter<SSID>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, which also leaves
        // the transaction in updateSSID unsuccessful, so it rolls back. The row is located by id
        // through the twenty-first placeholder.
        return "UPDATE OR ABORT `SSID` SET `id` = ?,`name` = ?,`ap` = ?,`networkSpeed` = ?,`downloadLimit` = ?,`timeLimitStart` = ?,`timeLimitEnd` = ?,`security` = ?,`password` = ?,`lat` = ?,`lng` = ?,`mac` = ?,`location` = ?,`networkId` = ?,`linkSpeed` = ?,`signalLevel` = ?,`ratingAverae` = ?,`ratingNumber` = ?,`venueName` = ?,`venueType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSID value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAp());
        }
        if (value.getNetworkSpeed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkSpeed());
        }
        if (value.getDownloadLimit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownloadLimit());
        }
        if (value.getTimeLimitStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeLimitStart());
        }
        if (value.getTimeLimitEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeLimitEnd());
        }
        if (value.getSecurity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSecurity());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getLat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLng());
        }
        if (value.getMac() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMac());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocation());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNetworkId());
        }
        if (value.getLinkSpeed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLinkSpeed());
        }
        if (value.getSignalLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSignalLevel());
        }
        if (value.getRatingAverae() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRatingAverae());
        }
        if (value.getRatingNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRatingNumber());
        }
        if (value.getVenueName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVenueName());
        }
        if (value.getVenueType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVenueType());
        }
        // Index 21 feeds the WHERE clause with the same id bound at index 1, so the row is found
        // by its current id and its id stays unchanged. A null id gives WHERE id = NULL, which
        // matches no row, so the update reports 0.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
      }
    };
    // Deletes by id; the single parameter is bound as text at call time in deleteSSIDById.
    this.__preparedStmtOfDeleteSSIDById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM SSID WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSSID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM SSID";
        return _query;
      }
    };
    // Two parameters, bound at call time in deleteSSIDByName: name at index 1 and password at
    // index 2.
    this.__preparedStmtOfDeleteSSIDByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM SSID WHERE  name = ? AND password = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSSID(SSID ssid) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    // exception from insert rolls back and then propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSSID.insert(ssid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every element is written or, if any
   * insert throws, none is; an empty list commits with no change.
   */
  @Override
  public void insertSSIDs(List<SSID> ssids) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSSID.insert(ssids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose id matched, for example 0 when no stored row has that id; in
   * that case nothing is inserted.
   */
  @Override
  public int updateSSID(SSID ssid) {
    __db.beginTransaction();
    try {
      // _total starts at 0 and adds the single handle result, so the return value equals that
      // count.
      int _total = 0;
      _total += __updateAdapterOfSSID.handle(ssid);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed. A null argument binds NULL, and id = NULL is never true in
   * SQL, so nothing is deleted and 0 is returned.
   */
  @Override
  public int deleteSSIDById(String id) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSSIDById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSSIDById.release(_stmt);
    }
  }

  /**
   * Empties the table; the count from executeUpdateDelete is discarded, so callers cannot tell how
   * many rows were removed.
   */
  @Override
  public void deleteAllSSID() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSSID.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSSID.release(_stmt);
    }
  }

  /**
   * Returns the number of rows whose name and password both match. If either argument is null, the
   * comparison with NULL is never true and 0 rows are removed; for example,
   * deleteSSIDByName("Cafe", null) deletes nothing even when a row has name Cafe and no password.
   */
  @Override
  public int deleteSSIDByName(String name, String password) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSSIDByName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (password == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, password);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSSIDByName.release(_stmt);
    }
  }

  /**
   * Reads every row with no filter; an empty table yields an empty list rather than null.
   */
  @Override
  public List<SSID> getAllSSID() {
    final String _sql = "SELECT * FROM SSID";
    // Takes a query object from Room's pool, sized for zero arguments; the release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened before try, so the finally block only ever closes a cursor that exists.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name rather than assumed from SELECT *, so the
      // table's column order does not matter; a missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAp = _cursor.getColumnIndexOrThrow("ap");
      final int _cursorIndexOfNetworkSpeed = _cursor.getColumnIndexOrThrow("networkSpeed");
      final int _cursorIndexOfDownloadLimit = _cursor.getColumnIndexOrThrow("downloadLimit");
      final int _cursorIndexOfTimeLimitStart = _cursor.getColumnIndexOrThrow("timeLimitStart");
      final int _cursorIndexOfTimeLimitEnd = _cursor.getColumnIndexOrThrow("timeLimitEnd");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("linkSpeed");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signalLevel");
      final int _cursorIndexOfRatingAverae = _cursor.getColumnIndexOrThrow("ratingAverae");
      final int _cursorIndexOfRatingNumber = _cursor.getColumnIndexOrThrow("ratingNumber");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfVenueType = _cursor.getColumnIndexOrThrow("venueType");
      // Presizing with getCount avoids regrowth while adding. The cursor starts before the first
      // row, so moveToNext visits each row exactly once.
      final List<SSID> _result = new ArrayList<SSID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SSID _item;
        final Long _tmpId;
        // id is the only column checked with isNull, because getLong would turn NULL into 0 while
        // SSID expects null for a missing id; getString already returns null for NULL text.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAp;
        _tmpAp = _cursor.getString(_cursorIndexOfAp);
        final String _tmpNetworkSpeed;
        _tmpNetworkSpeed = _cursor.getString(_cursorIndexOfNetworkSpeed);
        final String _tmpDownloadLimit;
        _tmpDownloadLimit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpTimeLimitStart;
        _tmpTimeLimitStart = _cursor.getString(_cursorIndexOfTimeLimitStart);
        final String _tmpTimeLimitEnd;
        _tmpTimeLimitEnd = _cursor.getString(_cursorIndexOfTimeLimitEnd);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpRatingAverae;
        _tmpRatingAverae = _cursor.getString(_cursorIndexOfRatingAverae);
        final String _tmpRatingNumber;
        _tmpRatingNumber = _cursor.getString(_cursorIndexOfRatingNumber);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpVenueType;
        _tmpVenueType = _cursor.getString(_cursorIndexOfVenueType);
        // Argument order must follow the SSID constructor's parameters; each value is passed
        // exactly as read from the cursor, without conversion.
        _item = new SSID(_tmpId,_tmpName,_tmpAp,_tmpNetworkSpeed,_tmpDownloadLimit,_tmpTimeLimitStart,_tmpTimeLimitEnd,_tmpSecurity,_tmpPassword,_tmpLat,_tmpLng,_tmpMac,_tmpLocation,_tmpNetworkId,_tmpLinkSpeed,_tmpSignalLevel,_tmpRatingAverae,_tmpRatingNumber,_tmpVenueName,_tmpVenueType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on normal return and after any exception inside the try, so a failed mapping still
      // closes the cursor and returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id equals the argument, or null when none does; a null argument
   * gives id = NULL, which matches nothing, so null is returned.
   */
  @Override
  public SSID getSSIDbyId(String id) {
    final String _sql = "SELECT * FROM SSID WHERE id = ?";
    // Pool entry sized for one bound argument, which is filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAp = _cursor.getColumnIndexOrThrow("ap");
      final int _cursorIndexOfNetworkSpeed = _cursor.getColumnIndexOrThrow("networkSpeed");
      final int _cursorIndexOfDownloadLimit = _cursor.getColumnIndexOrThrow("downloadLimit");
      final int _cursorIndexOfTimeLimitStart = _cursor.getColumnIndexOrThrow("timeLimitStart");
      final int _cursorIndexOfTimeLimitEnd = _cursor.getColumnIndexOrThrow("timeLimitEnd");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("linkSpeed");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signalLevel");
      final int _cursorIndexOfRatingAverae = _cursor.getColumnIndexOrThrow("ratingAverae");
      final int _cursorIndexOfRatingNumber = _cursor.getColumnIndexOrThrow("ratingNumber");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfVenueType = _cursor.getColumnIndexOrThrow("venueType");
      final SSID _result;
      // Only the first row is mapped; any further rows the cursor holds are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAp;
        _tmpAp = _cursor.getString(_cursorIndexOfAp);
        final String _tmpNetworkSpeed;
        _tmpNetworkSpeed = _cursor.getString(_cursorIndexOfNetworkSpeed);
        final String _tmpDownloadLimit;
        _tmpDownloadLimit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpTimeLimitStart;
        _tmpTimeLimitStart = _cursor.getString(_cursorIndexOfTimeLimitStart);
        final String _tmpTimeLimitEnd;
        _tmpTimeLimitEnd = _cursor.getString(_cursorIndexOfTimeLimitEnd);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpRatingAverae;
        _tmpRatingAverae = _cursor.getString(_cursorIndexOfRatingAverae);
        final String _tmpRatingNumber;
        _tmpRatingNumber = _cursor.getString(_cursorIndexOfRatingNumber);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpVenueType;
        _tmpVenueType = _cursor.getString(_cursorIndexOfVenueType);
        _result = new SSID(_tmpId,_tmpName,_tmpAp,_tmpNetworkSpeed,_tmpDownloadLimit,_tmpTimeLimitStart,_tmpTimeLimitEnd,_tmpSecurity,_tmpPassword,_tmpLat,_tmpLng,_tmpMac,_tmpLocation,_tmpNetworkId,_tmpLinkSpeed,_tmpSignalLevel,_tmpRatingAverae,_tmpRatingNumber,_tmpVenueName,_tmpVenueType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose name equals the argument, as a possibly empty list; a null name matches
   * no rows because name = NULL is never true.
   */
  @Override
  public List<SSID> findSSID(String name) {
    final String _sql = "SELECT * FROM SSID WHERE  name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAp = _cursor.getColumnIndexOrThrow("ap");
      final int _cursorIndexOfNetworkSpeed = _cursor.getColumnIndexOrThrow("networkSpeed");
      final int _cursorIndexOfDownloadLimit = _cursor.getColumnIndexOrThrow("downloadLimit");
      final int _cursorIndexOfTimeLimitStart = _cursor.getColumnIndexOrThrow("timeLimitStart");
      final int _cursorIndexOfTimeLimitEnd = _cursor.getColumnIndexOrThrow("timeLimitEnd");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("linkSpeed");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signalLevel");
      final int _cursorIndexOfRatingAverae = _cursor.getColumnIndexOrThrow("ratingAverae");
      final int _cursorIndexOfRatingNumber = _cursor.getColumnIndexOrThrow("ratingNumber");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfVenueType = _cursor.getColumnIndexOrThrow("venueType");
      final List<SSID> _result = new ArrayList<SSID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SSID _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAp;
        _tmpAp = _cursor.getString(_cursorIndexOfAp);
        final String _tmpNetworkSpeed;
        _tmpNetworkSpeed = _cursor.getString(_cursorIndexOfNetworkSpeed);
        final String _tmpDownloadLimit;
        _tmpDownloadLimit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpTimeLimitStart;
        _tmpTimeLimitStart = _cursor.getString(_cursorIndexOfTimeLimitStart);
        final String _tmpTimeLimitEnd;
        _tmpTimeLimitEnd = _cursor.getString(_cursorIndexOfTimeLimitEnd);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpRatingAverae;
        _tmpRatingAverae = _cursor.getString(_cursorIndexOfRatingAverae);
        final String _tmpRatingNumber;
        _tmpRatingNumber = _cursor.getString(_cursorIndexOfRatingNumber);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpVenueType;
        _tmpVenueType = _cursor.getString(_cursorIndexOfVenueType);
        _item = new SSID(_tmpId,_tmpName,_tmpAp,_tmpNetworkSpeed,_tmpDownloadLimit,_tmpTimeLimitStart,_tmpTimeLimitEnd,_tmpSecurity,_tmpPassword,_tmpLat,_tmpLng,_tmpMac,_tmpLocation,_tmpNetworkId,_tmpLinkSpeed,_tmpSignalLevel,_tmpRatingAverae,_tmpRatingNumber,_tmpVenueName,_tmpVenueType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose stored lat and lng, read as numbers, fall inside the given box, with both
   * ends included.
   */
  @Override
  public List<SSID> getSSIDsInArea(double minLat, double maxLat, double minLng, double maxLng) {
    // lat and lng are stored as text, so CAST(... AS REAL) is needed for a numeric comparison;
    // compared as text, "9.5" would sort after "10.2". SQLite's cast reads the leading numeric
    // part and gives 0.0 for text with none, and a NULL coordinate stays NULL, so BETWEEN is not
    // true and the row is left out. Example: lat "52.52" and lng "13.40" with bounds 52.0 to 53.0
    // and 13.0 to 14.0 pass both tests.
    final String _sql = "SELECT * FROM SSID WHERE CAST(lat AS REAL) BETWEEN ? AND ? AND CAST(lng AS REAL) BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind order follows the SQL: minLat, maxLat, minLng, maxLng. If a minimum exceeds its
    // maximum, BETWEEN is true for no value and the list comes back empty.
    _statement.bindDouble(1, minLat);
    _statement.bindDouble(2, maxLat);
    _statement.bindDouble(3, minLng);
    _statement.bindDouble(4, maxLng);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAp = _cursor.getColumnIndexOrThrow("ap");
      final int _cursorIndexOfNetworkSpeed = _cursor.getColumnIndexOrThrow("networkSpeed");
      final int _cursorIndexOfDownloadLimit = _cursor.getColumnIndexOrThrow("downloadLimit");
      final int _cursorIndexOfTimeLimitStart = _cursor.getColumnIndexOrThrow("timeLimitStart");
      final int _cursorIndexOfTimeLimitEnd = _cursor.getColumnIndexOrThrow("timeLimitEnd");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("linkSpeed");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signalLevel");
      final int _cursorIndexOfRatingAverae = _cursor.getColumnIndexOrThrow("ratingAverae");
      final int _cursorIndexOfRatingNumber = _cursor.getColumnIndexOrThrow("ratingNumber");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfVenueType = _cursor.getColumnIndexOrThrow("venueType");
      final List<SSID> _result = new ArrayList<SSID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SSID _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAp;
        _tmpAp = _cursor.getString(_cursorIndexOfAp);
        final String _tmpNetworkSpeed;
        _tmpNetworkSpeed = _cursor.getString(_cursorIndexOfNetworkSpeed);
        final String _tmpDownloadLimit;
        _tmpDownloadLimit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpTimeLimitStart;
        _tmpTimeLimitStart = _cursor.getString(_cursorIndexOfTimeLimitStart);
        final String _tmpTimeLimitEnd;
        _tmpTimeLimitEnd = _cursor.getString(_cursorIndexOfTimeLimitEnd);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpRatingAverae;
        _tmpRatingAverae = _cursor.getString(_cursorIndexOfRatingAverae);
        final String _tmpRatingNumber;
        _tmpRatingNumber = _cursor.getString(_cursorIndexOfRatingNumber);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpVenueType;
        _tmpVenueType = _cursor.getString(_cursorIndexOfVenueType);
        _item = new SSID(_tmpId,_tmpName,_tmpAp,_tmpNetworkSpeed,_tmpDownloadLimit,_tmpTimeLimitStart,_tmpTimeLimitEnd,_tmpSecurity,_tmpPassword,_tmpLat,_tmpLng,_tmpMac,_tmpLocation,_tmpNetworkId,_tmpLinkSpeed,_tmpSignalLevel,_tmpRatingAverae,_tmpRatingNumber,_tmpVenueName,_tmpVenueType);
        _result.add(_item);
      }
      // When no row falls in the box, the list returned is empty, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
