/*
 * Binds the season page layout: it holds the root scroll view, three containers, a loader and
 * eleven included sub-layouts, and drives their visibility from one SingleAwareDelegate. Each
 * change source owns one bit in mDirtyFlags. onFieldChange sets bits when an include or one of the
 * delegate's three ObservableBoolean values reports a change, setSingleAware sets bit 14, and
 * invalidateAll sets bit 15. executeBindings takes and clears those bits, re-reads only the
 * delegate values whose masks match, re-registers listeners on them, and then asks each include to
 * run its own bindings. Every write to mDirtyFlags happens under the instance lock, while the
 * views themselves are touched only in executeBindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

/**
 * Concrete page binding whose include fields come from PageSeasonBinding and are assigned through
 * its constructor.
 */
public class PageSeasonBindingImpl extends PageSeasonBinding {

    /**
     * Layout table with 17 slots, one per view or include the constructor reads from the bindings
     * array; each setIncludes call names the parent slot, the include tags, their slots and their
     * layout resources.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the FrameLayout, holds the error include in slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {15},
            new int[] {com.galbelix.archibien.R.layout.view_error_common});
        // Slot 2, the first LinearLayout, holds six copies of the shared list layout in slots 9 to
        // 14, so the same layout appears six times with distinct slots.
        sIncludes.setIncludes(2, 
            new String[] {"view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common"},
            new int[] {9, 10, 11, 12, 13, 14},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common});
        // Slot 3, the second LinearLayout, holds the prologue, carousel, ratings and bam includes
        // in slots 5 to 8, in the order listed.
        sIncludes.setIncludes(3, 
            new String[] {"view_prologue", "view_carousel", "view_production_ratings", "view_bam"},
            new int[] {5, 6, 7, 8},
            new int[] {com.galbelix.archibien.R.layout.view_prologue, com.galbelix.archibien.R.layout.view_carousel, com.galbelix.archibien.R.layout.view_production_ratings, com.galbelix.archibien.R.layout.view_bam});
        // The sticky banner has an id but no binding expression, so it is found by id and stored
        // in slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.fake_view_sticky_banner, 16);
    }
    // views
    @NonNull
    public final com.galbelix.archibien.base.widget.GreatNestedScrollView mboundView0;
    /**
     * Parent of the error include.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * Holds the six lists; its visibility follows isDataAvailable in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Parent of the prologue, carousel, ratings and bam includes.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Toggled from isLoading in executeBindings.
     */
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView4;

