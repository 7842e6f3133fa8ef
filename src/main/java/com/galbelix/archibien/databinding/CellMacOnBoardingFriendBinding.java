/*
 * Declares the binding for the cell_mac_on_boarding_friend layout and holds one bindable
 * MACOnBoardingPosterVM, whose setter the subclass supplies. All static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with that layout id. Where the caller passes no
 * component, DataBindingUtil's default component is filled in.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingPosterVM;

public abstract class CellMacOnBoardingFriendBinding extends ViewDataBinding {
  public CellMacOnBoardingFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected MACOnBoardingPosterVM mVm;

  public abstract void setVm(@Nullable MACOnBoardingPosterVM vm);

  @Nullable
  public MACOnBoardingPosterVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellMacOnBoardingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMacOnBoardingFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container's layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMacOnBoardingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CellMacOnBoardingFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_mac_on_boarding_friend, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellMacOnBoardingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellMacOnBoardingFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_mac_on_boarding_friend, root, attachToRoot, bindingComponent);
  }

  public static CellMacOnBoardingFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMacOnBoardingFriendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view by its layout id instead of inflating a new one.
    return (CellMacOnBoardingFriendBinding)bind(bindingComponent, view, R.layout.cell_mac_on_boarding_friend);
  }
}
