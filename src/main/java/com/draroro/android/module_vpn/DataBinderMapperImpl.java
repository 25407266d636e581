/*
 * Data binding mapper for this module's four layouts. It turns a layout resource id into a local
 * constant and checks the root view's tag. It then builds the matching binding class, and it
 * converts tags to layout ids and BR ids to names. The tables are static and filled once when the
 * class loads. collectDependencies lists the mappers of the library modules, which cover layouts
 * not handled here.
 */
package com.draroro.android.module_vpn;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.android.module_vpn.databinding.ActivityServerSelectionBindingImpl;
import com.draroro.android.module_vpn.databinding.ActivityVpnBindingImpl;
import com.draroro.android.module_vpn.databinding.FragmentVpnBindingImpl;
import com.draroro.android.module_vpn.databinding.ItemServerLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSERVERSELECTION = 1;

  private static final int LAYOUT_ACTIVITYVPN = 2;

  private static final int LAYOUT_FRAGMENTVPN = 3;

  private static final int LAYOUT_ITEMSERVERLOCATION = 4;

  /**
   * Maps R.layout ids to the local constants above. SparseIntArray.get returns 0 for a missing
   * key, so any value above 0 means the layout belongs to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_selection, LAYOUT_ACTIVITYSERVERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpn, LAYOUT_ACTIVITYVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn, LAYOUT_FRAGMENTVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_server_location, LAYOUT_ITEMSERVERLOCATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table returns 0 and the method falls through to null, so another mapper can
    // handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is written by data binding into each root view; without it the layout was not
      // inflated for binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSERVERSELECTION: {
          // The tag must equal "layout/<name>_0". A root whose tag differs gets an
          // IllegalArgumentException that reports the tag it received.
          if ("layout/activity_server_selection_0".equals(tag)) {
            return new ActivityServerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPN: {
          if ("layout/activity_vpn_0".equals(tag)) {
            return new ActivityVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPN: {
          if ("layout/fragment_vpn_0".equals(tag)) {
            return new FragmentVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVERLOCATION: {
          if ("layout/item_server_location_0".equals(tag)) {
            return new ItemServerLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server_location is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, which callers read as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the base-adapters, lib_base and tymonlibrary modules, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * The BR ids that this module's layouts use, with their names. It is loaded lazily on the first
   * call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.vpn, "vpn");
      sKeys.put(BR.serverLocationVM, "serverLocationVM");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.vpnVisibility, "vpnVisibility");
      sKeys.put(BR.serverLocation, "serverLocation");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each expected root tag maps to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_server_selection_0", R.layout.activity_server_selection);
      sKeys.put("layout/activity_vpn_0", R.layout.activity_vpn);
      sKeys.put("layout/fragment_vpn_0", R.layout.fragment_vpn);
      sKeys.put("layout/item_server_location_0", R.layout.item_server_location);
    }
  }
}
