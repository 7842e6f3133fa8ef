/*
 * Abstract binding for the playlist news layout that holds the current PlaylistVM and offers
 * static factories that inflate or bind R.layout.fragment_news_playlist. It exposes no view
 * fields; the subclass keeps the root view it binds. Overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistVM;

public abstract class FragmentNewsPlaylistBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  public PlaylistVM mViewModel;

  /**
   * The subclass passes the number of observable local fields it tracks, which for this layout is
   * 1.
   */
  public FragmentNewsPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PlaylistVM viewModel);

  @Nullable
  public PlaylistVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentNewsPlaylistBinding>inflateInternal(inflater, R.layout.fragment_news_playlist, null, false, component);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout id, cast to this type.
    return ViewDataBinding.<FragmentNewsPlaylistBinding>inflateInternal(inflater, R.layout.fragment_news_playlist, root, attachToRoot, component);
  }

  public static FragmentNewsPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentNewsPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentNewsPlaylistBinding)bind(component, view, R.layout.fragment_news_playlist);
  }
}
