/*
 * Holds the typed view references for the cell_big_image_square layout and the
 * CarouselHeaderImageVM it displays, and offers the ways to create one. Every static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads
 * without a component pass the default binding component. A concrete subclass supplies setVm and
 * the code that pushes the model's values into the views.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CarouselHeaderImageVM;

public abstract class CellBigImageSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Model currently shown by the cell. getVm returns it and a subclass's setVm assigns it. It may
   * be null.
   */
  @Bindable
  protected CarouselHeaderImageVM mVm;

  public CellBigImageSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Subclasses store the model and schedule a rebind. A null model is accepted and leaves the
   * views bound to null values.
   */
  public abstract void setVm(@Nullable CarouselHeaderImageVM vm);

  @Nullable
  public CarouselHeaderImageVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellBigImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBigImageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBigImageSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBigImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBigImageSquareBinding>inflateInternal(inflater, R.layout.cell_big_image_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBigImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a view tree that is not attached to any parent,
    // so the caller must add the root view itself.
    return ViewDataBinding.<CellBigImageSquareBinding>inflateInternal(inflater, R.layout.cell_big_image_square, null, false, component);
  }

  @Deprecated
  public static CellBigImageSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_big_image_square.
    return (CellBigImageSquareBinding)bind(component, view, R.layout.cell_big_image_square);
  }
}
