/*
 * Declares the binding for the cell_review_user layout. It exposes the cellHelpful and
 * cellUnhelpful TextViews, the included review cell binding and a bindable UserReviewVM. Static
 * factories either inflate the layout or bind a view already inflated from it. The concrete
 * subclass supplies setVm, which decides how the view model reaches these views.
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
import com.galbelix.archibien.app.review.viewmodel.UserReviewVM;

public abstract class CellReviewUserBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once by the constructor from the views that the
   * layout mapping found.
   */
  @NonNull
  public final TextView cellHelpful;

  @NonNull
  public final CellReviewBinding cellInclude;

  @NonNull
  public final TextView cellUnhelpful;

  /**
   * Only the subclass's setVm writes this field; getVm just reads it back, so it stays null until
   * setVm runs.
   */
  @Bindable
  protected UserReviewVM mVm;

  public CellReviewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellHelpful, CellReviewBinding cellInclude, TextView cellUnhelpful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellHelpful = cellHelpful;
    this.cellInclude = cellInclude;
    this.cellUnhelpful = cellUnhelpful;
  }

  public abstract void setVm(@Nullable UserReviewVM vm);

  @Nullable
  public UserReviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellReviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here and forwards to the four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellReviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellReviewUserBinding>inflateInternal(inflater, R.layout.cell_review_user, root, attachToRoot, component);
  }

  @NonNull
  public static CellReviewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellReviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<CellReviewUserBinding>inflateInternal(inflater, R.layout.cell_review_user, null, false, component);
  }

  public static CellReviewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReviewUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the cell_review_user layout id yields for this view to this type.
    return (CellReviewUserBinding)bind(component, view, R.layout.cell_review_user);
  }
}
