/*
 * Declares the typed handle for the cell_review layout: the views and nested bindings a review
 * cell exposes, plus the ReviewVM it shows. Static inflate and bind methods create or attach an
 * instance, and each overload ends in inflateInternal or bind with R.layout.cell_review and either
 * a given or the default binding component. setVm is left to a concrete subclass, while getVm
 * reads the @Bindable field mVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.ReviewVM;

public abstract class CellReviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final ViewBaseMacButtonBinding buttonFollow;

  @NonNull
  public final TextView cellBody;

  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final View cellImageSpace;

  /**
   * This is also the binding of an included layout, not a single view.
   */
  @NonNull
  public final ViewRatingStarsTextBinding cellRating;

  @NonNull
  public final TextView cellSubtitle;

  @NonNull
  public final TextView cellTitle;

  @NonNull
  public final AppCompatImageView ivReport;

  @Bindable
  protected ReviewVM mVm;

  /**
   * Stores the references a subclass collects from the inflated layout; _localFieldCount sets how
   * many observed fields that subclass tracks.
   */
  public CellReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ViewBaseMacButtonBinding buttonFollow, TextView cellBody,
      ImageView cellImage, View cellImageSpace, ViewRatingStarsTextBinding cellRating,
      TextView cellSubtitle, TextView cellTitle, AppCompatImageView ivReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonFollow = buttonFollow;
    this.cellBody = cellBody;
    this.cellImage = cellImage;
    this.cellImageSpace = cellImageSpace;
    this.cellRating = cellRating;
    this.cellSubtitle = cellSubtitle;
    this.cellTitle = cellTitle;
    this.ivReport = ivReport;
  }

  public abstract void setVm(@Nullable ReviewVM vm);

  /**
   * Inflates the layout into {@code parent} with the given binding component.
   */
  @Deprecated
  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Each inflate overload ends here or in the parentless variant below, always with the
    // cell_review layout id.
    return ViewDataBinding.<CellReviewBinding>inflateInternal(inflater, R.layout.cell_review, parent, attachToParent, component);
  }

  /**
   * Inflates the layout with the default binding component.
   */
  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then hands off to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellReviewBinding>inflateInternal(inflater, R.layout.cell_review, null, false, component);
  }

  /**
   * Inflates the layout into {@code parent} with the default binding component.
   */
  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default binding component.
   */
  public static CellReviewBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind, which casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   */
  @Deprecated
  public static CellReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellReviewBinding)bind(component, view, R.layout.cell_review);
  }

  @Nullable
  public ReviewVM getVm() {
    // Returns whatever was last stored in mVm, which is null until a view model is set.
    return mVm;
  }
}
