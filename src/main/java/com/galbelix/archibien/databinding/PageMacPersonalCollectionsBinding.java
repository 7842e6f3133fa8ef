/*
 * Declares the typed binding for the personal-collections page. It holds the included list, error
 * and floating-button bindings plus the button container, and exposes the SingleAwareDelegate
 * variable whose setter a subclass implements. The static inflate and bind methods all resolve to
 * the page_mac_personal_collections layout, using the default binding component unless one is
 * passed.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

public abstract class PageMacPersonalCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewRecyclerCommonBinding collectionsList;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final ViewFabBinding fabAddCollection;

  @NonNull
  public final FrameLayout fabContainer;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PageMacPersonalCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRecyclerCommonBinding collectionsList, ViewErrorCommonBinding errorView,
      ViewFabBinding fabAddCollection, FrameLayout fabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionsList = collectionsList;
    // Registering each included binding as contained lets its changes and rebinds reach this
    // parent binding; fabContainer is a plain view and needs no such step.
    setContainedBinding(this.collectionsList);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.fabAddCollection = fabAddCollection;
    setContainedBinding(this.fabAddCollection);
    this.fabContainer = fabContainer;
  }

  /**
   * Left abstract so the concrete binding can mark its own dirty bits and request a rebind when
   * the delegate changes.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageMacPersonalCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacPersonalCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMacPersonalCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and no container layout params are
    // applied.
    return ViewDataBinding.<PageMacPersonalCollectionsBinding>inflateInternal(inflater, R.layout.page_mac_personal_collections, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PageMacPersonalCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageMacPersonalCollectionsBinding>inflateInternal(inflater, R.layout.page_mac_personal_collections, root, attachToRoot, component);
  }

  public static PageMacPersonalCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacPersonalCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the given view must come from.
    return (PageMacPersonalCollectionsBinding)bind(component, view, R.layout.page_mac_personal_collections);
  }
}
