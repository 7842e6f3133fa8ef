/*
 * Declares the binding type for the cell_left_poster_and_right_lines layout. It exposes the
 * poster, four text lines, the trailer button and the binding of an included affinity view as
 * final fields that the constructor sets once. It also holds a nullable
 * CellLeftPosterAndRightLinesVM in mVm, read by getVm; setVm is abstract, so a subclass supplies
 * the logic that applies it. The static inflate and bind overloads either use DataBindingUtil's
 * default component or take one typed as Object, and each targets
 * R.layout.cell_left_poster_and_right_lines.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM;

public abstract class CellLeftPosterAndRightLinesBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it stays tied to the hierarchy
   * this binding was made for.
   */
  @NonNull
  public final Button btnTrailer;

  @NonNull
  public final TextView cellFirstLine;

  @NonNull
  public final TextView cellFourthLine;

  @NonNull
  public final ImageView cellPoster;

  @NonNull
  public final TextView cellSecondLine;

  @NonNull
  public final TextView cellThirdLine;

  /**
   * The views inside the included affinity layout are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ViewAffinityBinding viewAffinity;

  @Bindable
  protected CellLeftPosterAndRightLinesVM mVm;

  public CellLeftPosterAndRightLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTrailer, TextView cellFirstLine, TextView cellFourthLine,
      ImageView cellPoster, TextView cellSecondLine, TextView cellThirdLine,
      ViewAffinityBinding viewAffinity) {
    // The superclass must receive the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrailer = btnTrailer;
    this.cellFirstLine = cellFirstLine;
    this.cellFourthLine = cellFourthLine;
    this.cellPoster = cellPoster;
    this.cellSecondLine = cellSecondLine;
    this.cellThirdLine = cellThirdLine;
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
  public static CellLeftPosterAndRightLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellLeftPosterAndRightLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument on inflateInternal removes the need for a cast; with no parent,
    // the root gets no layout params from a container.
    return ViewDataBinding.<CellLeftPosterAndRightLinesBinding>inflateInternal(inflater, R.layout.cell_left_poster_and_right_lines, null, false, component);
  }

  @NonNull
  public static CellLeftPosterAndRightLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellLeftPosterAndRightLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or left for the
    // caller to add.
    return ViewDataBinding.<CellLeftPosterAndRightLinesBinding>inflateInternal(inflater, R.layout.cell_left_poster_and_right_lines, root, attachToRoot, component);
  }

  public static CellLeftPosterAndRightLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellLeftPosterAndRightLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (CellLeftPosterAndRightLinesBinding)bind(component, view, R.layout.cell_left_poster_and_right_lines);
  }
}
