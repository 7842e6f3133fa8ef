/*
 * Declares the typed handle for the tab_channel layout: the ImageView named image and the bindable
 * Channel model. Every inflate and bind overload resolves to R.layout.tab_channel, using
 * DataBindingUtil's default component when none is given. The concrete subclass implements
 * setModel.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.broadcast.model.Channel;

public abstract class TabChannelBinding extends ViewDataBinding {
  @Bindable
  public Channel mModel;

  @NonNull
  public final ImageView image;

  public TabChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // image is the only view exposed here. The concrete class keeps the root and the name TextView
    // itself.
    this.image = image;
  }

  public abstract void setModel(@Nullable Channel model);

  @Nullable
  public Channel getModel() {
    // Returns whatever setModel last stored, which may be null.
    return mModel;
  }

  @NonNull
  public static TabChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_channel, root, attachToRoot, component);
  }

  @NonNull
  public static TabChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return (TabChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_channel, null, false, component);
  }

  public static TabChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from tab_channel.
    return (TabChannelBinding)ViewDataBinding.bind(component, view, R.layout.tab_channel);
  }
}
