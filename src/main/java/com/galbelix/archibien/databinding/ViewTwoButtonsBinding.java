/*
 * Declares the binding for the view_two_buttons layout: two TextView buttons and an optional
 * CellLinesTwoLabelsVM. Subclasses supply setVm. Each static inflate and bind overload passes this
 * layout id to the data binding utilities, and the overloads without a component use the default
 * one.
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
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM;

public abstract class ViewTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btMyTheatres;

  @NonNull
  public final TextView btNearbyTheatres;

  @Bindable
  public CellLinesTwoLabelsVM mVm;

  public ViewTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btMyTheatres, TextView btNearbyTheatres) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMyTheatres = btMyTheatres;
    this.btNearbyTheatres = btNearbyTheatres;
  }

  public abstract void setVm(@Nullable CellLinesTwoLabelsVM vm);

  @Nullable
  public CellLinesTwoLabelsVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static ViewTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTwoButtonsBinding>inflateInternal(inflater, R.layout.view_two_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static ViewTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTwoButtonsBinding>inflateInternal(inflater, R.layout.view_two_buttons, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast expects that view to come from view_two_buttons.
   */
  public static ViewTwoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTwoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTwoButtonsBinding)bind(component, view, R.layout.view_two_buttons);
  }
}
