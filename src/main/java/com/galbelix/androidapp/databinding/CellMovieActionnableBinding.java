/*
 * Declares the binding type for the cell_movie_actionnable layout, holding one bindable MovieVM
 * whose setter a subclass supplies. The static inflate overloads inflate that layout, and the bind
 * overloads attach to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class CellMovieActionnableBinding extends ViewDataBinding {
  @Bindable
  public MovieVM mViewModel;

  public CellMovieActionnableBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The local field count goes straight to the base class, which sizes its table of observed
    // objects from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovieVM viewModel);

  @Nullable
  public MovieVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellMovieActionnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMovieActionnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMovieActionnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (CellMovieActionnableBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_movie_actionnable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellMovieActionnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellMovieActionnableBinding)ViewDataBinding.inflateInternal(inflater, com.galbelix.androidapp.R.layout.cell_movie_actionnable, null, false, component);
  }

  public static CellMovieActionnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMovieActionnableBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (CellMovieActionnableBinding)bind(component, view, com.galbelix.androidapp.R.layout.cell_movie_actionnable);
  }
}
