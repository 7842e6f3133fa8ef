/*
 * Holds typed references to the views of layout page_mac_on_boarding_1 and to the
 * MACOnBoardingPageVM bound to it, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument supplies DataBindingUtil's default component and delegates to the overload that takes
 * one. Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. A subclass fills the view fields through the constructor and implements
 * setVm, which writes the field that getVm reads.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM;
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView;

public abstract class PageMacOnBoarding1Binding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ButtonLargeBrandRoundedBinding letsGoButton;

  @NonNull
  public final ConstraintLayout mask;

  @NonNull
  public final TwoWaySlidingBackgroundView twoWaySlider;

  @NonNull
  public final TextView welcome;

  /**
   * Protected so the subclass's setVm can store it; it stays null until setVm is called.
   */
  @Bindable
  protected MACOnBoardingPageVM mVm;

  public PageMacOnBoarding1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ButtonLargeBrandRoundedBinding letsGoButton, ConstraintLayout mask,
      TwoWaySlidingBackgroundView twoWaySlider, TextView welcome) {
    // _localFieldCount sizes the base class's table of observed sources, which the subclass
    // indexes in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.letsGoButton = letsGoButton;
    this.mask = mask;
    this.twoWaySlider = twoWaySlider;
    this.welcome = welcome;
  }

  public abstract void setVm(@Nullable MACOnBoardingPageVM vm);

  @Nullable
  public MACOnBoardingPageVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageMacOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached and no parent layout params are applied to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<PageMacOnBoarding1Binding>inflateInternal(inflater, R.layout.page_mac_on_boarding_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMacOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMacOnBoarding1Binding>inflateInternal(inflater, R.layout.page_mac_on_boarding_1, null, false, component);
  }

  @NonNull
  public static PageMacOnBoarding1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacOnBoarding1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from page_mac_on_boarding_1.
    return (PageMacOnBoarding1Binding)bind(component, view, R.layout.page_mac_on_boarding_1);
  }
}
