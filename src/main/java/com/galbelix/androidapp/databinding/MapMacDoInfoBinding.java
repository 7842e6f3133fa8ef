/*
 * Declares the typed binding for the map_mac_do_info layout, holding a MapMacDoInfosVM as its one
 * bindable variable. The inflate and bind overloads without a component forward to deprecated
 * twins, passing DataBindingUtil's default component. Those twins give the layout id to
 * ViewDataBinding.inflateInternal or wrap an existing view. The abstract setter leaves storing,
 * observing and rebinding to the concrete class.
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
import com.galbelix.androidapp.ui.map.macdo.MapMacDoInfosVM;

public abstract class MapMacDoInfoBinding extends ViewDataBinding {
  /**
   * Backing field for getViewModel. The Impl writes it in setViewModel and reads it both when
   * binding and when handling a click.
   */
  @Bindable
  public MapMacDoInfosVM mViewModel;

  public MapMacDoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MapMacDoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMacDoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapMacDoInfoBinding>inflateInternal(inflater, R.layout.map_mac_do_info, root, attachToRoot, component);
  }

  @NonNull
  public static MapMacDoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMacDoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapMacDoInfoBinding>inflateInternal(inflater, R.layout.map_mac_do_info, null, false, component);
  }

  public static MapMacDoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMacDoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from map_mac_do_info.
    return (MapMacDoInfoBinding)bind(component, view, R.layout.map_mac_do_info);
  }

  @Nullable
  public MapMacDoInfosVM getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted. A null model clears the bound texts and makes taps do nothing in the Impl.
   */
  public abstract void setViewModel(@Nullable MapMacDoInfosVM viewModel);
}
