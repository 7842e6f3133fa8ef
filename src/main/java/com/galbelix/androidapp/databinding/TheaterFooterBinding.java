/*
 * Base binding for the theater_footer layout. It holds the bindable FooterViewModel but exposes no
 * view fields. Static inflate and bind overloads create an instance through ViewDataBinding or
 * attach one to an existing view. setViewModel is implemented by the concrete subclass, which owns
 * the views.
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
import com.galbelix.androidapp.ui.theater.FooterViewModel;

public abstract class TheaterFooterBinding extends ViewDataBinding {
  @Bindable
  public FooterViewModel mViewModel;

  /**
   * No views are passed in. The concrete class keeps its own references to the footer's views.
   */
  public TheaterFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FooterViewModel viewModel);

  @Nullable
  public FooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TheaterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overloads use DataBindingUtil's default component and delegate to the
    // versions that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheaterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must attach it.
    return ViewDataBinding.<TheaterFooterBinding>inflateInternal(inflater, R.layout.theater_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TheaterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheaterFooterBinding>inflateInternal(inflater, R.layout.theater_footer, root, attachToRoot, component);
  }

  public static TheaterFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds. The cast assumes the view was
    // inflated from theater_footer.
    return (TheaterFooterBinding)bind(component, view, R.layout.theater_footer);
  }
}
