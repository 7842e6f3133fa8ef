/*
 * Holds the eight views of the view_poi_marker_info_window layout and a nullable
 * MarkerInfoWindowVM in mVm. The abstract setVm leaves storing and applying that model to a
 * subclass. The static inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the versions that call inflateInternal with
 * the layout id. bind does the same for a view that is already inflated.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.map.MarkerInfoWindowVM;

public abstract class ViewPoiMarkerInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final CardView infoCard;

  @NonNull
  public final AppCompatTextView mcdoAdsBody;

  @NonNull
  public final ImageView mcdoAdsChevron;

  @NonNull
  public final ImageView mcdoAdsPicture;

  @NonNull
  public final AppCompatTextView mcdoAdsTitle;

  @NonNull
  public final TextView mcdoRestaurantFirstline;

  @NonNull
  public final TextView mcdoRestaurantSecondline;

  @NonNull
  public final LinearLayout showtimeMapBottomSheet;

  /**
   * Null until a setVm implementation assigns it; getVm returns it as is.
   */
  @Bindable
  protected MarkerInfoWindowVM mVm;

  /**
   * The views arrive already located and are kept in final fields, so each field refers to one
   * view for the binding's whole lifetime. _localFieldCount sets the number of observable slots in
   * ViewDataBinding.
   */
  public ViewPoiMarkerInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView infoCard, AppCompatTextView mcdoAdsBody, ImageView mcdoAdsChevron,
      ImageView mcdoAdsPicture, AppCompatTextView mcdoAdsTitle, TextView mcdoRestaurantFirstline,
      TextView mcdoRestaurantSecondline, LinearLayout showtimeMapBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCard = infoCard;
    this.mcdoAdsBody = mcdoAdsBody;
    this.mcdoAdsChevron = mcdoAdsChevron;
    this.mcdoAdsPicture = mcdoAdsPicture;
    this.mcdoAdsTitle = mcdoAdsTitle;
    this.mcdoRestaurantFirstline = mcdoRestaurantFirstline;
    this.mcdoRestaurantSecondline = mcdoRestaurantSecondline;
    this.showtimeMapBottomSheet = showtimeMapBottomSheet;
  }

  /**
   * Subclasses decide how the model reaches the views; the base class only exposes the stored
   * value.
   */
  public abstract void setVm(@Nullable MarkerInfoWindowVM vm);

  @Nullable
  public MarkerInfoWindowVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewPoiMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, ending in the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPoiMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the root is returned
    // without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPoiMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends in one of these two inflateInternal calls with the same layout id.
    return ViewDataBinding.<ViewPoiMarkerInfoWindowBinding>inflateInternal(inflater, R.layout.view_poi_marker_info_window, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPoiMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back with no parent and default layout
    // parameters.
    return ViewDataBinding.<ViewPoiMarkerInfoWindowBinding>inflateInternal(inflater, R.layout.view_poi_marker_info_window, null, false, component);
  }

  public static ViewPoiMarkerInfoWindowBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPoiMarkerInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the existing view and layout id to ViewDataBinding's bind; the cast relies on that
    // layout resolving to this binding type.
    return (ViewPoiMarkerInfoWindowBinding)bind(component, view, R.layout.view_poi_marker_info_window);
  }
}
