/*
 * Holds the views and view model for the date range selector layout: two arrow ImageViews and the
 * range TextView, stored as final fields, plus a bindable DateRangeSelectorVM. The static inflate
 * and bind overloads without a component fill in the default from DataBindingUtil and pass it to
 * an overload that takes one. Those overloads call ViewDataBinding with
 * R.layout.view_date_range_selector. A subclass implements setVm, and that is where view updates
 * get scheduled.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.DateRangeSelectorVM;

public abstract class ViewDateRangeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dateRangeSelectorLeftArrow;

  @NonNull
  public final ImageView dateRangeSelectorRightArrow;

  @NonNull
  public final TextView dateRangeSelectorText;

  /**
   * Protected so the subclass can store it in setVm and read it in executeBindings. The subclass
   * reports changes with notifyPropertyChanged(11).
   */
  @Bindable
  protected DateRangeSelectorVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The concrete
   * subclass passes 6, one for the vm and five for its LiveData fields.
   */
  public ViewDateRangeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dateRangeSelectorLeftArrow, ImageView dateRangeSelectorRightArrow,
      TextView dateRangeSelectorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRangeSelectorLeftArrow = dateRangeSelectorLeftArrow;
    this.dateRangeSelectorRightArrow = dateRangeSelectorRightArrow;
    this.dateRangeSelectorText = dateRangeSelectorText;
  }

  public abstract void setVm(@Nullable DateRangeSelectorVM vm);

  @Nullable
  public DateRangeSelectorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root with attachToRoot false, so no parent
    // layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding registered for
    // R.layout.view_date_range_selector.
    return (ViewDateRangeSelectorBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_date_range_selector, null, false, component);
  }

  public static ViewDateRangeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDateRangeSelectorBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_date_range_selector, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewDateRangeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, keyed by the same layout id as inflate.
    return (ViewDateRangeSelectorBinding)ViewDataBinding.bind(component, view,
        R.layout.view_date_range_selector);
  }
}
