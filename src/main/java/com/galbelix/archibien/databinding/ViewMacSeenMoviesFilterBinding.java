/*
 * Exposes the seen-movies filter layout to code: a header text view, an all filter, an unrated
 * filter and one filter for each rating from 0 to 5, plus a bindable
 * MACProductionFilterSelectorVM. The static inflate and bind methods use the
 * view_mac_seen_movies_filter layout and return this abstract type. The concrete subclass
 * implements setVm and wires up the clicks.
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

public abstract class ViewMacSeenMoviesFilterBinding extends ViewDataBinding {

  @NonNull
  public final TextView allFilter;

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
  public final TextView unratedFilter;

  @NonNull
  public final TextView viewHeader;

  /**
   * Read by getVm and written by the subclass's setVm, which also registers the view model for
   * change notification and marks the binding dirty; a direct write to this public field skips
   * both steps.
   */
  @Bindable
  public MACProductionFilterSelectorVM mVm;

  public ViewMacSeenMoviesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allFilter, TextView rating0Filter, TextView rating1Filter,
      TextView rating2Filter, TextView rating3Filter, TextView rating4Filter,
      TextView rating5Filter, TextView unratedFilter, TextView viewHeader) {
    // None of these views is an included layout, so each is stored directly with no
    // contained-binding registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.allFilter = allFilter;
    this.rating0Filter = rating0Filter;
    this.rating1Filter = rating1Filter;
    this.rating2Filter = rating2Filter;
    this.rating3Filter = rating3Filter;
    this.rating4Filter = rating4Filter;
    this.rating5Filter = rating5Filter;
    this.unratedFilter = unratedFilter;
    this.viewHeader = viewHeader;
  }

  public abstract void setVm(@Nullable MACProductionFilterSelectorVM vm);

  @Nullable
  public MACProductionFilterSelectorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacSeenMoviesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMacSeenMoviesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMacSeenMoviesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMacSeenMoviesFilterBinding>inflateInternal(inflater, R.layout.view_mac_seen_movies_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMacSeenMoviesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewMacSeenMoviesFilterBinding>inflateInternal(inflater, R.layout.view_mac_seen_movies_filter, null, false, component);
  }

  public static ViewMacSeenMoviesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacSeenMoviesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds the view_mac_seen_movies_filter layout instead of inflating
    // one, and casts the result to this type.
    return (ViewMacSeenMoviesFilterBinding)bind(component, view, R.layout.view_mac_seen_movies_filter);
  }
}
