/*
 * Exposes the base MAC button layout as a typed binding with fixed references to its icon, spacer
 * and text views. It also carries two bindable variables: a nullable visibility flag and a
 * BaseMACButtonVM. The static inflate and bind methods tie the binding to
 * R.layout.view_base_mac_button, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. The getters only return the fields; setting them, and any observing or rebinding,
 * belongs to the concrete subclass that implements the two abstract setters.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM;

public abstract class ViewBaseMacButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView text;

  @Bindable
  protected Boolean mVisibleOrGone;

  @Bindable
  protected BaseMACButtonVM mVm;

  @SuppressWarnings("deprecation")
  public ViewBaseMacButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Space space, TextView text) {
    // _localFieldCount sets how many observable slots the base class reserves for the subclass's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.space = space;
    this.text = text;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable BaseMACButtonVM vm);

  @Nullable
  public BaseMACButtonVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewBaseMacButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBaseMacButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewBaseMacButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBaseMacButtonBinding>inflateInternal(inflater, R.layout.view_base_mac_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewBaseMacButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBaseMacButtonBinding>inflateInternal(inflater, R.layout.view_base_mac_button, null, false, component);
  }

  public static ViewBaseMacButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewBaseMacButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast holds when the view was inflated
    // from view_base_mac_button, the layout id passed here.
    return (ViewBaseMacButtonBinding)bind(component, view, R.layout.view_base_mac_button);
  }
}
