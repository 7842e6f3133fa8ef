/*
 * Abstract binding for the view_empty_two_lines layout, holding an icon view, two text views and
 * one bindable TwoLinesEmptyVM. Callers get it from the inflate overloads, which inflate this
 * layout through ViewDataBinding.inflateInternal, or from bind on a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default component. setVm is abstract, so a
 * concrete subclass applies the view model to the views, while getVm only returns the stored
 * field.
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

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.empty.viewmodel.TwoLinesEmptyVM;

public abstract class ViewEmptyTwoLinesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvFirstLine;
  @NonNull
  public final TextView tvSecondLine;
  /**
   * Null means no view model is bound; getVm returns whatever the subclass's setVm last stored.
   */
  @Bindable
  public TwoLinesEmptyVM mVm;

  public ViewEmptyTwoLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvFirstLine, TextView tvSecondLine) {
    // _localFieldCount sizes the base class's table of observed fields and is chosen by the
    // concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvFirstLine = tvFirstLine;
    this.tvSecondLine = tvSecondLine;
  }

  public abstract void setVm(@Nullable TwoLinesEmptyVM vm);

  @Nullable
  public TwoLinesEmptyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewEmptyTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, nothing attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when it is false, parent only
    // supplies layout params.
    return androidx.databinding.ViewDataBinding.<ViewEmptyTwoLinesBinding>inflateInternal(inflater, R.layout.view_empty_two_lines, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML get no parent to apply to.
    return androidx.databinding.ViewDataBinding.<ViewEmptyTwoLinesBinding>inflateInternal(inflater, R.layout.view_empty_two_lines, null, false, component);
  }

  public static ViewEmptyTwoLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyTwoLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_empty_two_lines.
    return (ViewEmptyTwoLinesBinding)bind(component, view, R.layout.view_empty_two_lines);
  }
}
