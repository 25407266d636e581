/*
 * Declares the binding type for the activity_profile layout. It holds final references to the
 * layout's views, supplied once through the constructor, and two bindable variables, a User and a
 * ProfileViewModel. Their setters are abstract and left to a subclass. The static inflate and bind
 * methods create or attach a binding through DataBindingUtil and cast the result to this type.
 * They use the default component unless one is passed in.
 */
package com.draroro.android.module_login.databinding;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmemex.android.module_base.model.auth.User;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.profile.ProfileViewModel;
import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignOut;

  @NonNull
  public final CircularImageView civAvatar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivProfileBack;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvProfileBirthday;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileFirstName;

  @NonNull
  public final TextView tvProfileGender;

  @NonNull
  public final TextView tvProfileLastName;

  @NonNull
  public final TextView tvProfileRegion;

  @Bindable
  protected User mUser;

  @Bindable
  protected ProfileViewModel mProfile;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sets the number of observable
   * registration slots. The view arguments arrive already resolved from the inflated layout.
   */
  protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignOut, CircularImageView civAvatar, ImageView imgLogo,
      ImageView ivProfileBack, RelativeLayout rlBirthday, RelativeLayout rlEmail,
      RelativeLayout rlGender, RelativeLayout rlName, RelativeLayout rlRegion,
      RelativeLayout toolbarLayout, TextView tvProfileBirthday, TextView tvProfileEmail,
      TextView tvProfileFirstName, TextView tvProfileGender, TextView tvProfileLastName,
      TextView tvProfileRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOut = btnSignOut;
    this.civAvatar = civAvatar;
    this.imgLogo = imgLogo;
    this.ivProfileBack = ivProfileBack;
    this.rlBirthday = rlBirthday;
    this.rlEmail = rlEmail;
    this.rlGender = rlGender;
    this.rlName = rlName;
    this.rlRegion = rlRegion;
    this.toolbarLayout = toolbarLayout;
    this.tvProfileBirthday = tvProfileBirthday;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileFirstName = tvProfileFirstName;
    this.tvProfileGender = tvProfileGender;
    this.tvProfileLastName = tvProfileLastName;
    this.tvProfileRegion = tvProfileRegion;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Abstract, so the implementing binding decides how a new user value reaches the views.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public ProfileViewModel getProfile() {
    return mProfile;
  }

  public abstract void setProfile(@Nullable ProfileViewModel profile);

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view; it
    // does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached. The caller must add it to a view hierarchy.
    return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind takes the layout id, so the view is matched against
    // activity_profile, and the cast assumes that layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
