/*
 * Base binding for the theater_button_like layout. It exposes the layout's single ImageView and
 * holds the bindable TheaterLikeViewModel. The static inflate and bind overloads create an
 * instance through ViewDataBinding or attach one to an existing view. setViewModel is left to the
 * concrete subclass, which also reacts to changes.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.common.TheaterLikeViewModel;

public abstract class TheaterButtonLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTheaterLike;

  @Bindable
  public TheaterLikeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The image view arrives
   * already resolved from the layout.
   */
  public TheaterButtonLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTheaterLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTheaterLike = imgTheaterLike;
  }

  public abstract void setViewModel(@Nullable TheaterLikeViewModel viewModel);

  @Nullable
  public TheaterLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TheaterButtonLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component take the default one from DataBindingUtil and delegate to
    // the component versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterButtonLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheaterButtonLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<TheaterButtonLikeBinding>inflateInternal(inflater, R.layout.theater_button_like, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TheaterButtonLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheaterButtonLikeBinding>inflateInternal(inflater, R.layout.theater_button_like, root, attachToRoot, component);
  }

  public static TheaterButtonLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterButtonLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast assumes the
    // view came from theater_button_like.
    return (TheaterButtonLikeBinding)bind(component, view, R.layout.theater_button_like);
  }
}
