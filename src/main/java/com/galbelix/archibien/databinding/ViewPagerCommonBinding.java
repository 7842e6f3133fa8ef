/*
 * Exposes the five views of the view_pager_common layout as non-null public fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in the
 * inherited bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.viewpager.DelegateViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout viewPagerMainView;

  @NonNull
  public final DelegateViewPager viewPagerPager;

  @NonNull
  public final TabLayout viewPagerTablayout;

  /**
   * Only stores the views it is given; _localFieldCount goes to the base class to size its
   * observer slots.
   */
  public ViewPagerCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pagerContainer, ProgressBar progress, LinearLayout viewPagerMainView,
      DelegateViewPager viewPagerPager, TabLayout viewPagerTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerContainer = pagerContainer;
    this.progress = progress;
    this.viewPagerMainView = viewPagerMainView;
    this.viewPagerPager = viewPagerPager;
    this.viewPagerTablayout = viewPagerTablayout;
  }

  @NonNull
  public static ViewPagerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPagerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent is still used for the root's layout params, but the
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout view_pager_common.
    return ViewDataBinding.<ViewPagerCommonBinding>inflateInternal(inflater, R.layout.view_pager_common, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewPagerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPagerCommonBinding>inflateInternal(inflater, R.layout.view_pager_common, null, false, component);
  }

  public static ViewPagerCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_pager_common instead of inflating one; the result is
    // cast to this type.
    return (ViewPagerCommonBinding)bind(component, view, R.layout.view_pager_common);
  }
}
