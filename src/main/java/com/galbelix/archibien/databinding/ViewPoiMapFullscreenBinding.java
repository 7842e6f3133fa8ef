/*
 * Connects the view_poi_map_fullscreen layout to a FullscreenPOIMapViewVM. The constructor
 * receives the refresh image, search button and POIMapView already found in the layout and keeps
 * them. The abstract setVm leaves storing the model in mVm and pushing it into those views to a
 * subclass. The static overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the versions that pass the layout id to the ViewDataBinding helpers.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.map.FullscreenPOIMapViewVM;
import com.galbelix.archibien.common.map.POIMapView;

public abstract class ViewPoiMapFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final POIMapView map;

  /**
   * Stays null until a setVm implementation assigns it; getVm returns it unchanged.
   */
  @Bindable
  protected FullscreenPOIMapViewVM mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
   * register; the three views are stored as given in final fields.
   */
  public ViewPoiMapFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRefresh, Button btnSearch, POIMapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.map = map;
  }

  public abstract void setVm(@Nullable FullscreenPOIMapViewVM vm);

  @Nullable
  public FullscreenPOIMapViewVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewPoiMapFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPoiMapFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters, and the inflated root
    // is returned without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPoiMapFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewPoiMapFullscreenBinding>inflateInternal(inflater, R.layout.view_poi_map_fullscreen, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPoiMapFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back with no parent.
    return ViewDataBinding.<ViewPoiMapFullscreenBinding>inflateInternal(inflater, R.layout.view_poi_map_fullscreen, null, false, component);
  }

  public static ViewPoiMapFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPoiMapFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the existing view and this layout id to ViewDataBinding's bind; the cast relies on
    // that layout resolving to this binding type.
    return (ViewPoiMapFullscreenBinding)bind(component, view, R.layout.view_poi_map_fullscreen);
  }
}
