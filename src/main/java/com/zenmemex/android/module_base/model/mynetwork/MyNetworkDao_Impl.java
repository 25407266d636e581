/*
 * Implements the MyNetworkDao contract on a Room database for the MyNetworkModel table, where rows
 * are matched by their name column. Inserts and updates go through adapters that bind the ten
 * model fields by position onto statements built once in the constructor. The two deletes reuse
 * shared prepared statements. The two reads build a pooled query, walk the cursor and rebuild
 * models through the ten-argument constructor. Each write runs in its own transaction on the
 * shared RoomDatabase and commits only when setTransactionSuccessful runs before endTransaction;
 * the reads run a plain query without a transaction.
 */
package com.zenmemex.android.module_base.model.mynetwork;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class MyNetworkDao_Impl implements MyNetworkDao {
  /**
   * Database shared by every adapter and statement below; it owns the transactions that each write
   * opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its statement replaces a conflicting row instead of
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMyNetworkModel;

  /**
   * Update adapter keyed on the name column; handle returns the number of rows the statement
   * changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMyNetworkModel;

  /**
   * Shared statements are acquired before use and must be released afterwards so later calls can
   * reuse the compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNetworkByName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMyNetwork;

  public MyNetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyNetworkModel = new EntityInsertionAdapter<MyNetworkModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a unique-constraint conflict into removal of the old row followed by
        // the insert, so inserting a duplicate does not fail. The column order here fixes bind
        // indexes 1 to 10 used in bind below.
        return "INSERT OR REPLACE INTO `MyNetworkModel`(`name`,`location`,`id`,`lat`,`lng`,`personal`,`owner_business`,`owner_personal`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyNetworkModel value) {
        // Each field is bound to the placeholder at its column position; null fields are bound
        // with bindNull rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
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
        if (value.getPersonal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPersonal());
        }
        if (value.getOwner_business() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOwner_business());
        }
        if (value.getOwner_personal() == null) {
          stmt.bindNull(8);
        } else {
          // owner_personal is the only numeric column; its Long is unboxed for bindLong, which the
          // null check above guards.
          stmt.bindLong(8, value.getOwner_personal());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
      }
    };
    this.__updateAdapterOfMyNetworkModel = new EntityDeletionOrUpdateAdapter<MyNetworkModel>(__db) {
      @Override
      public String createQuery() {
        // The eleventh placeholder, in the WHERE clause, picks the row to overwrite by name. A
        // model therefore reaches only the stored row whose name equals the model's current name,
        // so a renamed model targets the row with the new name, if one exists, and not its old
        // row. OR ABORT stops the statement and undoes its changes on a constraint conflict.
        return "UPDATE OR ABORT `MyNetworkModel` SET `name` = ?,`location` = ?,`id` = ?,`lat` = ?,`lng` = ?,`personal` = ?,`owner_business` = ?,`owner_personal` = ?,`created_at` = ?,`updated_at` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyNetworkModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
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
        if (value.getPersonal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPersonal());
        }
        if (value.getOwner_business() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOwner_business());
        }
        if (value.getOwner_personal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOwner_personal());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        // Binds the name a second time for the WHERE placeholder. A null name binds NULL, and
        // because name = NULL is never true in SQL, the update then changes zero rows.
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteNetworkByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is bound on each call in deleteNetworkByName.
        final String _query = "DELETE FROM MyNetworkModel WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMyNetwork = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyNetworkModel";
        return _query;
      }
    };
  }

  @Override
  public void insertMyNetwork(MyNetworkModel myNetworkModel) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyNetworkModel.insert(myNetworkModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMyNetwork(MyNetworkModel myNetworkModel) {
    // Accumulates the count from handle, so a model whose name matches no stored row returns 0.
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfMyNetworkModel.handle(myNetworkModel);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is committed before
      // the count reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNetworkByName(String name) {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // finally, so a failing delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNetworkByName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null name binds NULL, which matches no row, so the call returns 0 and does not delete
      // rows whose name is NULL.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      // executeUpdateDelete returns the number of deleted rows, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNetworkByName.release(_stmt);
    }
  }

  @Override
  public void deleteAllMyNetwork() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMyNetwork.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded because this method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMyNetwork.release(_stmt);
    }
  }

  @Override
  public List<MyNetworkModel> getAllMyNetwork() {
    final String _sql = "SELECT * FROM MyNetworkModel";
    // Acquires a pooled query with zero bound arguments. It is released, and the cursor closed, in
    // the finally block even if a column lookup or a read throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, by name, before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfPersonal = _cursor.getColumnIndexOrThrow("personal");
      final int _cursorIndexOfOwnerBusiness = _cursor.getColumnIndexOrThrow("owner_business");
      final int _cursorIndexOfOwnerPersonal = _cursor.getColumnIndexOrThrow("owner_personal");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      // Presized to the cursor's row count; an empty table yields an empty list, never null.
      final List<MyNetworkModel> _result = new ArrayList<MyNetworkModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyNetworkModel _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpPersonal;
        _tmpPersonal = _cursor.getString(_cursorIndexOfPersonal);
        final String _tmpOwner_business;
        _tmpOwner_business = _cursor.getString(_cursorIndexOfOwnerBusiness);
        final Long _tmpOwner_personal;
        // owner_personal is tested with isNull so that a NULL column becomes a null Long instead
        // of being read through getLong.
        if (_cursor.isNull(_cursorIndexOfOwnerPersonal)) {
          _tmpOwner_personal = null;
        } else {
          _tmpOwner_personal = _cursor.getLong(_cursorIndexOfOwnerPersonal);
        }
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        // The constructor takes id last, after updated_at, which differs from the column order. A
        // new field must be added to this argument list and to the binding code above, keeping
        // each position in step.
        _item = new MyNetworkModel(_tmpName,_tmpLocation,_tmpLat,_tmpLng,_tmpPersonal,_tmpOwner_business,_tmpOwner_personal,_tmpCreated_at,_tmpUpdated_at,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MyNetworkModel getMyNetworkByName(String name) {
    final String _sql = "SELECT * FROM MyNetworkModel WHERE name = ?";
    // Reserves one argument slot for the name placeholder bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, so the query returns no rows and the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfPersonal = _cursor.getColumnIndexOrThrow("personal");
      final int _cursorIndexOfOwnerBusiness = _cursor.getColumnIndexOrThrow("owner_business");
      final int _cursorIndexOfOwnerPersonal = _cursor.getColumnIndexOrThrow("owner_personal");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final MyNetworkModel _result;
      // Only the first row is read. With no match the result is null, and any further rows with
      // the same name are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpPersonal;
        _tmpPersonal = _cursor.getString(_cursorIndexOfPersonal);
        final String _tmpOwner_business;
        _tmpOwner_business = _cursor.getString(_cursorIndexOfOwnerBusiness);
        final Long _tmpOwner_personal;
        if (_cursor.isNull(_cursorIndexOfOwnerPersonal)) {
          _tmpOwner_personal = null;
        } else {
          _tmpOwner_personal = _cursor.getLong(_cursorIndexOfOwnerPersonal);
        }
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result = new MyNetworkModel(_tmpName,_tmpLocation,_tmpLat,_tmpLng,_tmpPersonal,_tmpOwner_business,_tmpOwner_personal,_tmpCreated_at,_tmpUpdated_at,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
