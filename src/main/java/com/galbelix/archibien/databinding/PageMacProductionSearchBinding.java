/*
 * Defines the typed binding for the production search page. It holds the header TextView and the
 * included results binding, exposes the bindable view model, and offers static factories that
 * inflate or bind the page_mac_production_search layout. A concrete subclass supplies setVm and
 * the refresh logic. The factories that take no component pass DataBindingUtil's default
 * component, and every inflate path ends in inflateInternal with the same layout id.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM;

public abstract class PageMacProductionSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchHeader;

  @NonNull
  public final ViewRecyclerCommonBinding viewSearchResults;

  /**
   * Holds whatever setVm last stored. getVm returns it unchanged, so it is null until a view model
   * is set.
   */
  @Bindable
  public ProductionSearchVM mVm;

  public PageMacProductionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchHeader, ViewRecyclerCommonBinding viewSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHeader = searchHeader;
    this.viewSearchResults = viewSearchResults;
    // Registers the included results binding as contained by this one, so the page binding can
    // drive its refresh.
    setContainedBinding(this.viewSearchResults);
  }

  public abstract void setVm(@Nullable ProductionSearchVM vm);

  @Nullable
  public ProductionSearchVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageMacProductionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMacProductionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMacProductionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_production_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMacProductionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is attached to nothing, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_production_search, null, false, component);
  }

  public static PageMacProductionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMacProductionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of page_mac_production_search, since bind
    // resolves the binding class by that layout id.
    return (PageMacProductionSearchBinding)bind(component, view, R.layout.page_mac_production_search);
  }
}
