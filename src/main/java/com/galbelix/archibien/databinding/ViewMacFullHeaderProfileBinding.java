/*
 * Declares the view fields and the view-model slot for the full profile header layout, plus the
 * static entry points that inflate it or attach it to an existing view. Every inflate overload
 * ends in inflateInternal with R.layout.view_mac_full_header_profile. Both bind overloads end in
 * the base class bind with the same layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm and fills mVm, which
 * getVm only reads back.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.macProfile.viewmodel.MACFullHeaderProfileVM;

public abstract class ViewMacFullHeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final ViewBaseMacButtonBinding followButton;

  @NonNull
  public final TextView followerCounter;

  @NonNull
  public final TextView followingCounter;

  @NonNull
  public final TextView memberClub300;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final ConstraintLayout profileHeader;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView username;

  @Bindable
  public MACFullHeaderProfileVM mVm;

  public ViewMacFullHeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBaseMacButtonBinding followButton, TextView followerCounter, TextView followingCounter,
      TextView memberClub300, TextView memberSince, ConstraintLayout profileHeader,
      ImageView profilePic, ImageView settings, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    // Links the included button binding to this one as its container.
    setContainedBinding(this.followButton);
    this.followerCounter = followerCounter;
    this.followingCounter = followingCounter;
    this.memberClub300 = memberClub300;
    this.memberSince = memberSince;
    this.profileHeader = profileHeader;
    this.profilePic = profilePic;
    this.settings = settings;
    this.username = username;
  }

  public abstract void setVm(@Nullable MACFullHeaderProfileVM vm);

  @Nullable
  public MACFullHeaderProfileVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacFullHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacFullHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMacFullHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent before it is returned.
    return ViewDataBinding.<ViewMacFullHeaderProfileBinding>inflateInternal(inflater, R.layout.view_mac_full_header_profile, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewMacFullHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMacFullHeaderProfileBinding>inflateInternal(inflater, R.layout.view_mac_full_header_profile, null, false, component);
  }

  public static ViewMacFullHeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacFullHeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from view_mac_full_header_profile.
    return (ViewMacFullHeaderProfileBinding)bind(component, view, R.layout.view_mac_full_header_profile);
  }
}
