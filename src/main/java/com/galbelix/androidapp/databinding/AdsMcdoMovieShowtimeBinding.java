/*
 * Binds the ads_mcdo_movie_showtime layout to a MacDoShowtimeVM held in mViewModel. It exposes no
 * view fields, only the model. The static factories inflate or bind that fixed layout, and the
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Storing the
 * model and refreshing views is left to setViewModel. AdsMcdoMovieShowtimeBindingImpl implements
 * it by registering the model for change callbacks and scheduling a rebind.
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
import com.galbelix.androidapp.ui.ads.MacDoShowtimeVM;

public abstract class AdsMcdoMovieShowtimeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the binding pass. It is
   * null until a model is set.
   */
  @Bindable
  public MacDoShowtimeVM mViewModel;

  /**
   * No views are passed up, because the card, image and text views are held only by the subclass.
   */
  public AdsMcdoMovieShowtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdsMcdoMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsMcdoMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsMcdoMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsMcdoMovieShowtimeBinding>inflateInternal(inflater, R.layout.ads_mcdo_movie_showtime, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdsMcdoMovieShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsMcdoMovieShowtimeBinding>inflateInternal(inflater, R.layout.ads_mcdo_movie_showtime, null, false, component);
  }

  public static AdsMcdoMovieShowtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsMcdoMovieShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdsMcdoMovieShowtimeBinding)bind(component, view, R.layout.ads_mcdo_movie_showtime);
  }

  /**
   * In AdsMcdoMovieShowtimeBindingImpl this registers the model, stores it in mViewModel, marks it
   * dirty and requests a rebind. The views update on the next executeBindings, not during this
   * call.
   */
  public abstract void setViewModel(@Nullable MacDoShowtimeVM viewModel);

  @Nullable
  public MacDoShowtimeVM getViewModel() {
    // Returns whatever was last set, so it is null before the first setViewModel call or after
    // setting null.
    return mViewModel;
  }
}
