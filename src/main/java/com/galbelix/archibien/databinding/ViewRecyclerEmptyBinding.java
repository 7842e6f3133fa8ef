/*
 * Declares the binding for the view_recycler_empty layout, which exposes no views and no variables
 * and only passes the local field count to ViewDataBinding. Static inflate and bind helpers locate
 * the layout resource, using DataBindingUtil's default component unless one is passed.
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

public abstract class ViewRecyclerEmptyBinding extends ViewDataBinding {

  public ViewRecyclerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The convenience overloads forward to the component-taking versions below, passing the default
   * component.
   */
  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRecyclerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_recycler_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // attach.
    return inflateInternal(inflater, R.layout.view_recycler_empty, null, false, component);
  }

  @Deprecated
  public static ViewRecyclerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for view_recycler_empty to this type.
    return (ViewRecyclerEmptyBinding)bind(component, view, R.layout.view_recycler_empty);
  }
}
