/*
 * Declares the bindable view model slot of the showtime bottom cell layout and the static
 * factories for cell_movie_showtime_bottom. The bind and inflate overloads without a component use
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads cast the
 * ViewDataBinding result to this type, which fails for a view from another layout. Subclasses
 * supply setViewModel.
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
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeVM;

/**
 * The view model type here is the one from the movieshowtime package, not the one in the booking
 * package.
 */
public abstract class CellMovieShowtimeBottomBinding extends ViewDataBinding {

  // variables
  @Bindable public MovieShowtimeVM mViewModel;

  /**
   * _localFieldCount sets how many observed objects the subclass may register.
   */
  public CellMovieShowtimeBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CellMovieShowtimeBottomBinding bind(@NonNull View view) {
    // Expects a view inflated from cell_movie_showtime_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same inflation inputs as shown in
   * {@link android.view.LayoutInflater#inflate} method and attaches the view to the root
   * {@link ViewGroup} if {@code attachToRoot} is set to {@code true}.
   */
  @NonNull
  public static CellMovieShowtimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MovieShowtimeVM getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MovieShowtimeVM viewModel);

  @Deprecated
  public static CellMovieShowtimeBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to this type relies on the view having been inflated from
    // cell_movie_showtime_bottom.
    return (CellMovieShowtimeBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_movie_showtime_bottom);
  }

  @NonNull
  @Deprecated
  public static CellMovieShowtimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellMovieShowtimeBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_movie_showtime_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellMovieShowtimeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMovieShowtimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached to one.
    return (CellMovieShowtimeBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_movie_showtime_bottom, null, false, bindingComponent);
  }
}
