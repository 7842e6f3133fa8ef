/*
 * Gives typed access to the page_video layout and its one player container view, either by
 * inflating that layout or by binding a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.page_video. When no component is passed,
 * DataBindingUtil's default component is used. The data binding runtime then supplies the concrete
 * binding for the layout, which fills the final field through the constructor.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.gardenor.core.player.view.PlayerContainerView;

public abstract class PageVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerContainerView dedicatedPlayerView;

  /**
   * The subclass finds the player view and passes it in here, so the field is set once and stays
   * final.
   */
  public PageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerContainerView dedicatedPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dedicatedPlayerView = dedicatedPlayerView;
  }

  @NonNull
  public static PageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageVideoBinding>inflateInternal(inflater, R.layout.page_video, null,
        false, component);
  }

  @NonNull
  @Deprecated
  public static PageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageVideoBinding>inflateInternal(inflater, R.layout.page_video, root, attachToRoot, component);
  }

  public static PageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a page_video layout.
    return (PageVideoBinding)bind(component, view, R.layout.page_video);
  }
}
