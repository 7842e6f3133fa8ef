/*
 * Holds typed references to the views of layout page_mac_on_boarding_3 (title and description
 * text, a mask view and a TwoWaySlidingBackgroundView) and to the MACOnBoardingPageVM bound to it.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with layout page_mac_on_boarding_3. The overloads without a component
 * supply DataBindingUtil's default component. A subclass fills the final view fields through the
 * constructor and implements setVm, and getVm returns the value setVm stored.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM;
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView;

public abstract class PageMacOnBoarding3Binding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * A plain View, with no behaviour attached in this class.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView title;

  /**
   * A custom view exposed for direct use; nothing in this class binds data to it.
   */
  @NonNull
  public final TwoWaySlidingBackgroundView twoWaySlider;

  /**
   * Protected so the subclass's setVm can write it; null until setVm runs.
   */
  @Bindable
  protected MACOnBoardingPageVM mVm;

  public PageMacOnBoarding3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, View mask, TextView title,
      TwoWaySlidingBackgroundView twoWaySlider) {
    // _localFieldCount tells the base class how many observed sources the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.mask = mask;
    this.title = title;
    this.twoWaySlider = twoWaySlider;
  }

  public abstract void setVm(@Nullable MACOnBoardingPageVM vm);

  @Nullable
  public MACOnBoardingPageVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageMacOnBoarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<PageMacOnBoarding3Binding>inflateInternal(inflater, R.layout.page_mac_on_boarding_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMacOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMacOnBoarding3Binding>inflateInternal(inflater, R.layout.page_mac_on_boarding_3, null, false, component);
  }

  @NonNull
  public static PageMacOnBoarding3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacOnBoarding3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from page_mac_on_boarding_3.
    return (PageMacOnBoarding3Binding)bind(component, view, R.layout.page_mac_on_boarding_3);
  }
}
