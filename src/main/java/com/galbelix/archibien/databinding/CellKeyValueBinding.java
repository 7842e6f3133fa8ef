/*
 * Declares the view fields and VM slot of the key/value cell, plus static ways to obtain one:
 * inflating R.layout.cell_key_value or binding an existing view of that layout. The concrete
 * subclass supplies setVm and all binding logic.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.KeyValueVM;

public abstract class CellKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View spacingIcon;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass's setVm assigns this field; getVm returns it, which is null until a VM is set.
   */
  @Bindable
  public KeyValueVM mVm;

  /**
   * The subclass passes its observed field count and the views it looked up, in this order.
   */
  public CellKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View spacingIcon, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.spacingIcon = spacingIcon;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public abstract void setVm(@Nullable KeyValueVM Vm);

  @Nullable
  public KeyValueVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and end in
    // inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellKeyValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_key_value, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return (CellKeyValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_key_value, null, false, component);
  }

  public static CellKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_key_value.
    return (CellKeyValueBinding)bind(component, view, R.layout.cell_key_value);
  }
}
