/*
 * Declares typed fields for eight views of the activity_vpn layout and for the VPNViewModel bound
 * to it. The constructor only stores the views it receives; a concrete subclass decides which
 * located view fills which parameter. Each static inflate and bind overload resolves the
 * activity_vpn layout through DataBindingUtil or ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil's default component. The abstract setVpn leaves observer
 * registration and rebinding to that subclass.
 */
package com.draroro.android.module_vpn.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.VPNViewModel;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public abstract class ActivityVpnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llSelectedLocation;

  @NonNull
  public final LinearLayout llTop;

  /**
   * PulsatorLayout comes from the pulsator4droid library; this class only exposes the instance.
   */
  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelected;

  /**
   * Holds the value last passed to setVpn; getVpn returns it, and it is null before the first
   * call.
   */
  @Bindable
  protected VPNViewModel mVpn;

  /**
   * The view parameters arrive in the same order as the fields they fill. The subclass passes 1
   * for _localFieldCount, which is observable slot 0 for the view model.
   */
  protected ActivityVpnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBottom, ImageView ivLocation,
      LinearLayout llSelectedLocation, LinearLayout llTop, PulsatorLayout pulsator,
      TextView tvConnect, TextView tvLocation, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivLocation = ivLocation;
    this.llSelectedLocation = llSelectedLocation;
    this.llTop = llTop;
    this.pulsator = pulsator;
    this.tvConnect = tvConnect;
    this.tvLocation = tvLocation;
    this.tvSelected = tvSelected;
  }

  public abstract void setVpn(@Nullable VPNViewModel vpn);

  @Nullable
  public VPNViewModel getVpn() {
    return mVpn;
  }

  @NonNull
  public static ActivityVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers with a parent do not need their own
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return DataBindingUtil.<ActivityVpnBinding>inflate(inflater, R.layout.activity_vpn, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached to any parent.
    return DataBindingUtil.<ActivityVpnBinding>inflate(inflater, R.layout.activity_vpn, null, false, bindingComponent);
  }

  public static ActivityVpnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVpnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this layout's binding.
    return (ActivityVpnBinding)bind(bindingComponent, view, R.layout.activity_vpn);
  }
}
