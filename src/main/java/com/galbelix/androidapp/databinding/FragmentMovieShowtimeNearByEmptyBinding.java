/*
 * Typed handle to the fragment_movie_showtime_near_by_empty layout, exposing the buttonContainer
 * FrameLayout and a bindable MovieShowtimeNearByEmptyViewModel slot. getViewModel reads the
 * mViewModel field directly, while writing is left to the subclass's setViewModel, so any refresh
 * on assignment depends on that override. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.movieshowtime.showtime.nearby.empty.MovieShowtimeNearByEmptyViewModel;

public abstract class FragmentMovieShowtimeNearByEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  @Bindable
  public MovieShowtimeNearByEmptyViewModel mViewModel;

  public FragmentMovieShowtimeNearByEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model is stored and whether views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable MovieShowtimeNearByEmptyViewModel viewModel);

  @Nullable
  public MovieShowtimeNearByEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMovieShowtimeNearByEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovieShowtimeNearByEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieShowtimeNearByEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieShowtimeNearByEmptyBinding>inflateInternal(inflater, R.layout.fragment_movie_showtime_near_by_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMovieShowtimeNearByEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller adds to a
    // parent.
    return ViewDataBinding.<FragmentMovieShowtimeNearByEmptyBinding>inflateInternal(inflater, R.layout.fragment_movie_showtime_near_by_empty, null, false, component);
  }

  public static FragmentMovieShowtimeNearByEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieShowtimeNearByEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_movie_showtime_near_by_empty.
    return (FragmentMovieShowtimeNearByEmptyBinding)bind(component, view, R.layout.fragment_movie_showtime_near_by_empty);
  }
}
