/*
 * Declares the binding type for the cell_simple_header layout: it holds the current TextViewVM in
 * mVm, leaves setVm to a subclass, and offers static factories that either inflate the layout or
 * bind an existing view. The overloads that are not deprecated forward to the deprecated ones with
 * DataBindingUtil's default component, and those call the base class with
 * R.layout.cell_simple_header.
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

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.TextViewVM;

public abstract class CellSimpleHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and returned unchanged by getVm; null until a view model is
   * set.
   */
  @Bindable
  public TextViewVM mVm;
  public CellSimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setVm(@Nullable TextViewVM vm);
  @Nullable
  public TextViewVM getVm() {
    return mVm;
  }
  @NonNull
  public static CellSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSimpleHeaderBinding>inflateInternal(inflater, R.layout.cell_simple_header, root, attachToRoot, component);
  }
  @NonNull
  public static CellSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CellSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated with a null root and attachToRoot false, and
    // the caller must add the returned root to a container.
    return ViewDataBinding.<CellSimpleHeaderBinding>inflateInternal(inflater, R.layout.cell_simple_header, null, false, component);
  }
  public static CellSimpleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CellSimpleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the base binding for the view using the cell_simple_header layout id, then narrows
    // it to this type.
    return (CellSimpleHeaderBinding)bind(component, view, R.layout.cell_simple_header);
  }
}
