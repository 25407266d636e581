package com.draroro.app.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.app.android.databinding.ActivityAboutBindingImpl;
import com.draroro.app.android.databinding.ActivityFeedbackBindingImpl;
import com.draroro.app.android.databinding.ActivitySplashBindingImpl;
import com.draroro.app.android.databinding.FragmentSettingBindingImpl;
import com.draroro.app.android.databinding.ItemMyNetworkBindingImpl;
import com.draroro.app.android.databinding.ItemOpenSourceBindingImpl;
import com.draroro.app.android.databinding.ActivityOpenSourceBindingImpl;
import com.draroro.app.android.databinding.FragmentMyNetworkBindingImpl;

import java.util.HashMap;

/**
 * Maps the app module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_FRAGMENTSETTING = 4;

  private static final int LAYOUT_ITEMMYNETWORK = 5;

  private static final int LAYOUT_FRAGMENTMYNETWORK = 6;

  private static final int LAYOUT_ACTIVITYOPENSOURCE = 7;

  private static final int LAYOUT_ITEMOPENSOURCE = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_network, LAYOUT_ITEMMYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_network, LAYOUT_FRAGMENTMYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_source, LAYOUT_ACTIVITYOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_source, LAYOUT_ITEMOPENSOURCE);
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
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNETWORK: {
          if("layout/item_my_network_0".equals(tag)) {
            return new ItemMyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYNETWORK: {
          if("layout/fragment_my_network_0".equals(tag)) {
            return new FragmentMyNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSOURCE: {
          if("layout/activity_open_source_0".equals(tag)) {
            return new ActivityOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSOURCE: {
          if("layout/item_open_source_0".equals(tag)) {
            return new ItemOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_source is invalid. Received: " + tag);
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
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.wifiData, "wifiData");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.myNetwork, "myNetwork");
      sKeys.put(BR.dataAvailable, "dataAvailable");
      sKeys.put(BR.splash, "splash");
      sKeys.put(BR.home, "home");
      sKeys.put(BR.setting, "setting");
      sKeys.put(BR.openSourceAdapter, "openSourceAdapter");
      sKeys.put(BR.openSourcePosition, "openSourcePosition");
      sKeys.put(BR.feedbackViewModel, "feedbackViewModel");
      sKeys.put(BR.openSource, "openSource");
      sKeys.put(BR.aboutViewModel, "aboutViewModel");
      sKeys.put(BR.settingViewModel, "settingViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_my_network_0", R.layout.item_my_network);
      sKeys.put("layout/fragment_my_network_0", R.layout.fragment_my_network);
      sKeys.put("layout/activity_open_source_0", R.layout.activity_open_source);
      sKeys.put("layout/item_open_source_0", R.layout.item_open_source);
    }
  }
}
