/*
 * Declares the binding for the view_dates_tab_layout layout, whose only bound view is a
 * DatesTabLayout, along with its DatesTabLayoutVM variable. The static inflate and bind overloads
 * all resolve to R.layout.view_dates_tab_layout through ViewDataBinding. The concrete subclass
 * supplies setVm and the update logic.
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
import com.galbelix.archibien.app.showtime.view.DatesTabLayout;
import com.galbelix.archibien.app.showtime.viewmodel.DatesTabLayoutVM;

public abstract class ViewDatesTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DatesTabLayout tabs;

  /**
   * Read through getVm; the subclass's setVm assigns it and also reports BR.vm.
   */
  @Bindable
  public DatesTabLayoutVM mVm;

  public ViewDatesTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatesTabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }

  public abstract void setVm(@Nullable DatesTabLayoutVM vm);

  @Nullable
  public DatesTabLayoutVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewDatesTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDatesTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewDatesTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dates_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDatesTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDatesTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root itself.
    return (ViewDatesTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dates_tab_layout, null, false, component);
  }

  public static ViewDatesTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDatesTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_dates_tab_layout for the cast to hold.
    return (ViewDatesTabLayoutBinding)bind(component, view, R.layout.view_dates_tab_layout);
  }
}
