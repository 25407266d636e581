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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.connection.ConnectionViewModel;
import com.google.android.gms.ads.AdView;

/**
 * Binding for R.layout.activity_connection: the network's figures, its average rating, the user's
 * rating with the submit button, and the ad banner.
 */
public abstract class ActivityConnectionBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RatingBar averageRatingBar;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final TextView ssidTextView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView uploadTextView;

  @NonNull
  public final RatingBar userRatingBar;

  @Bindable
  protected ConnectionViewModel mViewModel;

  protected ActivityConnectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AdView adView, RatingBar averageRatingBar, TextView downloadTextView,
      LinearLayout extraLayout, TextView pingTextView, TextView ssidTextView, Button submitButton,
      TextView uploadTextView, RatingBar userRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.averageRatingBar = averageRatingBar;
    this.downloadTextView = downloadTextView;
    this.extraLayout = extraLayout;
    this.pingTextView = pingTextView;
    this.ssidTextView = ssidTextView;
    this.submitButton = submitButton;
    this.uploadTextView = uploadTextView;
    this.userRatingBar = userRatingBar;
  }

  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityConnectionBinding>inflate(inflater, R.layout.activity_connection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityConnectionBinding>inflate(inflater, R.layout.activity_connection, null, false, bindingComponent);
  }

  public static ActivityConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConnectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityConnectionBinding)bind(bindingComponent, view, R.layout.activity_connection);
  }
}
