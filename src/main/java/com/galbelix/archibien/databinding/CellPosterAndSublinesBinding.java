/*
 * Gives typed access to the views of the cell_poster_and_sublines layout and to the
 * CellPosterAndSubtitlesVM bound to it. The constructor stores each view, including bindings of
 * nested layouts, in a public final field. Subclasses implement setVm and do the actual binding.
 * The static inflate and bind methods build an instance either by inflating that layout or by
 * attaching to a view already inflated from it.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM;

public abstract class CellPosterAndSublinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ConstraintLayout blurImageContainer;

  @NonNull
  public final TextView cellFirstLine;

  @NonNull
  public final ImageView cellPoster;

  @NonNull
  public final AppCompatTextView cellSecondLine;

  @NonNull
  public final TextView director;

  @NonNull
  public final ImageView firstSvodCell;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ConstraintLayout infoRecommendation;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final TextView moreSvodCell;

  @NonNull
  public final AppCompatTextView posterTitle;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final ConstraintLayout recommendation;

  @NonNull
  public final ImageView secondSvodCell;

  /**
   * A nested binding rather than a plain view, so its own views and variables are reached through
   * this object.
   */
  @NonNull
  public final ViewProductSeenStatusBinding seenStatus;

  @NonNull
  public final ViewSeriesProgressionBinding seriesProgression;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final ComposeView synopsis;

  @NonNull
  public final TextView textSeeOn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewAffinityBinding viewAffinity;

  @NonNull
  public final ViewAffinityAndRightLabelBinding viewAffinityAndRightLabel;

  @NonNull
  public final ViewAffinityBinding viewAffinityBottomLeft;

  @NonNull
  public final ViewBaseSvodRecomMacButtonBinding wantToSeeButton;

  /**
   * Written by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected CellPosterAndSubtitlesVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in the field of the same name.
   */
  public CellPosterAndSublinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurImage, ConstraintLayout blurImageContainer, TextView cellFirstLine,
      ImageView cellPoster, AppCompatTextView cellSecondLine, TextView director,
      ImageView firstSvodCell, ImageView infoButton, ConstraintLayout infoRecommendation,
      ScrollView infoScrollView, TextView moreSvodCell, AppCompatTextView posterTitle,
      FrameLayout ratingContainer, ConstraintLayout recommendation, ImageView secondSvodCell,
      ViewProductSeenStatusBinding seenStatus, ViewSeriesProgressionBinding seriesProgression,
      TextView sponsoredLabel, ComposeView synopsis, TextView textSeeOn, TextView title,
      ViewAffinityBinding viewAffinity, ViewAffinityAndRightLabelBinding viewAffinityAndRightLabel,
      ViewAffinityBinding viewAffinityBottomLeft,
      ViewBaseSvodRecomMacButtonBinding wantToSeeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImage = blurImage;
    this.blurImageContainer = blurImageContainer;
    this.cellFirstLine = cellFirstLine;
    this.cellPoster = cellPoster;
    this.cellSecondLine = cellSecondLine;
    this.director = director;
    this.firstSvodCell = firstSvodCell;
    this.infoButton = infoButton;
    this.infoRecommendation = infoRecommendation;
    this.infoScrollView = infoScrollView;
    this.moreSvodCell = moreSvodCell;
    this.posterTitle = posterTitle;
    this.ratingContainer = ratingContainer;
    this.recommendation = recommendation;
    this.secondSvodCell = secondSvodCell;
    this.seenStatus = seenStatus;
    this.seriesProgression = seriesProgression;
    this.sponsoredLabel = sponsoredLabel;
    this.synopsis = synopsis;
    this.textSeeOn = textSeeOn;
    this.title = title;
    this.viewAffinity = viewAffinity;
    this.viewAffinityAndRightLabel = viewAffinityAndRightLabel;
    this.viewAffinityBottomLeft = viewAffinityBottomLeft;
    this.wantToSeeButton = wantToSeeButton;
  }

  /**
   * Left abstract so the subclass can store the view model, register for its changes and schedule
   * a rebind.
   */
  public abstract void setVm(@Nullable CellPosterAndSubtitlesVM vm);

  @Nullable
  public CellPosterAndSubtitlesVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the inflated root is added
   * to parent.
   */
  @NonNull
  public static CellPosterAndSublinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.cell_poster_and_sublines with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static CellPosterAndSublinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CellPosterAndSublinesBinding>inflateInternal(inflater, R.layout.cell_poster_and_sublines, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CellPosterAndSublinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is never attached.
   */
  @Deprecated
  @NonNull
  public static CellPosterAndSublinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPosterAndSublinesBinding>inflateInternal(inflater, R.layout.cell_poster_and_sublines, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static CellPosterAndSublinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.cell_poster_and_sublines, the layout id passed
   * along with it.
   */
  @Deprecated
  public static CellPosterAndSublinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPosterAndSublinesBinding)bind(component, view, R.layout.cell_poster_and_sublines);
  }
}
