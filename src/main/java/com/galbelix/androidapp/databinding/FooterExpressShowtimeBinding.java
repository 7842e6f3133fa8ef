/*
 * Declares the binding type for the footer_express_showtime layout. It carries only a
 * FooterExpressShowCellViewModel and no view references. Static factories inflate the layout or
 * bind an existing view, using DataBindingUtil's default component when none is given.
 * setViewModel is left to the subclass, which decides how the model reaches the views.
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
import com.galbelix.androidapp.ui.xshowtime.FooterExpressShowCellViewModel;

public abstract class FooterExpressShowtimeBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel; getViewModel returns whatever was last stored.
   */
  @Bindable
  public FooterExpressShowCellViewModel mViewModel;

  public FooterExpressShowtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FooterExpressShowCellViewModel viewModel);

  @Nullable
  public FooterExpressShowCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FooterExpressShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, with the default component, no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterExpressShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterExpressShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.footer_express_showtime. The
    // overloads that take no component only add the default one.
    return ViewDataBinding.<FooterExpressShowtimeBinding>inflateInternal(inflater, R.layout.footer_express_showtime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FooterExpressShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterExpressShowtimeBinding>inflateInternal(inflater, R.layout.footer_express_showtime, null, false, component);
  }

  public static FooterExpressShowtimeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterExpressShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterExpressShowtimeBinding)bind(component, view, R.layout.footer_express_showtime);
  }
}
