/*
 * Base binding for the activity_container_common layout: it holds final references to the toolbar,
 * app bar, content and fullscreen containers, the player views and the nested banner binding, and
 * offers static factories that create it. The inflate overloads inflate the layout and the bind
 * overloads wrap an existing view. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated variant, which calls
 * ViewDataBinding with the fixed layout id. A subclass supplies the resolved views through the
 * constructor.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardenor.core.player.view.PlayerBarView;
import com.gardenor.core.player.view.PlayerContainerView;
import com.gardenor.util.view.DragConstraintLayout;

public abstract class ActivityContainerCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Binding of an included layout rather than a plain view; ActivityContainerCommonBindingImpl
   * forwards invalidation, lifecycle owner and rebinding to it.
   */
  @NonNull
  public final ViewBannerAdCommonBinding banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PlayerContainerView dedicatedPlayerView;

  @NonNull
  public final FrameLayout fullscreenFragmentContainer;

  @NonNull
  public final PlayerBarView playerBarView;

  @NonNull
  public final PlayerContainerView playerPipContainer;

  @NonNull
  public final DragConstraintLayout playerPipDragLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already resolved. _localFieldCount goes to ViewDataBinding unchanged and sets
   * how many observed-object slots it keeps; ActivityContainerCommonBindingImpl passes 1, for the
   * banner.
   */
  public ActivityContainerCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityContent, AppBarLayout appbarLayout, ViewBannerAdCommonBinding banner,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      PlayerContainerView dedicatedPlayerView, FrameLayout fullscreenFragmentContainer,
      PlayerBarView playerBarView, PlayerContainerView playerPipContainer,
      DragConstraintLayout playerPipDragLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContent = activityContent;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dedicatedPlayerView = dedicatedPlayerView;
    this.fullscreenFragmentContainer = fullscreenFragmentContainer;
    this.playerBarView = playerBarView;
    this.playerPipContainer = playerPipContainer;
    this.playerPipDragLayout = playerPipDragLayout;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; with a null root the tree is
   * only inflated and stays unattached.
   */
  @NonNull
  public static ActivityContainerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate path that takes a root ends here; the layout id is fixed, so no caller can
    // choose a different layout.
    return (ActivityContainerCommonBinding)ViewDataBinding.<ActivityContainerCommonBinding>inflateInternal(inflater, R.layout.activity_container_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityContainerCommonBinding)ViewDataBinding.<ActivityContainerCommonBinding>inflateInternal(inflater, R.layout.activity_container_common, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityContainerCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContainerCommonBinding)bind(component, view, R.layout.activity_container_common);
  }
}
