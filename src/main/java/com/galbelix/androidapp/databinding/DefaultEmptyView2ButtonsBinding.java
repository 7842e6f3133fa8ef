/*
 * Typed binding for the default_empty_view_2_buttons layout with one variable, an
 * AbstractEmptyViewModel kept in the bindable mViewModel field. The concrete binding implements
 * setViewModel and writes that field, which getViewModel returns. Factories inflate the layout or
 * bind an existing view, with the default-component overloads delegating to the ones that take a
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

public abstract class DefaultEmptyView2ButtonsBinding extends ViewDataBinding {
  public DefaultEmptyView2ButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store into mViewModel, the only field getViewModel reads.
   */
  public abstract void setViewModel(@Nullable AbstractEmptyViewModel viewModel);

  @Nullable
  public AbstractEmptyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Public and nullable; it stays null until setViewModel assigns it.
   */
  @Bindable
  public AbstractEmptyViewModel mViewModel;

  @NonNull
  public static DefaultEmptyView2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultEmptyView2ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyView2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyView2ButtonsBinding>inflateInternal(inflater, R.layout.default_empty_view_2_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultEmptyView2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultEmptyView2ButtonsBinding>inflateInternal(inflater, R.layout.default_empty_view_2_buttons, null, false, component);
  }

  public static DefaultEmptyView2ButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultEmptyView2ButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from default_empty_view_2_buttons.
    return (DefaultEmptyView2ButtonsBinding)bind(component, view, R.layout.default_empty_view_2_buttons);
  }
}
