/*
 * Declares typed fields for six views of the fragment_vpn layout and for the VPNViewModel bound to
 * it. The constructor stores the views in the order it receives them. Each static inflate and bind
 * overload resolves the fragment_vpn layout through DataBindingUtil or ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default component. A concrete subclass
 * implements setVpn and decides how views and the model are wired.
 */
package com.draroro.android.module_vpn.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.VPNViewModel;

public abstract class FragmentVpnBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAddLogo;

  @NonNull
  public final ConstraintLayout rlHomeAdd;

  @NonNull
  public final TextView tvAddBusiness;

  /**
   * tvAddContent is typed as ImageView, not TextView, so callers use image methods on it.
   */
  @NonNull
  public final ImageView tvAddContent;

  @NonNull
  public final TextView tvAddHome;

  /**
   * Holds the value last passed to setVpn and returned by getVpn; it is null before the first
   * call.
   */
  @Bindable
  protected VPNViewModel mVpn;

  /**
   * The subclass passes 1 for _localFieldCount, giving the view model observable slot 0.
   */
  protected FragmentVpnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivAddLogo, ConstraintLayout rlHomeAdd,
      TextView tvAddBusiness, ImageView tvAddContent, TextView tvAddHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAddLogo = ivAddLogo;
    this.rlHomeAdd = rlHomeAdd;
    this.tvAddBusiness = tvAddBusiness;
    this.tvAddContent = tvAddContent;
    this.tvAddHome = tvAddHome;
  }

  public abstract void setVpn(@Nullable VPNViewModel vpn);

  @Nullable
  public VPNViewModel getVpn() {
    return mVpn;
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the layout is added to root as well as returned.
    return DataBindingUtil.<FragmentVpnBinding>inflate(inflater, R.layout.fragment_vpn, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false keep the inflated root detached for the caller, such as a fragment
    // returning its view.
    return DataBindingUtil.<FragmentVpnBinding>inflate(inflater, R.layout.fragment_vpn, null, false, bindingComponent);
  }

  public static FragmentVpnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVpnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast because the base bind returns a general ViewDataBinding.
    return (FragmentVpnBinding)bind(bindingComponent, view, R.layout.fragment_vpn);
  }
}
