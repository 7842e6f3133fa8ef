/*
 * Declares the search page binding over page_home_search: a coordinator root, an app bar, a tab
 * layout and three included layouts (banner, emergence cell, suggestions list), plus one bindable
 * SingleAwareDelegate. The inflate overloads all reach inflateInternal, and bind maps an existing
 * view, so both yield the concrete binding for this layout. Subclasses must implement
 * setSingleAware.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class PageHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewBannerAdCommonBinding banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CellEmergenceSearchViewBinding emergenceCellView;

  @NonNull
  public final AppBarLayout emergenceLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewRecyclerCommonBinding viewSuggestions;

  /**
   * Backing field for getSingleAware; only subclasses write it, through setSingleAware.
   */
  @Bindable
  protected SingleAwareDelegate mSingleAware;

  /**
   * Stores the views and include bindings handed over by the subclass; _localFieldCount is how
   * many observed slots the subclass reserves.
   */
  public PageHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBannerAdCommonBinding banner, CoordinatorLayout coordinatorLayout,
      CellEmergenceSearchViewBinding emergenceCellView, AppBarLayout emergenceLayout,
      TabLayout tabLayout, ViewRecyclerCommonBinding viewSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.emergenceCellView = emergenceCellView;
    this.emergenceLayout = emergenceLayout;
    this.tabLayout = tabLayout;
    this.viewSuggestions = viewSuggestions;
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  /**
   * Uses the default DataBindingComponent; attachToParent decides whether the root is added to
   * parent.
   */
  @NonNull
  public static PageHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates page_home_search and returns the binding for it.
    return ViewDataBinding.<PageHomeSearchBinding>inflateInternal(inflater, R.layout.page_home_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PageHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageHomeSearchBinding>inflateInternal(inflater, R.layout.page_home_search, null, false, component);
  }

  public static PageHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated page_home_search view; the cast holds because the layout id selects
    // this binding type.
    return (PageHomeSearchBinding)bind(component, view, R.layout.page_home_search);
  }
}
