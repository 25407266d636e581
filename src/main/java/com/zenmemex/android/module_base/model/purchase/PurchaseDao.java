package com.zenmemex.android.module_base.model.purchase;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

/**
 * Room DAO for the Purchase table; PurchaseDao_Impl implements it.
 */
@Dao
public interface PurchaseDao {

    /**
     * Insert a purchase. If it already exists, replace it.
     */
    @Insert(onConflict = REPLACE)
    void insertPurchase(Purchase purchase);
}
