/*
 * Declares the binding type for the cell_list_filter_chip layout, exposing a text view and a clear
 * button as final fields and holding a nullable FilterChipVM in mVm. getVm reads the field, and
 * setVm is abstract, so a subclass decides how the view model reaches the views. The static
 * inflate and bind overloads either use DataBindingUtil's default component or take one typed as
 * Object, all targeting R.layout.cell_list_filter_chip.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.FilterChipVM;

public abstract class CellListFilterChipBinding extends ViewDataBinding {
  /**
   * The clear control is an ImageView, not a Button, so any click handling is attached to it by
   * whoever binds it.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView text;

  @Bindable
  protected FilterChipVM mVm;

  public CellListFilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, TextView text) {
    // The superclass needs the root and field count before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.text = text;
  }

  /**
   * Implementations store the value in mVm, because getVm only returns that field.
   */
  public abstract void setVm(@Nullable FilterChipVM vm);

  @Nullable
  public FilterChipVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellListFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellListFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<CellListFilterChipBinding>inflateInternal(inflater, R.layout.cell_list_filter_chip, null, false, component);
  }

  @NonNull
  public static CellListFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellListFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it
    // immediately.
    return ViewDataBinding.<CellListFilterChipBinding>inflateInternal(inflater, R.layout.cell_list_filter_chip, root, attachToRoot, component);
  }

  public static CellListFilterChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellListFilterChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_list_filter_chip, so that the library
    // returns a subclass of this type.
    return (CellListFilterChipBinding)bind(component, view, R.layout.cell_list_filter_chip);
  }
}
