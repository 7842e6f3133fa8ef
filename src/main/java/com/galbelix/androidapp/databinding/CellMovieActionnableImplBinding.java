/*
 * Declares the binding type for the cell_movie_actionnable_impl layout. Besides one bindable
 * MovieVM, it holds final references to three views, deskRating, pressRating and userRating, which
 * a subclass constructor supplies. The static inflate and bind methods resolve this layout id
 * through the data binding library, and the shorter overloads fill in DataBindingUtil's default
 * component.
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

import com.galbelix.androidapp.ui.movie.MovieVM;

public abstract class CellMovieActionnableImplBinding extends ViewDataBinding {
  @NonNull
  public final View deskRating;

  @NonNull
  public final View pressRating;

  @NonNull
  public final View userRating;

  @Bindable
  public MovieVM mViewModel;

  /**
   * The three views are stored once and never reassigned, so they stay tied to the hierarchy this
   * binding was built from.
   */
  public CellMovieActionnableImplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View deskRating, View pressRating, View userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deskRating = deskRating;
    this.pressRating = pressRating;
    this.userRating = userRating;
  }

  public abstract void setViewModel(@Nullable MovieVM viewModel);

  @Nullable
  public MovieVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellMovieActionnableImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMovieActionnableImplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMovieActionnableImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (CellMovieActionnableImplBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_movie_actionnable_impl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMovieActionnableImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the new view detached, with no layout parameters taken
    // from a container.
    return (CellMovieActionnableImplBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_movie_actionnable_impl, null, false, component);
  }

  public static CellMovieActionnableImplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMovieActionnableImplBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating one.
    return (CellMovieActionnableImplBinding)bind(component, view, com.galbelix.androidapp.R.layout.cell_movie_actionnable_impl);
  }
}
