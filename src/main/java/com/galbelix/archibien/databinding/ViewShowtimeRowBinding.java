/*
 * Gives typed access to the showtime row layout's button row and format text, plus its
 * ShowtimeRowVM variable, and creates instances either by inflating R.layout.view_showtime_row or
 * by wrapping a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual work. setVm
 * is abstract, so the concrete subclass decides how assigning a view model schedules a rebind,
 * while getVm just returns whatever mVm last held.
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
import com.galbelix.archibien.app.showtime.view.ShowtimeRowView;
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM;

public abstract class ViewShowtimeRowBinding extends ViewDataBinding {
  @NonNull
  public final ShowtimeRowView buttonsRow;

  @NonNull
  public final TextView tvFormat;

  /**
   * Holds the row view model, possibly null; the subclass's setVm writes it and getVm reads it
   * back.
   */
  @Bindable
  public ShowtimeRowVM mVm;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  public ViewShowtimeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowtimeRowView buttonsRow, TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsRow = buttonsRow;
    this.tvFormat = tvFormat;
  }

  public abstract void setVm(@Nullable ShowtimeRowVM vm);

  @Nullable
  public ShowtimeRowVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewShowtimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShowtimeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this fixed layout id and returns its binding, typed here as this
    // class.
    return ViewDataBinding.<ViewShowtimeRowBinding>inflateInternal(inflater, R.layout.view_showtime_row, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewShowtimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false mean the new view is never attached to any parent.
    return ViewDataBinding.<ViewShowtimeRowBinding>inflateInternal(inflater, R.layout.view_showtime_row, null, false, bindingComponent);
  }

  public static ViewShowtimeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowtimeRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The Java cast throws ClassCastException if the binding found for the view is not of this
    // type.
    return (ViewShowtimeRowBinding)bind(bindingComponent, view, R.layout.view_showtime_row);
  }
}
