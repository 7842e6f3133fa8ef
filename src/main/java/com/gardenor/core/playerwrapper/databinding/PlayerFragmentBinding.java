package com.gardenor.core.playerwrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.gardenor.core.player.vm.PlayerVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.playerwrapper.R;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View clickOverlay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeAd;

  @NonNull
  public final ImageView closePip;

  @NonNull
  public final ImageView coverOverlay;

  @NonNull
  public final ImageView mutedButton;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerControlsBinding playerControls;

  @NonNull
  public final TextView position;

  @NonNull
  public final PlayerPostRollPreviewBinding postRollPreview;

  @NonNull
  public final ConstraintLayout rootPlayerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final PlayerVideoListBinding videoList;

  @Bindable
  protected PlayerVM mVm;

  protected PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, View clickOverlay, ImageView close, ImageView closeAd, ImageView closePip, ImageView coverOverlay, ImageView mutedButton, ImageView playPause, FrameLayout playerContainer, PlayerControlsBinding playerControls, TextView position, PlayerPostRollPreviewBinding postRollPreview, ConstraintLayout rootPlayerLayout, TextView title, PlayerVideoListBinding videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clickOverlay = clickOverlay;
    this.close = close;
    this.closeAd = closeAd;
    this.closePip = closePip;
    this.coverOverlay = coverOverlay;
    this.mutedButton = mutedButton;
    this.playPause = playPause;
    this.playerContainer = playerContainer;
    this.playerControls = playerControls;
    this.position = position;
    this.postRollPreview = postRollPreview;
    this.rootPlayerLayout = rootPlayerLayout;
    this.title = title;
    this.videoList = videoList;
  }

  public abstract void setVm(@Nullable PlayerVM vm);

  @Nullable
  public PlayerVM getVm() {
    return mVm;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayerFragmentBinding>inflateInternal(inflater, R.layout.player_fragment, null, false, component);
  }

  public static PlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerFragmentBinding)bind(component, view, R.layout.player_fragment);
  }
}
