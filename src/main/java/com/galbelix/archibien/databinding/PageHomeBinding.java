/*
 * Abstract binding for the page_home layout. It exposes its views as final fields, including the
 * two nested bindings pulse and searchBar, and holds one bindable SingleAwareDelegate. Its static
 * factories all end in inflateInternal or bind with R.layout.page_home. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gardenor.core.player.view.PlayerContainerView;
import com.gardenor.util.view.DragConstraintLayout;

public abstract class PageHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PlayerContainerView dedicatedPlayerView;

  @NonNull
  public final FrameLayout layoutCgu;

  @NonNull
  public final PlayerContainerView playerPipContainer;

  @NonNull
  public final DragConstraintLayout playerPipDragLayout;

  @NonNull
  public final ComposeView popCgu;

  @NonNull
  public final ViewPulseBinding pulse;

  @NonNull
  public final ViewHomeSearchBarBinding searchBar;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SingleAwareDelegate mSingleAware;

  /**
   * Stores the views found by the subclass; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  public PageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BottomNavigationView bottomNavigation,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout container,
      CoordinatorLayout coordinatorLayout, PlayerContainerView dedicatedPlayerView,
      FrameLayout layoutCgu, PlayerContainerView playerPipContainer,
      DragConstraintLayout playerPipDragLayout, ComposeView popCgu, ViewPulseBinding pulse,
      ViewHomeSearchBarBinding searchBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomNavigation = bottomNavigation;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.dedicatedPlayerView = dedicatedPlayerView;
    this.layoutCgu = layoutCgu;
    this.playerPipContainer = playerPipContainer;
    this.playerPipDragLayout = playerPipDragLayout;
    this.popCgu = popCgu;
    this.pulse = pulse;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass; getSingleAware only returns the protected field that this setter
   * fills.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.page_home under root and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<PageHomeBinding>inflateInternal(inflater, R.layout.page_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<PageHomeBinding>inflateInternal(inflater, R.layout.page_home, null, false, component);
  }

  @Deprecated
  public static PageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a page_home layout; bind looks up the binding by
    // that layout id.
    return (PageHomeBinding)bind(component, view, R.layout.page_home);
  }
}
