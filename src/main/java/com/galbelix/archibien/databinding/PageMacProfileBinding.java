/*
 * Base binding type for the profile layout, holding the binding of the included compose-only view
 * as its single child. The inflate and bind helpers all resolve to layout page_mac_profile, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). No bindable
 * variable is declared, so callers work through the child binding.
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

public abstract class PageMacProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included view_compose_only layout, set once in the constructor.
   */
  @NonNull
  public final ViewComposeOnlyBinding macFriendLayout;

  public PageMacProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewComposeOnlyBinding macFriendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macFriendLayout = macFriendLayout;
  }

  @NonNull
  public static PageMacProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; root otherwise only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageMacProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_profile, null, false, component);
  }

  public static PageMacProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for the given view to this type, using the layout id to select it.
    return (PageMacProfileBinding)bind(component, view, R.layout.page_mac_profile);
  }
}
