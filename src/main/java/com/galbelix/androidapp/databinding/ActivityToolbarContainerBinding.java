/*
 * Exposes the app bar, coordinator layout, fragment container and toolbar of the
 * activity_toolbar_container layout as typed final fields. Its static factories either inflate
 * that layout or attach to a view already inflated from it. The two-argument and three-argument
 * inflate overloads and the one-argument bind supply DataBindingUtil.getDefaultComponent() and
 * pass it on to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_toolbar_container fixed.
 * ActivityToolbarContainerBindingImpl finds the four views and hands them to the constructor in
 * the order the parameters list them.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityToolbarContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View toolbar;

  /**
   * The views must already be found. ActivityToolbarContainerBindingImpl passes 0 as
   * _localFieldCount, so nothing is observed for change callbacks.
   */
  public ActivityToolbarContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout coordinatorLayout,
      FrameLayout fragmentContainer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the path to use when the parent is known. attachToRoot decides whether the inflated
    // tree is added to root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolbarContainerBinding>inflateInternal(inflater, R.layout.activity_toolbar_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached, so the caller has to place
    // it.
    return ViewDataBinding.<ActivityToolbarContainerBinding>inflateInternal(inflater, R.layout.activity_toolbar_container, null, false, component);
  }

  public static ActivityToolbarContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolbarContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields a binding for R.layout.activity_toolbar_container, so
    // the view passed in should come from that layout.
    return (ActivityToolbarContainerBinding)bind(component, view, R.layout.activity_toolbar_container);
  }
}
