/*
 * Declares the typed handle to the fragment_movie_showtime_default layout: four final view fields
 * set once by the constructor, plus static factories that either inflate that layout or wrap an
 * already inflated view. Each inflate overload without a component argument fills in
 * DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload ends in ViewDataBinding.bind and casts the result to this type. The views
 * themselves are looked up by FragmentMovieShowtimeDefaultBindingImpl and passed into the
 * constructor.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.ForegroundRelativeLayout;
import com.galbelix.androidapp.view.TextViewFont;

public abstract class FragmentMovieShowtimeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ForegroundRelativeLayout btnMyTheaters;

  @NonNull
  public final ForegroundRelativeLayout btnNearby;

  @NonNull
  public final TextViewFont movieShowtimeNearBy;

  @NonNull
  public final TextView searchInput;

  public FragmentMovieShowtimeDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ForegroundRelativeLayout btnMyTheaters,
      ForegroundRelativeLayout btnNearby, TextViewFont movieShowtimeNearBy,
      TextView searchInput) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track;
    // FragmentMovieShowtimeDefaultBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyTheaters = btnMyTheaters;
    this.btnNearby = btnNearby;
    this.movieShowtimeNearBy = movieShowtimeNearBy;
    this.searchInput = searchInput;
  }

  @NonNull
  public static FragmentMovieShowtimeDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component object, which inflates with a null root and
    // attachToRoot false, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMovieShowtimeDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree; when attachToRoot is true the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMovieShowtimeDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMovieShowtimeDefaultBinding>inflateInternal(inflater, R.layout.fragment_movie_showtime_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMovieShowtimeDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is detached and the caller must
    // add binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentMovieShowtimeDefaultBinding>inflateInternal(inflater, R.layout.fragment_movie_showtime_default, null, false, component);
  }

  public static FragmentMovieShowtimeDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieShowtimeDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast relies on view having
    // been inflated from that same layout.
    return (FragmentMovieShowtimeDefaultBinding)bind(component, view, R.layout.fragment_movie_showtime_default);
  }
}
