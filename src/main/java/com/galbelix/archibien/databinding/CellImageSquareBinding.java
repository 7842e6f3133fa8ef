/*
 * Declares the binding type for the cell_image_square layout, which holds a nullable
 * CellSquareImageVM in mVm. getVm reads mVm, and setVm is left abstract for a subclass to
 * implement. The static bind and inflate methods either attach to an existing view or inflate the
 * layout. Overloads without a component pass DataBindingUtil's default component, and every path
 * names R.layout.cell_image_square, so the result can be cast to this type.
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
import com.galbelix.archibien.common.viewmodel.CellSquareImageVM;

public abstract class CellImageSquareBinding extends ViewDataBinding {
  @Bindable
  protected CellSquareImageVM mVm;

  public CellImageSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to store the value in mVm itself, because getVm only returns that field
   * and does no work of its own.
   */
  public abstract void setVm(@Nullable CellSquareImageVM vm);

  @Nullable
  public CellSquareImageVM getVm() {
    return mVm;
  }

  public static CellImageSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellImageSquareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the library pick the binding class for cell_image_square; the
    // cast relies on that class extending this one.
    return (CellImageSquareBinding)bind(bindingComponent, view, R.layout.cell_image_square);
  }

  @NonNull
  public static CellImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with root null it gets no layout
    // params from a parent.
    return (CellImageSquareBinding)inflateInternal(inflater, R.layout.cell_image_square, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellImageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (CellImageSquareBinding)inflateInternal(inflater, R.layout.cell_image_square, null, false, bindingComponent);
  }
}
