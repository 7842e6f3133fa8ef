/*
 * Binds the series page layout: a root scroll view, four more bound views and twenty-four view
 * slots, eighteen of which hold included layouts with their own bindings. The only variable is a
 * SingleAwareDelegate. Its isError, isDataAvailable and isLoading observables decide what is
 * shown. Changes become bits in mDirtyFlags, set by setSingleAware, by onFieldChange when a
 * watched observable or include reports a change, and by invalidateAll. executeBindings later
 * reads and clears those bits, updates only the views the set bits cover, then runs each include's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner forward to every include
 * so the includes stay in step with this binding.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

/**
 * The superclass receives twenty-one local field slots. Ids 0 to 16 and 20 are included bindings,
 * and ids 17 to 19 are the delegate's three observables. Each id maps to dirty bit 1 << id, so id
 * 19 is 0x80000.
 */
public class PageSeriesBindingImpl extends PageSeriesBinding {

    /**
     * For each parent slot this lists the include tags, the slots their bindings fill and their
     * layout resources. The size 24 must match the slot count given to mapBindings in the
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 1, the FrameLayout, holds the error include in slot 22.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {22},
            new int[] {com.galbelix.archibien.R.layout.view_error_common});
        // Slot 2 holds twelve includes in slots 10 to 21. Slot 2 is the LinearLayout whose
        // visibility follows isDataAvailable. The three arrays line up by position, so slot 10 is
        // view_shortest_broadcast, slot 12 is view_rating_graph and slot 16 is
        // view_native_ad_common.
        sIncludes.setIncludes(2, 
            new String[] {"view_shortest_broadcast", "view_recycler_common", "view_rating_graph", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_native_ad_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {com.galbelix.archibien.R.layout.view_shortest_broadcast, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_rating_graph, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_native_ad_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common});
        // Slot 3 holds five includes in slots 5 to 9, using the same name, slot, layout order.
        sIncludes.setIncludes(3, 
            new String[] {"view_prologue", "view_carousel", "view_synopsis_fiche", "view_production_ratings", "view_bam"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.galbelix.archibien.R.layout.view_prologue, com.galbelix.archibien.R.layout.view_carousel, com.galbelix.archibien.R.layout.view_synopsis_fiche, com.galbelix.archibien.R.layout.view_production_ratings, com.galbelix.archibien.R.layout.view_bam});
        sViewsWithIds = new SparseIntArray();
        // The view with id fake_view_sticky_banner is mapped into slot 23, which the constructor
        // passes to the superclass as a plain View.
        sViewsWithIds.put(com.galbelix.archibien.R.id.fake_view_sticky_banner, 23);
    }
    /**
     * Bound views kept only by this class: slot 1 is the FrameLayout holding the error include,
     * slot 2 is the container toggled by isDataAvailable, slot 3 is a further container, and slot
     * 4 is the Loader toggled by isLoading.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView4;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with just
     * 0x400000, the full-rebind bit. Bits 0 to 20 follow local field ids, and 0x200000 marks a
     * newly set delegate.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once with mapBindings to fill the 24-slot array, then hands the
     * array to the other constructor.
     */
    public PageSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected type. The argument order must match the superclass
     * constructor's parameters, which is why the slot numbers run 22, 23, 0, 10, 18 and so on
     * rather than in sequence.
     */
    public PageSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[22]
            , (android.view.View) bindings[23]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0]
            , (com.galbelix.archibien.databinding.ViewShortestBroadcastBinding) bindings[10]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[18]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[13]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[21]
            , (com.galbelix.archibien.databinding.ViewBamBinding) bindings[9]
            , (com.galbelix.archibien.databinding.ViewCarouselBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewPrologueBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewProductionRatingsBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewSynopsisFicheBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[17]
            , (com.galbelix.archibien.databinding.ViewNativeAdCommonBinding) bindings[16]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[15]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[19]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[11]
            , (com.galbelix.archibien.databinding.ViewRatingGraphBinding) bindings[12]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[20]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[14]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tag is cleared once the view is held in a field, and the same is done for each bound
        // view below and for the root scroll view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galbelix.archibien.base.widget.Loader) bindings[4];
        this.mboundView4.setTag(null);
        this.nested.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all values, including the
        // one-time nested scrolling settings.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing into them. 0x400000 is part of every mask
     * executeBindings tests, so every branch runs anyway. Each include is invalidated, then a
     * single rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        viewFichePrologue.invalidateAll();
        viewFicheCarousel.invalidateAll();
        viewFicheSynopsis.invalidateAll();
        viewFicheRatings.invalidateAll();
        viewFicheBam.invalidateAll();
        shortestBroadcast.invalidateAll();
        viewSeasonList.invalidateAll();
        viewSeasonRatingsGraph.invalidateAll();
        viewCastingList.invalidateAll();
        viewVideosList.invalidateAll();
        viewNewsList.invalidateAll();
        viewNativeCard.invalidateAll();
        viewImageList.invalidateAll();
        viewBroadcastList.invalidateAll();
        viewProductList.invalidateAll();
        viewTriviaList.invalidateAll();
        viewCommentList.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first under the lock, then each include in order, and returns
     * at the first one with pending work. It returns false only when this binding and all eighteen
     * includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFichePrologue.hasPendingBindings()) {
            return true;
        }
        if (viewFicheCarousel.hasPendingBindings()) {
            return true;
        }
        if (viewFicheSynopsis.hasPendingBindings()) {
            return true;
        }
        if (viewFicheRatings.hasPendingBindings()) {
            return true;
        }
        if (viewFicheBam.hasPendingBindings()) {
            return true;
        }
        if (shortestBroadcast.hasPendingBindings()) {
            return true;
        }
        if (viewSeasonList.hasPendingBindings()) {
            return true;
        }
        if (viewSeasonRatingsGraph.hasPendingBindings()) {
            return true;
        }
        if (viewCastingList.hasPendingBindings()) {
            return true;
        }
        if (viewVideosList.hasPendingBindings()) {
            return true;
        }
        if (viewNewsList.hasPendingBindings()) {
            return true;
        }
        if (viewNativeCard.hasPendingBindings()) {
            return true;
        }
        if (viewImageList.hasPendingBindings()) {
            return true;
        }
        if (viewBroadcastList.hasPendingBindings()) {
            return true;
        }
        if (viewProductList.hasPendingBindings()) {
            return true;
        }
        if (viewTriviaList.hasPendingBindings()) {
            return true;
        }
        if (viewCommentList.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.singleAware. Any other id returns false so the caller knows this layout has
     * no such variable. A value of the wrong type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the delegate and sets 0x200000. That bit is part of all three observable masks, so
     * the next pass re-reads every observable from the new delegate and moves the listeners to it.
     * Null is accepted: the observables then stay null and every flag reads false.
     */
    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Listeners of this binding's own property are told before the rebind is scheduled; the
        // views change only when executeBindings runs.
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    /**
     * Each include receives the same owner as this binding, so their observers follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewFichePrologue.setLifecycleOwner(lifecycleOwner);
        viewFicheCarousel.setLifecycleOwner(lifecycleOwner);
        viewFicheSynopsis.setLifecycleOwner(lifecycleOwner);
        viewFicheRatings.setLifecycleOwner(lifecycleOwner);
        viewFicheBam.setLifecycleOwner(lifecycleOwner);
        shortestBroadcast.setLifecycleOwner(lifecycleOwner);
        viewSeasonList.setLifecycleOwner(lifecycleOwner);
        viewSeasonRatingsGraph.setLifecycleOwner(lifecycleOwner);
        viewCastingList.setLifecycleOwner(lifecycleOwner);
        viewVideosList.setLifecycleOwner(lifecycleOwner);
        viewNewsList.setLifecycleOwner(lifecycleOwner);
        viewNativeCard.setLifecycleOwner(lifecycleOwner);
        viewImageList.setLifecycleOwner(lifecycleOwner);
        viewBroadcastList.setLifecycleOwner(lifecycleOwner);
        viewProductList.setLifecycleOwner(lifecycleOwner);
        viewTriviaList.setLifecycleOwner(lifecycleOwner);
        viewCommentList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field localFieldId to its handler, and each handler sets bit 1 <<
     * localFieldId. An id outside 0 to 20 returns false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSeasonList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 1 :
                return onChangeViewFicheSynopsis((com.galbelix.archibien.databinding.ViewSynopsisFicheBinding) object, fieldId);
            case 2 :
                return onChangeViewImageList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 3 :
                return onChangeViewProductList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 4 :
                return onChangeViewNativeCard((com.galbelix.archibien.databinding.ViewNativeAdCommonBinding) object, fieldId);
            case 5 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 6 :
                return onChangeViewTriviaList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 7 :
                return onChangeViewFicheCarousel((com.galbelix.archibien.databinding.ViewCarouselBinding) object, fieldId);
            case 8 :
                return onChangeViewFichePrologue((com.galbelix.archibien.databinding.ViewPrologueBinding) object, fieldId);
            case 9 :
                return onChangeViewFicheBam((com.galbelix.archibien.databinding.ViewBamBinding) object, fieldId);
            case 10 :
                return onChangeViewFicheRatings((com.galbelix.archibien.databinding.ViewProductionRatingsBinding) object, fieldId);
            case 11 :
                return onChangeViewVideosList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 12 :
                return onChangeViewCastingList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 13 :
                return onChangeViewCommentList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 14 :
                return onChangeViewNewsList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 15 :
                return onChangeShortestBroadcast((com.galbelix.archibien.databinding.ViewShortestBroadcastBinding) object, fieldId);
            case 16 :
                return onChangeViewBroadcastList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 17 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewSeasonRatingsGraph((com.galbelix.archibien.databinding.ViewRatingGraphBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only a BR._all notification sets the field's bit and
     * returns true to ask for a rebind, while any other field id is ignored. Here id 0 sets 0x1.
     * The include bits 0x1 to 0x10000 and 0x100000 appear in no mask that executeBindings tests,
     * so for includes the rebind only serves the executeBindingsOn calls.
     */
    private boolean onChangeViewSeasonList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewSeasonList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFicheSynopsis(com.galbelix.archibien.databinding.ViewSynopsisFicheBinding ViewFicheSynopsis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewImageList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewImageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProductList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewProductList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNativeCard(com.galbelix.archibien.databinding.ViewNativeAdCommonBinding ViewNativeCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTriviaList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewTriviaList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFicheCarousel(com.galbelix.archibien.databinding.ViewCarouselBinding ViewFicheCarousel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFichePrologue(com.galbelix.archibien.databinding.ViewPrologueBinding ViewFichePrologue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFicheBam(com.galbelix.archibien.databinding.ViewBamBinding ViewFicheBam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFicheRatings(com.galbelix.archibien.databinding.ViewProductionRatingsBinding ViewFicheRatings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVideosList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewVideosList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCastingList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewCastingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommentList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewCommentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewsList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewNewsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortestBroadcast(com.galbelix.archibien.databinding.ViewShortestBroadcastBinding ShortestBroadcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBroadcastList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewBroadcastList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A plain set on an ObservableBoolean arrives here as BR._all. Id 17 sets 0x20000, which the
     * isDataAvailable mask 0x620000 catches.
     */
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 is the rating graph include, numbered after the three observables; its bit is
     * 0x100000.
     */
    private boolean onChangeViewSeasonRatingsGraph(com.galbelix.archibien.databinding.ViewRatingGraphBinding ViewSeasonRatingsGraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them in one locked step. A change that arrives while views
     * are being updated then sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags default to false, so with no delegate or a null observable the error view gets
        // false and both toggles receive false.
        boolean singleAwareIsError = false;
        boolean singleAwareIsDataAvailable = false;
        boolean singleAwareIsLoading = false;
        androidx.databinding.ObservableBoolean singleAwareIsError1 = null;
        androidx.databinding.ObservableBoolean singleAwareIsDataAvailable1 = null;
        androidx.databinding.ObservableBoolean singleAwareIsLoading1 = null;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;

        // 0x6e0000 is the union of the three observable bits, the delegate bit 0x200000 and the
        // full-rebind bit 0x400000; each inner mask is those last two plus one observable bit.
        // Example: only isLoading changed, so dirty is 0x40000. Then 0x40000 & 0x640000 is
        // non-zero while the 0x680000 and 0x620000 tests are zero, so only the loader is re-read
        // and updated.
        if ((dirtyFlags & 0x6e0000L) != 0) {
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (singleAware != null) {
                        // read singleAware.isError
                        singleAwareIsError1 = singleAware.isError();
                    }
                    // Re-registers local field 19 on the current observable. This replaces a
                    // listener left on an older delegate's observable, and unregisters when the
                    // observable is null.
                    updateRegistration(19, singleAwareIsError1);


                    if (singleAwareIsError1 != null) {
                        // read singleAware.isError.get()
                        singleAwareIsError = singleAwareIsError1.get();
                    }
            }
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (singleAware != null) {
                        // read singleAware.isDataAvailable
                        singleAwareIsDataAvailable1 = singleAware.isDataAvailable();
                    }
                    // Field 17 is moved to the current isDataAvailable observable in the same way.
                    updateRegistration(17, singleAwareIsDataAvailable1);


                    if (singleAwareIsDataAvailable1 != null) {
                        // read singleAware.isDataAvailable.get()
                        singleAwareIsDataAvailable = singleAwareIsDataAvailable1.get();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (singleAware != null) {
                        // read singleAware.isLoading
                        singleAwareIsLoading1 = singleAware.isLoading();
                    }
                    // Field 18 is moved to the current isLoading observable in the same way.
                    updateRegistration(18, singleAwareIsLoading1);


                    if (singleAwareIsLoading1 != null) {
                        // read singleAware.isLoading.get()
                        singleAwareIsLoading = singleAwareIsLoading1.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the view receives exactly the value just
        // computed and is left alone otherwise.
        if ((dirtyFlags & 0x680000L) != 0) {

            this.errorView.setVisibleOrGone(singleAwareIsError);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            // mboundView2 holds the twelve includes of slot 2, so one isDataAvailable value
            // governs all of them together.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, singleAwareIsDataAvailable);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            // The Loader in slot 4 follows isLoading.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, singleAwareIsLoading);
        }
        // Runs only on a full rebind, that is, at construction or after invalidateAll, and not on
        // delegate or observable changes.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.viewBroadcastList.setNestedScrollingEnabled(false);
            this.viewCastingList.setNestedScrollingEnabled(false);
            this.viewCommentList.setNestedScrollingEnabled(false);
            this.viewImageList.setNestedScrollingEnabled(false);
            this.viewNewsList.setNestedScrollingEnabled(false);
            this.viewProductList.setNestedScrollingEnabled(false);
            this.viewSeasonList.setNestedScrollingEnabled(false);
            this.viewTriviaList.setNestedScrollingEnabled(false);
            this.viewVideosList.setNestedScrollingEnabled(false);
        }
        // Runs each include's pending bindings in this same pass, after this binding's own views
        // are updated, whatever bits were set here.
        executeBindingsOn(viewFichePrologue);
        executeBindingsOn(viewFicheCarousel);
        executeBindingsOn(viewFicheSynopsis);
        executeBindingsOn(viewFicheRatings);
        executeBindingsOn(viewFicheBam);
        executeBindingsOn(shortestBroadcast);
        executeBindingsOn(viewSeasonList);
        executeBindingsOn(viewSeasonRatingsGraph);
        executeBindingsOn(viewCastingList);
        executeBindingsOn(viewVideosList);
        executeBindingsOn(viewNewsList);
        executeBindingsOn(viewNativeCard);
        executeBindingsOn(viewImageList);
        executeBindingsOn(viewBroadcastList);
        executeBindingsOn(viewProductList);
        executeBindingsOn(viewTriviaList);
        executeBindingsOn(viewCommentList);
        executeBindingsOn(errorView);
    }
}
