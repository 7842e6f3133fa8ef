/*
 * Declares the single bottom-sheet LinearLayout and the gender selector view-model slot for
 * view_mac_gender_selector, plus static entry points that inflate that layout or attach it to an
 * existing view. Every inflate overload ends in inflateInternal with that layout id, and both bind
 * overloads end in the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVm is left to the concrete subclass, which fills mVm;
 * getVm only returns it.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACGenderSelectorVM;

public abstract class ViewMacGenderSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout genderBottomsheet;

  @Bindable
  public MACGenderSelectorVM mVm;

  public ViewMacGenderSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout genderBottomsheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderBottomsheet = genderBottomsheet;
  }

  public abstract void setVm(@Nullable MACGenderSelectorVM vm);

  @Nullable
  public MACGenderSelectorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacGenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMacGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent before it is returned.
    return ViewDataBinding.<ViewMacGenderSelectorBinding>inflateInternal(inflater, R.layout.view_mac_gender_selector, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewMacGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMacGenderSelectorBinding>inflateInternal(inflater, R.layout.view_mac_gender_selector, null, false, component);
  }

  public static ViewMacGenderSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacGenderSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from view_mac_gender_selector.
    return (ViewMacGenderSelectorBinding)bind(component, view, R.layout.view_mac_gender_selector);
  }
}
