/*
 * Abstract typed holder for the steps variant of the view-pager layout. It exposes the included
 * steps pager binding, the parent LinearLayout and the included closable toolbar binding as final
 * fields. Its static inflate and bind helpers end in ViewDataBinding.inflateInternal or bind with
 * the activity_view_pager_steps_content layout id. When the caller passes no component, they fill
 * in the default DataBindingComponent.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class ActivityViewPagerStepsContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerStepsCommonBinding pager;

  @NonNull
  public final LinearLayout parentArea;

  @NonNull
  public final ViewClosableToolbarBinding toolbar;

  /**
   * Fields are assigned once from the views the subclass resolved. _localFieldCount sizes the
   * observer slots.
   */
  public ActivityViewPagerStepsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerStepsCommonBinding pager, LinearLayout parentArea,
      ViewClosableToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.parentArea = parentArea;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewPagerStepsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewPagerStepsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewPagerStepsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerStepsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityViewPagerStepsContentBinding>inflateInternal(inflater, R.layout.activity_view_pager_steps_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerStepsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityViewPagerStepsContentBinding>inflateInternal(inflater, R.layout.activity_view_pager_steps_content, null, false, component);
  }

  @Deprecated
  public static ActivityViewPagerStepsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout as inflated; the result is cast to this type.
    return (ActivityViewPagerStepsContentBinding)bind(component, view, R.layout.activity_view_pager_steps_content);
  }
}
