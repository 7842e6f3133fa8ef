/*
 * Declares the typed binding for the cell_movie_theater_showtime layout around a single bindable
 * TheaterShowtimeVM. The static inflate and bind overloads all resolve to the framework's
 * inflateInternal or bind with that layout id, and the shorter forms supply DataBindingUtil's
 * default component. Storing the view model and rebinding is left to the subclass's setViewModel.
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
import com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeVM;

public abstract class CellMovieTheaterShowtimeBinding extends ViewDataBinding {
  /**
   * Field behind getViewModel; it stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  public TheaterShowtimeVM mViewModel;

  public CellMovieTheaterShowtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TheaterShowtimeVM viewModel);

  @Nullable
  public TheaterShowtimeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellMovieTheaterShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMovieTheaterShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellMovieTheaterShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMovieTheaterShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated cell is
    // added to root.
    return ViewDataBinding.<CellMovieTheaterShowtimeBinding>inflateInternal(inflater, R.layout.cell_movie_theater_showtime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellMovieTheaterShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMovieTheaterShowtimeBinding>inflateInternal(inflater, R.layout.cell_movie_theater_showtime, null, false, component);
  }

  @Deprecated
  public static CellMovieTheaterShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from cell_movie_theater_showtime.
    return (CellMovieTheaterShowtimeBinding)bind(component, view, R.layout.cell_movie_theater_showtime);
  }
}
