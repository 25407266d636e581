/*
 * Implements the NetworkDao queries over a RoomDatabase. Each write runs in its own transaction,
 * and each read maps cursor rows to Network objects. The insert and update adapters and the two
 * delete statements are built once in the constructor and reused. The delete statements are
 * acquired and released around each call. Reads acquire a RoomSQLiteQuery, and the cursor and
 * query are closed and released in finally blocks even when mapping throws.
 */
package com.zenmemex.android.module_base.model.networks;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class NetworkDao_Impl implements NetworkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNetwork;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNetwork;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNetworkById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNetworks;

  public NetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces a row that conflicts on a key. nullif turns an nId of 0 into
    // NULL, so an entity without an id is written with NULL rather than 0. Bind positions 1 to 5
    // follow the column list, and null strings are bound as SQL NULL.
    this.__insertionAdapterOfNetwork = new EntityInsertionAdapter<Network>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Network`(`nId`,`networkId`,`name`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Network value) {
        stmt.bindLong(1, value.getNId());
        stmt.bindLong(2, value.getNetworkId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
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
      }
    };
    // nId is bound twice, once at position 1 for SET and again at position 6 for WHERE, so a row
    // is matched on its own nId. OR ABORT makes a constraint failure abort the statement.
    this.__updateAdapterOfNetwork = new EntityDeletionOrUpdateAdapter<Network>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Network` SET `nId` = ?,`networkId` = ?,`name` = ?,`lat` = ?,`lng` = ? WHERE `nId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Network value) {
        stmt.bindLong(1, value.getNId());
        stmt.bindLong(2, value.getNetworkId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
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
        stmt.bindLong(6, value.getNId());
      }
    };
    // Each shared statement is compiled once. acquire hands it out and release returns it for the
    // next call.
    this.__preparedStmtOfDeleteNetworkById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM Network WHERE nId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNetworks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM Network";
        return _query;
      }
    };
  }

  @Override
  public void insertNetwork(Network networks) {
    // setTransactionSuccessful runs only after the insert returns. If the insert throws,
    // endTransaction closes the transaction without success and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetwork.insert(networks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNetwork(Network networks) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this nId.
      _total +=__updateAdapterOfNetwork.handle(networks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNetworkById(String nId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNetworkById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and nId = NULL matches no row in SQL, so the result is 0.
      if (nId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens in finally after the transaction ends, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteNetworkById.release(_stmt);
    }
  }

  @Override
  public void deleteAllNetworks() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNetworks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNetworks.release(_stmt);
    }
  }

  @Override
  public List<Network> getAllNetworks() {
    final String _sql = "SELECT * FROM Network";
    // The second argument is the number of bind arguments, which is none for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column indexes are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfNId = _cursor.getColumnIndexOrThrow("nId");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      // The list is sized to the row count, so an empty table yields an empty list and never null.
      final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Network _item;
        final long _tmpNId;
        _tmpNId = _cursor.getLong(_cursorIndexOfNId);
        final long _tmpNetworkId;
        _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item = new Network(_tmpNId,_tmpNetworkId,_tmpName,_tmpLat,_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Network getNetworkbyId(String nId) {
    final String _sql = "SELECT * FROM Network WHERE nId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNId = _cursor.getColumnIndexOrThrow("nId");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final Network _result;
      // Only the first row is read, and null is returned when no row matches.
      if(_cursor.moveToFirst()) {
        final long _tmpNId;
        _tmpNId = _cursor.getLong(_cursorIndexOfNId);
        final long _tmpNetworkId;
        _tmpNetworkId = _cursor.getLong(_cursorIndexOfNetworkId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _result = new Network(_tmpNId,_tmpNetworkId,_tmpName,_tmpLat,_tmpLng);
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
