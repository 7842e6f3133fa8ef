/*
 * Declares the binding type for the cell_map_showtime_hour layout, holding a single bindable
 * ShowtimeHourVM whose setter a subclass supplies. Its static inflate and bind entry points all
 * end in the data binding library's inflateInternal or bind with that layout id.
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

import com.galbelix.androidapp.ui.map.ShowtimeHourVM;

public abstract class CellMapShowtimeHourBinding extends ViewDataBinding {
  @Bindable
  public ShowtimeHourVM mViewModel;

  public CellMapShowtimeHourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShowtimeHourVM viewModel);

  @Nullable
  public ShowtimeHourVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellMapShowtimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument supply DataBindingUtil's default component and
    // delegate to the deprecated ones, which take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMapShowtimeHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMapShowtimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (CellMapShowtimeHourBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_map_showtime_hour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMapShowtimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellMapShowtimeHourBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_map_showtime_hour, null, false, component);
  }

  public static CellMapShowtimeHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMapShowtimeHourBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one, looking the binding up by
    // this layout id.
    return (CellMapShowtimeHourBinding)bind(component, view, com.galbelix.androidapp.R.layout.cell_map_showtime_hour);
  }
}
