package com.zenmemex.android.module_base.model.geofencing;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * GeofenceDao on a RoomDatabase, written in the form of the other generated DAOs.
 */
@SuppressWarnings("unchecked")
public class GeofenceDao_Impl implements GeofenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGeofence;

  public GeofenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofence = new EntityInsertionAdapter<Geofence>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Geofence`(`id`,`networkId`,`tag`,`lat`,`lng`,`radius`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Geofence value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNetworkId());
        }
        if (value.getTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag());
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
        if (value.getRadius() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRadius());
        }
      }
    };
  }

  @Override
  public void insertGeofence(Geofence value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofence.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Geofence> getAllGenfences() {
    final String _sql = "SELECT * FROM Geofence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfRadius = _cursor.getColumnIndexOrThrow("radius");
      final List<Geofence> _result = new ArrayList<Geofence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Geofence _item = new Geofence();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        _item.setNetworkId(_tmpNetworkId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpRadius;
        _tmpRadius = _cursor.getString(_cursorIndexOfRadius);
        _item.setRadius(_tmpRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
