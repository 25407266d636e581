/*
 * Gives typed access to the activity_server_selection layout's RecyclerView and to the
 * ServerSelectionViewModel bound to it. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that same layout id. Overloads without a
 * component use DataBindingUtil's default component. A concrete subclass supplies the located
 * RecyclerView through the constructor and implements the view-model setter.
 */
package com.draroro.android.module_vpn.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.servers.ServerSelectionViewModel;

public abstract class ActivityServerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListSeverLocation;

  /**
   * Holds the model last stored by the subclass's setServerLocationVM; getServerLocationVM returns
   * it, and it is null until one is set.
   */
  @Bindable
  protected ServerSelectionViewModel mServerLocationVM;

  /**
   * The subclass passes 1 for _localFieldCount, reserving observable slot 0 for the view model.
   */
  protected ActivityServerSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListSeverLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListSeverLocation = rvListSeverLocation;
  }

  public abstract void setServerLocationVM(@Nullable ServerSelectionViewModel serverLocationVM);

  @Nullable
  public ServerSelectionViewModel getServerLocationVM() {
    return mServerLocationVM;
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component sends both attach-style overloads through the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityServerSelectionBinding>inflate(inflater, R.layout.activity_server_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return DataBindingUtil.<ActivityServerSelectionBinding>inflate(inflater, R.layout.activity_server_selection, null, false, bindingComponent);
  }

  public static ActivityServerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityServerSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (ActivityServerSelectionBinding)bind(bindingComponent, view, R.layout.activity_server_selection);
  }
}
