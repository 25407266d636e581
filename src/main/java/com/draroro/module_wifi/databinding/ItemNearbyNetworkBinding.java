package com.draroro.module_wifi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.module_wifi.R;
import com.draroro.module_wifi.domain.NearbyNetwork;
import com.draroro.module_wifi.nearby.NearbyAdapter;

/**
 * Binding for R.layout.item_nearby_network: the card, its content view, title, description,
 * checked label and signal icon, with the variables nearbyNetwork, position and nearbyAdapter.
 */
public abstract class ItemNearbyNetworkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentViewNetwork;

  @NonNull
  public final CardView cvWifi;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NearbyNetwork mNearbyNetwork;

  @Bindable
  protected int mPosition;

  @Bindable
  protected NearbyAdapter mNearbyAdapter;

  protected ItemNearbyNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentViewNetwork, CardView cvWifi, ImageView ivSignal,
      TextView tvChecked, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewNetwork = contentViewNetwork;
    this.cvWifi = cvWifi;
    this.ivSignal = ivSignal;
    this.tvChecked = tvChecked;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setNearbyNetwork(@Nullable NearbyNetwork nearbyNetwork);

  @Nullable
  public NearbyNetwork getNearbyNetwork() {
    return mNearbyNetwork;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setNearbyAdapter(@Nullable NearbyAdapter nearbyAdapter);

  @Nullable
  public NearbyAdapter getNearbyAdapter() {
    return mNearbyAdapter;
  }

  @NonNull
  public static ItemNearbyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemNearbyNetworkBinding>inflate(inflater, R.layout.item_nearby_network, root, attachToRoot, bindingComponent);
  }

  public static ItemNearbyNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemNearbyNetworkBinding)bind(bindingComponent, view, R.layout.item_nearby_network);
  }
}
