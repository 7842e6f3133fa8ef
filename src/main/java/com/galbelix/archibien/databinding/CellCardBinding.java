/*
 * Holds the typed view references for the cell_card layout together with a CellCardVM. The card
 * shows a title, two subtitles with a separator, a media area that contains an image, a play icon
 * and an ads MediaView, a call-to-action text and a right-hand button container. The static
 * inflate and bind methods resolve to ViewDataBinding's inflateInternal or bind with cell_card as
 * the layout id, and fill in the default binding component when none is given. A subclass
 * implements setVm and keeps these views in sync with the model.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellCardVM;
import com.google.android.gms.ads.nativead.MediaView;

public abstract class CellCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletSeparator;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardImage;

  /**
   * A Google Mobile Ads native MediaView, so the card can host native ad media next to the plain
   * image.
   */
  @NonNull
  public final MediaView cardMedia;

  @NonNull
  public final ImageView cardPlay;

  @NonNull
  public final TextView cardSubtitleLeft;

  @NonNull
  public final TextView cardSubtitleRight;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final FrameLayout rightButtonContainer;

  /**
   * Model for the card; null until setVm is called and may be reset to null.
   */
  @Bindable
  protected CellCardVM mVm;

  /**
   * Takes each view already located in the inflated layout and keeps it in a public final field,
   * so callers reach the views without findViewById. The local field count is passed on to
   * ViewDataBinding to size its observer slots.
   */
  public CellCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bulletSeparator, TextView callToAction, CardView card, ImageView cardImage,
      MediaView cardMedia, ImageView cardPlay, TextView cardSubtitleLeft,
      TextView cardSubtitleRight, TextView cardTitle, ConstraintLayout mediaContainer,
      FrameLayout rightButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletSeparator = bulletSeparator;
    this.callToAction = callToAction;
    this.card = card;
    this.cardImage = cardImage;
    this.cardMedia = cardMedia;
    this.cardPlay = cardPlay;
    this.cardSubtitleLeft = cardSubtitleLeft;
    this.cardSubtitleRight = cardSubtitleRight;
    this.cardTitle = cardTitle;
    this.mediaContainer = mediaContainer;
    this.rightButtonContainer = rightButtonContainer;
  }

  /**
   * Subclasses implement this to store the model and schedule a rebind of the views that depend on
   * it.
   */
  public abstract void setVm(@Nullable CellCardVM vm);

  @Nullable
  public CellCardVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static CellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the XML root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, with the cell_card
    // layout id fixed.
    return ViewDataBinding.<CellCardBinding>inflateInternal(inflater, R.layout.cell_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCardBinding>inflateInternal(inflater, R.layout.cell_card, null, false, component);
  }

  @Deprecated
  public static CellCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_card.
    return (CellCardBinding)bind(component, view, R.layout.cell_card);
  }
}
