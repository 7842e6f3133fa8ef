/*
 * Typed access to the view_wrapped_compose_only layout, whose only referenced view is a
 * ComposeView exposed as content. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.view_wrapped_compose_only, using DataBindingUtil.getDefaultComponent() when no
 * component is given. There is no bindable variable.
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

public abstract class ViewWrappedComposeOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView content;

  /**
   * Keeps the ComposeView passed in by the subclass and hands _localFieldCount to ViewDataBinding
   * unchanged.
   */
  public ViewWrappedComposeOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ViewWrappedComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated ComposeView to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWrappedComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWrappedComposeOnlyBinding>inflateInternal(inflater, R.layout.view_wrapped_compose_only, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWrappedComposeOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWrappedComposeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewWrappedComposeOnlyBinding>inflateInternal(inflater, R.layout.view_wrapped_compose_only, null, false, component);
  }

  public static ViewWrappedComposeOnlyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWrappedComposeOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWrappedComposeOnlyBinding)bind(component, view, R.layout.view_wrapped_compose_only);
  }
}
