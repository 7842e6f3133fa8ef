/*
 * Declares the binding for the news video cell layout, exposing its twelve views as public final
 * fields and a bindable NewsVideoVM, with setVm left abstract for a subclass. The views include a
 * CardView with its title, subtitles and images, a MediaView inside a ConstraintLayout, a
 * call-to-action text, a right-button FrameLayout and a WebView. The constructor stores each view
 * handed in by the subclass. Every static inflate and bind overload resolves to ViewDataBinding
 * helpers with the cell_news_video layout id, defaulting the component through DataBindingUtil.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.galbelix.archibien.app.news.viewmodel.NewsVideoVM;
import com.google.android.gms.ads.nativead.MediaView;

public abstract class CellNewsVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletSeparator;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardImage;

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
  public final WebView newsWebview;

  @NonNull
  public final FrameLayout rightButtonContainer;

  @Bindable
  protected NewsVideoVM mVm;

  /**
   * Arguments are matched by position, so several TextView and ImageView parameters could be
   * swapped without a compile error and wire the wrong view to a field.
   */
  public CellNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bulletSeparator, TextView callToAction, CardView card, ImageView cardImage,
      MediaView cardMedia, ImageView cardPlay, TextView cardSubtitleLeft,
      TextView cardSubtitleRight, TextView cardTitle, ConstraintLayout mediaContainer,
      WebView newsWebview, FrameLayout rightButtonContainer) {
    // The local field count goes to the base class, which keeps one observer slot per observed
    // field.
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
    this.newsWebview = newsWebview;
    this.rightButtonContainer = rightButtonContainer;
  }

  public abstract void setVm(@Nullable NewsVideoVM vm);

  @Nullable
  public NewsVideoVM getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static CellNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight through with the cell_news_video
    // layout id.
    return ViewDataBinding.<CellNewsVideoBinding>inflateInternal(inflater, R.layout.cell_news_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view unattached.
    return ViewDataBinding.<CellNewsVideoBinding>inflateInternal(inflater, R.layout.cell_news_video, null, false, component);
  }

  @Deprecated
  public static CellNewsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from cell_news_video.
    return (CellNewsVideoBinding)bind(component, view, R.layout.cell_news_video);
  }

  @NonNull
  public static CellNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the global default component, which is null
    // unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as above, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CellNewsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
