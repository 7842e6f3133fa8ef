/*
 * Defines the typed binding for the cell_showtimes layout around a single ShowtimeCellVM held in
 * mVm, with no view fields of its own. Every inflate and bind overload leads into ViewDataBinding
 * with R.layout.cell_showtimes and supplies the default binding component when none is given. The
 * concrete subclass provides setVm, and getVm reads the field back.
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
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeCellVM;

public abstract class CellShowtimesBinding extends ViewDataBinding {
  @Bindable
  public ShowtimeCellVM mVm;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass will register.
   */
  public CellShowtimesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ShowtimeCellVM vm);

  @Nullable
  public ShowtimeCellVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellShowtimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShowtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view only takes layout parameters from root and is not
    // added to it.
    return ViewDataBinding.<CellShowtimesBinding>inflateInternal(inflater, R.layout.cell_showtimes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellShowtimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellShowtimesBinding>inflateInternal(inflater, R.layout.cell_showtimes, null, false, component);
  }

  public static CellShowtimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShowtimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_showtimes.
    return (CellShowtimesBinding)bind(component, view, R.layout.cell_showtimes);
  }
}
