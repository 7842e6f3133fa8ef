package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galbelix.archibien.R;

/** Binding for layout view_movie_showtime: the movie page's showtime block, made of included layouts. */
public abstract class ViewMovieShowtimeBinding extends ViewDataBinding {
  @NonNull
  public final ViewBlockHeaderCommonBinding viewHeader;

  @NonNull
  public final CellMoviePreshowBinding viewMoviePreshow;

  @NonNull
  public final ViewRecyclerCommonBinding viewProductPager;

  @NonNull
  public final CellSearchBarBinding viewSearchTheater;

  @NonNull
  public final CellMovieSmartPreshowBinding viewSmartMoviePreshow;

  @NonNull
  public final ViewTwoButtonsBinding viewTwoButtons;

  protected ViewMovieShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBlockHeaderCommonBinding viewHeader, CellMoviePreshowBinding viewMoviePreshow, ViewRecyclerCommonBinding viewProductPager, CellSearchBarBinding viewSearchTheater, CellMovieSmartPreshowBinding viewSmartMoviePreshow, ViewTwoButtonsBinding viewTwoButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeader = viewHeader;
    this.viewMoviePreshow = viewMoviePreshow;
    this.viewProductPager = viewProductPager;
    this.viewSearchTheater = viewSearchTheater;
    this.viewSmartMoviePreshow = viewSmartMoviePreshow;
    this.viewTwoButtons = viewTwoButtons;
  }

  @NonNull
  public static ViewMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMovieShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMovieShowtimeBinding>inflateInternal(inflater, R.layout.view_movie_showtime, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMovieShowtimeBinding>inflateInternal(inflater, R.layout.view_movie_showtime, null, false, component);
  }

  @Deprecated
  public static ViewMovieShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMovieShowtimeBinding)bind(component, view, R.layout.view_movie_showtime);
  }
}