    /**
     * Inflation path: mapBindings walks root and fills a 17-entry array indexed by the slots
     * declared in sIncludes and sViewsWithIds, then hands it to the array constructor.
     */
    public PageSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PageSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the local field count, one slot per observed source that onFieldChange
        // handles (ids 0 to 13); the array entries are cast to the include types in the order the
        // parent constructor declares its parameters.
        super(bindingComponent, root, 14
            , (com.galbelix.archibien.databinding.ViewBamBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[14]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[9]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[15]
            , (android.view.View) bindings[16]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[11]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[13]
            , (com.galbelix.archibien.databinding.ViewPrologueBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewProductionRatingsBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewCarouselBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[12]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[10]
            );
        // Each bound view's tag is cleared after lookup, since the tag only served to locate the
        // view during mapBindings.
        this.mboundView0 = (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galbelix.archibien.base.widget.Loader) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to root so the view can be mapped back to it later.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be bound until some value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending bit with flag 15 alone, and flag 15 falls inside all
                // three delegate masks in executeBindings, so a full pass still re-reads
                // isDataAvailable, isLoading and isError and also reapplies the one-time
                // nested-scrolling settings.
                mDirtyFlags = 0x8000L;
        }
        // Each include is invalidated as well, because its dirty state is kept separately from
        // mDirtyFlags.
        prologue.invalidateAll();
        videoCarousel.invalidateAll();
        ratings.invalidateAll();
        bam.invalidateAll();
        episodeList.invalidateAll();
        viewCastingList.invalidateAll();
        imageList.invalidateAll();
        videoList.invalidateAll();
        newsList.invalidateAll();
        comments.invalidateAll();
        errorView.invalidateAll();
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Returns true when this binding or any include still has work: it checks its own flags under
     * the lock first, then stops at the first include that reports pending work, so a change only
     * in comments returns true without asking errorView.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (prologue.hasPendingBindings()) {
            return true;
        }
        if (videoCarousel.hasPendingBindings()) {
            return true;
        }
        if (ratings.hasPendingBindings()) {
            return true;
        }
        if (bam.hasPendingBindings()) {
            return true;
        }
        if (episodeList.hasPendingBindings()) {
            return true;
        }
        if (viewCastingList.hasPendingBindings()) {
            return true;
        }
        if (imageList.hasPendingBindings()) {
            return true;
        }
        if (videoList.hasPendingBindings()) {
            return true;
        }
        if (newsList.hasPendingBindings()) {
            return true;
        }
        if (comments.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field id 0 to 13 to the handler that owns that bit; the id equals
     * the bit number, so id 11 (isLoading) sets 0x800. Unknown ids return false, meaning no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrologue((com.galbelix.archibien.databinding.ViewPrologueBinding) object, fieldId);
            case 1 :
                return onChangeEpisodeList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeRatings((com.galbelix.archibien.databinding.ViewProductionRatingsBinding) object, fieldId);
            case 3 :
                return onChangeBam((com.galbelix.archibien.databinding.ViewBamBinding) object, fieldId);
            case 4 :
                return onChangeVideoList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 5 :
                return onChangeViewCastingList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 6 :
                return onChangeNewsList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 7 :
                return onChangeComments((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 8 :
                return onChangeVideoCarousel((com.galbelix.archibien.databinding.ViewCarouselBinding) object, fieldId);
            case 9 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeImageList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 11 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 13 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all and ignores specific property ids; returning true tells
     * the caller a rebind is needed.
     */
    private boolean onChangePrologue(com.galbelix.archibien.databinding.ViewPrologueBinding ViewPrologue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include bits such as this one match none of the masks in executeBindings; they only make
     * mDirtyFlags non-zero, so hasPendingBindings reports work and the next pass runs every
     * include's bindings.
     */
    private boolean onChangeEpisodeList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewRecyclerCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatings(com.galbelix.archibien.databinding.ViewProductionRatingsBinding ViewProductionRatings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBam(com.galbelix.archibien.databinding.ViewBamBinding ViewBam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewRecyclerCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCastingList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewRecyclerCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewRecyclerCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComments(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewRecyclerCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCarousel(com.galbelix.archibien.databinding.ViewCarouselBinding ViewCarousel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 lies only in mask 0xc200 (with bits 14 and 15), so a change here recomputes only the
     * list container's visibility.
     */
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewRecyclerCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 lies only in 0xc800, so only the loader is toggled again.
     */
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ViewErrorCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 lies only in 0xe000, so only the error include is updated.
     */
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The parent receives the owner first, and then each include gets the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        prologue.setLifecycleOwner(lifecycleOwner);
        videoCarousel.setLifecycleOwner(lifecycleOwner);
        ratings.setLifecycleOwner(lifecycleOwner);
        bam.setLifecycleOwner(lifecycleOwner);
        episodeList.setLifecycleOwner(lifecycleOwner);
        viewCastingList.setLifecycleOwner(lifecycleOwner);
        imageList.setLifecycleOwner(lifecycleOwner);
        videoList.setLifecycleOwner(lifecycleOwner);
        newsList.setLifecycleOwner(lifecycleOwner);
        comments.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only BR.singleAware; any other id returns false so the caller knows the variable
     * does not belong to this layout. A value of another type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.singleAware == variableId) {
            setSingleAware((SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable SingleAwareDelegate SingleAware) {
        // Bit 14 lies in all three masks 0xc200, 0xc800 and 0xe000, so the next pass re-reads all
        // three observables from the new delegate. Null is accepted: the reads are skipped and all
        // three visibility inputs fall back to false.
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock so the views are updated outside it; a change
        // arriving mid-pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the delegate or one of its observables is null: false for all three
        // states.
        boolean singleAwareIsDataAvailableGetValue = false;
        boolean singleAwareIsLoadingGetValue = false;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsErrorGetValue = false;
        androidx.databinding.ObservableBoolean singleAwareIsDataAvailable = null;
        androidx.databinding.ObservableBoolean singleAwareIsLoading = null;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;

        // 0xea00 is the union of the three delegate masks (bits 9, 11, 13, 14 and 15), so the
        // delegate is not read at all when only include bits are dirty.
        if ((dirtyFlags & 0xea00L) != 0) {

            if ((dirtyFlags & 0xc200L) != 0) {
                if (singleAware != null) {
                    // read singleAware.isDataAvailable
                    singleAwareIsDataAvailable = singleAware.isDataAvailable();
                }
                // Registers a listener on the current observable in slot 9, replacing any earlier
                // one there; a null value just drops the old listener, so a replaced delegate
                // stops driving this view.
                updateRegistration(9, singleAwareIsDataAvailable);

                if (singleAwareIsDataAvailable != null) {
                    // read singleAware.isDataAvailable.get()
                    singleAwareIsDataAvailableGetValue = singleAwareIsDataAvailable.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (singleAware != null) {
                    // read singleAware.isLoading()
                    singleAwareIsLoading = singleAware.isLoading();
                }
                // Same slot logic for isLoading, slot 11.
                updateRegistration(11, singleAwareIsLoading);

                if (singleAwareIsLoading != null) {
                    // read singleAware.isLoading().get()
                    singleAwareIsLoadingGetValue = singleAwareIsLoading.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                if (singleAware != null) {
                    // read singleAware.isError()
                    singleAwareIsError = singleAware.isError();
                }
                // Same slot logic for isError, slot 13.
                updateRegistration(13, singleAwareIsError);

                if (singleAwareIsError != null) {
                    // read singleAware.isError().get()
                    singleAwareIsErrorGetValue = singleAwareIsError.get();
                }
            }
        }
        // Flag 15 is set only by invalidateAll, so these six calls run on the first pass and after
        // each full invalidation, not on ordinary updates.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.comments.setNestedScrollingEnabled(false);
            this.episodeList.setNestedScrollingEnabled(false);
            this.imageList.setNestedScrollingEnabled(false);
            this.newsList.setNestedScrollingEnabled(false);
            this.videoList.setNestedScrollingEnabled(false);
            this.viewCastingList.setNestedScrollingEnabled(false);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // With isError true and only bit 13 set, this passes true while the list container and
            // loader are left untouched, because their masks do not match.
            this.errorView.setVisibleOrGone(singleAwareIsErrorGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The LinearLayout holding the six lists follows isDataAvailable.
            ViewKt.toggleGone(this.mboundView2, singleAwareIsDataAvailableGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The loader follows isLoading.
            ViewKt.toggleGone(this.mboundView4, singleAwareIsLoadingGetValue);
        }
        // Each include then runs its own pending bindings in this fixed order, after this binding
        // has pushed its values into them.
        executeBindingsOn(prologue);
        executeBindingsOn(videoCarousel);
        executeBindingsOn(ratings);
        executeBindingsOn(bam);
        executeBindingsOn(episodeList);
        executeBindingsOn(viewCastingList);
        executeBindingsOn(imageList);
        executeBindingsOn(videoList);
        executeBindingsOn(newsList);
        executeBindingsOn(comments);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prologue
        flag 1 (0x2L): episodeList
        flag 2 (0x4L): ratings
        flag 3 (0x8L): bam
        flag 4 (0x10L): videoList
        flag 5 (0x20L): viewCastingList
        flag 6 (0x40L): newsList
        flag 7 (0x80L): comments
        flag 8 (0x100L): videoCarousel
        flag 9 (0x200L): singleAware.isDataAvailable
        flag 10 (0x400L): imageList
        flag 11 (0x800L): singleAware.isLoading
        flag 12 (0x1000L): errorView
        flag 13 (0x2000L): singleAware.isError
        flag 14 (0x4000L): singleAware
        flag 15 (0x8000L): null
    flag mapping end*/
}
