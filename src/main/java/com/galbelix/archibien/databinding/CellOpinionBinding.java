/*
 * Declares the typed handle for the opinion cell layout: it exposes the review container, the
 * review text and three included sub-bindings as final fields, and holds the OpinionVM that drives
 * them. Every static inflate or bind call ends in the library's inflateInternal or bind with
 * R.layout.cell_opinion, which returns the layout's binding implementation. That implementation
 * provides setVm and performs the view updates. A caller inflates or binds, then passes a model
 * through setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM;

@SuppressWarnings("unchecked")
public abstract class CellOpinionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final ViewSimplePrologueBinding viewFichePrologue;

  @NonNull
  public final ViewHelpfulCountersBinding viewHelpful;

  @NonNull
  public final ViewRatingStarsTextBinding viewRating;

  @NonNull
  public final TextView viewReview;

  @Bindable
  public OpinionVM mVm;

  /**
   * Stores the views found in the inflated layout. Each included sub-binding is registered with
   * setContainedBinding, so the library treats it as a child of this binding rather than as an
   * independent root.
   */
  public CellOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reviewContainer, ViewSimplePrologueBinding viewFichePrologue,
      ViewHelpfulCountersBinding viewHelpful, ViewRatingStarsTextBinding viewRating,
      TextView viewReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewContainer = reviewContainer;
    this.viewFichePrologue = viewFichePrologue;
    setContainedBinding(this.viewFichePrologue);
    this.viewHelpful = viewHelpful;
    setContainedBinding(this.viewHelpful);
    this.viewRating = viewRating;
    setContainedBinding(this.viewRating);
    this.viewReview = viewReview;
  }

  /**
   * Abstract so the implementing class can register the model for change notifications and mark it
   * dirty; the model itself is kept in mVm.
   */
  public abstract void setVm(@Nullable OpinionVM vm);

  @Nullable
  public OpinionVM getVm() {
    // Null until setVm is called, or after setVm is passed null.
    return mVm;
  }

  @NonNull
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot false, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellOpinionBinding>inflateInternal(inflater, R.layout.cell_opinion, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOpinionBinding>inflateInternal(inflater, R.layout.cell_opinion, root, attachToRoot, component);
  }

  public static CellOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cell_opinion layout for this lookup to produce this type.
    return (CellOpinionBinding)bind(component, view, R.layout.cell_opinion);
  }
}
