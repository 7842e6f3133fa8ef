/*
 * Holds the footer layout's five view references and its FooterVM. It offers static ways to
 * inflate R.layout.view_footer or to bind a view already inflated from it, and leaves applying the
 * view model to a subclass through setVm. Each shorter inflate or bind overload forwards to the
 * one that takes a component, supplying DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.FooterVM;

public abstract class ViewFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ConstraintLayout leftContent;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final View separator;

  /**
   * Read by getVm; the subclass's setVm stores the new view model here.
   */
  @Bindable
  public FooterVM mVm;

  /**
   * The views arrive already found by the subclass, and the local field count sets how many
   * observation slots the base class keeps.
   */
  public ViewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView countdown, ConstraintLayout leftContent, ImageView leftIcon,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.countdown = countdown;
    this.leftContent = leftContent;
    this.leftIcon = leftIcon;
    this.separator = separator;
  }

  public abstract void setVm(@Nullable FooterVM vm);

  @Nullable
  public FooterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and the result is returned as this binding type.
    return ViewDataBinding.<ViewFooterBinding>inflateInternal(inflater, R.layout.view_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewFooterBinding>inflateInternal(inflater, R.layout.view_footer, null, false, component);
  }

  public static ViewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.view_footer and casts it to this type.
    return (ViewFooterBinding)bind(component, view, R.layout.view_footer);
  }
}
