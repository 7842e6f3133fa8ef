/*
 * Declares the typed binding for the cell_search_bar layout: it holds the bound SearchBarVM in mVm
 * and offers static factories that either inflate the layout or attach to an existing view. Every
 * factory goes through ViewDataBinding, using the default binding component unless one is passed.
 * Subclasses supply setVm, which in CellSearchBarBindingImpl stores the model and schedules a
 * rebind, while getVm only reads the field.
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
import com.galbelix.archibien.common.viewmodel.SearchBarVM;

public abstract class CellSearchBarBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setVm and read back by getVm; it stays null until setVm is called.
   */
  @Bindable
  public SearchBarVM mVm;

  public CellSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SearchBarVM vm);

  @Nullable
  public SearchBarVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views this binding expects; inflateInternal builds the view tree
    // and returns the matching concrete binding.
    return ViewDataBinding.<CellSearchBarBinding>inflateInternal(inflater, R.layout.cell_search_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellSearchBarBinding>inflateInternal(inflater, R.layout.cell_search_bar, null, false, component);
  }

  public static CellSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a cell_search_bar layout.
    return (CellSearchBarBinding)bind(component, view, R.layout.cell_search_bar);
  }
}
