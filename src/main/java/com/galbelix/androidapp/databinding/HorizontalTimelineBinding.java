/*
 * Declares the typed binding for the horizontal_timeline layout, exposing its TabLayout as a final
 * field and offering static factories. Each inflate and bind overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins hand
 * the layout id to ViewDataBinding.inflateInternal or to ViewDataBinding.bind. A concrete subclass
 * does the view mapping and rebinding.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HorizontalTimelineBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view tree and never reassigned afterwards.
   */
  @NonNull
  public final TabLayout horizontalTimelineTablayout;

  public HorizontalTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout horizontalTimelineTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalTimelineTablayout = horizontalTimelineTablayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is left
   * unattached to it.
   */
  @NonNull
  public static HorizontalTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalTimelineBinding>inflateInternal(inflater, R.layout.horizontal_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalTimelineBinding>inflateInternal(inflater, R.layout.horizontal_timeline, null, false, component);
  }

  public static HorizontalTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from the horizontal_timeline
    // layout.
    return (HorizontalTimelineBinding)bind(component, view, R.layout.horizontal_timeline);
  }
}
