package com.draroro.module_wifi;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.module_wifi.databinding.ActivityActivateBindingImpl;
import com.draroro.module_wifi.databinding.ActivityConnectionBindingImpl;
import com.draroro.module_wifi.databinding.ActivityModifyNetworkBindingImpl;
import com.draroro.module_wifi.databinding.ActivityNearbyBindingImpl;
import com.draroro.module_wifi.databinding.ActivityWifiScanBindingImpl;
import com.draroro.module_wifi.databinding.ItemNearbyNetworkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWIFISCAN = 1;

  private static final int LAYOUT_ACTIVITYNEARBY = 2;

  private static final int LAYOUT_ITEMNEARBYNETWORK = 3;

  private static final int LAYOUT_ACTIVITYACTIVATE = 4;

  private static final int LAYOUT_ACTIVITYCONNECTION = 5;

  private static final int LAYOUT_ACTIVITYMODIFYNETWORK = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_scan, LAYOUT_ACTIVITYWIFISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby, LAYOUT_ACTIVITYNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_network, LAYOUT_ITEMNEARBYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate, LAYOUT_ACTIVITYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection, LAYOUT_ACTIVITYCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_network, LAYOUT_ACTIVITYMODIFYNETWORK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWIFISCAN: {
          if ("layout/activity_wifi_scan_0".equals(tag)) {
            return new ActivityWifiScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBY: {
          if ("layout/activity_nearby_0".equals(tag)) {
            return new ActivityNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYNETWORK: {
          if ("layout/item_nearby_network_0".equals(tag)) {
            return new ItemNearbyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATE: {
          if ("layout/activity_activate_0".equals(tag)) {
            return new ActivityActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTION: {
          if ("layout/activity_connection_0".equals(tag)) {
            return new ActivityConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNETWORK: {
          if ("layout/activity_modify_network_0".equals(tag)) {
            return new ActivityModifyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_network is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.wifiScan, "wifiScan");
      sKeys.put(BR.nearbyAdapter, "nearbyAdapter");
      sKeys.put(BR.nearbyNetwork, "nearbyNetwork");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.activation, "activation");
      sKeys.put(BR.nearby, "nearby");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_wifi_scan_0", R.layout.activity_wifi_scan);
      sKeys.put("layout/activity_nearby_0", R.layout.activity_nearby);
      sKeys.put("layout/item_nearby_network_0", R.layout.item_nearby_network);
      sKeys.put("layout/activity_activate_0", R.layout.activity_activate);
      sKeys.put("layout/activity_connection_0", R.layout.activity_connection);
      sKeys.put("layout/activity_modify_network_0", R.layout.activity_modify_network);
    }
  }
}
