/*
 * Declares the typed binding for the metro_line layout, holding a MetroLineVM as its one bindable
 * variable. The inflate and bind overloads without a component forward to deprecated twins,
 * passing DataBindingUtil's default component. Those twins give the layout id to
 * ViewDataBinding.inflateInternal or wrap an existing view. Storing and observing the model are
 * left to a concrete subclass through the abstract setter.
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
import com.galbelix.androidapp.ui.metro.MetroLineVM;

public abstract class MetroLineBinding extends ViewDataBinding {
  /**
   * Backing field returned by getViewModel; the subclass's setViewModel is where it gets written.
   */
  @Bindable
  public MetroLineVM mViewModel;

  public MetroLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MetroLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetroLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MetroLineBinding>inflateInternal(inflater, R.layout.metro_line, root, attachToRoot, component);
  }

  @NonNull
  public static MetroLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetroLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<MetroLineBinding>inflateInternal(inflater, R.layout.metro_line, null, false, component);
  }

  public static MetroLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetroLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (MetroLineBinding)bind(component, view, R.layout.metro_line);
  }

  @Nullable
  public MetroLineVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MetroLineVM viewModel);
}
