/*
 * Declares the binding type for the cell_mac_on_boarding_speed_noter layout. It exposes no view
 * fields and keeps a single bindable MACOnBoardingPosterVM, whose setter each concrete subclass
 * supplies. Every static factory resolves to inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component where the caller gives none.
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

public abstract class CellMacOnBoardingSpeedNoterBinding extends ViewDataBinding {
  public CellMacOnBoardingSpeedNoterBinding(Object _bindingComponent, View _root,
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
  public static CellMacOnBoardingSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so attachToRoot alone decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMacOnBoardingSpeedNoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMacOnBoardingSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates a detached view with a null parent, so the caller must add the returned root to a
    // container.
    return (CellMacOnBoardingSpeedNoterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_mac_on_boarding_speed_noter, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellMacOnBoardingSpeedNoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellMacOnBoardingSpeedNoterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_mac_on_boarding_speed_noter, root, attachToRoot, bindingComponent);
  }

  public static CellMacOnBoardingSpeedNoterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMacOnBoardingSpeedNoterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CellMacOnBoardingSpeedNoterBinding)bind(bindingComponent, view, R.layout.cell_mac_on_boarding_speed_noter);
  }
}
