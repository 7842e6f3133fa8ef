/*
 * Abstract binding for the combine_movie_showtime layout that exposes its two included layouts as
 * nested bindings: a big-format movie cell and a showtimes cell. The static bind and inflate
 * overloads all pass through to the base class with this layout id, and the shorter ones fill in
 * DataBindingUtil's default component. CombineMovieShowtimeBindingImpl supplies the mapped views
 * and the rebind logic.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class CombineMovieShowtimeBinding extends ViewDataBinding {
  @NonNull
  public final CellBigFormatBinding movie;

  @NonNull
  public final CellShowtimesBinding showtimes;

  public CombineMovieShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellBigFormatBinding movie, CellShowtimesBinding showtimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movie = movie;
    // Marks each child as contained, so its rebind requests go through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.movie);
    this.showtimes = showtimes;
    setContainedBinding(this.showtimes);
  }

  public static CombineMovieShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CombineMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombineMovieShowtimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the base bind for this layout id is cast to this type; the one-argument
    // overload passes the default component.
    return (CombineMovieShowtimeBinding) bind(bindingComponent, view, R.layout.combine_movie_showtime);
  }

  @Deprecated
  @NonNull
  public static CombineMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return (CombineMovieShowtimeBinding)inflateInternal(inflater, R.layout.combine_movie_showtime, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CombineMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombineMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view has no parent and no parent
    // layout parameters.
    return (CombineMovieShowtimeBinding)inflateInternal(inflater, R.layout.combine_movie_showtime, null, false, bindingComponent);
  }
}
