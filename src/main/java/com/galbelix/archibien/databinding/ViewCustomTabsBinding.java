/*
 * Base binding for the view_custom_tabs layout, exposing its title TextView and a bindable
 * CustomTabVM. setVm is abstract, so the concrete binding decides how a new view model is
 * observed. getVm returns whatever was stored last, which may be null. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Overloads
 * without a component use the default component.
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
import com.galbelix.archibien.base.viewmodel.CustomTabVM;

public abstract class ViewCustomTabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected CustomTabVM mVm;

  public ViewCustomTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The concrete binding observes the view model and schedules a rebind when it is set.
   */
  public abstract void setVm(@Nullable CustomTabVM vm);

  @Nullable
  public CustomTabVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_custom_tabs under the given parent, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewCustomTabsBinding>inflateInternal(inflater, R.layout.view_custom_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewCustomTabsBinding>inflateInternal(inflater, R.layout.view_custom_tabs, null, false, component);
  }

  public static ViewCustomTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_custom_tabs.
    return (ViewCustomTabsBinding)bind(component, view, R.layout.view_custom_tabs);
  }
}
