/*
 * Declares the binding type for the activity_wifi_scan layout. It holds the id-bearing views llTop
 * and pbRegister and the WiFiScanViewModel variable, and its static inflate and bind methods
 * create or attach an instance for that layout through DataBindingUtil. Concrete subclasses
 * implement setWifiScan and the rebinding logic.
 */
package com.draroro.module_wifi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.ui.WiFiScanViewModel;

public abstract class ActivityWifiScanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbRegister;

  @Bindable
  protected WiFiScanViewModel mWifiScan;

  protected ActivityWifiScanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTop, ProgressBar pbRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.pbRegister = pbRegister;
  }

  public abstract void setWifiScan(@Nullable WiFiScanViewModel wifiScan);

  @Nullable
  public WiFiScanViewModel getWifiScan() {
    return mWifiScan;
  }

  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityWifiScanBinding)DataBindingUtil.<ActivityWifiScanBinding>inflate(inflater, R.layout.activity_wifi_scan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached; the caller must add it.
    return (ActivityWifiScanBinding)DataBindingUtil.<ActivityWifiScanBinding>inflate(inflater, R.layout.activity_wifi_scan, null, false, bindingComponent);
  }

  public static ActivityWifiScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWifiScanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that is already inflated; the view must be the root of an activity_wifi_scan
    // layout.
    return (ActivityWifiScanBinding)bind(bindingComponent, view, R.layout.activity_wifi_scan);
  }
}
