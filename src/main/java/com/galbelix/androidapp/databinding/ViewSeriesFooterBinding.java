/*
 * Abstract binding for the view_series_footer layout. It holds a SeriesFooterVM in mViewModel and
 * leaves setViewModel to subclasses. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.galbelix.androidapp.ui.series.SeriesFooterVM;

public abstract class ViewSeriesFooterBinding extends ViewDataBinding {
  @Bindable
  public SeriesFooterVM mViewModel;
  public abstract void setViewModel(@Nullable SeriesFooterVM ViewModel);


  @Nullable
  public SeriesFooterVM getViewModel() {
    return mViewModel;
  }
  public ViewSeriesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSeriesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewSeriesFooterBinding) ViewDataBinding.<ViewSeriesFooterBinding>inflateInternal(inflater, R.layout.view_series_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSeriesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return (ViewSeriesFooterBinding) ViewDataBinding.<ViewSeriesFooterBinding>inflateInternal(inflater, R.layout.view_series_footer, null, false, bindingComponent);
  }

  public static ViewSeriesFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeriesFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of a view_series_footer layout. The layout id tells
    // the library which binding to build for it.
    return (ViewSeriesFooterBinding)bind(bindingComponent, view, R.layout.view_series_footer);
  }


}
