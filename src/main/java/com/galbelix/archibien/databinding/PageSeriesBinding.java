/*
 * Declares the bindable state and view references for the series page layout, along with the
 * factory methods that inflate or bind it. A subclass supplies setSingleAware, while this class
 * only holds the delegate in mSingleAware and returns it from getSingleAware. The constructor
 * receives every included sub-layout binding and registers each one as contained by this binding,
 * while the sticky-banner view and the nested scroll view are kept as plain references. The
 * inflate and bind variants without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component, and those resolve the page_series layout.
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

import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;

public abstract class PageSeriesBinding extends ViewDataBinding {

    /**
     * Backing field for the singleAware layout variable; it stays null until set.
     */
    @Bindable
    public SingleAwareDelegate mSingleAware;

    @NonNull
    public final ViewErrorCommonBinding errorView;

    /**
     * Plain view with no binding of its own, so the constructor does not register it as contained.
     */
    @NonNull
    public final View fakeViewStickyBanner;

    /**
     * Also a plain view, kept only as a reference.
     */
    @NonNull
    public final GreatNestedScrollView nested;

    @NonNull
    public final ViewShortestBroadcastBinding shortestBroadcast;

    @NonNull
    public final ViewRecyclerCommonBinding viewBroadcastList;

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
    public final ViewRecyclerCommonBinding viewSeasonList;

    @NonNull
    public final ViewRatingGraphBinding viewSeasonRatingsGraph;

    @NonNull
    public final ViewRecyclerCommonBinding viewTriviaList;

    @NonNull
    public final ViewRecyclerCommonBinding viewVideosList;

    /**
     * The parameter order is fixed and must match the subclass call; _localFieldCount sizes the
     * observer slots in ViewDataBinding.
     */
    public PageSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewErrorCommonBinding errorView, View fakeViewStickyBanner,
        GreatNestedScrollView nested, ViewShortestBroadcastBinding shortestBroadcast,
        ViewRecyclerCommonBinding viewBroadcastList, ViewRecyclerCommonBinding viewCastingList,
        ViewRecyclerCommonBinding viewCommentList, ViewBamBinding viewFicheBam,
        ViewCarouselBinding viewFicheCarousel, ViewPrologueBinding viewFichePrologue,
        ViewProductionRatingsBinding viewFicheRatings, ViewSynopsisFicheBinding viewFicheSynopsis,
        ViewRecyclerCommonBinding viewImageList, ViewNativeAdCommonBinding viewNativeCard,
        ViewRecyclerCommonBinding viewNewsList, ViewRecyclerCommonBinding viewProductList,
        ViewRecyclerCommonBinding viewSeasonList,
        ViewRatingGraphBinding viewSeasonRatingsGraph, ViewRecyclerCommonBinding viewTriviaList,
        ViewRecyclerCommonBinding viewVideosList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        // Linking an include makes it treat this binding as its container, so a rebind it requests
        // is routed through this page binding; every include below is linked the same way.
        setContainedBinding(this.errorView);
        this.fakeViewStickyBanner = fakeViewStickyBanner;
        this.nested = nested;
        this.shortestBroadcast = shortestBroadcast;
        setContainedBinding(this.shortestBroadcast);
        this.viewBroadcastList = viewBroadcastList;
        setContainedBinding(this.viewBroadcastList);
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
        this.viewSeasonList = viewSeasonList;
        setContainedBinding(this.viewSeasonList);
        this.viewSeasonRatingsGraph = viewSeasonRatingsGraph;
        setContainedBinding(this.viewSeasonRatingsGraph);
        this.viewTriviaList = viewTriviaList;
        setContainedBinding(this.viewTriviaList);
        this.viewVideosList = viewVideosList;
        setContainedBinding(this.viewVideosList);
    }

    /**
     * Abstract: the subclass decides how a new delegate is stored and rebound.
     */
    public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

    @Nullable
    public SingleAwareDelegate getSingleAware() {
        return mSingleAware;
    }

    @NonNull
    public static PageSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view tree instead of inflating a new one, using the default component.
     */
    public static PageSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PageSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the general ViewDataBinding type.
        return (PageSeriesBinding) ViewDataBinding.inflateInternal(inflater, com.galbelix.archibien.R.layout.page_series, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PageSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PageSeriesBinding) ViewDataBinding.inflateInternal(inflater, com.galbelix.archibien.R.layout.page_series, null, false, component);
    }

    @Deprecated
    public static PageSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here ties the bind to page_series, and the result is cast to this
        // type.
        return (PageSeriesBinding)bind(component, view, com.galbelix.archibien.R.layout.page_series);
    }
}
