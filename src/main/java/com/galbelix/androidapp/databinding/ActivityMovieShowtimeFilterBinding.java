/*
 * Typed holder for the views of the showtime filter screen, produced through AndroidX data
 * binding. The fields form three rows of radio buttons (cards, formats, versions), each with a
 * title text and a horizontal scroll container. Alongside them sit the app bar, the toolbar, a
 * vertical scroll area and an apply text view. Every field is final and set once in the
 * constructor, from arguments the concrete subclass pulls out of its binding array by index. The
 * static bind and inflate overloads wrap an existing view or inflate
 * R.layout.activity_movie_showtime_filter, and the short forms delegate to the deprecated forms
 * with the default component.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.StableNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMovieShowtimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The apply control is a TextView rather than a Button.
   */
  @NonNull
  public final TextView applyBtn;

  /**
   * cardAll, cardCineCheque, cardLePass and cardUgc make up the cards row, which scrolls inside
   * contentCards under titleCards.
   */
  @NonNull
  public final RadioButton cardAll;

  @NonNull
  public final RadioButton cardCineCheque;

  @NonNull
  public final RadioButton cardLePass;

  @NonNull
  public final RadioButton cardUgc;

  /**
   * Each row scrolls horizontally in its own container, so a row can hold more buttons than fit
   * the screen width.
   */
  @NonNull
  public final HorizontalScrollView contentCards;

  @NonNull
  public final HorizontalScrollView contentFormats;

  @NonNull
  public final HorizontalScrollView contentVersions;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * format3d through formatNumeric make up the formats row inside contentFormats.
   */
  @NonNull
  public final RadioButton format3d;

  @NonNull
  public final RadioButton formatAll;

  @NonNull
  public final RadioButton formatAnalog;

  @NonNull
  public final RadioButton formatImax;

  @NonNull
  public final RadioButton formatImax3d;

  @NonNull
  public final RadioButton formatNumeric;

  /**
   * Typed as the app's StableNestedScrollView, so the layout must declare that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final StableNestedScrollView fragmentContainer;

  @NonNull
  public final TextView titleCards;

  @NonNull
  public final TextView titleFormats;

  @NonNull
  public final TextView titleVersions;

  /**
   * Declared as plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * versionAll, versionVf and versionVo make up the versions row inside contentVersions.
   */
  @NonNull
  public final RadioButton versionAll;

  @NonNull
  public final RadioButton versionVf;

  @NonNull
  public final RadioButton versionVo;

  /**
   * Arguments arrive in field order. With many RadioButtons in a row, two swapped ones would
   * compile but bind the wrong button.
   */
  public ActivityMovieShowtimeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView applyBtn, RadioButton cardAll,
      RadioButton cardCineCheque, RadioButton cardLePass, RadioButton cardUgc,
      HorizontalScrollView contentCards, HorizontalScrollView contentFormats,
      HorizontalScrollView contentVersions, CoordinatorLayout coordinatorLayout,
      RadioButton format3d, RadioButton formatAll, RadioButton formatAnalog, RadioButton formatImax,
      RadioButton formatImax3d, RadioButton formatNumeric, StableNestedScrollView fragmentContainer,
      TextView titleCards, TextView titleFormats, TextView titleVersions, View toolbar,
      RadioButton versionAll, RadioButton versionVf, RadioButton versionVo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.applyBtn = applyBtn;
    this.cardAll = cardAll;
    this.cardCineCheque = cardCineCheque;
    this.cardLePass = cardLePass;
    this.cardUgc = cardUgc;
    this.contentCards = contentCards;
    this.contentFormats = contentFormats;
    this.contentVersions = contentVersions;
    this.coordinatorLayout = coordinatorLayout;
    this.format3d = format3d;
    this.formatAll = formatAll;
    this.formatAnalog = formatAnalog;
    this.formatImax = formatImax;
    this.formatImax3d = formatImax3d;
    this.formatNumeric = formatNumeric;
    this.fragmentContainer = fragmentContainer;
    this.titleCards = titleCards;
    this.titleFormats = titleFormats;
    this.titleVersions = titleVersions;
    this.toolbar = toolbar;
    this.versionAll = versionAll;
    this.versionVf = versionVf;
    this.versionVo = versionVo;
  }

  /**
   * For a view already inflated from the filter layout, using the default binding component.
   */
  public static ActivityMovieShowtimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMovieShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieShowtimeFilterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed on the filter layout id, and the result is cast to this abstract type.
    return (ActivityMovieShowtimeFilterBinding)bind(bindingComponent, view, R.layout.activity_movie_showtime_filter);
  }

  @Deprecated
  @NonNull
  public static ActivityMovieShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so callers cannot choose another layout.
    return (ActivityMovieShowtimeFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_showtime_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMovieShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached-inflation shortcut with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovieShowtimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the tree is returned detached and gets no layout
    // params from a parent.
    return (ActivityMovieShowtimeFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_movie_showtime_filter, null, false, bindingComponent);
  }
}
