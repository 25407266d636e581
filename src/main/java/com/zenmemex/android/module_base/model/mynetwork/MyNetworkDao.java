package com.zenmemex.android.module_base.model.mynetwork;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * Rows are matched by name for update, delete and lookup. getMyNetworkByName returns null when no
 * row matches. A null name matches no row, because in SQL NULL never equals anything, so a delete
 * with it removes nothing.
 */
@Dao
public interface MyNetworkDao {

    /**
     * Insert a MyNetwork in the database. If the MyNetwork already exists, replace it.
     *
     * @param myNetworkModel the MyNetwork to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertMyNetwork(MyNetworkModel myNetworkModel);

    /**
     * Update a MyNetwork in the database.
     *
     * @param myNetworkModel the MyNetwork to be updated.
     * @return the number of MyNetworks updated.
     */
    @Update
    public int updateMyNetwork(MyNetworkModel myNetworkModel);

    /**
     * Delete the MyNetwork by name
     *
     * @param name name of the MyNetwork
     * @return the number of MyNetwork deleted.
     */
    @Query("DELETE FROM MyNetworkModel WHERE name = :name")
    public int deleteNetworkByName(String name);

    /**
     * Delete all MyNetworks.
     */
    @Query("DELETE FROM MyNetworkModel")
    public void deleteAllMyNetwork();

    /**
     * Query all the MyNetworks from the table.
     *
     * @return all the networks from the table
     */
    @Query("SELECT * FROM MyNetworkModel")
    public List<MyNetworkModel> getAllMyNetwork();

    /**
     * Query a MyNetwork by name
     *
     * @return the MyNetwork
     */
    @Query("SELECT * FROM MyNetworkModel WHERE name = :name")
    public MyNetworkModel getMyNetworkByName(String name);

}
