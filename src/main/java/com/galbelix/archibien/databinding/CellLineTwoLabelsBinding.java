/*
 * Declares the two-label row binding: it holds the left and right TextViews and the bindable
 * CellLinesTwoLabelsVM. Its static inflate and bind methods all resolve to the
 * cell_line_two_labels layout, and the overloads without a component pass DataBindingUtil's
 * default one. Subclasses supply setVm, which stores the model and schedules the rebind.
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
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM;

public abstract class CellLineTwoLabelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * Current model, written by the subclass's setVm and read back through getVm.
   */
  @Bindable
  public CellLinesTwoLabelsVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  public CellLineTwoLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftLabel, TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  @NonNull
  public static CellLineTwoLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellLineTwoLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellLineTwoLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLineTwoLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<CellLineTwoLabelsBinding>inflateInternal(inflater, R.layout.cell_line_two_labels, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellLineTwoLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellLineTwoLabelsBinding>inflateInternal(inflater, R.layout.cell_line_two_labels, null, false, component);
  }

  @Deprecated
  public static CellLineTwoLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from cell_line_two_labels.
    return (CellLineTwoLabelsBinding)bind(component, view, R.layout.cell_line_two_labels);
  }

  public abstract void setVm(@Nullable CellLinesTwoLabelsVM vm);

  @Nullable
  public CellLinesTwoLabelsVM getVm() {
    return mVm;
  }
}
