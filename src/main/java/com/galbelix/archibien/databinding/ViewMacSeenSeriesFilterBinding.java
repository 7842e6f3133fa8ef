/*
 * Declares the typed handle for the R.layout.view_mac_seen_series_filter layout: ten TextView
 * references, from the header to the all, seen and followed options and six rating options, plus
 * one bindable filter selector view model. A subclass supplies the views through the constructor
 * and implements setVm. The static inflate and bind overloads create or attach the binding, and
 * the shorter ones forward with DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM;

public abstract class ViewMacSeenSeriesFilterBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from its arguments.
   */
  @NonNull
  public final TextView allFilter;

  @NonNull
  public final TextView followedFilter;

  @NonNull
  public final TextView rating0Filter;

  @NonNull
  public final TextView rating1Filter;

  @NonNull
  public final TextView rating2Filter;

  @NonNull
  public final TextView rating3Filter;

  @NonNull
  public final TextView rating4Filter;

  @NonNull
  public final TextView rating5Filter;

  @NonNull
  public final TextView seenFilter;

  @NonNull
  public final TextView viewHeader;

  /**
   * getVm returns this field directly, so it reflects whatever setVm stored.
   */
  @Bindable
  public MACProductionFilterSelectorVM mVm;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the ten views follow in the order the
   * fields are declared.
   */
  public ViewMacSeenSeriesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allFilter, TextView followedFilter, TextView rating0Filter,
      TextView rating1Filter, TextView rating2Filter, TextView rating3Filter,
      TextView rating4Filter, TextView rating5Filter, TextView seenFilter, TextView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFilter = allFilter;
    this.followedFilter = followedFilter;
    this.rating0Filter = rating0Filter;
    this.rating1Filter = rating1Filter;
    this.rating2Filter = rating2Filter;
    this.rating3Filter = rating3Filter;
    this.rating4Filter = rating4Filter;
    this.rating5Filter = rating5Filter;
    this.seenFilter = seenFilter;
    this.viewHeader = viewHeader;
  }

  public abstract void setVm(@Nullable MACProductionFilterSelectorVM vm);

  @Nullable
  public MACProductionFilterSelectorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacSeenSeriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacSeenSeriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_seen_series_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMacSeenSeriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacSeenSeriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so no parent layout parameters are applied and the
    // caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_seen_series_filter, null, false, component);
  }

  public static ViewMacSeenSeriesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacSeenSeriesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast assumes the view was inflated from it.
    return (ViewMacSeenSeriesFilterBinding)bind(component, view, R.layout.view_mac_seen_series_filter);
  }
}
