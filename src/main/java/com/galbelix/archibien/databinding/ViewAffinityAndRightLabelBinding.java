/*
 * Abstract binding for the view_affinity_and_right_label layout. It exposes the CircleProgressBar
 * and the right-hand TextView and holds the UserAffinityVM variable. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's id, and overloads
 * without a component use DataBindingUtil's default one. Subclasses implement setVm and keep mVm
 * in step with it.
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
import com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM;
import com.galbelix.archibien.base.util.CircleProgressBar;

public abstract class ViewAffinityAndRightLabelBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar affinityScore;

  @NonNull
  public final TextView rightLabel;

  /**
   * Written by the subclass's setVm and returned by getVm; the base class never assigns it.
   */
  @Bindable
  protected UserAffinityVM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots the subclass registers; the
   * view arguments arrive already cast from the mapped bindings array.
   */
  public ViewAffinityAndRightLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar affinityScore, TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affinityScore = affinityScore;
    this.rightLabel = rightLabel;
  }

  public abstract void setVm(@Nullable UserAffinityVM vm);

  @Nullable
  public UserAffinityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAffinityAndRightLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAffinityAndRightLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAffinityAndRightLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to view_affinity_and_right_label; attachToRoot decides whether
    // the inflated tree is added to root.
    return ViewDataBinding.<ViewAffinityAndRightLabelBinding>inflateInternal(inflater, R.layout.view_affinity_and_right_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAffinityAndRightLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is left detached.
    return ViewDataBinding.<ViewAffinityAndRightLabelBinding>inflateInternal(inflater, R.layout.view_affinity_and_right_label, null, false, component);
  }

  public static ViewAffinityAndRightLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAffinityAndRightLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_affinity_and_right_label.
    return (ViewAffinityAndRightLabelBinding)bind(component, view, R.layout.view_affinity_and_right_label);
  }
}
