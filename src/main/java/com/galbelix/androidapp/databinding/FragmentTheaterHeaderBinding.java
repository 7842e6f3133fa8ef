/*
 * Defines the typed binding for the fragment_theater_header layout, holding a bindable
 * TheaterInfosVM whose setter a subclass provides. It exposes no view fields, and its constructor
 * only forwards the listener slot count. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the header layout id. The bind overloads attach to a view
 * already inflated from that layout, and variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentTheaterHeaderBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, and getViewModel only returns it.
   */
  @Bindable
  public TheaterInfosVM mViewModel;

  public FragmentTheaterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TheaterInfosVM viewModel);

  @Nullable
  public TheaterInfosVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTheaterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentTheaterHeaderBinding>inflateInternal(inflater, R.layout.fragment_theater_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheaterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no container layout parameters.
    return ViewDataBinding.<FragmentTheaterHeaderBinding>inflateInternal(inflater, R.layout.fragment_theater_header, null, false, component);
  }

  public static FragmentTheaterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds, and the cast assumes the view came
    // from fragment_theater_header.
    return (FragmentTheaterHeaderBinding)bind(component, view, R.layout.fragment_theater_header);
  }
}
