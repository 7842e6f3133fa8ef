/*
 * Declares the typed handle for the movie showtime navigation layout: two radio buttons, their
 * radio group and the bound navigation view model in mViewModel. The inflate overloads build
 * R.layout.movie_showtime_navigation, and bind wraps a view already built from it. Each goes
 * through ViewDataBinding with the default binding component unless one is passed. The subclass
 * implements setViewModel and the click wiring.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel;

public abstract class MovieShowtimeNavigationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RadioButton btnMyTheaters;

  @NonNull
  public final RadioButton btnNearby;

  @NonNull
  public final RadioGroup navigation;

  /**
   * Assigned by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  public MovieShowtimeNavigationViewModel mViewModel;

  /**
   * Stores the views the subclass found; the fields are final, so a binding keeps the same views
   * for its whole life.
   */
  public MovieShowtimeNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnMyTheaters, RadioButton btnNearby, RadioGroup navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyTheaters = btnMyTheaters;
    this.btnNearby = btnNearby;
    this.navigation = navigation;
  }

  public abstract void setViewModel(@Nullable MovieShowtimeNavigationViewModel viewModel);

  @Nullable
  public MovieShowtimeNavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MovieShowtimeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MovieShowtimeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovieShowtimeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MovieShowtimeNavigationBinding>inflateInternal(inflater, R.layout.movie_showtime_navigation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MovieShowtimeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates movie_showtime_navigation and returns its binding; a non-null root with
    // attachToRoot true also adds the view to that parent.
    return ViewDataBinding.<MovieShowtimeNavigationBinding>inflateInternal(inflater, R.layout.movie_showtime_navigation, root, attachToRoot, component);
  }

  public static MovieShowtimeNavigationBinding bind(@NonNull View view) {
    // Wraps an existing view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieShowtimeNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (MovieShowtimeNavigationBinding)bind(component, view, R.layout.movie_showtime_navigation);
  }
}
