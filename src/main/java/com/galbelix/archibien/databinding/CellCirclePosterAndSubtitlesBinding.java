/*
 * Holds the views of the cell_circle_poster_and_subtitles layout: a poster image and two text
 * lines are fixed at construction, and the bindable mVm field keeps a CellPosterAndSubtitlesVM.
 * setVm is abstract, so storing the model and refreshing views is left to the implementation.
 * Callers get an instance by inflating the layout, with or without a parent, or by binding a view
 * already inflated from it. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take it explicitly.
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
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM;

public abstract class CellCirclePosterAndSubtitlesBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellFirstLine;

  @NonNull
  public final ImageView cellPoster;

  @NonNull
  public final TextView cellSecondLine;

  @Bindable
  protected CellPosterAndSubtitlesVM mVm;

  public CellCirclePosterAndSubtitlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cellFirstLine, ImageView cellPoster,
      TextView cellSecondLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFirstLine = cellFirstLine;
    this.cellPoster = cellPoster;
    this.cellSecondLine = cellSecondLine;
  }

  public abstract void setVm(@Nullable CellPosterAndSubtitlesVM vm);

  @Nullable
  public CellPosterAndSubtitlesVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, false only uses root
   * for layout parameters.
   */
  @NonNull
  public static CellCirclePosterAndSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CellCirclePosterAndSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static CellCirclePosterAndSubtitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCirclePosterAndSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCirclePosterAndSubtitlesBinding>inflateInternal(inflater, R.layout.cell_circle_poster_and_subtitles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellCirclePosterAndSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCirclePosterAndSubtitlesBinding>inflateInternal(inflater, R.layout.cell_circle_poster_and_subtitles, null, false, component);
  }

  @Deprecated
  public static CellCirclePosterAndSubtitlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellCirclePosterAndSubtitlesBinding)bind(component, view, R.layout.cell_circle_poster_and_subtitles);
  }
}
