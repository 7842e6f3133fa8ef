/*
 * Declares the binding for showtime_cell_day, which exposes no views as fields and carries one
 * bindable variable, the HorizontalTimelineCellViewModel held in mViewModel. Callers inflate or
 * bind through the static overloads and then push a model with setViewModel, which the subclass
 * implements. getViewModel returns the stored field, which stays null until a model is set.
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
import com.galbelix.androidapp.ui.theater.showtime.HorizontalTimelineCellViewModel;

public abstract class ShowtimeCellDayBinding extends ViewDataBinding {
  @Bindable
  public HorizontalTimelineCellViewModel mViewModel;

  /**
   * No view fields are passed up, only the counts. The subclass uses 2 local field slots, one for
   * the view model and one for its font field.
   */
  public ShowtimeCellDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShowtimeCellDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowtimeCellDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowtimeCellDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowtimeCellDayBinding>inflateInternal(inflater, R.layout.showtime_cell_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShowtimeCellDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowtimeCellDayBinding>inflateInternal(inflater, R.layout.showtime_cell_day, null, false, component);
  }

  public static ShowtimeCellDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowtimeCellDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowtimeCellDayBinding)bind(component, view, R.layout.showtime_cell_day);
  }

  /**
   * The subclass stores the model, moves its change observer onto it and schedules a rebind. A
   * null model leaves the date text null and the cell disabled.
   */
  public abstract void setViewModel(@Nullable HorizontalTimelineCellViewModel viewModel);

  @Nullable
  public HorizontalTimelineCellViewModel getViewModel() {
    return mViewModel;
  }
}
