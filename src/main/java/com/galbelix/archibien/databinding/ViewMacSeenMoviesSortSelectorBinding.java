/*
 * Declares the typed handle for the sort selector layout, exposing its root LinearLayout as
 * sortBottomsheet and one bindable view model. The inflate and bind overloads all resolve to
 * R.layout.view_mac_seen_movies_sort_selector, and the shorter ones forward with DataBindingUtil's
 * default component. setVm is abstract and left to the implementation, which rebinds the three
 * sort actions.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACProductionSortSelectorVM;

public abstract class ViewMacSeenMoviesSortSelectorBinding extends ViewDataBinding {
  /**
   * The implementation passes bindings[0], the layout root, so this field and getRoot refer to the
   * same view.
   */
  @NonNull
  public final LinearLayout sortBottomsheet;

  @Bindable
  public MACProductionSortSelectorVM mVm;

  /**
   * The implementation passes 1 as _localFieldCount, the single slot used for the view model.
   */
  public ViewMacSeenMoviesSortSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sortBottomsheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortBottomsheet = sortBottomsheet;
  }

  public abstract void setVm(@Nullable MACProductionSortSelectorVM vm);

  @Nullable
  public MACProductionSortSelectorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacSeenMoviesSortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacSeenMoviesSortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_seen_movies_sort_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMacSeenMoviesSortSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacSeenMoviesSortSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent; attaching it is up to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_seen_movies_sort_selector, null, false, component);
  }

  public static ViewMacSeenMoviesSortSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacSeenMoviesSortSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this selector layout.
    return (ViewMacSeenMoviesSortSelectorBinding)bind(component, view, R.layout.view_mac_seen_movies_sort_selector);
  }
}
