/*
 * Defines the typed binding for the seen movies page. It holds five included bindings (counter,
 * error view, add button, movies list, sort button) and a bindable SingleAwareDelegate, whose
 * observation is left to the concrete subclass. Each included binding is registered as contained
 * right after it is stored, so the page binding can drive its refresh. The static inflate and bind
 * overloads all resolve to page_mac_seen_movies, and they fill in DataBindingUtil's default
 * component when none is given.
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

public abstract class PageMacSeenMoviesBinding extends ViewDataBinding {
  @NonNull
  public final ViewMacOeuvresCounterBinding counter;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final MacAddOeuvresButtonBinding macAddOeuvresInclude;

  @NonNull
  public final ViewRecyclerCommonBinding moviesList;

  @NonNull
  public final ViewMacSeenMoviesSortButtonBinding sortButton;

  /**
   * Holds the delegate that setSingleAware last stored. The subclass reads its isEmpty and isError
   * flags, and a null value is allowed.
   */
  @Bindable
  public SingleAwareDelegate mSingleAware;

  /**
   * The parameter order is not the slot order. The subclass casts each argument from its own index
   * in the mapped array.
   */
  public PageMacSeenMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMacOeuvresCounterBinding counter, ViewErrorCommonBinding errorView,
      MacAddOeuvresButtonBinding macAddOeuvresInclude, ViewRecyclerCommonBinding moviesList,
      ViewMacSeenMoviesSortButtonBinding sortButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    // Each include is registered as contained immediately after assignment, so no included binding
    // is left without its container.
    setContainedBinding(this.counter);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.macAddOeuvresInclude = macAddOeuvresInclude;
    setContainedBinding(this.macAddOeuvresInclude);
    this.moviesList = moviesList;
    setContainedBinding(this.moviesList);
    this.sortButton = sortButton;
    setContainedBinding(this.sortButton);
  }

  /**
   * getSingleAware only reads mSingleAware, so an implementation has to store the new value there
   * for the getter to see it.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageMacSeenMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacSeenMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacSeenMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, both passing the
    // page_mac_seen_movies layout id to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_seen_movies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMacSeenMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is attached to nothing, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_seen_movies, null, false, component);
  }

  public static PageMacSeenMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacSeenMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of page_mac_seen_movies, since bind resolves
    // the binding class by that layout id.
    return (PageMacSeenMoviesBinding)bind(component, view, R.layout.page_mac_seen_movies);
  }
}
