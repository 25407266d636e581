package com.zenmemex.android.module_base.model.purchase;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

/**
 * PurchaseDao on a RoomDatabase, written in the form of the other generated DAOs.
 */
@SuppressWarnings("unchecked")
public class PurchaseDao_Impl implements PurchaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPurchase;

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchase = new EntityInsertionAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Purchase`(`id`,`userId`,`productId`,`startTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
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
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProductId());
        }
        stmt.bindLong(4, value.getStartTime());
      }
    };
  }

  @Override
  public void insertPurchase(Purchase value) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchase.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
