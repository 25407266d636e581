package com.draroro.android.module_report.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_report.R;
import com.draroro.android.module_report.history.HistoryViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the views of activity_history that carry an id, plus the viewModel.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMapLogo;

  @NonNull
  public final AppCompatImageView ivOther;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLabelConnection;

  @NonNull
  public final TextView tvLabelFemale;

  @NonNull
  public final TextView tvLabelMale;

  @NonNull
  public final TextView tvLabelOther;

  @NonNull
  public final TextView tvLabelOverall;

  @NonNull
  public final TextView tvLabelOverall2;

  @NonNull
  public final TextView tvLabelUser;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected HistoryViewModel mViewModel;

  protected ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BarChart chartBar, LineChart chartLine, AppCompatImageView ivFemale,
      AppCompatImageView ivMale, AppCompatImageView ivBack, AppCompatImageView ivMapLogo,
      AppCompatImageView ivOther, LinearLayout llData, LinearLayout llTop, RelativeLayout rlTime,
      RelativeLayout rlTop, TextView tvConnection, TextView tvFemale, TextView tvLabelConnection,
      TextView tvLabelFemale, TextView tvLabelMale, TextView tvLabelOther, TextView tvLabelOverall,
      TextView tvLabelOverall2, TextView tvLabelUser, TextView tvMale, TextView tvOther,
      TextView tvSsid, TextView tvTime, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivBack = ivBack;
    this.ivMapLogo = ivMapLogo;
    this.ivOther = ivOther;
    this.llData = llData;
    this.llTop = llTop;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.tvConnection = tvConnection;
    this.tvFemale = tvFemale;
    this.tvLabelConnection = tvLabelConnection;
    this.tvLabelFemale = tvLabelFemale;
    this.tvLabelMale = tvLabelMale;
    this.tvLabelOther = tvLabelOther;
    this.tvLabelOverall = tvLabelOverall;
    this.tvLabelOverall2 = tvLabelOverall2;
    this.tvLabelUser = tvLabelUser;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
    this.tvSsid = tvSsid;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHistoryBinding>inflate(inflater, R.layout.activity_history, null, false, bindingComponent);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHistoryBinding)bind(bindingComponent, view, R.layout.activity_history);
  }
}
