/*
 * Declares the binding for the view_spotify_list layout, which holds three included layouts
 * exposed as child binding fields, plus a bindable SingleAwareDelegate. The constructor stores
 * each child and registers it as contained by this binding. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * the default component when none is given.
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

public abstract class ViewSpotifyListBinding extends ViewDataBinding {
  @NonNull
  public final CellSpotifyHeaderBinding viewSpotifyHeader;

  @NonNull
  public final ViewBlockHeaderCommonBinding viewSpotifyTitle;

  @NonNull
  public final ViewRecyclerCommonBinding viewSpotifyTrackList;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  public ViewSpotifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellSpotifyHeaderBinding viewSpotifyHeader, ViewBlockHeaderCommonBinding viewSpotifyTitle,
      ViewRecyclerCommonBinding viewSpotifyTrackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSpotifyHeader = viewSpotifyHeader;
    // Each child is registered right after it is assigned, so this binding treats it as part of
    // its own hierarchy.
    setContainedBinding(this.viewSpotifyHeader);
    this.viewSpotifyTitle = viewSpotifyTitle;
    setContainedBinding(this.viewSpotifyTitle);
    this.viewSpotifyTrackList = viewSpotifyTrackList;
    setContainedBinding(this.viewSpotifyTrackList);
  }

  /**
   * Implemented by the subclass; getSingleAware returns whatever was last stored in mSingleAware.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static ViewSpotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms pass DataBindingUtil.getDefaultComponent() to the matching overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSpotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSpotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewSpotifyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_spotify_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSpotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ViewSpotifyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_spotify_list, null, false, bindingComponent);
  }

  public static ViewSpotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpotifyListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // view_spotify_list.
    return (ViewSpotifyListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_spotify_list);
  }
}
