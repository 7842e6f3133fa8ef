/*
 * Gives typed access to the simple review layout's image, first text line and review text, plus
 * its FolloweesActionVM variable, and creates instances by inflating R.layout.view_simple_review
 * or by wrapping a view that is already inflated. The overloads without a component hand
 * DataBindingUtil's default component to the deprecated overloads, which do the work. setVm is
 * left abstract for the concrete subclass, and getVm returns whatever mVm last held.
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
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM;

public abstract class ViewSimpleReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView viewReview;

  /**
   * Holds the view model, possibly null; setVm in the subclass writes it and getVm reads it.
   */
  @Bindable
  public FolloweesActionVM mVm;

  /**
   * All three views arrive already located in the inflated hierarchy; _localFieldCount sets how
   * many observable slots the base class tracks.
   */
  public ViewSimpleReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cellImage, TextView firstLine, TextView viewReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellImage = cellImage;
    this.firstLine = firstLine;
    this.viewReview = viewReview;
  }

  public abstract void setVm(@Nullable FolloweesActionVM vm);

  @Nullable
  public FolloweesActionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSimpleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSimpleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout params and the view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimpleReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this fixed layout id and returns its binding, typed here as this
    // class.
    return ViewDataBinding.<ViewSimpleReviewBinding>inflateInternal(inflater, R.layout.view_simple_review, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSimpleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false mean the inflated view is never attached to any parent.
    return ViewDataBinding.<ViewSimpleReviewBinding>inflateInternal(inflater, R.layout.view_simple_review, null, false, bindingComponent);
  }

  public static ViewSimpleReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimpleReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The Java cast throws ClassCastException if the binding found for the view is not of this
    // type.
    return (ViewSimpleReviewBinding)bind(bindingComponent, view, R.layout.view_simple_review);
  }
}
