/*
 * Creates the binding objects for this module's seven activity layouts and converts between layout
 * ids, layout tags and binding variable names. getDataBinder first turns an R.layout id into a
 * local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building
 * the matching BindingImpl. getLayoutId and convertBrIdToString work the other way, through two
 * nested lookup tables. collectDependencies returns the mappers of the libraries this module
 * builds on.
 */
package com.draroro.android.module_login;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.draroro.android.module_login.databinding.ActivityAuthenticationBindingImpl;
import com.draroro.android.module_login.databinding.ActivityEmailBindingImpl;
import com.draroro.android.module_login.databinding.ActivityLoginBindingImpl;
import com.draroro.android.module_login.databinding.ActivityProfileBindingImpl;
import com.draroro.android.module_login.databinding.ActivityRegisterBindingImpl;
import com.draroro.android.module_login.databinding.ActivityTrialBindingImpl;
import com.draroro.android.module_login.databinding.ActivityUpdateProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * to mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYEMAIL = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 6;

  private static final int LAYOUT_ACTIVITYTRIAL = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Resource ids are neither small nor dense, so they are mapped to the codes 1 to 7 that the
    // switch in getDataBinder branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trial, LAYOUT_ACTIVITYTRIAL);
  }

  /**
   * Returns null when the layout id is not in the table. For a known layout the tag must match
   * exactly: R.layout.activity_login with a root tagged layout/activity_login_0 builds an
   * ActivityLoginBindingImpl. Any other tag throws IllegalArgumentException, and a null tag throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAIL: {
          if("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIAL: {
          if("layout/activity_trial_0".equals(tag)) {
            return new ActivityTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trial is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Every path returns null, because no case here builds a binding from several root views. A null
   * or empty array returns before any lookup. For a layout in the table, it still throws
   * RuntimeException when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works as the reverse of the tag check: layout/activity_profile_0 gives
   * R.layout.activity_profile. A null or unlisted tag gives 0, because the Integer is unboxed only
   * when it is found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, so BR.viewModel, 10, gives "viewModel". Ids that BR declares
   * but that are not registered there, such as BR.vpn, give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Covers the base data binding adapters and two library modules. The list is built anew on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.draroro.android.lib_base.DataBinderMapperImpl());
    result.add(new com.draroro.tymonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Registers only the 11 ids that this module's layouts use, out of the 44 BR constants. As a
   * nested class, its table is filled on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.emailTextWatcher, "emailTextWatcher");
      sKeys.put(BR.auth, "auth");
      sKeys.put(BR.passwordTextWatcher, "passwordTextWatcher");
      sKeys.put(BR.profile, "profile");
      sKeys.put(BR.update, "update");
      sKeys.put(BR.singleParam, "singleParam");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.register, "register");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. A new layout therefore
   * needs matching entries in INTERNAL_LAYOUT_ID_LOOKUP, in the switch and in this map.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_email_0", R.layout.activity_email);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_trial_0", R.layout.activity_trial);
    }
  }
}
