package com.gardenor.core.playerwrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.gardenor.core.player.vm.PlayerVM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.playerwrapper.R;

public abstract class PlayerPostRollPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView videoTitle;

  @Bindable
  protected PlayerVM mVm;

  protected PlayerPostRollPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView previewTitle, ImageView thumbnail, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.previewTitle = previewTitle;
    this.thumbnail = thumbnail;
    this.videoTitle = videoTitle;
  }

  public abstract void setVm(@Nullable PlayerVM vm);

  @Nullable
  public PlayerVM getVm() {
    return mVm;
  }

  @NonNull
  public static PlayerPostRollPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPostRollPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerPostRollPreviewBinding>inflateInternal(inflater, R.layout.player_post_roll_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerPostRollPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerPostRollPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayerPostRollPreviewBinding>inflateInternal(inflater, R.layout.player_post_roll_preview, null, false, component);
  }

  public static PlayerPostRollPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerPostRollPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerPostRollPreviewBinding)bind(component, view, R.layout.player_post_roll_preview);
  }
}
