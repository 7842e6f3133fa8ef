/*
 * Declares the bound view and the two variables of the view_mac_oeuvres_counter layout, plus
 * static ways to inflate or bind it, leaving a subclass to push variables into the view. Each
 * inflate overload ends in inflateInternal with that layout resource, and the overloads without a
 * component fill in the default binding component. bind wraps a view that has already been
 * inflated.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM;

public abstract class ViewMacOeuvresCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  /**
   * Read back by getVisibleOrGone; only the subclass setter assigns it.
   */
  @Bindable
  public Boolean mVisibleOrGone;

  @Bindable
  public MACOeuvresCounterVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ViewMacOeuvresCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
  }

  /**
   * Subclasses decide whether storing this value also schedules a rebind.
   */
  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable MACOeuvresCounterVM vm);

  @Nullable
  public MACOeuvresCounterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacOeuvresCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all three-argument callers share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacOeuvresCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacOeuvresCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMacOeuvresCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_oeuvres_counter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMacOeuvresCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMacOeuvresCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_oeuvres_counter, null, false, component);
  }

  /**
   * The cast in the delegate assumes the view came from view_mac_oeuvres_counter.
   */
  public static ViewMacOeuvresCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacOeuvresCounterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMacOeuvresCounterBinding)bind(component, view, R.layout.view_mac_oeuvres_counter);
  }
}
