/*
 * Base for the series progression layout. It holds the AnimatedProgressBar reference and the
 * bindable MACSeriesProgressionBar vm, and offers bind and inflate entry points for
 * view_series_progression. setVm is left to a subclass, which stores mVm and triggers a rebind;
 * getVm only returns the stored value, which is null until a vm is set.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.viewmodel.progression.MACSeriesProgressionBar;
import com.galbelix.archibien.base.widget.AnimatedProgressBar;

public abstract class ViewSeriesProgressionBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedProgressBar animatedProgressBar;

  @Bindable
  protected MACSeriesProgressionBar mVm;

  public ViewSeriesProgressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedProgressBar animatedProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedProgressBar = animatedProgressBar;
  }

  /**
   * Implementations must store the vm in mVm, since getVm reads only that field.
   */
  public abstract void setVm(@Nullable MACSeriesProgressionBar vm);

  @Nullable
  public MACSeriesProgressionBar getVm() {
    return mVm;
  }

  public static ViewSeriesProgressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeriesProgressionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, matched by the layout id, and casts the result to this type.
    return (ViewSeriesProgressionBinding)bind(component, view, R.layout.view_series_progression);
  }

  @Deprecated
  @NonNull
  public static ViewSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot behave as in LayoutInflater.
    return (ViewSeriesProgressionBinding)inflateInternal(inflater, R.layout.view_series_progression, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSeriesProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return (ViewSeriesProgressionBinding)inflateInternal(inflater, R.layout.view_series_progression, null, false, component);
  }
}
