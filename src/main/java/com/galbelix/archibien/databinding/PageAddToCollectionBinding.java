/*
 * Abstract binding for the page_add_to_collection layout. It holds the loader and fab container
 * frames and the bindings of three included layouts, and it exposes a bindable SingleAwareDelegate
 * whose setter the implementation class supplies. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout id. The shorter overloads fill in the default
 * binding component.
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

public abstract class PageAddToCollectionBinding extends ViewDataBinding {

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final ViewFabBinding fabAddCollection;

  @NonNull
  public final FrameLayout fabContainer;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ViewRecyclerCommonBinding viewCollectionList;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PageAddToCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorCommonBinding errorView, ViewFabBinding fabAddCollection,
      FrameLayout fabContainer, FrameLayout loader, ViewRecyclerCommonBinding viewCollectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    // Each included binding is registered as contained, which ties it to this binding as its
    // parent. The two frames are plain views and are not registered.
    setContainedBinding(this.errorView);
    this.fabAddCollection = fabAddCollection;
    setContainedBinding(this.fabAddCollection);
    this.fabContainer = fabContainer;
    this.loader = loader;
    this.viewCollectionList = viewCollectionList;
    setContainedBinding(this.viewCollectionList);
  }

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  /**
   * Implemented by PageAddToCollectionBindingImpl, which also marks the binding dirty and requests
   * a rebind.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @NonNull
  public static PageAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageAddToCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageAddToCollectionBinding>inflateInternal(inflater, R.layout.page_add_to_collection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PageAddToCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the layout id explicitly; a null root together with
    // attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<PageAddToCollectionBinding>inflateInternal(inflater, R.layout.page_add_to_collection, root, attachToRoot, component);
  }

  public static PageAddToCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAddToCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from page_add_to_collection.
    return (PageAddToCollectionBinding)bind(component, view, R.layout.page_add_to_collection);
  }
}
