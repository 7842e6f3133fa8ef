/*
 * Holds typed references to the views of layout page_mac_on_boarding_2, including the included
 * recycler layout's binding, and to the MACOnBoardingPageVM bound to it. Its static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout page_mac_on_boarding_2. The overloads without a component supply DataBindingUtil's
 * default component. A subclass assigns the fields through the constructor and implements setVm,
 * and getVm returns whatever setVm last stored.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM;

public abstract class PageMacOnBoarding2Binding extends ViewDataBinding {
  /**
   * A plain View; no behaviour is attached to it here.
   */
  @NonNull
  public final View blockRecyclerviewTouch;

  @NonNull
  public final AppCompatTextView description;

  /**
   * The binding of an included layout, not a view; the recycler and its views are reached through
   * it.
   */
  @NonNull
  public final ViewRecyclerCommonBinding friendsList;

  /**
   * Typed as a plain View here, unlike page 1, where mask is a ConstraintLayout.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final AppCompatTextView welcome;

  /**
   * Written by the subclass's setVm; null until then.
   */
  @Bindable
  protected MACOnBoardingPageVM mVm;

  public PageMacOnBoarding2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockRecyclerviewTouch, AppCompatTextView description,
      ViewRecyclerCommonBinding friendsList, View mask, AppCompatTextView welcome) {
    // _localFieldCount sizes the table of observed sources that the subclass indexes in
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockRecyclerviewTouch = blockRecyclerviewTouch;
    this.description = description;
    this.friendsList = friendsList;
    this.mask = mask;
    this.welcome = welcome;
  }

  public abstract void setVm(@Nullable MACOnBoardingPageVM vm);

  @Nullable
  public MACOnBoardingPageVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageMacOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params, and attachToRoot controls whether the view is
    // added to it.
    return ViewDataBinding.<PageMacOnBoarding2Binding>inflateInternal(inflater, R.layout.page_mac_on_boarding_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMacOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMacOnBoarding2Binding>inflateInternal(inflater, R.layout.page_mac_on_boarding_2, null, false, component);
  }

  @NonNull
  public static PageMacOnBoarding2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacOnBoarding2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from page_mac_on_boarding_2.
    return (PageMacOnBoarding2Binding)bind(component, view, R.layout.page_mac_on_boarding_2);
  }
}
