/*
 * Declares the binding contract for the followed-collections page: an embedded recycler include,
 * an embedded error include and a bindable SingleAwareDelegate. The static inflate and bind
 * overloads all reach inflateInternal or the library bind with
 * R.layout.page_mac_followed_collections, passing the default binding component when none is
 * given; the concrete work of reacting to the delegate is left to setSingleAware in the subclass.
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

public abstract class PageMacFollowedCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewRecyclerCommonBinding collectionsList;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PageMacFollowedCollectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewRecyclerCommonBinding collectionsList,
      ViewErrorCommonBinding errorView) {
    // _localFieldCount is how many observable slots the subclass tracks; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionsList = collectionsList;
    // Registering each include as contained ties it into this binding's lifecycle handling.
    setContainedBinding(this.collectionsList);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
  }

  /**
   * Implementations store the delegate, mark it dirty and request a rebind rather than updating
   * views at once.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageMacFollowedCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacFollowedCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacFollowedCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMacFollowedCollectionsBinding>inflateInternal(inflater, R.layout.page_mac_followed_collections, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PageMacFollowedCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageMacFollowedCollectionsBinding>inflateInternal(inflater, R.layout.page_mac_followed_collections, root, attachToRoot, component);
  }

  public static PageMacFollowedCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacFollowedCollectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from page_mac_followed_collections.
    return (PageMacFollowedCollectionsBinding)bind(component, view, R.layout.page_mac_followed_collections);
  }
}
