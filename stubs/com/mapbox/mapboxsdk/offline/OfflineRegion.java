// Stand-in for the Mapbox Maps SDK's OfflineRegion: one saved area with its metadata. There is no
// tile server: starting the download counts the area's tiles and reports them done on the next
// passes of the main loop (the real SDK's 6000-tile limit still applies).
package com.mapbox.mapboxsdk.offline;

import android.os.Handler;
import android.os.Looper;

public class OfflineRegion {

    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    static final long TILE_COUNT_LIMIT = 6000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OfflineManager manager;
    private final long id;
    private final OfflineTilePyramidRegionDefinition definition;
    private final byte[] metadata;
    private OfflineRegionObserver observer;
    private int state = STATE_INACTIVE;
    private long completed;

    OfflineRegion(OfflineManager manager, long id, OfflineTilePyramidRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
    }

    public long getID() {
        return id;
    }

    public OfflineRegionDefinition getDefinition() {
        return definition;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public void setDownloadState(int state) {
        this.state = state;
        if (state == STATE_ACTIVE) {
            handler.post(this::step);
        }
    }

    /** One pass of the download: half the missing tiles each time, then the last one. */
    private void step() {
        if (state != STATE_ACTIVE || observer == null) {
            return;
        }
        long required = definition.tileCount();
        if (required > TILE_COUNT_LIMIT) {
            observer.mapboxTileCountLimitExceeded(TILE_COUNT_LIMIT);
            return;
        }
        completed = Math.min(required, completed + Math.max(1, (required - completed) / 2));
        observer.onStatusChanged(new OfflineRegionStatus(state, completed, 0, required, true));
        if (completed < required) {
            handler.post(this::step);
        }
    }

    public void delete(final OfflineRegionDeleteCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = STATE_INACTIVE;
                if (manager.remove(OfflineRegion.this)) {
                    callback.onDelete();
                } else {
                    callback.onError("The region could not be removed from the database");
                }
            }
        });
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }
}
