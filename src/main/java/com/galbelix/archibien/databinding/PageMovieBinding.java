/*
 * Declares the binding for the page_movie layout. It holds two plain views, sixteen included
 * layout bindings and the bindable SingleAwareDelegate variable, plus static factories. Subclasses
 * implement setSingleAware. Every inflate variant ends in inflateInternal with
 * R.layout.page_movie, and bind attaches the binding to a view that is already inflated.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;

public abstract class PageMovieBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final View fakeViewStickyBanner;

  @NonNull
  public final GreatNestedScrollView nested;

  @NonNull
  public final ViewRecyclerCommonBinding viewCastingList;

  @NonNull
  public final ViewRecyclerCommonBinding viewCommentList;

  @NonNull
  public final ViewBamBinding viewFicheBam;

  @NonNull
  public final ViewCarouselBinding viewFicheCarousel;

  @NonNull
  public final ViewPrologueBinding viewFichePrologue;

  @NonNull
  public final ViewProductionRatingsBinding viewFicheRatings;

  @NonNull
  public final ViewSynopsisFicheBinding viewFicheSynopsis;

  @NonNull
  public final ViewRecyclerCommonBinding viewImageList;

  @NonNull
  public final ViewNativeAdCommonBinding viewNativeCard;

  @NonNull
  public final ViewRecyclerCommonBinding viewNewsList;

  @NonNull
  public final ViewRecyclerCommonBinding viewProductList;

  @NonNull
  public final ViewMovieShowtimeBinding viewShowtime;

  @NonNull
  public final ViewRecyclerCommonBinding viewSimilarList;

  @NonNull
  public final ViewRecyclerCommonBinding viewTriviaList;

  @NonNull
  public final ViewRecyclerCommonBinding viewVideosList;

  /**
   * Starts null; written through the subclass's setSingleAware and read back by getSingleAware.
   */
  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PageMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorCommonBinding errorView, View fakeViewStickyBanner,
      GreatNestedScrollView nested, ViewRecyclerCommonBinding viewCastingList,
      ViewRecyclerCommonBinding viewCommentList, ViewBamBinding viewFicheBam,
      ViewCarouselBinding viewFicheCarousel, ViewPrologueBinding viewFichePrologue,
      ViewProductionRatingsBinding viewFicheRatings, ViewSynopsisFicheBinding viewFicheSynopsis,
      ViewRecyclerCommonBinding viewImageList, ViewNativeAdCommonBinding viewNativeCard,
      ViewRecyclerCommonBinding viewNewsList, ViewRecyclerCommonBinding viewProductList,
      ViewMovieShowtimeBinding viewShowtime, ViewRecyclerCommonBinding viewSimilarList,
      ViewRecyclerCommonBinding viewTriviaList, ViewRecyclerCommonBinding viewVideosList) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    // setContainedBinding makes each included binding a child of this one. Every include field
    // gets this call, while fakeViewStickyBanner and nested are plain views and do not.
    setContainedBinding(this.errorView);
    this.fakeViewStickyBanner = fakeViewStickyBanner;
    this.nested = nested;
    this.viewCastingList = viewCastingList;
    setContainedBinding(this.viewCastingList);
    this.viewCommentList = viewCommentList;
    setContainedBinding(this.viewCommentList);
    this.viewFicheBam = viewFicheBam;
    setContainedBinding(this.viewFicheBam);
    this.viewFicheCarousel = viewFicheCarousel;
    setContainedBinding(this.viewFicheCarousel);
    this.viewFichePrologue = viewFichePrologue;
    setContainedBinding(this.viewFichePrologue);
    this.viewFicheRatings = viewFicheRatings;
    setContainedBinding(this.viewFicheRatings);
    this.viewFicheSynopsis = viewFicheSynopsis;
    setContainedBinding(this.viewFicheSynopsis);
    this.viewImageList = viewImageList;
    setContainedBinding(this.viewImageList);
    this.viewNativeCard = viewNativeCard;
    setContainedBinding(this.viewNativeCard);
    this.viewNewsList = viewNewsList;
    setContainedBinding(this.viewNewsList);
    this.viewProductList = viewProductList;
    setContainedBinding(this.viewProductList);
    this.viewShowtime = viewShowtime;
    setContainedBinding(this.viewShowtime);
    this.viewSimilarList = viewSimilarList;
    setContainedBinding(this.viewSimilarList);
    this.viewTriviaList = viewTriviaList;
    setContainedBinding(this.viewTriviaList);
    this.viewVideosList = viewVideosList;
    setContainedBinding(this.viewVideosList);
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.page_movie and returns the binding created for it. The
    // component may be null.
    return ViewDataBinding.<PageMovieBinding>inflateInternal(inflater, R.layout.page_movie, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, as in the one-argument form, but with an explicit component.
    return ViewDataBinding.<PageMovieBinding>inflateInternal(inflater, R.layout.page_movie, null, false, component);
  }

  /**
   * For a view already inflated from page_movie; uses the default component.
   */
  public static PageMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of page_movie.
    return (PageMovieBinding)bind(component, view, R.layout.page_movie);
  }
}
