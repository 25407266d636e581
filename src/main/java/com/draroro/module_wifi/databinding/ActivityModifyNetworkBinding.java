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
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.network_modify.ModifyNetworkViewModel;

/**
 * Binding for R.layout.activity_modify_network: the network's name, MAC and rating, and the venue
 * type, venue name and location being edited.
 */
public abstract class ActivityModifyNetworkBinding extends ViewDataBinding {
  @NonNull
  public final EditText locationText;

  @NonNull
  public final TextView macText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final TextView ssidNameText;

  @NonNull
  public final EditText venueNameText;

  @NonNull
  public final TextView venueTypeText;

  @Bindable
  protected ModifyNetworkViewModel mViewModel;

  protected ActivityModifyNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText locationText, TextView macText, RatingBar ratingBar,
      TextView ratingCountText, TextView ssidNameText, EditText venueNameText,
      TextView venueTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationText = locationText;
    this.macText = macText;
    this.ratingBar = ratingBar;
    this.ratingCountText = ratingCountText;
    this.ssidNameText = ssidNameText;
    this.venueNameText = venueNameText;
    this.venueTypeText = venueTypeText;
  }

  public abstract void setViewModel(@Nullable ModifyNetworkViewModel viewModel);

  @Nullable
  public ModifyNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityModifyNetworkBinding>inflate(inflater, R.layout.activity_modify_network, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityModifyNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityModifyNetworkBinding>inflate(inflater, R.layout.activity_modify_network, null, false, bindingComponent);
  }

  public static ActivityModifyNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityModifyNetworkBinding)bind(bindingComponent, view, R.layout.activity_modify_network);
  }
}
