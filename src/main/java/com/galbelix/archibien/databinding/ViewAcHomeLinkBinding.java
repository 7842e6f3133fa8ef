/*
 * Declares the typed handle for the view_ac_home_link layout, which exposes no views of its own
 * and only the bindable AcHomeLinkVM. Every inflate and bind overload resolves to
 * R.layout.view_ac_home_link, using DataBindingUtil's default component when the caller passes
 * none. A concrete subclass implements setVm.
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
import com.galbelix.archibien.app.achome.viewmodel.AcHomeLinkVM;

public abstract class ViewAcHomeLinkBinding extends ViewDataBinding {
  @Bindable
  public AcHomeLinkVM mVm;

  public ViewAcHomeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields are passed up, so callers reach the layout's views through getRoot().
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AcHomeLinkVM vm);

  @Nullable
  public AcHomeLinkVM getVm() {
    // Returns the last value given to setVm, or null.
    return mVm;
  }

  @NonNull
  public static ViewAcHomeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAcHomeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return (ViewAcHomeLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ac_home_link, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAcHomeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAcHomeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return (ViewAcHomeLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ac_home_link, null, false, component);
  }

  public static ViewAcHomeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAcHomeLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from view_ac_home_link.
    return (ViewAcHomeLinkBinding)ViewDataBinding.bind(component, view, R.layout.view_ac_home_link);
  }
}
