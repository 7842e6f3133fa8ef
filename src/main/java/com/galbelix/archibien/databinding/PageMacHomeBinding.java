/*
 * Declares the binding contract for the home page: an error include, a GreatNestedScrollView, five
 * recycler includes, a profile header include and a bindable SingleAwareDelegate. The constructor
 * stores each view and registers every include as a contained binding. The static inflate and bind
 * overloads resolve to R.layout.page_mac_home, using the default binding component when none is
 * passed, and setSingleAware is left to the subclass.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;

public abstract class PageMacHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final GreatNestedScrollView nested;

  @NonNull
  public final ViewRecyclerCommonBinding viewMacFolloweesActivities;

  @NonNull
  public final ViewRecyclerCommonBinding viewMacMoviesSeen;

  @NonNull
  public final ViewRecyclerCommonBinding viewMacMoviesWantToSee;

  @NonNull
  public final ViewRecyclerCommonBinding viewMacPersonalCollections;

  @NonNull
  public final ViewRecyclerCommonBinding viewMacSeriesWantToSee;

  @NonNull
  public final ViewMacSimpleHeaderProfileBinding viewProfile;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PageMacHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorCommonBinding errorView, GreatNestedScrollView nested,
      ViewRecyclerCommonBinding viewMacFolloweesActivities,
      ViewRecyclerCommonBinding viewMacMoviesSeen,
      ViewRecyclerCommonBinding viewMacMoviesWantToSee,
      ViewRecyclerCommonBinding viewMacPersonalCollections,
      ViewRecyclerCommonBinding viewMacSeriesWantToSee,
      ViewMacSimpleHeaderProfileBinding viewProfile) {
    // _localFieldCount is supplied by the concrete subclass and sizes its observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    // nested is a plain view rather than an include, so it is stored without registering a
    // contained binding.
    this.nested = nested;
    // Each of the five recycler fields holds a separate instance of the same include layout; only
    // the field name tells them apart.
    this.viewMacFolloweesActivities = viewMacFolloweesActivities;
    setContainedBinding(this.viewMacFolloweesActivities);
    this.viewMacMoviesSeen = viewMacMoviesSeen;
    setContainedBinding(this.viewMacMoviesSeen);
    this.viewMacMoviesWantToSee = viewMacMoviesWantToSee;
    setContainedBinding(this.viewMacMoviesWantToSee);
    this.viewMacPersonalCollections = viewMacPersonalCollections;
    setContainedBinding(this.viewMacPersonalCollections);
    this.viewMacSeriesWantToSee = viewMacSeriesWantToSee;
    setContainedBinding(this.viewMacSeriesWantToSee);
    this.viewProfile = viewProfile;
    setContainedBinding(this.viewProfile);
  }

  /**
   * Implementations are expected to mark the delegate dirty and request a rebind.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageMacHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads take an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMacHomeBinding>inflateInternal(inflater, R.layout.page_mac_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PageMacHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<PageMacHomeBinding>inflateInternal(inflater, R.layout.page_mac_home, root, attachToRoot, component);
  }

  public static PageMacHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from page_mac_home.
    return (PageMacHomeBinding)bind(component, view, R.layout.page_mac_home);
  }
}
