/*
 * Declares the binding for the closable toolbar layout. It exposes the close and filter icons and
 * the title text view, holds the SvodRecomToolbarVM field read by getVm, and offers static inflate
 * and bind methods that all target R.layout.view_closable_toolbar.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM;

public abstract class ViewClosableToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView title;

  @Bindable
  protected SvodRecomToolbarVM mVm;

  /**
   * The concrete subclass finds the three views and passes them in, and _localFieldCount is its
   * number of observable slots.
   */
  public ViewClosableToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView filter, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.filter = filter;
    this.title = title;
  }

  /**
   * getVm only returns what mVm holds, so it stays null until a subclass assigns it.
   */
  public abstract void setVm(@Nullable SvodRecomToolbarVM vm);

  @Nullable
  public SvodRecomToolbarVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewClosableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component from DataBindingUtil is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewClosableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewClosableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ViewClosableToolbarBinding>inflateInternal(inflater, R.layout.view_closable_toolbar, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewClosableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ViewClosableToolbarBinding>inflateInternal(inflater, R.layout.view_closable_toolbar, root, attachToRoot, bindingComponent);
  }

  public static ViewClosableToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClosableToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a view_closable_toolbar layout.
    return (ViewClosableToolbarBinding)bind(bindingComponent, view, R.layout.view_closable_toolbar);
  }
}
