// Stand-in for the Mapbox Maps SDK's OfflineManager: keeps the app's offline regions (definition
// and metadata) in a file under the app's files folder, as the real one keeps them in its
// database, and answers on the main loop.
package com.mapbox.mapboxsdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OfflineManager {

    private static OfflineManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File file;
    private final List<OfflineRegion> regions = new ArrayList<>();
    private long nextId = 1;

    private OfflineManager(File file) {
        this.file = file;
        load();
    }

    public static synchronized OfflineManager getInstance(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "mbgl-offline.json");
        if (instance == null || !instance.file.equals(file)) {
            instance = new OfflineManager(file);
        }
        return instance;
    }

    public void createOfflineRegion(OfflineRegionDefinition definition, byte[] metadata,
                                    final CreateOfflineRegionCallback callback) {
        final OfflineRegion region;
        final boolean saved;
        synchronized (this) {
            region = new OfflineRegion(this, nextId++, (OfflineTilePyramidRegionDefinition) definition, metadata);
            regions.add(region);
            saved = save();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (saved) {
                    callback.onCreate(region);
                } else {
                    callback.onError("The region could not be saved");
                }
            }
        });
    }

    public void listOfflineRegions(final ListOfflineRegionsCallback callback) {
        final OfflineRegion[] list;
        synchronized (this) {
            list = regions.toArray(new OfflineRegion[0]);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onList(list);
            }
        });
    }

    synchronized boolean remove(OfflineRegion region) {
        return regions.remove(region) && save();
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                read += in.read(bytes, read, bytes.length - read);
            }
            JSONArray array = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                LatLngBounds bounds = LatLngBounds.from(new LatLng(o.getDouble("north"), o.getDouble("east")),
                        new LatLng(o.getDouble("south"), o.getDouble("west")));
                OfflineTilePyramidRegionDefinition definition = new OfflineTilePyramidRegionDefinition(
                        o.getString("style"), bounds, o.getDouble("minZoom"), o.getDouble("maxZoom"),
                        (float) o.getDouble("pixelRatio"));
                byte[] metadata = o.has("metadata") ? Base64.decode(o.getString("metadata"), Base64.NO_WRAP) : null;
                long id = o.getLong("id");
                regions.add(new OfflineRegion(this, id, definition, metadata));
                nextId = Math.max(nextId, id + 1);
            }
        } catch (IOException | JSONException e) {
            regions.clear();
        }
    }

    private boolean save() {
        try {
            JSONArray array = new JSONArray();
            for (OfflineRegion region : regions) {
                OfflineTilePyramidRegionDefinition d = (OfflineTilePyramidRegionDefinition) region.getDefinition();
                JSONObject o = new JSONObject()
                        .put("id", region.getID())
                        .put("style", d.getStyleURL())
                        .put("north", d.getBounds().getLatNorth())
                        .put("east", d.getBounds().getLonEast())
                        .put("south", d.getBounds().getLatSouth())
                        .put("west", d.getBounds().getLonWest())
                        .put("minZoom", d.getMinZoom())
                        .put("maxZoom", d.getMaxZoom())
                        .put("pixelRatio", d.getPixelRatio());
                if (region.getMetadata() != null) {
                    o.put("metadata", Base64.encodeToString(region.getMetadata(), Base64.NO_WRAP));
                }
                array.put(o);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            }
            return true;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }
}
