/*
 * Abstract binding for the cell_movie_box_office layout that holds a CellBoxOfficeVM. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads inflate or bind using
 * R.layout.cell_movie_box_office, and a subclass provides setVm.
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
import com.galbelix.archibien.common.viewmodel.CellBoxOfficeVM;

public abstract class CellMovieBoxOfficeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and returned by getVm. Its value is null until a view model is
   * set.
   */
  @Bindable
  public CellBoxOfficeVM mVm;

  public CellMovieBoxOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CellBoxOfficeVM vm);

  @Nullable
  public CellBoxOfficeVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellMovieBoxOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMovieBoxOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellMovieBoxOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMovieBoxOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A null root is allowed.
    return ViewDataBinding.<CellMovieBoxOfficeBinding>inflateInternal(inflater, R.layout.cell_movie_box_office, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellMovieBoxOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CellMovieBoxOfficeBinding>inflateInternal(inflater, R.layout.cell_movie_box_office, null, false, component);
  }

  @Deprecated
  public static CellMovieBoxOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which resolves the binding from the view and the layout
    // id.
    return (CellMovieBoxOfficeBinding)bind(component, view, R.layout.cell_movie_box_office);
  }
}
