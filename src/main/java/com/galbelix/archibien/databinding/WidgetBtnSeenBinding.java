/*
 * Typed handle to the widget_btn_seen layout, carrying the ButtonStateVM bound to it; no child
 * views are exposed as fields. The inflate overloads route to ViewDataBinding.inflateInternal with
 * that layout id, and bind attaches to an existing view. Overloads that take no component supply
 * DataBindingUtil's default one. The view model is written through the abstract setVm, which the
 * subclass implements.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.ButtonStateVM;

public abstract class WidgetBtnSeenBinding extends ViewDataBinding {
  /**
   * Returned by getVm. The subclass's setVm assigns it together with observer registration and
   * dirty marking.
   */
  @Bindable
  public ButtonStateVM mVm;

  /**
   * No view parameters: the root Button is the only bound view, and the subclass holds it itself.
   */
  public WidgetBtnSeenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ButtonStateVM vm);

  @Nullable
  public ButtonStateVM getVm() {
    return mVm;
  }

  @NonNull
  public static WidgetBtnSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetBtnSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBtnSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBtnSeenBinding>inflateInternal(inflater, R.layout.widget_btn_seen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetBtnSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetBtnSeenBinding>inflateInternal(inflater, R.layout.widget_btn_seen, null, false, component);
  }

  public static WidgetBtnSeenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBtnSeenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to widget_btn_seen for this view and narrows it to this type.
    return (WidgetBtnSeenBinding)bind(component, view, R.layout.widget_btn_seen);
  }
}
