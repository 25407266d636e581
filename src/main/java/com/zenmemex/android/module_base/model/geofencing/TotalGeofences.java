package com.zenmemex.android.module_base.model.geofencing;

import java.util.List;

/**
 * The answer of GET /v1/networks/{id}/geo/fencing: the geofences and their count.
 */
public class TotalGeofences {

    private int totalCount;

    private List<Geofence> geofence;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<Geofence> getGeofence() {
        return geofence;
    }

    public void setGeofence(List<Geofence> geofence) {
        this.geofence = geofence;
    }
}
