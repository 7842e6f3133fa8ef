/*
 * Declares the abstract binding for the mac_add_oeuvres_button layout. It exposes the Button and
 * its FrameLayout container as final fields, filled once through the constructor. It also declares
 * two bindable variables: a view model and a nullable Boolean visibleOrGone, whose setters are
 * left to the subclass. The static bind and inflate overloads supply DataBindingUtil's default
 * component, resolve R.layout.mac_add_oeuvres_button through ViewDataBinding and cast the result
 * to this type.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.myoeuvres.viewmodel.MACAddOeuvresButtonVM;

public abstract class MacAddOeuvresButtonBinding extends ViewDataBinding {
  /**
   * Taken from the subclass's bindings array; being final, it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final Button macAddOeuvresButton;

  @NonNull
  public final FrameLayout macAddOeuvresLayout;

  @Bindable
  public Boolean mVisibleOrGone;

  @Bindable
  public MACAddOeuvresButtonVM mVm;

  /**
   * The views are passed in rather than looked up, so the subclass's mapping decides which view
   * each field refers to.
   */
  public MacAddOeuvresButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button macAddOeuvresButton, FrameLayout macAddOeuvresLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macAddOeuvresButton = macAddOeuvresButton;
    this.macAddOeuvresLayout = macAddOeuvresLayout;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable MACAddOeuvresButtonVM vm);

  @Nullable
  public MACAddOeuvresButtonVM getVm() {
    return mVm;
  }

  public static MacAddOeuvresButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacAddOeuvresButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing hierarchy, which must come from mac_add_oeuvres_button for the cast to
    // hold.
    return (MacAddOeuvresButtonBinding)bind(component, view, R.layout.mac_add_oeuvres_button);
  }

  @NonNull
  public static MacAddOeuvresButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MacAddOeuvresButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacAddOeuvresButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MacAddOeuvresButtonBinding)inflateInternal(inflater, R.layout.mac_add_oeuvres_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MacAddOeuvresButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return (MacAddOeuvresButtonBinding)inflateInternal(inflater, R.layout.mac_add_oeuvres_button, null, false, component);
  }
}
