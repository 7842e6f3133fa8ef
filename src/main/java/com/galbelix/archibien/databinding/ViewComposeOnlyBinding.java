/*
 * Base binding for the view_compose_only layout, exposing its single ComposeView as content. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class ViewComposeOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView content;

  /**
   * _localFieldCount is the number of observable slots the concrete binding reserves.
   */
  public ViewComposeOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ViewComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_compose_only under the given parent, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewComposeOnlyBinding>inflateInternal(inflater, R.layout.view_compose_only, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComposeOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewComposeOnlyBinding>inflateInternal(inflater, R.layout.view_compose_only, null, false, component);
  }

  public static ViewComposeOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComposeOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_compose_only.
    return (ViewComposeOnlyBinding)bind(component, view, R.layout.view_compose_only);
  }
}
