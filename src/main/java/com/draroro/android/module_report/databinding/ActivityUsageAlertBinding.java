/*
 * Abstract binding for the activity_usage_alert layout. It holds final references to the layout's
 * eleven views that have ids, and a bindable alert view model. Its static factories inflate or
 * bind that layout. The constructor only stores the views its subclass passes in, after handing
 * the component, root and local field count to ViewDataBinding. Each factory ends in
 * DataBindingUtil or ViewDataBinding.bind with R.layout.activity_usage_alert, so the data binding
 * runtime chooses the concrete class that comes back for that layout. The model is read through
 * getDataAlert and written only by a subclass's setDataAlert.
 */
package com.draroro.android.module_report.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_report.R;
import com.draroro.android.module_report.limitation.UsageAlertViewModel;

public abstract class ActivityUsageAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etBegins;

  @NonNull
  public final EditText etLimits;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvSubtitleBegins;

  @NonNull
  public final TextView tvSubtitleLimits;

  @Bindable
  protected UsageAlertViewModel mDataAlert;

  protected ActivityUsageAlertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave, CheckBox checkBox,
      EditText etBegins, EditText etLimits, EditText etUnit, ImageView imgLogo, ImageView ivHomeBack,
      RelativeLayout toolbarLayout, TextView tvSubtitleBegins, TextView tvSubtitleLimits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.checkBox = checkBox;
    this.etBegins = etBegins;
    this.etLimits = etLimits;
    this.etUnit = etUnit;
    this.imgLogo = imgLogo;
    this.ivHomeBack = ivHomeBack;
    this.toolbarLayout = toolbarLayout;
    this.tvSubtitleBegins = tvSubtitleBegins;
    this.tvSubtitleLimits = tvSubtitleLimits;
  }

  /**
   * Each subclass decides how a new model is stored, and passing null is allowed.
   */
  public abstract void setDataAlert(@Nullable UsageAlertViewModel dataAlert);

  @Nullable
  public UsageAlertViewModel getDataAlert() {
    return mDataAlert;
  }

  @NonNull
  public static ActivityUsageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUsageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUsageAlertBinding>inflate(inflater, R.layout.activity_usage_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUsageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload below passes a null root and attachToRoot
    // false; the caller must add binding.getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUsageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUsageAlertBinding>inflate(inflater, R.layout.activity_usage_alert, null, false, bindingComponent);
  }

  public static ActivityUsageAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUsageAlertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, and the cast holds only when view is the root of an
    // activity_usage_alert layout.
    return (ActivityUsageAlertBinding)bind(bindingComponent, view, R.layout.activity_usage_alert);
  }
}
