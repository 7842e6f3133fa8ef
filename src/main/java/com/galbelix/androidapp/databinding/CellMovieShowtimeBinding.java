/*
 * Declares the bindable view model slot of the showtime cell layout and the static ways to inflate
 * or bind that layout. Each overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that takes one, and that overload casts the result of the
 * ViewDataBinding call to this type. Concrete subclasses must implement setViewModel.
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
import com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM;

/**
 * mViewModel holds the last value passed to setViewModel. The subclass implementation sets it.
 */
public abstract class CellMovieShowtimeBinding extends ViewDataBinding {

  // variables
  @Bindable public MovieShowtimeVM mViewModel;

  public CellMovieShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds to a view that has already been inflated from cell_movie_showtime.
   */
  public static CellMovieShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same inflation inputs as shown in
   * {@link android.view.LayoutInflater#inflate} method and attaches the view to the root
   * {@link ViewGroup} if {@code attachToRoot} is set to {@code true}.
   */
  @NonNull
  public static CellMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast in the overload it calls expects a binding made for cell_movie_showtime.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MovieShowtimeVM getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation is expected to store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MovieShowtimeVM viewModel);

  @Deprecated
  public static CellMovieShowtimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails if the view was inflated from a layout whose binding is not this type.
    return (CellMovieShowtimeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_movie_showtime);
  }

  @NonNull
  @Deprecated
  public static CellMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellMovieShowtimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_movie_showtime, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return (CellMovieShowtimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_movie_showtime, null, false, bindingComponent);
  }
}
