/*
 * Holds typed references to the six views of the activity_rating layout and the bindable
 * RatingViewModel variable. It also offers static factories that build the binding by inflating
 * that layout or by attaching to a view that is already inflated. Each overload that takes no
 * DataBindingComponent fills in DataBindingUtil's default component and forwards to its sibling.
 * Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_rating.
 */
package com.zenmemex.android.module_map.databinding;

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
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenmemex.android.module_map.R;
import com.zenmemex.android.module_map.rating.RatingViewModel;

public abstract class ActivityRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRateSubmot;

  @NonNull
  public final EditText etRateContent;

  @NonNull
  public final EditText etRateTitle;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setRating in the subclass and read back by getRating; it stays null until a view
   * model is set.
   */
  @Bindable
  protected RatingViewModel mRating;

  /**
   * Receives views the subclass has already looked up; the local field count goes to
   * ViewDataBinding for its observable-field tracking.
   */
  protected ActivityRatingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRateSubmot, EditText etRateContent, EditText etRateTitle,
      RatingBar rating, TextView tvSubContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateSubmot = btnRateSubmot;
    this.etRateContent = etRateContent;
    this.etRateTitle = etRateTitle;
    this.rating = rating;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setRating(@Nullable RatingViewModel rating);

  @Nullable
  public RatingViewModel getRating() {
    return mRating;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRatingBinding>inflate(inflater, R.layout.activity_rating, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must attach
   * the root itself.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRatingBinding>inflate(inflater, R.layout.activity_rating, null, false, bindingComponent);
  }

  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_rating; the cast relies on the binding returned for that
   * layout id being this type.
   */
  public static ActivityRatingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRatingBinding)bind(bindingComponent, view, R.layout.activity_rating);
  }
}
