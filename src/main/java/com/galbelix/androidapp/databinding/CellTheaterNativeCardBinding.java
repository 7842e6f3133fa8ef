/*
 * Typed binding for the cell_theater_native_card layout that holds the bindable
 * TheaterNativeCardVM. Its static inflate and bind overloads all end in ViewDataBinding calls
 * keyed by that layout id, and the shorter forms fill in DataBindingUtil's default component.
 * Subclasses supply setViewModel and wire the card's views.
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
import com.galbelix.androidapp.ui.ads.TheaterNativeCardVM;

public abstract class CellTheaterNativeCardBinding extends ViewDataBinding {
  @Bindable
  public TheaterNativeCardVM mViewModel;

  public CellTheaterNativeCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses register this model for change callbacks and schedule a rebind; getViewModel only
   * returns the field they write.
   */
  public abstract void setViewModel(@Nullable TheaterNativeCardVM viewModel);

  @Nullable
  public TheaterNativeCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellTheaterNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTheaterNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTheaterNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, typed as
    // this base class.
    return ViewDataBinding.<CellTheaterNativeCardBinding>inflateInternal(inflater, R.layout.cell_theater_native_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellTheaterNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent.
    return ViewDataBinding.<CellTheaterNativeCardBinding>inflateInternal(inflater, R.layout.cell_theater_native_card, null, false, component);
  }

  public static CellTheaterNativeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterNativeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a cell_theater_native_card layout.
    return (CellTheaterNativeCardBinding)bind(component, view, R.layout.cell_theater_native_card);
  }
}
