/*
 * Typed access to the view_theater_info_window layout: title, address and distance TextViews, a
 * distance icon, a CardView, and a bindable POIMarkerInfoWindowVM. The inflate and bind overloads
 * route to ViewDataBinding with R.layout.view_theater_info_window, filling in the default
 * component when none is given. The abstract setVm is implemented by
 * ViewTheaterInfoWindowBindingImpl, which pushes the view model's text into the views.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.map.POIMarkerInfoWindowVM;

public abstract class ViewTheaterInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icTheaterDistance;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final TextView title;

  /**
   * Null until setVm runs. getVm returns it unchanged, and the subclass reads it when it refreshes
   * the texts.
   */
  @Bindable
  protected POIMarkerInfoWindowVM mVm;

  /**
   * Three of the five views are TextViews, so their argument order must match the fields, or the
   * wrong text lands in each.
   */
  public ViewTheaterInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView distance, ImageView icTheaterDistance,
      CardView infoCard, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.icTheaterDistance = icTheaterDistance;
    this.infoCard = infoCard;
    this.title = title;
  }

  public abstract void setVm(@Nullable POIMarkerInfoWindowVM vm);

  @Nullable
  public POIMarkerInfoWindowVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewTheaterInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. attachToRoot decides whether root receives the inflated view or
    // only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTheaterInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTheaterInfoWindowBinding>inflateInternal(inflater, R.layout.view_theater_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTheaterInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTheaterInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is not added anywhere.
    return ViewDataBinding.<ViewTheaterInfoWindowBinding>inflateInternal(inflater, R.layout.view_theater_info_window, null, false, component);
  }

  public static ViewTheaterInfoWindowBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTheaterInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTheaterInfoWindowBinding)bind(component, view, R.layout.view_theater_info_window);
  }
}
