package com.gardenor.core.playerwrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardenor.core.player.view.PlayerBarTextView;
import com.gardenor.core.player.view.PlayerContainerView;
import com.gardenor.core.player.vm.PlayerBarVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.playerwrapper.R;

public abstract class PlayerBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PlayerContainerView playerView;

  @NonNull
  public final PlayerBarTextView postroll;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final PlayerBarTextView subtitle;

  @NonNull
  public final PlayerBarTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  protected PlayerBarVM mVm;

  protected PlayerBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, PlayerContainerView playerView, PlayerBarTextView postroll, LinearProgressIndicator progressBar, PlayerBarTextView subtitle, PlayerBarTextView title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.playerView = playerView;
    this.postroll = postroll;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  public abstract void setVm(@Nullable PlayerBarVM vm);

  @Nullable
  public PlayerBarVM getVm() {
    return mVm;
  }

  @NonNull
  public static PlayerBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerBarViewBinding>inflateInternal(inflater, R.layout.player_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayerBarViewBinding>inflateInternal(inflater, R.layout.player_bar_view, null, false, component);
  }

  public static PlayerBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerBarViewBinding)bind(component, view, R.layout.player_bar_view);
  }
}
