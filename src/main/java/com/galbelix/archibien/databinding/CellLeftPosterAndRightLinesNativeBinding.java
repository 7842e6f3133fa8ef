/*
 * Declares the binding type for the cell_left_poster_and_right_lines_native layout, giving typed
 * access to its card, image, ad media view, title, call-to-action text and sponsored label. It
 * declares no view model property, so the binding carries no data, and whatever sets the content
 * of these views does so through the public fields. The static inflate and bind overloads either
 * use DataBindingUtil's default component or take one typed as Object, all on
 * R.layout.cell_left_poster_and_right_lines_native.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.google.android.gms.ads.nativead.MediaView;

public abstract class CellLeftPosterAndRightLinesNativeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView callToAction;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardImage;

  /**
   * MediaView comes from the Google Mobile Ads native ad package and is the view that package uses
   * to show an ad's media content.
   */
  @NonNull
  public final MediaView cardMedia;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatTextView sponsoredLabel;

  /**
   * The view arguments must be passed in this order, because the constructor assigns them to
   * fields by position.
   */
  public CellLeftPosterAndRightLinesNativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView callToAction, CardView card, ImageView cardImage,
      MediaView cardMedia, AppCompatTextView cardTitle, AppCompatTextView sponsoredLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToAction = callToAction;
    this.card = card;
    this.cardImage = cardImage;
    this.cardMedia = cardMedia;
    this.cardTitle = cardTitle;
    this.sponsoredLabel = sponsoredLabel;
  }

  @NonNull
  public static CellLeftPosterAndRightLinesNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers without a custom component can use this
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CellLeftPosterAndRightLinesNativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<CellLeftPosterAndRightLinesNativeBinding>inflateInternal(inflater, R.layout.cell_left_poster_and_right_lines_native, null, false, component);
  }

  @NonNull
  public static CellLeftPosterAndRightLinesNativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CellLeftPosterAndRightLinesNativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it
    // immediately.
    return ViewDataBinding.<CellLeftPosterAndRightLinesNativeBinding>inflateInternal(inflater, R.layout.cell_left_poster_and_right_lines_native, root, attachToRoot, component);
  }

  public static CellLeftPosterAndRightLinesNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CellLeftPosterAndRightLinesNativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that the library returns a
    // subclass of this type.
    return (CellLeftPosterAndRightLinesNativeBinding)bind(component, view, R.layout.cell_left_poster_and_right_lines_native);
  }
}
