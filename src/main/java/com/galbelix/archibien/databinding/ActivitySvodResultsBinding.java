/*
 * Base binding for the activity_svod_results layout. It exposes the order button, the tab layout,
 * the no-results panel and two nested bindings, toolbar and viewResults, plus the
 * SvodRecomResultsVM held in mVm. setVm is left to subclasses; ActivitySvodResultsBindingImpl
 * stores the model and schedules a rebind, while getVm only reads the field. The static inflate
 * and bind factories forward to ViewDataBinding with this layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySvodResultsBinding extends ViewDataBinding {
  @NonNull
  public final Button orderResultsButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewClosableToolbarBinding toolbar;

  @NonNull
  public final LinearLayout viewNoResults;

  @NonNull
  public final ViewRecyclerCommonBinding viewResults;

  /**
   * Set through setVm; while it is null, ActivitySvodResultsBindingImpl binds the order button
   * with a null click action.
   */
  @Bindable
  protected SvodRecomResultsVM mVm;

  /**
   * The views and nested bindings arrive resolved; ActivitySvodResultsBindingImpl passes 3 as
   * _localFieldCount, one slot each for the model and the two nested bindings.
   */
  public ActivitySvodResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button orderResultsButton, TabLayout tabLayout, ViewClosableToolbarBinding toolbar,
      LinearLayout viewNoResults, ViewRecyclerCommonBinding viewResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderResultsButton = orderResultsButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewNoResults = viewNoResults;
    this.viewResults = viewResults;
  }

  public abstract void setVm(@Nullable SvodRecomResultsVM vm);

  /**
   * Returns the model last stored, or null if setVm has never been called.
   */
  @Nullable
  public SvodRecomResultsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySvodResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvodResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySvodResultsBinding)ViewDataBinding.<ActivitySvodResultsBinding>inflateInternal(inflater, R.layout.activity_svod_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvodResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvodResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySvodResultsBinding)ViewDataBinding.<ActivitySvodResultsBinding>inflateInternal(inflater, R.layout.activity_svod_results, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static ActivitySvodResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvodResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySvodResultsBinding)bind(component, view, R.layout.activity_svod_results);
  }
}
