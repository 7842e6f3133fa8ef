/*
 * Declares the binding type for the cell_theater_member_card layout, which carries a
 * TheaterMemberCardViewModel for the concrete subclass to display. The inflate overloads all
 * finish in ViewDataBinding.inflateInternal with that layout id, and bind attaches the binding to
 * an existing view. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterMemberCardViewModel;

public abstract class CellTheaterMemberCardBinding extends ViewDataBinding {
  /**
   * Set through setViewModel in the subclass, which also marks the binding dirty and requests a
   * rebind; assigning it directly leaves the views stale.
   */
  @Bindable
  public TheaterMemberCardViewModel mViewModel;

  public CellTheaterMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TheaterMemberCardViewModel viewModel);

  @Nullable
  public TheaterMemberCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellTheaterMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed to the four-argument overload, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTheaterMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CellTheaterMemberCardBinding>inflateInternal(inflater, R.layout.cell_theater_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static CellTheaterMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTheaterMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<CellTheaterMemberCardBinding>inflateInternal(inflater, R.layout.cell_theater_member_card, null, false, component);
  }

  public static CellTheaterMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this type.
    return (CellTheaterMemberCardBinding)bind(component, view, R.layout.cell_theater_member_card);
  }
}
