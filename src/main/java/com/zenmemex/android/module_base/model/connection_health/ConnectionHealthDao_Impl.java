package com.zenmemex.android.module_base.model.connection_health;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

/**
 * ConnectionHealthDao on a RoomDatabase, written in the form of the other generated DAOs.
 */
@SuppressWarnings("unchecked")
public class ConnectionHealthDao_Impl implements ConnectionHealthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConnectionHealth;

  public ConnectionHealthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionHealth = new EntityInsertionAdapter<ConnectionHealth>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConnectionHealth`(`id`,`userId`,`ssid`,`mac`,`success`,`error`,`fault`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionHealth value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsid());
        }
        if (value.getMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMac());
        }
        stmt.bindLong(5, value.getSuccess());
        stmt.bindLong(6, value.getError());
        stmt.bindLong(7, value.getFault());
      }
    };
  }

  @Override
  public void insertConnectionHealth(ConnectionHealth value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectionHealth.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
