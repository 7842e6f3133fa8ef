/*
 * Holds the views of the cell_cinema_vod layout: a trailer button, a poster, four text lines and
 * an included affinity binding are fixed at construction, and the bindable mVm field keeps a
 * CellLeftPosterAndRightLinesVM. setVm is abstract, so storing the model and refreshing views is
 * left to the implementation. Instances come from inflating the layout or from binding a view
 * already inflated from it. The short inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads that take it explicitly.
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

/**
 * View references are public finals, so callers reach them without lookups by id.
 */
public abstract class CellCinemaVodBinding extends ViewDataBinding {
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
   * The included layout is exposed as its own binding object rather than as raw views.
   */
  @NonNull
  public final ViewAffinityBinding viewAffinity;

  @Bindable
  protected CellLeftPosterAndRightLinesVM mVm;

  public CellCinemaVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTrailer, TextView cellFirstLine, TextView cellFourthLine, ImageView cellPoster,
      TextView cellSecondLine, TextView cellThirdLine, ViewAffinityBinding viewAffinity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrailer = btnTrailer;
    this.cellFirstLine = cellFirstLine;
    this.cellFourthLine = cellFourthLine;
    this.cellPoster = cellPoster;
    this.cellSecondLine = cellSecondLine;
    this.cellThirdLine = cellThirdLine;
    this.viewAffinity = viewAffinity;
  }

  public abstract void setVm(@Nullable CellLeftPosterAndRightLinesVM vm);

  @Nullable
  public CellLeftPosterAndRightLinesVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, false only uses root
   * for layout parameters.
   */
  @NonNull
  public static CellCinemaVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCinemaVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from cell_cinema_vod instead of inflating a new one.
   */
  public static CellCinemaVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCinemaVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCinemaVodBinding>inflateInternal(inflater, R.layout.cell_cinema_vod, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellCinemaVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCinemaVodBinding>inflateInternal(inflater, R.layout.cell_cinema_vod, null, false, component);
  }

  @Deprecated
  public static CellCinemaVodBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCinemaVodBinding)bind(component, view, R.layout.cell_cinema_vod);
  }
}
