/*
 * Declares the two text views and the view-model variable of the view_mac_profile_stat layout,
 * plus static inflate and bind entry points that all resolve to that layout resource. Overloads
 * without a component fill in the default binding component. A subclass supplies setVm and the
 * code that moves vm values into number and textView3.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatVM;

public abstract class ViewMacProfileStatBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  @NonNull
  public final TextView textView3;

  /**
   * Read back by getVm; only the subclass setter assigns it.
   */
  @Bindable
  public MACProfileStatVM mVm;

  /**
   * number and textView3 arrive as positions 1 and 2 of the subclass's mapped view array.
   */
  public ViewMacProfileStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.textView3 = textView3;
  }

  public abstract void setVm(@Nullable MACProfileStatVM vm);

  @Nullable
  public MACProfileStatVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacProfileStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that pass none share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacProfileStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacProfileStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMacProfileStatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_profile_stat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMacProfileStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMacProfileStatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_profile_stat, null, false, component);
  }

  public static ViewMacProfileStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacProfileStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_mac_profile_stat.
    return (ViewMacProfileStatBinding)bind(component, view, R.layout.view_mac_profile_stat);
  }
}
