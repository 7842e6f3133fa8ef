/*
 * Declares the views and VM slot of the key/value/detail cell, which are three TextViews plus a
 * centre Guideline. It also declares the static inflate and bind entry points for
 * R.layout.cell_key_value_detail, and leaves setVm and all binding work to a subclass.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.KeyValueDetailVM;

public abstract class CellKeyValueDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Holds the VM set through the subclass's setVm; it is null until then.
   */
  @Bindable
  public KeyValueDetailVM mVm;

  /**
   * Views arrive in the order the subclass looked them up.
   */
  public CellKeyValueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glCenter, TextView tvDetail, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenter = glCenter;
    this.tvDetail = tvDetail;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public abstract void setVm(@Nullable KeyValueDetailVM Vm);

  @Nullable
  public KeyValueDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellKeyValueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads forward to the deprecated overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellKeyValueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellKeyValueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally under root, and returns its binding, which
    // is cast to this type.
    return (CellKeyValueDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_key_value_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellKeyValueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellKeyValueDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_key_value_detail, null, false, component);
  }

  public static CellKeyValueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellKeyValueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a cell_key_value_detail layout.
    return (CellKeyValueDetailBinding)bind(component, view, R.layout.cell_key_value_detail);
  }
}
