/*
 * Room database that stores the app's WiFi, SSID, track, geofence, network, purchase, connection
 * and server records in one SQLite file named chur.db. getInstance hands every caller the same
 * instance. Each table is reached through its abstract DAO accessor, and Room generates the
 * implementations.
 */
package com.zenmemex.android.module_base;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.zenmemex.android.module_base.model.connection_health.ConnectionHealth;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthDao;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformation;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao;
import com.zenmemex.android.module_base.model.geofencing.Geofence;
import com.zenmemex.android.module_base.model.geofencing.GeofenceDao;
import com.zenmemex.android.module_base.model.location.TrackRecord;
import com.zenmemex.android.module_base.model.location.TrackRecordDao;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkDao;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkModel;
import com.zenmemex.android.module_base.model.networks.Network;
import com.zenmemex.android.module_base.model.networks.NetworkDao;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDao;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.server.ServerDao;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.zenmemex.android.module_base.model.wifi.WiFiData;
import com.zenmemex.android.module_base.model.wifi.WiFiDataDao;

/**
 * Changing any of these entities' schema needs a version bump, or Room throws when it opens the
 * file. Because of the destructive fallback, a bump with no migration drops and recreates every
 * table, losing all stored rows.
 */
@Database(entities = {WiFiData.class, SSID.class, TrackRecord.class, Geofence.class, Network.class, MyNetworkModel.class,
        Purchase.class, ConnectionHealth.class, ConnectionInformation.class, Server.class}, version = 12)
public abstract class ChurDatabase extends RoomDatabase {
    // Shared by all callers, and only read or written while holding sLock.
    private static ChurDatabase INSTANCE;
    private static final Object sLock = new Object();

    public abstract WiFiDataDao wifiDataDao();

    public abstract SSIDDao ssidDao();

    public abstract TrackRecordDao trackRecordDao();

    public abstract GeofenceDao geofenceDao();

    public abstract NetworkDao networkDao();

    public abstract MyNetworkDao getMyNetworkDao();

    public abstract PurchaseDao getPurchaseDao();

    public abstract ConnectionHealthDao getConnectionHealthDao();

    // Returns the DAO for ConnectionInformation, the same type that uploadUsageStatistics in
    // ApiService parses.
    public abstract ConnectionInformationDao getUsageStatisticsDao();

    public abstract ServerDao serverDao();

    public static ChurDatabase getInstance(Context context) {
        // Every call takes the lock, even after creation, so two threads can never build two
        // instances.
        synchronized (sLock) {
            if (INSTANCE == null) {
                // The application context keeps the database from holding on to the caller's
                // Activity. build() does not open the file, since Room opens it on first DAO use.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        ChurDatabase.class, "chur.db")
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return INSTANCE;
        }
    }
}
