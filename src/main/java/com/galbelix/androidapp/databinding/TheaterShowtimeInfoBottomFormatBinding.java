/*
 * Declares the typed entry points for the theater_showtime_info_bottom_format layout, whose data
 * is a TheaterShowtimeBottomFormat and not the theater view model the other bindings share. Every
 * inflate and bind overload passes that layout id to ViewDataBinding's inflateInternal or bind,
 * with the default component unless one is given. setViewModel is abstract, so a concrete subclass
 * stores the value in mViewModel and schedules the redraw, and getViewModel reads that same field.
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
import com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeBottomFormat;

public abstract class TheaterShowtimeInfoBottomFormatBinding extends ViewDataBinding {
  @NonNull
  public static TheaterShowtimeInfoBottomFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the tree to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterShowtimeInfoBottomFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheaterShowtimeInfoBottomFormatBinding>inflateInternal(inflater, R.layout.theater_showtime_info_bottom_format, root, attachToRoot, component);
  }

  @NonNull
  public static TheaterShowtimeInfoBottomFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterShowtimeInfoBottomFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no container layout
    // parameters.
    return ViewDataBinding.<TheaterShowtimeInfoBottomFormatBinding>inflateInternal(inflater, R.layout.theater_showtime_info_bottom_format, null, false, component);
  }

  public static TheaterShowtimeInfoBottomFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterShowtimeInfoBottomFormatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (TheaterShowtimeInfoBottomFormatBinding)bind(component, view, R.layout.theater_showtime_info_bottom_format);
  }

  @Nullable
  public TheaterShowtimeBottomFormat getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TheaterShowtimeBottomFormat viewModel);

  /**
   * Null until setViewModel is called, and read directly by getViewModel.
   */
  @Bindable
  public TheaterShowtimeBottomFormat mViewModel;

  public TheaterShowtimeInfoBottomFormatBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
