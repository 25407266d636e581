package com.zenmemex.android.module_base.model.server;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * ServerDao on a RoomDatabase, written in the form of the other generated DAOs.
 */
@SuppressWarnings("unchecked")
public class ServerDao_Impl implements ServerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfServer;

  public ServerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Server`(`id`,`name`,`country`,`host`,`ping`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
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
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getHost() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHost());
        }
        if (value.getPing() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPing());
        }
      }
    };
  }

  @Override
  public void insertServers(List<Server> value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfServer.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Server> getServersByCountry(String country) {
    final String _sql = "SELECT * FROM Server WHERE country = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (country == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, country);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfHost = _cursor.getColumnIndexOrThrow("host");
      final int _cursorIndexOfPing = _cursor.getColumnIndexOrThrow("ping");
      final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Server _item = new Server();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
        _item.setHost(_tmpHost);
        final String _tmpPing;
        _tmpPing = _cursor.getString(_cursorIndexOfPing);
        _item.setPing(_tmpPing);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
