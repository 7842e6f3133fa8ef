/*
 * Typed access to the widget_fab layout, whose referenced view is a material FloatingActionButton
 * exposed as fab. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.widget_fab, supplying DataBindingUtil.getDefaultComponent() when no component is
 * passed. There is no bindable variable.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WidgetFabBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Stores the button handed in by the subclass and passes _localFieldCount on to ViewDataBinding.
   */
  public WidgetFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
  }

  @NonNull
  public static WidgetFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated button to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFabBinding>inflateInternal(inflater, R.layout.widget_fab, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<WidgetFabBinding>inflateInternal(inflater, R.layout.widget_fab, null, false, component);
  }

  public static WidgetFabBinding bind(@NonNull View view) {
    // Wraps an already inflated widget_fab view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFabBinding)bind(component, view, R.layout.widget_fab);
  }
}
