/*
 * Typed binding for the cell_theater_near_by layout that holds the bindable TheaterNearByCellVM.
 * Its static inflate and bind overloads all end in ViewDataBinding calls keyed by that layout id,
 * and the shorter forms take DataBindingUtil's default component. Subclasses implement
 * setViewModel and wire the nested bindings.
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
import com.galbelix.androidapp.ui.home.TheaterNearByCellVM;

public abstract class CellTheaterNearByBinding extends ViewDataBinding {
  @Bindable
  public TheaterNearByCellVM mViewModel;

  public CellTheaterNearByBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations register the model for change callbacks and queue a rebind; getViewModel only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable TheaterNearByCellVM viewModel);

  @Nullable
  public TheaterNearByCellVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellTheaterNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTheaterNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTheaterNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding object typed as this base class.
    return ViewDataBinding.<CellTheaterNearByBinding>inflateInternal(inflater, R.layout.cell_theater_near_by, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTheaterNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach produce a view with no parent.
    return ViewDataBinding.<CellTheaterNearByBinding>inflateInternal(inflater, R.layout.cell_theater_near_by, null, false, component);
  }

  public static CellTheaterNearByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterNearByBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a cell_theater_near_by layout.
    return (CellTheaterNearByBinding)bind(component, view, R.layout.cell_theater_near_by);
  }
}
