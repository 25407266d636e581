package com.zenmemex.android.module_base.model.ssid;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * Room implements these methods. Inserts with REPLACE overwrite the row whose key or unique column
 * conflicts instead of failing. getSSIDbyId returns null when no row matches. The int results
 * count the rows affected, so 0 means nothing matched. A null name or password deletes nothing,
 * because SQL "=" never matches NULL.
 */
@Dao
public interface SSIDDao {

    /**
     * 使用@Insert这个注解就相当于是一个增加的方法,onConflict表示,如果数据冲突,就替换数据
     * @param ssid
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSSID(SSID ssid);

    /**
     * 增加多个ssid
     * @param list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertSSIDs(List<SSID> list);


    /**
     * 查询方法,@Query 查询语句
     * @return
     */
    @Query("SELECT * FROM SSID")
    public List<SSID> getAllSSID();

    /**
     * 双等号或单等号
     * 查询单个数据
     * @param sId
     * @return
     */
    @Query("SELECT * FROM SSID WHERE id = :sId")
    public SSID getSSIDbyId(String sId);

    /**
     * 根据id删除
     * @param sId
     * @return int
     */
    @Query("DELETE FROM SSID WHERE id = :sId")
    public int deleteSSIDById(String sId);


    /**
     * 删除所有
     */
    @Query("DELETE FROM SSID")
    public void deleteAllSSID();

    /**
     * 双等号或单等号
     * 根据名称密码删除
     * @param sName
     * @param sPwd
     * @return
     */
    @Query("DELETE FROM SSID WHERE  name = :sName AND password = :sPwd")
    public int deleteSSIDByName(String sName, String sPwd);


    /**
     * 按名查询方法,@Query 查询语句":sName" 带冒号的字段为传入方法的参数
     * @return
     */
    @Query("SELECT * FROM SSID WHERE  name = :sName")
    public List<SSID> findSSID(String sName);

    /**
     * 修改的方法
     * @param ssid
     * @return int
     */
    @Update
    public int updateSSID(SSID ssid);

    /**
     * The SSIDs whose position lies in a lat/lng box; lat and lng are stored as text and compared
     * as numbers.
     */
    @Query("SELECT * FROM SSID WHERE CAST(lat AS REAL) BETWEEN :minLat AND :maxLat AND CAST(lng AS REAL) BETWEEN :minLng AND :maxLng")
    public List<SSID> getSSIDsInArea(double minLat, double maxLat, double minLng, double maxLng);
}
