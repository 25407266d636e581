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
import android.widget.TextView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.activation.ActivationViewModel;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Binding for R.layout.activity_activate. It exposes the views that have ids and the activation
 * variable. ActivityActivateBindingImpl does the actual binding.
 */
public abstract class ActivityActivateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llActivation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final TextView tvConnect;

  /**
   * Null until setActivation is called. While it is null the click handlers do nothing.
   */
  @Bindable
  protected ActivationViewModel mActivation;

  /**
   * llActivation and llTop have the same type, so swapping them at a call site compiles but binds
   * the wrong views.
   */
  protected ActivityActivateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llActivation, LinearLayout llTop,
      PulsatorLayout pulsator, TextView tvConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActivation = llActivation;
    this.llTop = llTop;
    this.pulsator = pulsator;
    this.tvConnect = tvConnect;
  }

  public abstract void setActivation(@Nullable ActivationViewModel activation);

  @Nullable
  public ActivationViewModel getActivation() {
    return mActivation;
  }

  /**
   * Uses the global default DataBindingComponent.
   */
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityActivateBinding>inflate(inflater, R.layout.activity_activate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where clients want to bypass the default behavior of
   * using a global {@link DataBindingComponent}.  It is okay to pass {@code null} to {@code
   * bindingComponent} but the data bindings created here will not be able to use two-way data
   * binding or binding adapters.
   */
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityActivateBinding>inflate(inflater, R.layout.activity_activate, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from activity_activate instead of inflating a new one.
   */
  public static ActivityActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is intended to support cases where clients want to bypass the default behavior of
   * using a global {@link DataBindingComponent}.  It is okay to pass {@code null} to {@code
   * bindingComponent} but the data bindings created here will not be able to use two-way data
   * binding or binding adapters.
   */
  public static ActivityActivateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityActivateBinding)bind(bindingComponent, view, R.layout.activity_activate);
  }
}
