package com.gardenor.core.playerwrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.playerwrapper.R;

public abstract class ExoplayerViewBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView player;

  protected ExoplayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, StyledPlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static ExoplayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoplayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExoplayerViewBinding>inflateInternal(inflater, R.layout.exoplayer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExoplayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoplayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExoplayerViewBinding>inflateInternal(inflater, R.layout.exoplayer_view, null, false, component);
  }

  public static ExoplayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoplayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExoplayerViewBinding)bind(component, view, R.layout.exoplayer_view);
  }
}
