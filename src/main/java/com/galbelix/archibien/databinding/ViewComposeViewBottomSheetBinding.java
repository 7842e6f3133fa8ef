/*
 * Base binding for the view_compose_view_bottom_sheet layout, exposing its ComposeView as
 * composeView. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewComposeViewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount is the number of observable slots the concrete binding reserves.
   */
  public ViewComposeViewBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ViewComposeViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComposeViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_compose_view_bottom_sheet under the given parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewComposeViewBottomSheetBinding>inflateInternal(inflater, R.layout.view_compose_view_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComposeViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComposeViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ViewComposeViewBottomSheetBinding>inflateInternal(inflater, R.layout.view_compose_view_bottom_sheet, null, false, component);
  }

  public static ViewComposeViewBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComposeViewBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_compose_view_bottom_sheet.
    return (ViewComposeViewBottomSheetBinding)bind(component, view, R.layout.view_compose_view_bottom_sheet);
  }
}
