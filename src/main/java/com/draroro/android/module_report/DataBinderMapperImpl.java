package com.draroro.android.module_report;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.android.module_report.databinding.ActivityHistoryBindingImpl;
import com.draroro.android.module_report.databinding.ActivityUsageAlertBindingImpl;
import com.draroro.android.module_report.databinding.FragmentUsageBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts to their binding classes and checks each root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHISTORY = 1;

  private static final int LAYOUT_ACTIVITYUSAGEALERT = 2;

  private static final int LAYOUT_FRAGMENTUSAGE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_alert, LAYOUT_ACTIVITYUSAGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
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
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGEALERT: {
          if ("layout/activity_usage_alert_0".equals(tag)) {
            return new ActivityUsageAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGE: {
          if ("layout/fragment_usage_0".equals(tag)) {
            return new FragmentUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_usage_alert_0", R.layout.activity_usage_alert);
      sKeys.put("layout/fragment_usage_0", R.layout.fragment_usage);
    }
  }
}
