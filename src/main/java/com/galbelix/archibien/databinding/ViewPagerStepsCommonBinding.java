/*
 * Exposes four views of the view_pager_steps_common layout as non-null public fields and provides
 * static inflate and bind factories for that layout. The root view gets no field here and is
 * reached through the inherited root accessor. Inflate overloads reach inflateInternal with
 * R.layout.view_pager_steps_common and bind overloads reach the inherited bind. Those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.viewpager.DelegateViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerStepsCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DelegateViewPager viewPagerPager;

  @NonNull
  public final TabLayout viewPagerTablayout;

  /**
   * Only stores the four views; _localFieldCount goes to the base class to size its observer
   * slots.
   */
  public ViewPagerStepsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pagerContainer, ProgressBar progress, DelegateViewPager viewPagerPager,
      TabLayout viewPagerTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerContainer = pagerContainer;
    this.progress = progress;
    this.viewPagerPager = viewPagerPager;
    this.viewPagerTablayout = viewPagerTablayout;
  }

  @NonNull
  public static ViewPagerStepsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPagerStepsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false; only true adds the root to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerStepsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout view_pager_steps_common.
    return ViewDataBinding.<ViewPagerStepsCommonBinding>inflateInternal(inflater, R.layout.view_pager_steps_common, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewPagerStepsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPagerStepsCommonBinding>inflateInternal(inflater, R.layout.view_pager_steps_common, null, false, component);
  }

  public static ViewPagerStepsCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerStepsCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_pager_steps_common instead of inflating one; the
    // result is cast to this type.
    return (ViewPagerStepsCommonBinding)bind(component, view, R.layout.view_pager_steps_common);
  }
}
