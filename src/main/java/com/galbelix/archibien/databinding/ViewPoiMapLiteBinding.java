/*
 * Abstract binding for the view_poi_map_lite layout. It exposes the layout's POIMapView as map,
 * holds the bound POIMapViewVM, and provides static inflate and bind factories. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with R.layout.view_poi_map_lite.
 * The concrete subclass implements setVm and pushes values into the map.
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
import com.galbelix.archibien.common.map.POIMapView;
import com.galbelix.archibien.common.map.POIMapViewVM;

public abstract class ViewPoiMapLiteBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes the layout's root view here, cast to
   * POIMapView.
   */
  @NonNull
  public final POIMapView map;

  @Bindable
  public POIMapViewVM mVm;

  public ViewPoiMapLiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      POIMapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  @Nullable
  public POIMapViewVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable POIMapViewVM vm);

  @NonNull
  public static ViewPoiMapLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPoiMapLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPoiMapLiteBinding>inflateInternal(inflater, R.layout.view_poi_map_lite, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPoiMapLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPoiMapLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view stays detached, and the caller must
    // attach it.
    return ViewDataBinding.<ViewPoiMapLiteBinding>inflateInternal(inflater, R.layout.view_poi_map_lite, null, false, component);
  }

  public static ViewPoiMapLiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPoiMapLiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view by the layout id and casts it to this type.
    return (ViewPoiMapLiteBinding)bind(component, view, R.layout.view_poi_map_lite);
  }
}
