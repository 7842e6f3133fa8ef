/*
 * Holds typed references for the cell_review_editorial layout: the review body text and the
 * binding of the included star-rating layout. It also holds the bound EditorialReviewVM. Static
 * inflate and bind helpers resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_review_editorial. Unless a component is given, they use DataBindingUtil's default
 * component.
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
import com.galbelix.archibien.app.review.viewmodel.EditorialReviewVM;

public abstract class CellReviewEditorialBinding extends ViewDataBinding {
  /**
   * Binding of the included view_rating_stars_text layout, exposed so callers can reach its views.
   */
  @NonNull
  public final ViewRatingStarsTextBinding cellRating;

  @NonNull
  public final TextView editorialReviewBody;

  /**
   * Model last passed to setVm. getVm returns it, and it is null until set.
   */
  @Bindable
  public EditorialReviewVM mVm;

  /**
   * The nested binding and the body view arrive already resolved. _localFieldCount sizes the base
   * class's observer slots.
   */
  public CellReviewEditorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRatingStarsTextBinding cellRating, TextView editorialReviewBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellRating = cellRating;
    // Links the included binding to this one as a child.
    setContainedBinding(this.cellRating);;
    this.editorialReviewBody = editorialReviewBody;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable EditorialReviewVM vm);

  @Nullable
  public EditorialReviewVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component. root only contributes layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  public static CellReviewEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static CellReviewEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from cell_review_editorial.
   */
  public static CellReviewEditorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the three-argument inflate.
   */
  @Deprecated
  @NonNull
  public static CellReviewEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellReviewEditorialBinding>inflateInternal(inflater, R.layout.cell_review_editorial, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static CellReviewEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellReviewEditorialBinding>inflateInternal(inflater, R.layout.cell_review_editorial, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from cell_review_editorial.
   */
  @Deprecated
  public static CellReviewEditorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellReviewEditorialBinding)bind(component, view, R.layout.cell_review_editorial);
  }
}
