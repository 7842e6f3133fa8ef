/*
 * Typed handle to the view_yellow_button layout. It exposes the layout's button and end-time text
 * view, plus the YellowButtonVM bound to them. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. The view model is written through the abstract setVm, which the subclass implements
 * so that storing it also schedules a view refresh.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.YellowButtonVM;

public abstract class ViewYellowButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView tvEndTime;

  @Bindable
  public YellowButtonVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The two views arrive
   * already resolved from the inflated layout.
   */
  public ViewYellowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tvEndTime = tvEndTime;
  }

  public abstract void setVm(@Nullable YellowButtonVM vm);

  @Nullable
  public YellowButtonVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewYellowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewYellowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewYellowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewYellowButtonBinding>inflateInternal(inflater, R.layout.view_yellow_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewYellowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewYellowButtonBinding>inflateInternal(inflater, R.layout.view_yellow_button, null, false, component);
  }

  public static ViewYellowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewYellowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to view_yellow_button for this view and narrows it to this type.
    // The view must come from that layout.
    return (ViewYellowButtonBinding)bind(component, view, R.layout.view_yellow_button);
  }
}
