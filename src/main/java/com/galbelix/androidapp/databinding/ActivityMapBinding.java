/*
 * Typed holder for the views of the map activity layout, built through AndroidX data binding. Each
 * public final field refers to one view or nested binding and is set once in the constructor from
 * values that the concrete subclass extracts. The static bind and inflate overloads either wrap an
 * existing view tree or inflate R.layout.activity_map. The short forms pass DataBindingUtil's
 * default component on to the deprecated forms that take one explicitly.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final Button activateLocation;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomSheetMacdo;

  @NonNull
  public final LinearLayout bottomSheetTheater;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button mapCarPath;

  /**
   * Binding of an included layout rather than a plain view; its own fields reach the views inside
   * the included part.
   */
  @NonNull
  public final MapMacDoInfoBinding mapMacDoInfo;

  @NonNull
  public final LinearLayout mapPathContainer;

  @NonNull
  public final TheaterInfosBinding mapTheaterInfo;

  @NonNull
  public final Button mapWalkPath;

  /**
   * Typed as plain View, so toolbar-specific calls need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
   * Arguments arrive in field order, and two of the same type, such as the Buttons, would compile
   * if swapped yet wire the wrong view.
   */
  public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateLocation, AppBarLayout appbar, LinearLayout bottomSheetMacdo,
      LinearLayout bottomSheetTheater, CoordinatorLayout coordinatorLayout,
      FrameLayout fragmentContainer, Button mapCarPath, MapMacDoInfoBinding mapMacDoInfo,
      LinearLayout mapPathContainer, TheaterInfosBinding mapTheaterInfo, Button mapWalkPath,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateLocation = activateLocation;
    this.appbar = appbar;
    this.bottomSheetMacdo = bottomSheetMacdo;
    this.bottomSheetTheater = bottomSheetTheater;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.mapCarPath = mapCarPath;
    this.mapMacDoInfo = mapMacDoInfo;
    // Each nested binding is registered as contained right after it is assigned, so the child is
    // linked to this binding as its container.
    setContainedBinding(this.mapMacDoInfo);
    this.mapPathContainer = mapPathContainer;
    this.mapTheaterInfo = mapTheaterInfo;
    setContainedBinding(this.mapTheaterInfo);
    this.mapWalkPath = mapWalkPath;
    this.toolbar = toolbar;
  }

  /**
   * For a view already inflated from activity_map, using the default binding component.
   */
  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on the activity_map layout id, and the result is cast to this abstract
    // type.
    return (ActivityMapBinding)bind(bindingComponent, view, R.layout.activity_map);
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so callers never choose which layout is inflated.
    return (ActivityMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated tree comes back detached and gets no
    // layout params from a parent.
    return (ActivityMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, bindingComponent);
  }
}
