/*
 * Declares the binding type for the default_empty_view layout. It exposes the FrameLayout that
 * holds the button rows and the AbstractEmptyViewModel, and offers static factories that inflate
 * the layout or bind an existing view. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.default_empty_view. DataBindingUtil's
 * default component is used when the caller passes none. The subclass decides how setViewModel
 * reaches the views.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public abstract class DefaultEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * Written by the subclass's setViewModel, and read back by getViewModel and by the binding pass.
   */
  @Bindable
  public AbstractEmptyViewModel mViewModel;

  public DefaultEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
  }

  public abstract void setViewModel(@Nullable AbstractEmptyViewModel viewModel);

  @Nullable
  public AbstractEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyViewBinding>inflateInternal(inflater, R.layout.default_empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyViewBinding>inflateInternal(inflater, R.layout.default_empty_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static DefaultEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefaultEmptyViewBinding)bind(component, view, R.layout.default_empty_view);
  }
}
