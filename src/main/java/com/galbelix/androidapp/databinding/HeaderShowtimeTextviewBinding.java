/*
 * Defines the typed binding for the header_showtime_textview layout, with a bindable
 * HeaderShowtimeTextViewViewModel slot whose setter a subclass implements. The inflate overloads
 * call ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to an
 * existing view from the layout. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel;

public abstract class HeaderShowtimeTextviewBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setViewModel and is read back by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  public HeaderShowtimeTextViewViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for change listeners.
   */
  public HeaderShowtimeTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HeaderShowtimeTextViewViewModel viewModel);

  @Nullable
  public HeaderShowtimeTextViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderShowtimeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderShowtimeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<HeaderShowtimeTextviewBinding>inflateInternal(inflater, R.layout.header_showtime_textview, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderShowtimeTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderShowtimeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<HeaderShowtimeTextviewBinding>inflateInternal(inflater, R.layout.header_showtime_textview, null, false, component);
  }

  public static HeaderShowtimeTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderShowtimeTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from header_showtime_textview, whose id
    // picks the binding.
    return (HeaderShowtimeTextviewBinding)bind(component, view, R.layout.header_showtime_textview);
  }
}
