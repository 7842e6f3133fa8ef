/*
 * Base for the showtime road button layout, which exposes no view fields and binds only a
 * FullscreenPOIMapViewVM. A subclass implements setVm, and getVm returns the stored vm or null.
 * The static bind and inflate overloads fill in DataBindingUtil's default component and cast the
 * result for view_showtime_road_button.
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
import com.galbelix.archibien.common.map.FullscreenPOIMapViewVM;

public abstract class ViewShowtimeRoadButtonBinding extends ViewDataBinding {
  /**
   * Bindable vm, expected to be set through the subclass's setVm.
   */
  @Bindable
  protected FullscreenPOIMapViewVM mVm;

  /**
   * _localFieldCount is passed to the base as the number of observed slots the subclass will
   * register.
   */
  public ViewShowtimeRoadButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FullscreenPOIMapViewVM vm);

  @Nullable
  public FullscreenPOIMapViewVM getVm() {
    return mVm;
  }

  public static ViewShowtimeRoadButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShowtimeRoadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowtimeRoadButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the layout id selects the matching binding class.
    return (ViewShowtimeRoadButtonBinding)bind(component, view, R.layout.view_showtime_road_button);
  }

  @Deprecated
  @NonNull
  public static ViewShowtimeRoadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds at once; root and attachToRoot behave as in LayoutInflater.
    return (ViewShowtimeRoadButtonBinding)inflateInternal(inflater, R.layout.view_showtime_road_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowtimeRoadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShowtimeRoadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned detached.
    return (ViewShowtimeRoadButtonBinding)inflateInternal(inflater, R.layout.view_showtime_road_button, null, false, component);
  }
}
