/*
 * Abstract typed holder for the view-pager content layout. It exposes the sticky-banner
 * placeholder, the included pager binding, the parent LinearLayout and the top FrameLayout as
 * final fields. Its static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * bind with the activity_view_pager_content layout id. When the caller passes no component, they
 * fill in the default DataBindingComponent.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class ActivityViewPagerContentBinding extends ViewDataBinding {
  @NonNull
  public final View fakeViewStickyBanner;

  @NonNull
  public final ViewPagerCommonBinding pager;

  @NonNull
  public final LinearLayout parentArea;

  @NonNull
  public final FrameLayout topArea;

  /**
   * Each field is assigned once from a view that the subclass has already resolved.
   * _localFieldCount sizes the observer slots of the base class.
   */
  public ActivityViewPagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeViewStickyBanner, ViewPagerCommonBinding pager, LinearLayout parentArea,
      FrameLayout topArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeViewStickyBanner = fakeViewStickyBanner;
    this.pager = pager;
    this.parentArea = parentArea;
    this.topArea = topArea;
  }

  @NonNull
  public static ActivityViewPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewPagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewPagerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityViewPagerContentBinding>inflateInternal(inflater, R.layout.activity_view_pager_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so LayoutInflater does not resolve the
    // root's layout params against a container.
    return ViewDataBinding.<ActivityViewPagerContentBinding>inflateInternal(inflater, R.layout.activity_view_pager_content, null, false, component);
  }

  @Deprecated
  public static ActivityViewPagerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated; the result is cast to this type.
    return (ActivityViewPagerContentBinding)bind(component, view, R.layout.activity_view_pager_content);
  }
}
