/*
 * Declares the binding type for the cell_theater_more_info_event layout, which holds the
 * TheaterEventViewModel that the concrete subclass binds to the views and clicks. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps an already
 * inflated view. The overloads without a component argument supply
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
import com.galbelix.androidapp.ui.theater.moreinfo.event.TheaterEventViewModel;

public abstract class CellTheaterMoreInfoEventBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass, which also sets a dirty bit and requests a rebind;
   * the subclass's click handler reads it at click time.
   */
  @Bindable
  public TheaterEventViewModel mViewModel;

  public CellTheaterMoreInfoEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TheaterEventViewModel viewModel);

  @Nullable
  public TheaterEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellTheaterMoreInfoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded, so this path and the explicit-component path share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTheaterMoreInfoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTheaterMoreInfoEventBinding>inflateInternal(inflater, R.layout.cell_theater_more_info_event, root, attachToRoot, component);
  }

  @NonNull
  public static CellTheaterMoreInfoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTheaterMoreInfoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller has to
    // place.
    return ViewDataBinding.<CellTheaterMoreInfoEventBinding>inflateInternal(inflater, R.layout.cell_theater_more_info_event, null, false, component);
  }

  public static CellTheaterMoreInfoEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterMoreInfoEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding from the base bind to this type.
    return (CellTheaterMoreInfoEventBinding)bind(component, view, R.layout.cell_theater_more_info_event);
  }
}
