/*
 * Declares the typed binding for the cell_pre_movie_showtime layout, holding an
 * AbstractCellPreMovieShowtimeVM that a concrete subclass sets through setViewModel. The inflate
 * and bind overloads differ only in which arguments they default. The shorter ones take
 * DataBindingUtil's default component, and the one-argument inflate passes a null parent without
 * attaching.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM;

public abstract class CellPreMovieShowtimeBinding extends ViewDataBinding {

  /**
   * Typed as the abstract view model, so any of its subclasses can be bound; getViewModel returns
   * it as stored.
   */
  @Bindable
  public AbstractCellPreMovieShowtimeVM mViewModel;

  public CellPreMovieShowtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AbstractCellPreMovieShowtimeVM viewModel);

  @Nullable
  public AbstractCellPreMovieShowtimeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellPreMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate below, which passes the layout id to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPreMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellPreMovieShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPreMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPreMovieShowtimeBinding>inflateInternal(inflater, R.layout.cell_pre_movie_showtime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPreMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPreMovieShowtimeBinding>inflateInternal(inflater, R.layout.cell_pre_movie_showtime, null, false, component);
  }

  @Deprecated
  public static CellPreMovieShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework call returns a plain ViewDataBinding, so the cast to this type depends on view
    // having been inflated from cell_pre_movie_showtime.
    return (CellPreMovieShowtimeBinding)bind(component, view, R.layout.cell_pre_movie_showtime);
  }
}
