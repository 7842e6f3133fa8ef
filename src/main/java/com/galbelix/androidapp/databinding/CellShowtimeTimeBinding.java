/*
 * Declares the binding type for the cell_showtime_time layout, which holds the
 * ShowtimeCellViewModel that the concrete subclass pushes into the views. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their counterparts.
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
import com.galbelix.androidapp.ui.theater.showtime.ShowtimeCellViewModel;

public abstract class CellShowtimeTimeBinding extends ViewDataBinding {
  /**
   * Assigned by setViewModel in the subclass, which also sets a dirty bit and requests a rebind;
   * writing the field directly skips both.
   */
  @Bindable
  public ShowtimeCellViewModel mViewModel;

  public CellShowtimeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShowtimeCellViewModel viewModel);

  @Nullable
  public ShowtimeCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellShowtimeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the inflated view that parent's layout params
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShowtimeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellShowtimeTimeBinding>inflateInternal(inflater, R.layout.cell_showtime_time, root, attachToRoot, component);
  }

  @NonNull
  public static CellShowtimeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShowtimeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller is
    // left to add it to a container.
    return ViewDataBinding.<CellShowtimeTimeBinding>inflateInternal(inflater, R.layout.cell_showtime_time, null, false, component);
  }

  public static CellShowtimeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShowtimeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which the cast narrows to this type.
    return (CellShowtimeTimeBinding)bind(component, view, R.layout.cell_showtime_time);
  }
}
