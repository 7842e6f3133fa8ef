/*
 * Declares the base binding for R.layout.page_followers: it holds the included error and recycler
 * bindings and the bindable SingleAwareDelegate, and offers static inflate and bind factories that
 * go through the data binding runtime. Subclasses supply setSingleAware and the update logic.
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

public abstract class PageFollowersBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final ViewRecyclerCommonBinding followersList;

  /**
   * Written by the subclass setter; getSingleAware returns it unchanged.
   */
  @Bindable
  public SingleAwareDelegate mSingleAware;

  /**
   * Both includes are registered as contained bindings so they are handled as children of this
   * binding.
   */
  public PageFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorCommonBinding errorView, ViewRecyclerCommonBinding followersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.followersList = followersList;
    setContainedBinding(this.followersList);
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  /**
   * The shorter overloads pass DataBindingUtil's default component; the one-argument form inflates
   * with no parent and without attaching.
   */
  @NonNull
  public static PageFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates page_followers and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<PageFollowersBinding>inflateInternal(inflater, R.layout.page_followers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageFollowersBinding>inflateInternal(inflater, R.layout.page_followers, null, false, component);
  }

  /**
   * Binds an existing view hierarchy inflated from page_followers, using the default component.
   */
  public static PageFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageFollowersBinding)bind(component, view, R.layout.page_followers);
  }
}
