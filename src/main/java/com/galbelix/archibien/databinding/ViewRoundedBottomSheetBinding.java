/*
 * Declares the binding for the view_rounded_bottom_sheet layout. It holds the sheet's apply
 * button, body, scrollable and non-scrollable content frames, scroll view and top indicator as
 * fixed view fields. It also holds a bindable RoundedBottomSheetVM whose setter a subclass
 * supplies. Static inflate and bind methods create or attach the binding through the library's
 * default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM;

public abstract class ViewRoundedBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ConstraintLayout bottomSheetBody;

  @NonNull
  public final FrameLayout bottomSheetContent;

  @NonNull
  public final FrameLayout bottomSheetContentNonScrollable;

  @NonNull
  public final GreatNestedScrollView scrollView;

  @NonNull
  public final View topIndicator;

  /**
   * This is null until a view model is set, and getVm returns the field as stored.
   */
  @Bindable
  protected RoundedBottomSheetVM mVm;

  /**
   * The base class receives the observable slot count; all six views are resolved before this
   * constructor runs.
   */
  public ViewRoundedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyButton, ConstraintLayout bottomSheetBody,
      FrameLayout bottomSheetContent, FrameLayout bottomSheetContentNonScrollable,
      GreatNestedScrollView scrollView, View topIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.bottomSheetBody = bottomSheetBody;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetContentNonScrollable = bottomSheetContentNonScrollable;
    this.scrollView = scrollView;
    this.topIndicator = topIndicator;
  }

  public abstract void setVm(@Nullable RoundedBottomSheetVM vm);

  @Nullable
  public RoundedBottomSheetVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this form the caller passes the parent so its layout params apply, and attachToRoot
    // decides whether the root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the returned root is detached and gets no parent
    // layout params.
    return (ViewRoundedBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_rounded_bottom_sheet, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewRoundedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewRoundedBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_rounded_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  public static ViewRoundedBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_rounded_bottom_sheet instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoundedBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewRoundedBottomSheetBinding)bind(bindingComponent, view, R.layout.view_rounded_bottom_sheet);
  }
}
