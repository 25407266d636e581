/*
 * Resolves this module's layout resources to their binding classes and answers the reverse lookups
 * asked of the mapper. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number. That number picks a binding constructor only after the root view's tag matches the
 * expected layout tag. Tags go back to layout ids through InnerLayoutIdLookup, and property ids go
 * back to names through InnerBrLookup; both are filled once in static initializers and only read
 * afterwards. Layouts outside the four listed here get null, and collectDependencies names three
 * further mappers from other libraries.
 */
package com.zenmemex.network.module_sharenetwork;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zenmemex.network.module_sharenetwork.databinding.ActivityHomeBizBindingImpl;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityNetworkInfoBindingImpl;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityServerProvidersBindingImpl;
import com.zenmemex.network.module_sharenetwork.databinding.ActivitySpeedtestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * not a layout of this module.
   */
  private static final int LAYOUT_ACTIVITYHOMEBIZ = 1;

  private static final int LAYOUT_ACTIVITYNETWORKINFO = 2;

  private static final int LAYOUT_ACTIVITYSPEEDTEST = 3;

  private static final int LAYOUT_ACTIVITYSERVERPROVIDERS = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_biz, LAYOUT_ACTIVITYHOMEBIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_info, LAYOUT_ACTIVITYNETWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speedtest, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_providers, LAYOUT_ACTIVITYSERVERPROVIDERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, skips the block and returns null; for example
    // R.layout.activity_speedtest yields 3 and reaches the speed test case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEBIZ: {
          // The tag ending in _0 is the only accepted form for each layout; a view of this layout
          // carrying any other tag throws rather than being bound with the wrong class.
          if ("layout/activity_home_biz_0".equals(tag)) {
            return new ActivityHomeBizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_biz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKINFO: {
          if ("layout/activity_network_info_0".equals(tag)) {
            return new ActivityNetworkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speedtest_0".equals(tag)) {
            return new ActivitySpeedtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speedtest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERPROVIDERS: {
          if ("layout/activity_server_providers_0".equals(tag)) {
            return new ActivityServerProvidersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_providers is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so a known layout with a tagged first view still reaches the null return;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both return 0, the same value that stands for no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so this can return null, for
    // example for BR.user.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list holding three new mapper instances on every call; the initial capacity
    // matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class, so the map is built when getLayoutId first touches it rather than
     * when the outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_home_biz_0", R.layout.activity_home_biz);
      sKeys.put("layout/activity_network_info_0", R.layout.activity_network_info);
      sKeys.put("layout/activity_speedtest_0", R.layout.activity_speedtest);
      sKeys.put("layout/activity_server_providers_0", R.layout.activity_server_providers);
    }
  }

  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are the field names exactly as written in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.speedTest, "speedTest");
      sKeys.put(BR.geo, "geo");
      sKeys.put(BR.homebusiness, "homebusiness");
      sKeys.put(BR.typeHome, "typeHome");
      sKeys.put(BR.networkTest, "networkTest");
      sKeys.put(BR.businessName, "businessName");
      sKeys.put(BR.networkConnection, "networkConnection");
      sKeys.put(BR.pwd, "pwd");
      sKeys.put(BR.businessType, "businessType");
      sKeys.put(BR.ssid, "ssid");
      sKeys.put(BR.wifiData, "wifiData");
    }
  }
}
