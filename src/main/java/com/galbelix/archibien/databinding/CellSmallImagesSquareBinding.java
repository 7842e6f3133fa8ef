/*
 * Abstract binding for the cell_small_images_square layout: it holds a CellSquareImageVM and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. The factories without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass this layout's resource id to
 * ViewDataBinding.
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

public abstract class CellSmallImagesSquareBinding extends ViewDataBinding {
  /**
   * Observable view model; the subclass assigns it in setVm and getVm returns it as is, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected CellSquareImageVM mVm;

  public CellSmallImagesSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass must store the view model, mark the bindings dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable CellSquareImageVM vm);

  @Nullable
  public CellSquareImageVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellSmallImagesSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSmallImagesSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSmallImagesSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource id lets inflateInternal create both the view tree and the
    // matching binding for it.
    return ViewDataBinding.<CellSmallImagesSquareBinding>inflateInternal(inflater, R.layout.cell_small_images_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSmallImagesSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CellSmallImagesSquareBinding>inflateInternal(inflater, R.layout.cell_small_images_square, null, false, component);
  }

  public static CellSmallImagesSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSmallImagesSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_small_images_square.
    return (CellSmallImagesSquareBinding)bind(component, view, R.layout.cell_small_images_square);
  }
}
