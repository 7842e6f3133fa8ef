/*
 * Declares the bound views of the shared map layout, a map container FrameLayout and a Toolbar,
 * together with its BaseMapVM, and provides factories that inflate or bind
 * R.layout.view_map_common. Implementations supply setVm, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.map.BaseMapVM;

public abstract class ViewMapCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public BaseMapVM mVm;

  /**
   * The local field count tells the base class how many observed slots the implementing class
   * uses.
   */
  public ViewMapCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable BaseMapVM vm);

  @Nullable
  public BaseMapVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMapCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapCommonBinding>inflateInternal(inflater, R.layout.view_map_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is left unattached for the caller to place.
    return ViewDataBinding.<ViewMapCommonBinding>inflateInternal(inflater, R.layout.view_map_common, null, false, component);
  }

  public static ViewMapCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the general binding for that layout
    // id to this type.
    return (ViewMapCommonBinding)bind(component, view, R.layout.view_map_common);
  }
}
