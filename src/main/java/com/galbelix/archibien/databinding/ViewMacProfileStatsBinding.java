/*
 * Exposes the profile stats layout to code: four nested stat bindings, an error binding, four
 * separator views and one bindable SingleAwareDelegate. The static inflate and bind methods all
 * use the view_mac_profile_stats layout and return this abstract type. The concrete subclass
 * supplies setSingleAware and keeps the views up to date.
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

public abstract class ViewMacProfileStatsBinding extends ViewDataBinding {

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final ViewMacProfileStatBinding userCollections;

  @NonNull
  public final ViewMacProfileStatBinding userMovies;

  @NonNull
  public final ViewMacProfileStatBinding userReviews;

  @NonNull
  public final ViewMacProfileStatBinding userSeries;

  /**
   * Written by the subclass's setSingleAware, which also marks the binding dirty and requests a
   * rebind; assigning this public field directly skips both steps.
   */
  @Bindable
  public SingleAwareDelegate mSingleAware;

  public ViewMacProfileStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorCommonBinding errorView, View separator1, View separator2, View separator3,
      View separatorTop, ViewMacProfileStatBinding userCollections,
      ViewMacProfileStatBinding userMovies, ViewMacProfileStatBinding userReviews,
      ViewMacProfileStatBinding userSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    // The four nested stat bindings and the error binding are each registered with
    // setContainedBinding as they are stored; the separators are plain views and get no such
    // registration.
    setContainedBinding(this.errorView);
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separatorTop = separatorTop;
    this.userCollections = userCollections;
    setContainedBinding(this.userCollections);
    this.userMovies = userMovies;
    setContainedBinding(this.userMovies);
    this.userReviews = userReviews;
    setContainedBinding(this.userReviews);
    this.userSeries = userSeries;
    setContainedBinding(this.userSeries);
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static ViewMacProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMacProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMacProfileStatsBinding>inflateInternal(inflater, R.layout.view_mac_profile_stats, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMacProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ViewMacProfileStatsBinding>inflateInternal(inflater, R.layout.view_mac_profile_stats, null, false, component);
  }

  public static ViewMacProfileStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacProfileStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the view_mac_profile_stats layout instead of inflating a new
    // one, and casts the result to this type.
    return (ViewMacProfileStatsBinding)bind(component, view, R.layout.view_mac_profile_stats);
  }
}
