/*
 * Gives typed access to the views of the cell_big_format layout: a button, an image, four text
 * lines, three rating rows with their labels, and a barrier. Construction receives every view
 * reference once and keeps it in a final field, so callers reach views without looking them up.
 * The static inflate and bind methods either create the layout or attach to an existing view, and
 * all of them funnel into ViewDataBinding with the default binding component. A CellBigFormatVM is
 * held as the bound state and exposed through setVm and getVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellBigFormatVM;

public abstract class CellBigFormatBinding extends ViewDataBinding {
  @NonNull
  public final Button cellButton;

  @NonNull
  public final TextView cellFirstLine;

  /**
   * Each rating row is a binding object of its own, so its inner views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final ViewRatingStarsTextBinding cellFiveStarsEditorial;

  @NonNull
  public final ViewRatingStarsTextBinding cellFiveStarsPress;

  @NonNull
  public final ViewRatingStarsTextBinding cellFiveStarsUser;

  @NonNull
  public final TextView cellFourthLine;

  @NonNull
  public final ImageView cellImg;

  @NonNull
  public final TextView cellSecondLine;

  @NonNull
  public final TextView cellThirdLine;

  @NonNull
  public final TextView editorialLabel;

  @NonNull
  public final TextView pressLabel;

  /**
   * The barrier has no content of its own; it only gives other views a shared edge to align
   * against.
   */
  @NonNull
  public final Barrier ratingLabelBarrier;

  @NonNull
  public final TextView userLabel;

  /**
   * Protected so the concrete subclass that implements setVm can write it; getVm only reads it.
   */
  @Bindable
  protected CellBigFormatVM mVm;

  public CellBigFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cellButton, TextView cellFirstLine, ViewRatingStarsTextBinding cellFiveStarsEditorial,
      ViewRatingStarsTextBinding cellFiveStarsPress, ViewRatingStarsTextBinding cellFiveStarsUser,
      TextView cellFourthLine, ImageView cellImg, TextView cellSecondLine,
      TextView cellThirdLine, TextView editorialLabel, TextView pressLabel,
      Barrier ratingLabelBarrier, TextView userLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellButton = cellButton;
    this.cellFirstLine = cellFirstLine;
    this.cellFiveStarsEditorial = cellFiveStarsEditorial;
    this.cellFiveStarsPress = cellFiveStarsPress;
    this.cellFiveStarsUser = cellFiveStarsUser;
    this.cellFourthLine = cellFourthLine;
    this.cellImg = cellImg;
    this.cellSecondLine = cellSecondLine;
    this.cellThirdLine = cellThirdLine;
    this.editorialLabel = editorialLabel;
    this.pressLabel = pressLabel;
    this.ratingLabelBarrier = ratingLabelBarrier;
    this.userLabel = userLabel;
  }

  /**
   * The implementation is left to a subclass; null is accepted, per the annotation.
   */
  public abstract void setVm(@Nullable CellBigFormatVM vm);

  @Nullable
  public CellBigFormatVM getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static CellBigFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on every call and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBigFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which supplies no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellBigFormatBinding bind(@NonNull View view) {
    // The view must be the root of a cell_big_format layout, because the layout id is fixed in the
    // overload this calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
          LayoutInflater inflater,
          int layoutId,
          @Nullable ViewGroup parent,
          boolean attachToParent,
          @Nullable DataBindingComponent bindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static CellBigFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload in this class produces the same view tree.
    return ViewDataBinding.<CellBigFormatBinding>inflateInternal(inflater, R.layout.cell_big_format, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(
          LayoutInflater inflater,
          int layoutId,
          @Nullable ViewGroup parent,
          boolean attachToParent,
          @Nullable DataBindingComponent bindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static CellBigFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is not attached anywhere, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<CellBigFormatBinding>inflateInternal(inflater, R.layout.cell_big_format, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
   *   instead.
   */
  @Deprecated
  public static CellBigFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (CellBigFormatBinding)bind(component, view, R.layout.cell_big_format);
  }
}
