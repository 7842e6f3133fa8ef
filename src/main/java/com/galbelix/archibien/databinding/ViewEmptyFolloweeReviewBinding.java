/*
 * Holds the views and model for the empty followee review layout: an image view and a title
 * TextView as final fields, plus a bindable FolloweeEmptyVM. The static inflate and bind overloads
 * without a component add the default from DataBindingUtil and delegate to ones that call
 * ViewDataBinding with R.layout.view_empty_followee_review. setVm is left to a subclass.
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
import com.galbelix.archibien.app.reviewlist.empty.FolloweeEmptyVM;

public abstract class ViewEmptyFolloweeReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected FolloweeEmptyVM mVm;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the concrete subclass
   * passes 1.
   */
  public ViewEmptyFolloweeReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImg = emptyImg;
    this.title = title;
  }

  public abstract void setVm(@Nullable FolloweeEmptyVM vm);

  @Nullable
  public FolloweeEmptyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewEmptyFolloweeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyFolloweeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyFolloweeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.view_empty_followee_review.
    return (ViewEmptyFolloweeReviewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_empty_followee_review, null, false, component);
  }

  public static ViewEmptyFolloweeReviewBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyFolloweeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewEmptyFolloweeReviewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_empty_followee_review, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewEmptyFolloweeReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyFolloweeReviewBinding)ViewDataBinding.bind(component, view,
        R.layout.view_empty_followee_review);
  }
}
