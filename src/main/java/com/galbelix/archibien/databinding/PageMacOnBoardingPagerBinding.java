/*
 * Base binding type for the onboarding pager layout, exposing the dots TabLayout, the ViewPager
 * and the bindable pager view model. The static inflate and bind helpers all resolve to layout
 * page_mac_on_boarding_pager; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setVm and the change tracking.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.maconboarding.viewmodel.MACOnBoardingVM;
import com.google.android.material.tabs.TabLayout;

public abstract class PageMacOnBoardingPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected MACOnBoardingVM mVm;

  public PageMacOnBoardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout dotsIndicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
  }

  public abstract void setVm(@Nullable MACOnBoardingVM vm);

  @Nullable
  public MACOnBoardingVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageMacOnBoardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacOnBoardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacOnBoardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_on_boarding_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageMacOnBoardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_on_boarding_pager, null, false, component);
  }

  public static PageMacOnBoardingPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacOnBoardingPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type; the layout id tells the
    // runtime which binding to build.
    return (PageMacOnBoardingPagerBinding)bind(component, view, R.layout.page_mac_on_boarding_pager);
  }
}
