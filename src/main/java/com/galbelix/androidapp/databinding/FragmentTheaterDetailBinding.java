/*
 * Defines the typed binding for the fragment_theater_detail layout. It exposes three FrameLayout
 * containers as final fields and a bindable TheaterDetailViewModel slot whose setter a subclass
 * supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Callers obtain an instance from one of
 * these factories and then call setViewModel so the concrete subclass can push view-model data
 * into the views.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterDetailViewModel;

public abstract class FragmentTheaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout theaterCardContainer;

  @NonNull
  public final FrameLayout theaterFareContainer;

  @NonNull
  public final FrameLayout theaterMetroContainer;

  /**
   * Holds whatever was last passed to setViewModel, so getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  public TheaterDetailViewModel mViewModel;

  /**
   * The container views arrive already located by the caller, and _localFieldCount tells the base
   * class how many observable slots to reserve for change listeners.
   */
  public FragmentTheaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout theaterCardContainer, FrameLayout theaterFareContainer,
      FrameLayout theaterMetroContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theaterCardContainer = theaterCardContainer;
    this.theaterFareContainer = theaterFareContainer;
    this.theaterMetroContainer = theaterMetroContainer;
  }

  public abstract void setViewModel(@Nullable TheaterDetailViewModel viewModel);

  @Nullable
  public TheaterDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTheaterDetailBinding>inflateInternal(inflater, R.layout.fragment_theater_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentTheaterDetailBinding>inflateInternal(inflater, R.layout.fragment_theater_detail, null, false, component);
  }

  public static FragmentTheaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the cast relies
    // on the view having come from fragment_theater_detail.
    return (FragmentTheaterDetailBinding)bind(component, view, R.layout.fragment_theater_detail);
  }
}
