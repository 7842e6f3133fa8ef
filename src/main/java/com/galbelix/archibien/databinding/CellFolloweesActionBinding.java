/*
 * Holds the views and included bindings of the followees-action cell layout, together with the
 * bindable view model that a subclass applies through setVm. The constructor stores each view it
 * is given and registers the three included bindings as contained bindings, which ties their
 * rebinds to this one. Every inflate overload ends in inflateInternal with the same layout
 * resource. The bind overloads cast a binding for an existing view. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM;

public abstract class CellFolloweesActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final ViewSimplePrologueBinding viewFichePrologue;

  @NonNull
  public final ViewSimpleReviewBinding viewFicheRelatedReview;

  @NonNull
  public final ViewRatingStarsTextBinding viewRating;

  @NonNull
  public final TextView viewReview;

  /**
   * This is the value getVm returns. It is written by the subclass's setVm.
   */
  @Bindable
  public FolloweesActionVM mVm;

  public CellFolloweesActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cellImage, TextView firstLine, LinearLayout reviewContainer, TextView secondLine,
      ViewSimplePrologueBinding viewFichePrologue, ViewSimpleReviewBinding viewFicheRelatedReview,
      ViewRatingStarsTextBinding viewRating, TextView viewReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellImage = cellImage;
    this.firstLine = firstLine;
    this.reviewContainer = reviewContainer;
    this.secondLine = secondLine;
    this.viewFichePrologue = viewFichePrologue;
    // Registering each included binding as contained lets it take part in this binding's lifecycle
    // and pending-binding checks, unlike the plain view fields.
    setContainedBinding(this.viewFichePrologue);
    this.viewFicheRelatedReview = viewFicheRelatedReview;
    setContainedBinding(this.viewFicheRelatedReview);
    this.viewRating = viewRating;
    setContainedBinding(this.viewRating);
    this.viewReview = viewReview;
  }

  public abstract void setVm(@Nullable FolloweesActionVM vm);

  @Nullable
  public FolloweesActionVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellFolloweesActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFolloweesActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFolloweesActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view is returned detached.
    return ViewDataBinding.<CellFolloweesActionBinding>inflateInternal(inflater, R.layout.cell_followees_action, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellFolloweesActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFolloweesActionBinding>inflateInternal(inflater, R.layout.cell_followees_action, root, attachToRoot, component);
  }

  public static CellFolloweesActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFolloweesActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_followees_action. A view from another
    // layout yields a binding of a different type.
    return (CellFolloweesActionBinding)bind(component, view, R.layout.cell_followees_action);
  }
}
