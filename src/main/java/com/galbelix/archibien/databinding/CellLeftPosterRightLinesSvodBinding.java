/*
 * Declares the binding type for the cell_left_poster_right_lines_svod layout. It has the same
 * poster, four text lines, trailer button and included affinity binding as the plain poster cell,
 * plus two service images, a "more" text and a "see on" label. The view model type is the same
 * CellLeftPosterAndRightLinesVM, held in mVm and read by getVm, while setVm is left abstract for a
 * subclass. The static inflate and bind overloads either use DataBindingUtil's default component
 * or take one typed as Object, and each targets R.layout.cell_left_poster_right_lines_svod.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM;

public abstract class CellLeftPosterRightLinesSvodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrailer;

  /**
   * Unlike the plain poster cell, the four lines here are typed AppCompatTextView, so code shared
   * between the two layouts can only assume TextView.
   */
  @NonNull
  public final AppCompatTextView cellFirstLine;

  @NonNull
  public final AppCompatTextView cellFourthLine;

  @NonNull
  public final ImageView cellPoster;

  @NonNull
  public final AppCompatTextView cellSecondLine;

  @NonNull
  public final AppCompatTextView cellThirdLine;

  /**
   * firstSvodCell and secondSvodCell are image slots, while moreSvodCell and textSeeOn are plain
   * text views, so the layout shows at most two images alongside one text view.
   */
  @NonNull
  public final ImageView firstSvodCell;

  @NonNull
  public final TextView moreSvodCell;

  @NonNull
  public final ImageView secondSvodCell;

  @NonNull
  public final TextView textSeeOn;

  /**
   * Views inside the included affinity layout are reached through this nested binding.
   */
  @NonNull
  public final ViewAffinityBinding viewAffinity;

  /**
   * Uses the same view model type as CellLeftPosterAndRightLinesBinding, so the same object can be
   * set on either layout.
   */
  @Bindable
  protected CellLeftPosterAndRightLinesVM mVm;

  public CellLeftPosterRightLinesSvodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTrailer, AppCompatTextView cellFirstLine,
      AppCompatTextView cellFourthLine, ImageView cellPoster, AppCompatTextView cellSecondLine,
      AppCompatTextView cellThirdLine, ImageView firstSvodCell, TextView moreSvodCell,
      ImageView secondSvodCell, TextView textSeeOn, ViewAffinityBinding viewAffinity) {
    // The superclass gets the root and field count first; then each view is stored in its field,
    // in constructor parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrailer = btnTrailer;
    this.cellFirstLine = cellFirstLine;
    this.cellFourthLine = cellFourthLine;
    this.cellPoster = cellPoster;
    this.cellSecondLine = cellSecondLine;
    this.cellThirdLine = cellThirdLine;
    this.firstSvodCell = firstSvodCell;
    this.moreSvodCell = moreSvodCell;
    this.secondSvodCell = secondSvodCell;
    this.textSeeOn = textSeeOn;
    this.viewAffinity = viewAffinity;
  }

  /**
   * Implementations store the value in mVm, because getVm only returns that field.
   */
  public abstract void setVm(@Nullable CellLeftPosterAndRightLinesVM vm);

  @Nullable
  public CellLeftPosterAndRightLinesVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellLeftPosterRightLinesSvodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellLeftPosterRightLinesSvodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<CellLeftPosterRightLinesSvodBinding>inflateInternal(inflater, R.layout.cell_left_poster_right_lines_svod, null, false, component);
  }

  @NonNull
  public static CellLeftPosterRightLinesSvodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellLeftPosterRightLinesSvodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it now.
    return ViewDataBinding.<CellLeftPosterRightLinesSvodBinding>inflateInternal(inflater, R.layout.cell_left_poster_right_lines_svod, root, attachToRoot, component);
  }

  public static CellLeftPosterRightLinesSvodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellLeftPosterRightLinesSvodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (CellLeftPosterRightLinesSvodBinding)bind(component, view, R.layout.cell_left_poster_right_lines_svod);
  }
}
