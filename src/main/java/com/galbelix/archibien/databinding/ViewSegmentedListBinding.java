/*
 * Declares typed references to the segmented list layout's views and included bindings, plus
 * static bind and inflate entry points for the view_segmented_list resource. The short overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which do
 * the actual binding or inflation and cast the result. A concrete subclass supplies the
 * constructor arguments.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewSegmentedListBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own bindings rather than as views, as with
   * dateRangeSelectorLayout, emptyView, filters and viewRecycler.
   */
  @NonNull
  public final ViewDateRangeSelectorBinding dateRangeSelectorLayout;

  @NonNull
  public final ViewErrorCommonBinding emptyView;

  @NonNull
  public final View fakeViewStickyBanner;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ViewRecyclerCommonBinding filters;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewRecyclerCommonBinding viewRecycler;

  /**
   * _localFieldCount tells the base how many observed slots the subclass uses; the remaining
   * arguments are stored unchanged in the final fields.
   */
  public ViewSegmentedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDateRangeSelectorBinding dateRangeSelectorLayout, ViewErrorCommonBinding emptyView,
      View fakeViewStickyBanner, ConstraintLayout filterLayout, ViewRecyclerCommonBinding filters,
      TextView filtersTitle, FrameLayout headerLayout, ImageView rightButton, TabLayout tabLayout,
      ViewRecyclerCommonBinding viewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRangeSelectorLayout = dateRangeSelectorLayout;
    this.emptyView = emptyView;
    this.fakeViewStickyBanner = fakeViewStickyBanner;
    this.filterLayout = filterLayout;
    this.filters = filters;
    this.filtersTitle = filtersTitle;
    this.headerLayout = headerLayout;
    this.rightButton = rightButton;
    this.tabLayout = tabLayout;
    this.viewRecycler = viewRecycler;
  }

  public static ViewSegmentedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSegmentedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSegmentedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id lets the data binding library pick the
    // matching binding class, and the result is cast to this type.
    return (ViewSegmentedListBinding)bind(component, view, R.layout.view_segmented_list);
  }

  @Deprecated
  @NonNull
  public static ViewSegmentedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; with attachToRoot false, root only supplies
    // layout parameters.
    return (ViewSegmentedListBinding)inflateInternal(inflater, R.layout.view_segmented_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSegmentedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSegmentedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached.
    return (ViewSegmentedListBinding)inflateInternal(inflater, R.layout.view_segmented_list, null, false, component);
  }
}
