/*
 * Declares the binding for the page_season layout. It exposes eleven included bindings (prologue,
 * ratings, a carousel, six ViewRecyclerCommonBinding lists, an error view and a ViewBamBinding),
 * one plain View and a bindable SingleAwareDelegate. The static inflate and bind factories resolve
 * to R.layout.page_season. The concrete subclass they produce supplies the delegate setter and the
 * field values. Registering each include as contained in the constructor makes it run within this
 * binding's passes.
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

public abstract class PageSeasonBinding extends ViewDataBinding {
  @NonNull
  public final ViewBamBinding bam;

  @NonNull
  public final ViewRecyclerCommonBinding comments;

  @NonNull
  public final ViewRecyclerCommonBinding episodeList;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  /**
   * A bare View rather than an include, so it carries no binding of its own.
   */
  @NonNull
  public final View fakeViewStickyBanner;

  @NonNull
  public final ViewRecyclerCommonBinding imageList;

  @NonNull
  public final ViewRecyclerCommonBinding newsList;

  @NonNull
  public final ViewPrologueBinding prologue;

  @NonNull
  public final ViewProductionRatingsBinding ratings;

  @NonNull
  public final ViewCarouselBinding videoCarousel;

  @NonNull
  public final ViewRecyclerCommonBinding videoList;

  @NonNull
  public final ViewRecyclerCommonBinding viewCastingList;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  /**
   * Parameters arrive in the same order as the fields. Six of them share the
   * ViewRecyclerCommonBinding type, so swapping two of those still compiles but binds the wrong
   * list.
   */
  public PageSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBamBinding bam, ViewRecyclerCommonBinding comments,
      ViewRecyclerCommonBinding episodeList, ViewErrorCommonBinding errorView,
      View fakeViewStickyBanner, ViewRecyclerCommonBinding imageList,
      ViewRecyclerCommonBinding newsList, ViewPrologueBinding prologue,
      ViewProductionRatingsBinding ratings, ViewCarouselBinding videoCarousel,
      ViewRecyclerCommonBinding videoList, ViewRecyclerCommonBinding viewCastingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bam = bam;
    setContainedBinding(this.bam);
    this.comments = comments;
    setContainedBinding(this.comments);
    this.episodeList = episodeList;
    setContainedBinding(this.episodeList);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    // No setContainedBinding here, since fakeViewStickyBanner is a View rather than a binding.
    this.fakeViewStickyBanner = fakeViewStickyBanner;
    this.imageList = imageList;
    setContainedBinding(this.imageList);
    this.newsList = newsList;
    setContainedBinding(this.newsList);
    this.prologue = prologue;
    setContainedBinding(this.prologue);
    this.ratings = ratings;
    setContainedBinding(this.ratings);
    this.videoCarousel = videoCarousel;
    setContainedBinding(this.videoCarousel);
    this.videoList = videoList;
    setContainedBinding(this.videoList);
    this.viewCastingList = viewCastingList;
    setContainedBinding(this.viewCastingList);
  }

  /**
   * Left to the subclass, which decides how the delegate reaches the views.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageSeasonBinding>inflateInternal(inflater, R.layout.page_season, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned unattached.
    return ViewDataBinding.<PageSeasonBinding>inflateInternal(inflater, R.layout.page_season, null, false, component);
  }

  public static PageSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to R.layout.page_season, which is what makes the cast to this type hold.
    return (PageSeasonBinding)bind(component, view, R.layout.page_season);
  }
}
