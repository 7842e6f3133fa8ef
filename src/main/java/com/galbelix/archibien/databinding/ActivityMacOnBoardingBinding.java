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
import com.galbelix.archibien.app.myallocine.onboarding.MACOnBoardingVM;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout activity_mac_on_boarding: the pager, its dots and the skip button's MACOnBoardingVM. */
public abstract class ActivityMacOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected MACOnBoardingVM mVm;

  protected ActivityMacOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout dotsIndicator, ViewPager pager) {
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
  public static ActivityMacOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMacOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMacOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMacOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMacOnBoardingBinding>inflateInternal(inflater, R.layout.activity_mac_on_boarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMacOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMacOnBoardingBinding>inflateInternal(inflater, R.layout.activity_mac_on_boarding, null, false, component);
  }

  @Deprecated
  public static ActivityMacOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMacOnBoardingBinding)bind(component, view, R.layout.activity_mac_on_boarding);
  }
}
