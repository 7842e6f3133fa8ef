/*
 * Declares the typed handle for the sort button layout: the icon and label views plus two bindable
 * variables, a visibility flag and the sort button view model. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_mac_seen_movies_sort_button, and the default-component overloads only forward to
 * the component-taking ones. The setters are abstract, so storing a variable and scheduling the
 * rebind is left to the concrete subclass, while the getters just return the stored field.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACSeenMoviesSortButtonVM;

public abstract class ViewMacSeenMoviesSortButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rafterIcon;

  @NonNull
  public final TextView sortLabel;

  /**
   * Nullable; the implementation's executeBindings treats null as true when it decides visibility.
   */
  @Bindable
  public Boolean mVisibleOrGone;

  @Bindable
  public MACSeenMoviesSortButtonVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the sort button
   * implementation passes 2.
   */
  public ViewMacSeenMoviesSortButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rafterIcon, TextView sortLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rafterIcon = rafterIcon;
    this.sortLabel = sortLabel;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable MACSeenMoviesSortButtonVM vm);

  @Nullable
  public MACSeenMoviesSortButtonVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMacSeenMoviesSortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacSeenMoviesSortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_seen_movies_sort_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMacSeenMoviesSortButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMacSeenMoviesSortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mac_seen_movies_sort_button, null, false, component);
  }

  public static ViewMacSeenMoviesSortButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMacSeenMoviesSortButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMacSeenMoviesSortButtonBinding)bind(component, view, R.layout.view_mac_seen_movies_sort_button);
  }
}
