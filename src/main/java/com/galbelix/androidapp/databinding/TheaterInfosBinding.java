/*
 * Declares the typed entry points for the theater_infos layout. The inflate and bind overloads all
 * pass R.layout.theater_infos to ViewDataBinding's inflateInternal or bind, and the abstract
 * setViewModel leaves it to the concrete subclass to store the view model and schedule a redraw.
 * getViewModel returns whatever that subclass last wrote into mViewModel.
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
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;

public abstract class TheaterInfosBinding extends ViewDataBinding {
  @NonNull
  public static TheaterInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheaterInfosBinding>inflateInternal(inflater, R.layout.theater_infos, root, attachToRoot, component);
  }

  @NonNull
  public static TheaterInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<TheaterInfosBinding>inflateInternal(inflater, R.layout.theater_infos, null, false, component);
  }

  public static TheaterInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterInfosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a theater_infos layout.
    return (TheaterInfosBinding)bind(component, view, R.layout.theater_infos);
  }

  @Nullable
  public TheaterInfosVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TheaterInfosVM viewModel);

  /**
   * Null until setViewModel runs; the binding pass reads it to fill the views.
   */
  @Bindable
  public TheaterInfosVM mViewModel;

  public TheaterInfosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
