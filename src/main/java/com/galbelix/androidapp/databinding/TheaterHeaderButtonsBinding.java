/*
 * Declares the typed entry points for the theater_header_buttons layout. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, and the concrete
 * subclass decides how the view model reaches the views. Callers inflate a fresh view tree or
 * attach to an existing one, then call setViewModel; getViewModel only reads the mViewModel field
 * that the subclass writes.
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

public abstract class TheaterHeaderButtonsBinding extends ViewDataBinding {
  @NonNull
  public static TheaterHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated tree
    // is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheaterHeaderButtonsBinding>inflateInternal(inflater, R.layout.theater_header_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static TheaterHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<TheaterHeaderButtonsBinding>inflateInternal(inflater, R.layout.theater_header_buttons, null, false, component);
  }

  public static TheaterHeaderButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterHeaderButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a theater_header_buttons layout.
    return (TheaterHeaderButtonsBinding)bind(component, view, R.layout.theater_header_buttons);
  }

  @Nullable
  public TheaterInfosVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TheaterInfosVM viewModel);

  /**
   * Written by the subclass's setViewModel and read by getViewModel and the binding pass; null
   * until a view model is set.
   */
  @Bindable
  public TheaterInfosVM mViewModel;

  public TheaterHeaderButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
