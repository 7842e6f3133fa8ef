/*
 * Declares the binding for the cell_review_press layout. It holds the included review cell binding
 * and a bindable PressReviewVM, and its static factories either inflate the layout or attach to a
 * view already inflated from it. The concrete subclass supplies setVm.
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
import com.galbelix.archibien.app.review.viewmodel.PressReviewVM;

public abstract class CellReviewPressBinding extends ViewDataBinding {
  @NonNull
  public final CellReviewBinding cellInclude;

  @Bindable
  protected PressReviewVM mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
   * fields.
   */
  public CellReviewPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellReviewBinding cellInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellInclude = cellInclude;
  }

  public abstract void setVm(@Nullable PressReviewVM vm);

  @Nullable
  public PressReviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellReviewPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellReviewPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellReviewPressBinding>inflateInternal(inflater, R.layout.cell_review_press, root, attachToRoot, component);
  }

  @NonNull
  public static CellReviewPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellReviewPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<CellReviewPressBinding>inflateInternal(inflater, R.layout.cell_review_press, null, false, component);
  }

  public static CellReviewPressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReviewPressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks for the binding registered for the cell_review_press layout id and casts it to this
    // type. The view is expected to come from that layout.
    return (CellReviewPressBinding)bind(component, view, R.layout.cell_review_press);
  }
}
