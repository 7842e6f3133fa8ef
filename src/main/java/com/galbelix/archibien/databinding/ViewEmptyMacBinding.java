/*
 * Abstract binding for the view_empty_mac layout. It holds the button, the icon and the first-line
 * text views, plus two bindable variables: a MACEmptyVM and a nullable visibility Boolean. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component. The setters are abstract, so ViewEmptyMacBindingImpl
 * records the dirty state and schedules the rebind, while the getters here only return the stored
 * fields.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.empty.viewmodel.MACEmptyVM;

public abstract class ViewEmptyMacBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button button2;
  @NonNull
  public final android.widget.ImageView ivMacIcon;
  @NonNull
  public final android.widget.TextView tvMacFirstLine;
  @Bindable
  public MACEmptyVM mVm;
  @Bindable
  public Boolean mVisibleOrGone;

  public ViewEmptyMacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button2, android.widget.ImageView ivMacIcon,
      android.widget.TextView tvMacFirstLine) {
    // _localFieldCount sizes the base class's table of observed fields; ViewEmptyMacBindingImpl
    // passes 3, one slot each for vm.buttonText, vm and vm.firstLine.
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.ivMacIcon = ivMacIcon;
    this.tvMacFirstLine = tvMacFirstLine;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable MACEmptyVM vm);

  @Nullable
  public MACEmptyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewEmptyMacBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, nothing attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null parent still supplies layout params for the root,
    // but the root is not added to it.
    return androidx.databinding.ViewDataBinding.<ViewEmptyMacBinding>inflateInternal(inflater, R.layout.view_empty_mac, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ViewEmptyMacBinding>inflateInternal(inflater, R.layout.view_empty_mac, null, false, component);
  }

  public static ViewEmptyMacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyMacBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_empty_mac, since the base bind
    // picks the binding class from that layout id.
    return (ViewEmptyMacBinding)bind(component, view, R.layout.view_empty_mac);
  }
}
