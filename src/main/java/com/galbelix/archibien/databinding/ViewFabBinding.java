/*
 * Declares a binding for the fab layout with no view references and a single bindable view-model
 * variable. The setter is abstract, so a subclass does the actual view updates. Every inflate and
 * bind overload reaches ViewDataBinding with this layout's resource id. The overloads that take no
 * component use DataBindingUtil's default component.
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
import com.galbelix.archibien.common.viewmodel.BaseFabVM;

@SuppressWarnings("AppCompatCustomView")
public abstract class ViewFabBinding extends ViewDataBinding {
  @Bindable
  public BaseFabVM mVm;

  /**
   * No view fields are passed, unlike other bindings, because this layout exposes no views by id.
   */
  public ViewFabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BaseFabVM vm);

  @Nullable
  public BaseFabVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view and its binding together from this layout id; attachToRoot decides whether
    // root receives the view.
    return ViewDataBinding.<ViewFabBinding>inflateInternal(inflater, R.layout.view_fab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFabBinding>inflateInternal(inflater, R.layout.view_fab, null, false, component);
  }

  public static ViewFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(Object, View) instead.
   */
  @Deprecated
  public static ViewFabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ViewFabBinding)bind(component, view, R.layout.view_fab);
  }
}
