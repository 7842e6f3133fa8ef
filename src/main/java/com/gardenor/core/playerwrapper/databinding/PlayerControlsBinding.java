/*
 * Declares the base type for the player_controls layout binding: final references to its eight
 * views, a bindable PlayerVM, and static factories that inflate or bind the layout. Every inflate
 * overload passes R.layout.player_controls to ViewDataBinding.inflateInternal, and bind casts the
 * result of the parent's bind. A subclass supplies setVm and the logic that moves VM values into
 * the views.
 */
package com.gardenor.core.playerwrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.gardenor.core.player.vm.PlayerVM;
import com.gardenor.core.playerwrapper.R;

/**
 * Each view field is assigned once in the constructor and marked NonNull, so callers can use them
 * directly after binding.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlsDuration;

  @NonNull
  public final ImageView controlsFullscreen;

  @NonNull
  public final ImageView controlsMute;

  @NonNull
  public final ImageView controlsPip;

  @NonNull
  public final TextView controlsPosition;

  @NonNull
  public final ImageView controlsQuality;

  @NonNull
  public final SeekBar controlsSeekbar;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @Bindable
  protected PlayerVM mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, and the views arrive
   * in the order the subclass casts them from its bindings array.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView controlsDuration, ImageView controlsFullscreen, ImageView controlsMute,
      ImageView controlsPip, TextView controlsPosition, ImageView controlsQuality,
      SeekBar controlsSeekbar, MediaRouteButton mediaRouteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsDuration = controlsDuration;
    this.controlsFullscreen = controlsFullscreen;
    this.controlsMute = controlsMute;
    this.controlsPip = controlsPip;
    this.controlsPosition = controlsPosition;
    this.controlsQuality = controlsQuality;
    this.controlsSeekbar = controlsSeekbar;
    this.mediaRouteButton = mediaRouteButton;
  }

  @Nullable
  public PlayerVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PlayerVM vm);

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerControlsBinding>inflateInternal(inflater, R.layout.player_controls, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerControlsBinding>inflateInternal(inflater, R.layout.player_controls, null, false, component);
  }

  /**
   * Wraps a view that is already inflated and expects it to come from R.layout.player_controls.
   */
  public static PlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerControlsBinding)bind(component, view, R.layout.player_controls);
  }
}
