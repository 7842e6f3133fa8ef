/*
 * Declares the typed handle for the extra-showtime button layout; its only bound state is a
 * ButtonVM in mViewModel, and it exposes no view fields. inflate builds
 * R.layout.my_movie_extra_showtime_button, and bind wraps a view already inflated from it. Both go
 * through ViewDataBinding with the default binding component unless one is given.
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
import com.galbelix.androidapp.ui.common.ButtonVM;

public abstract class MyMovieExtraShowtimeButtonBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned by setViewModel in the subclass; getViewModel returns it, null until set.
   */
  @Bindable
  public ButtonVM mViewModel;

  /**
   * Passes no views, only the number of observed objects the subclass tracks.
   */
  public MyMovieExtraShowtimeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ButtonVM viewModel);

  @Nullable
  public ButtonVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyMovieExtraShowtimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMovieExtraShowtimeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyMovieExtraShowtimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyMovieExtraShowtimeButtonBinding>inflateInternal(inflater, R.layout.my_movie_extra_showtime_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyMovieExtraShowtimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyMovieExtraShowtimeButtonBinding>inflateInternal(inflater, R.layout.my_movie_extra_showtime_button, root, attachToRoot, component);
  }

  public static MyMovieExtraShowtimeButtonBinding bind(@NonNull View view) {
    // Wraps an existing view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMovieExtraShowtimeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (MyMovieExtraShowtimeButtonBinding)bind(component, view, R.layout.my_movie_extra_showtime_button);
  }
}
