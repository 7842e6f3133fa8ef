/*
 * Declares the typed binding for the cell_movie_showtime_show layout. It holds one bindable
 * MovieShowtimeShowCellViewModel and exposes static inflate and bind entry points. Every entry
 * point ends in the framework's inflateInternal or bind with that layout id. The two-argument and
 * three-argument forms fill in DataBindingUtil's default component, and a concrete subclass
 * supplies setViewModel.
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
import com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeShowCellViewModel;

public abstract class CellMovieShowtimeShowBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; the subclass's setViewModel stores into it, so it stays null until a
   * view model is set.
   */
  @Bindable
  public MovieShowtimeShowCellViewModel mViewModel;

  public CellMovieShowtimeShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovieShowtimeShowCellViewModel viewModel);

  @Nullable
  public MovieShowtimeShowCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellMovieShowtimeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMovieShowtimeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellMovieShowtimeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMovieShowtimeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot false the cell gets the
    // parent's layout params without being added to it.
    return ViewDataBinding.<CellMovieShowtimeShowBinding>inflateInternal(inflater, R.layout.cell_movie_showtime_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellMovieShowtimeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMovieShowtimeShowBinding>inflateInternal(inflater, R.layout.cell_movie_showtime_show, null, false, component);
  }

  @Deprecated
  public static CellMovieShowtimeShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cell_movie_showtime_show, since the
    // framework looks the binding up by that layout id.
    return (CellMovieShowtimeShowBinding)bind(component, view, R.layout.cell_movie_showtime_show);
  }
}
