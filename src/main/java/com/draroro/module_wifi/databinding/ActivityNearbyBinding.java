package com.draroro.module_wifi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.nearby.NearbyViewModel;

/**
 * Binding for R.layout.activity_nearby. It exposes seven views with ids and the nearby variable.
 * Subclasses provide setNearby.
 */
public abstract class ActivityNearbyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNearbyBack;

  @NonNull
  public final LinearLayout llCurrentSsid;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final SwipeRefreshLayout srlSsid;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvOnline;

  /**
   * Null until setNearby is called.
   */
  @Bindable
  protected NearbyViewModel mNearby;

  /**
   * tvCurrent and tvOnline have the same type, so swapping them at a call site compiles but binds
   * the wrong views.
   */
  protected ActivityNearbyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNearbyBack, LinearLayout llCurrentSsid,
      RelativeLayout llTop, RecyclerView rvNearby, SwipeRefreshLayout srlSsid, TextView tvCurrent,
      TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNearbyBack = ivNearbyBack;
    this.llCurrentSsid = llCurrentSsid;
    this.llTop = llTop;
    this.rvNearby = rvNearby;
    this.srlSsid = srlSsid;
    this.tvCurrent = tvCurrent;
    this.tvOnline = tvOnline;
  }

  public abstract void setNearby(@Nullable NearbyViewModel nearby);

  /**
   * Returns null if no view model has been set.
   */
  @Nullable
  public NearbyViewModel getNearby() {
    return mNearby;
  }

  /**
   * Uses the global default DataBindingComponent.
   */
  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where clients want to bypass the default behavior of
   * using a global {@link DataBindingComponent}.  It is okay to pass {@code null} to {@code
   * bindingComponent} but the data bindings created here will not be able to use two-way data
   * binding or binding adapters.
   */
  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNearbyBinding>inflate(inflater, R.layout.activity_nearby, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where clients want to bypass the default behavior of
   * using a global {@link DataBindingComponent}.  It is okay to pass {@code null} to {@code
   * bindingComponent} but the data bindings created here will not be able to use two-way data
   * binding or binding adapters.
   */
  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNearbyBinding>inflate(inflater, R.layout.activity_nearby, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from activity_nearby instead of inflating a new one.
   */
  public static ActivityNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where clients want to bypass the default behavior of
   * using a global {@link DataBindingComponent}.  It is okay to pass {@code null} to {@code
   * bindingComponent} but the data bindings created here will not be able to use two-way data
   * binding or binding adapters.
   */
  public static ActivityNearbyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNearbyBinding)bind(bindingComponent, view, R.layout.activity_nearby);
  }
}
