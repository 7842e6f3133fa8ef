/*
 * Typed binding for the default_empty_view_1_button layout, holding an AbstractEmptyViewModel as
 * its one variable in the bindable mViewModel field. The concrete binding implements setViewModel,
 * which writes mViewModel, and getViewModel reads it back. Static factories inflate the layout or
 * bind an existing view, with the default-component overloads delegating to those that take a
 * component.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;

public abstract class DefaultEmptyView1ButtonBinding extends ViewDataBinding {
  public DefaultEmptyView1ButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must write mViewModel, so that getViewModel and click handling see the new
   * value.
   */
  public abstract void setViewModel(@Nullable AbstractEmptyViewModel viewModel);

  @Nullable
  public AbstractEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  public AbstractEmptyViewModel mViewModel;

  @NonNull
  public static DefaultEmptyView1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultEmptyView1ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyView1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyView1ButtonBinding>inflateInternal(inflater, R.layout.default_empty_view_1_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyView1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyView1ButtonBinding>inflateInternal(inflater, R.layout.default_empty_view_1_button, null, false, component);
  }

  public static DefaultEmptyView1ButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultEmptyView1ButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from default_empty_view_1_button.
    return (DefaultEmptyView1ButtonBinding)bind(component, view, R.layout.default_empty_view_1_button);
  }
}
