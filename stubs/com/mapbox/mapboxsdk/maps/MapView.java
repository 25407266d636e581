// Stand-in for the Mapbox Maps SDK's MapView (not served; its renderer is native): a plain view
// that owns one MapboxMap, hands it to getMapAsync callers once created, draws nothing, and turns
// a tap on the view into a map click at the tapped place.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private MapboxMap mapboxMap;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        mapboxMap = new MapboxMap(this);
        // The real map is ready after its renderer starts: callers hear of it on a later pass of
        // the main loop.
        handler.post(this::deliverPending);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (mapboxMap != null) {
            handler.post(this::deliverPending);
        }
    }

    private void deliverPending() {
        while (!destroyed && mapboxMap != null && !pending.isEmpty()) {
            pending.remove(0).onMapReady(mapboxMap);
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mapboxMap == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mapboxMap.onTap(new PointF(event.getX(), event.getY()));
        }
        return true;
    }
}
