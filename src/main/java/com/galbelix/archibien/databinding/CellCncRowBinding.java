/*
 * Declares the typed binding for the cell_cnc_row layout. It holds the two logo ImageViews and the
 * current CncRowVM, and its static methods either inflate the layout or attach to an existing
 * view, each returning this type. Assigning the view model is left to the subclass's setVm.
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
import com.galbelix.archibien.app.productlist.viewmodel.CncRowVM;

abstract public class CellCncRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cncLogo;

  @NonNull
  public final ImageView ministereCultureLogo;

  @Bindable
  protected CncRowVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with.
   */
  public CellCncRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cncLogo, ImageView ministereCultureLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cncLogo = cncLogo;
    this.ministereCultureLogo = ministereCultureLogo;
  }

  public abstract void setVm(@Nullable CncRowVM vm);

  @Nullable
  public CncRowVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellCncRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters, and the new view is
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCncRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCncRowBinding>inflateInternal(inflater, R.layout.cell_cnc_row, root, attachToRoot, component);
  }

  @NonNull
  public static CellCncRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCncRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CellCncRowBinding>inflateInternal(inflater, R.layout.cell_cnc_row, null, false, component);
  }

  public static CellCncRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCncRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated and must come from R.layout.cell_cnc_row; the
    // result is cast to this type.
    return (CellCncRowBinding)bind(component, view, R.layout.cell_cnc_row);
  }
}
