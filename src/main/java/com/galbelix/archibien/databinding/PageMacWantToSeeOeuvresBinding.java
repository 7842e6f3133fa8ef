/*
 * Defines the typed binding for the want-to-see page. It holds four included bindings (counter,
 * error view, add button, movies list) and a bindable SingleAwareDelegate, the same shape as the
 * seen movies page but with no sort button. Each include is registered as contained as soon as it
 * is stored, so this binding can drive its refresh. A concrete subclass supplies setSingleAware.
 * Every inflate and bind overload resolves to page_mac_want_to_see_oeuvres and fills in
 * DataBindingUtil's default component when none is passed.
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

public abstract class PageMacWantToSeeOeuvresBinding extends ViewDataBinding {
  @NonNull
  public final ViewMacOeuvresCounterBinding counter;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final MacAddOeuvresButtonBinding macAddOeuvresInclude;

  @NonNull
  public final ViewRecyclerCommonBinding moviesList;

  /**
   * Holds the delegate that setSingleAware last stored, null until one is set. getSingleAware
   * returns it unchanged.
   */
  @Bindable
  public SingleAwareDelegate mSingleAware;

  /**
   * The constructor takes the four includes in a fixed order, and the subclass must pass each from
   * the right slot of its mapped array.
   */
  public PageMacWantToSeeOeuvresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewMacOeuvresCounterBinding counter, ViewErrorCommonBinding errorView,
      MacAddOeuvresButtonBinding macAddOeuvresInclude, ViewRecyclerCommonBinding moviesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    // Registering each include as contained right after assignment leaves no included binding
    // without its container.
    setContainedBinding(this.counter);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.macAddOeuvresInclude = macAddOeuvresInclude;
    setContainedBinding(this.macAddOeuvresInclude);
    this.moviesList = moviesList;
    setContainedBinding(this.moviesList);
  }

  /**
   * getSingleAware only reads mSingleAware, so an implementation has to store the value there for
   * the getter to see it.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageMacWantToSeeOeuvresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacWantToSeeOeuvresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacWantToSeeOeuvresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_want_to_see_oeuvres, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMacWantToSeeOeuvresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is attached to nothing, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_want_to_see_oeuvres, null, false, component);
  }

  public static PageMacWantToSeeOeuvresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacWantToSeeOeuvresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of page_mac_want_to_see_oeuvres, since bind
    // resolves the binding class by that layout id.
    return (PageMacWantToSeeOeuvresBinding)bind(component, view, R.layout.page_mac_want_to_see_oeuvres);
  }
}
