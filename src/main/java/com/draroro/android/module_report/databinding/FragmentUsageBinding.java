package com.draroro.android.module_report.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.lib_base.view.CircleProgressBar;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.usage.UsageViewModel;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Holds the views of fragment_usage that carry an id, plus the dataUsage model.
 */
public abstract class FragmentUsageBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final CircularImageView civAvatar;

  @NonNull
  public final BottomNavigationView nbvReportBottom;

  @NonNull
  public final RadioGroup radioGroupUsage;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RelativeLayout rlLeftUsage;

  @NonNull
  public final RelativeLayout rlRightUsage;

  @NonNull
  public final RelativeLayout rlUsageTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvUsageTitle;

  @Bindable
  protected UsageViewModel mDataUsage;

  protected FragmentUsageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleProgressBar circleProgressBar, CircularImageView civAvatar,
      BottomNavigationView nbvReportBottom, RadioGroup radioGroupUsage, RadioButton rbDaily,
      RadioButton rbMonthly, RelativeLayout rlLeftUsage, RelativeLayout rlRightUsage,
      RelativeLayout rlUsageTotal, TextView tvDate, TextView tvDays, TextView tvUsageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBar = circleProgressBar;
    this.civAvatar = civAvatar;
    this.nbvReportBottom = nbvReportBottom;
    this.radioGroupUsage = radioGroupUsage;
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rlLeftUsage = rlLeftUsage;
    this.rlRightUsage = rlRightUsage;
    this.rlUsageTotal = rlUsageTotal;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvUsageTitle = tvUsageTitle;
  }

  public abstract void setDataUsage(@Nullable UsageViewModel dataUsage);

  @Nullable
  public UsageViewModel getDataUsage() {
    return mDataUsage;
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentUsageBinding>inflate(inflater, R.layout.fragment_usage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentUsageBinding>inflate(inflater, R.layout.fragment_usage, null, false, bindingComponent);
  }

  public static FragmentUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUsageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUsageBinding)bind(bindingComponent, view, R.layout.fragment_usage);
  }
}
