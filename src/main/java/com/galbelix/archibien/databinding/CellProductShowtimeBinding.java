/*
 * Declares the typed handle for the product showtime cell layout: it exposes the title text view
 * and holds the CellProductShowtimeVM whose values fill the cell. Every static inflate or bind
 * call ends in the library's inflateInternal or bind with R.layout.cell_product_showtime. That
 * returns the layout's binding implementation, which provides setVm and the view updates.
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
import com.galbelix.archibien.app.productlist.viewmodel.CellProductShowtimeVM;

@SuppressWarnings("unchecked")
public abstract class CellProductShowtimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  public CellProductShowtimeVM mVm;

  public CellProductShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which observes the model and marks it for rebinding; the
   * value is kept in mVm.
   */
  public abstract void setVm(@Nullable CellProductShowtimeVM vm);

  @Nullable
  public CellProductShowtimeVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellProductShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellProductShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProductShowtimeBinding>inflateInternal(inflater, R.layout.cell_product_showtime, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellProductShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductShowtimeBinding>inflateInternal(inflater, R.layout.cell_product_showtime, root, attachToRoot, component);
  }

  public static CellProductShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cell_product_showtime layout for this lookup to return this
    // type.
    return (CellProductShowtimeBinding)bind(component, view, R.layout.cell_product_showtime);
  }
}
