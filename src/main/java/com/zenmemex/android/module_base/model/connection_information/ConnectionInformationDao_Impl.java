package com.zenmemex.android.module_base.model.connection_information;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

/**
 * ConnectionInformationDao on a RoomDatabase, written in the form of the other generated DAOs.
 */
@SuppressWarnings("unchecked")
public class ConnectionInformationDao_Impl implements ConnectionInformationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConnectionInformation;

  public ConnectionInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionInformation = new EntityInsertionAdapter<ConnectionInformation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UsageStatistics`(`id`,`ssid`,`mac`,`connectionStartTime`,`connectionEndTime`,`dataUpload`,`dataDownload`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInformation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSsid());
        }
        if (value.getMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMac());
        }
        stmt.bindLong(4, value.getConnectionStartTime());
        stmt.bindLong(5, value.getConnectionEndTime());
        stmt.bindLong(6, value.getDataUpload());
        stmt.bindLong(7, value.getDataDownload());
      }
    };
  }

  @Override
  public void insertUsageStatistics(ConnectionInformation value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectionInformation.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
