/*
 * Binds a movie page layout of 22 mapped views, 15 included section bindings and one error binding
 * to a SingleAwareDelegate. The delegate's three ObservableBoolean values (isDataAvailable,
 * isLoading, isError) drive the visibility of the content column, the loader and the error view.
 * Changes arrive through setSingleAware or onFieldChange and are recorded as bits in mDirtyFlags,
 * which is guarded by synchronizing on this. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also fan out to every included binding, so the whole tree stays in
 * step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class PageMovieBindingImpl extends PageMovieBinding {

    /**
     * Describes which included layouts sit under which parent slot of the 22-entry array that
     * mapBindings builds in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Parent slot 1 (mboundView1, a FrameLayout) hosts a single include, the error layout,
        // whose binding lands at slot 20.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {20},
            new int[] {R.layout.view_error_common});
        // Parent slot 2 (mboundView2) hosts ten sections at slots 10–19: eight use the shared
        // recycler layout, one the showtime layout and one the native ad layout. This whole column
        // is the view toggled by isDataAvailable.
        sIncludes.setIncludes(2, 
            new String[] {"view_recycler_common", "view_movie_showtime", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_native_ad_common", "view_recycler_common", "view_recycler_common", "view_recycler_common"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {R.layout.view_recycler_common, R.layout.view_movie_showtime, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_native_ad_common, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common});
        // Parent slot 3 (mboundView3) hosts five sections at slots 5–9, each with its own layout.
        sIncludes.setIncludes(3, 
            new String[] {"view_prologue", "view_carousel", "view_synopsis_fiche", "view_production_ratings", "view_bam"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.view_prologue, R.layout.view_carousel, R.layout.view_synopsis_fiche, R.layout.view_production_ratings, R.layout.view_bam});
        // Views located by id rather than by tag: the view with id fake_view_sticky_banner goes to
        // slot 21, the last of the 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_view_sticky_banner, 21);
    }
    /**
     * Slots 1–4 are kept as fields here; slots 2 and 4 are the targets of toggleGone in
     * executeBindings, while 1 and 3 only act as include parents.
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
     * Sets bit 19, which lies in every SingleAware mask that executeBindings tests. The next pass
     * therefore re-reads all three observables from the new delegate and moves listener slots
     * 16–18 onto them. Only the flag update is done under the lock; the field assignment is not.
     */
    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies property observers first, then schedules a pass rather than binding at once.
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }
    /**
     * Sets a variable by id: only BR.singleAware is accepted, and any other id returns false and
     * changes nothing. A value of the wrong type fails at the cast with ClassCastException.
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
     * Builds the 22-entry array from the root's view tree, the include table and the id table,
     * then hands it to the three-argument constructor.
     */
    public PageMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public PageMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local observable slots, matching onFieldChange ids 0–18. The included
        // bindings and the views at slots 20, 21 and 0 are passed in the order the superclass
        // constructor declares, not in slot order.
        super(bindingComponent, root, 19
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[20]
            , (android.view.View) bindings[21]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[10]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[19]
            , (com.galbelix.archibien.databinding.ViewBamBinding) bindings[9]
            , (com.galbelix.archibien.databinding.ViewCarouselBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewPrologueBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewProductionRatingsBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewSynopsisFicheBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[13]
            , (com.galbelix.archibien.databinding.ViewNativeAdCommonBinding) bindings[16]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[15]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[17]
            , (com.galbelix.archibien.databinding.ViewMovieShowtimeBinding) bindings[11]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[18]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[14]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[12]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Each mapped view's tag is cleared once the view has been taken from the array.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galbelix.archibien.base.widget.Loader) bindings[4];
        this.mboundView4.setTag(null);
        this.nested.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 20 alone and requests the
        // first pass.
        invalidateAll();
    }

    /**
     * Bit 20 lies in every mask that executeBindings tests. That single flag therefore refreshes
     * all three visibility bindings and also triggers the one-time
     * setNestedScrollingEnabled(false) calls. Each included binding is invalidated as well, so its
     * own next pass is complete.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        viewFichePrologue.invalidateAll();
        viewFicheCarousel.invalidateAll();
        viewFicheSynopsis.invalidateAll();
        viewFicheRatings.invalidateAll();
        viewFicheBam.invalidateAll();
        viewCastingList.invalidateAll();
        viewShowtime.invalidateAll();
        viewVideosList.invalidateAll();
        viewImageList.invalidateAll();
        viewTriviaList.invalidateAll();
        viewNewsList.invalidateAll();
        viewNativeCard.invalidateAll();
        viewProductList.invalidateAll();
        viewSimilarList.invalidateAll();
        viewCommentList.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag of this binding is set, or if any included binding has
     * pending work. The includes are checked in invalidateAll's order, and the first hit returns
     * true.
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
        if (viewCastingList.hasPendingBindings()) {
            return true;
        }
        if (viewShowtime.hasPendingBindings()) {
            return true;
        }
        if (viewVideosList.hasPendingBindings()) {
            return true;
        }
        if (viewImageList.hasPendingBindings()) {
            return true;
        }
        if (viewTriviaList.hasPendingBindings()) {
            return true;
        }
        if (viewNewsList.hasPendingBindings()) {
            return true;
        }
        if (viewNativeCard.hasPendingBindings()) {
            return true;
        }
        if (viewProductList.hasPendingBindings()) {
            return true;
        }
        if (viewSimilarList.hasPendingBindings()) {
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
     * Passes the owner to the superclass first and then to each of the 16 included bindings, so
     * the whole tree observes under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewFichePrologue.setLifecycleOwner(lifecycleOwner);
        viewFicheCarousel.setLifecycleOwner(lifecycleOwner);
        viewFicheSynopsis.setLifecycleOwner(lifecycleOwner);
        viewFicheRatings.setLifecycleOwner(lifecycleOwner);
        viewFicheBam.setLifecycleOwner(lifecycleOwner);
        viewCastingList.setLifecycleOwner(lifecycleOwner);
        viewShowtime.setLifecycleOwner(lifecycleOwner);
        viewVideosList.setLifecycleOwner(lifecycleOwner);
        viewImageList.setLifecycleOwner(lifecycleOwner);
        viewTriviaList.setLifecycleOwner(lifecycleOwner);
        viewNewsList.setLifecycleOwner(lifecycleOwner);
        viewNativeCard.setLifecycleOwner(lifecycleOwner);
        viewProductList.setLifecycleOwner(lifecycleOwner);
        viewSimilarList.setLifecycleOwner(lifecycleOwner);
        viewCommentList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local slot localFieldId to its handler. Slots 0–15 are the included
     * bindings, in the order of the flag table below. Slots 16–18 are the delegate's observables,
     * registered by updateRegistration in executeBindings. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowtime((com.galbelix.archibien.databinding.ViewMovieShowtimeBinding) object, fieldId);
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
                return onChangeViewSimilarList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 12 :
                return onChangeViewVideosList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 13 :
                return onChangeViewCastingList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 14 :
                return onChangeViewCommentList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 15 :
                return onChangeViewNewsList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 16 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit whose index equals its slot (slot 0 → 0x1, slot 5 → 0x20, slot 18
     * → 0x40000), but only when fieldId is BR._all. Any other field id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeViewShowtime(com.galbelix.archibien.databinding.ViewMovieShowtimeBinding ViewShowtime, int fieldId) {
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
    private boolean onChangeViewSimilarList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewSimilarList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewVideosList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewVideosList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCastingList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewCastingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCommentList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewCommentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNewsList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewNewsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for slots 16–18 are the ones the masks in executeBindings test, so one change
     * refreshes one view. For example, isLoading changing sets 0x20000, which matches 0x1a0000 but
     * neither 0x190000 nor 0x1c0000.
     */
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a flag set while this pass runs is kept for
     * the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The delegate is read once into a local, so the whole pass uses a single delegate even if
        // setSingleAware runs meanwhile. Every result defaults to false and stays false when the
        // delegate or an observable is null.
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware = mSingleAware;
        boolean SingleAwareIsDataAvailableGet = false;
        boolean SingleAwareIsLoadingGet = false;
        boolean SingleAwareIsError = false;
        androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable = null;
        androidx.databinding.ObservableBoolean SingleAwareIsError1 = null;
        androidx.databinding.ObservableBoolean SingleAwareIsLoading = null;

        // 0x1f0000 covers bits 16–20: any SingleAware flag or a full invalidation. Each inner mask
        // is bits 19 and 20 plus one observable's bit: 0x190000 for isDataAvailable (bit 16),
        // 0x1a0000 for isLoading (bit 17), 0x1c0000 for isError (bit 18).
        if ((dirtyFlags & 0x1f0000L) != 0) {


            if ((dirtyFlags & 0x190000L) != 0) {

                    if (SingleAware != null) {
                        // read SingleAware.isDataAvailable()
                        SingleAwareIsDataAvailable = SingleAware.isDataAvailable();
                    }
                    // Points listener slot 16 at the isDataAvailable observable just read, so its
                    // later changes come back through onFieldChange case 16.
                    updateRegistration(16, SingleAwareIsDataAvailable);


                    if (SingleAwareIsDataAvailable != null) {
                        // read SingleAware.isDataAvailable().get()
                        SingleAwareIsDataAvailableGet = SingleAwareIsDataAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (SingleAware != null) {
                        // read SingleAware.isLoading()
                        SingleAwareIsLoading = SingleAware.isLoading();
                    }
                    // Same for slot 17 and the isLoading observable.
                    updateRegistration(17, SingleAwareIsLoading);


                    if (SingleAwareIsLoading != null) {
                        // read SingleAware.isLoading().get()
                        SingleAwareIsLoadingGet = SingleAwareIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (SingleAware != null) {
                        // read SingleAware.isError()
                        SingleAwareIsError1 = SingleAware.isError();
                    }
                    // Same for slot 18 and the isError observable.
                    updateRegistration(18, SingleAwareIsError1);


                    if (SingleAwareIsError1 != null) {
                        // read SingleAware.isError().get()
                        SingleAwareIsError = SingleAwareIsError1.get();
                    }
            }
        }
        // View writes reuse the read masks, so a view is written only in a pass that re-read its
        // value. With no delegate, the error view receives false.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            this.errorView.setVisibleOrGone(SingleAwareIsError);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // mboundView2 is the parent of the ten sections at slots 10–19.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, SingleAwareIsDataAvailableGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // mboundView4 is the Loader at slot 4.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, SingleAwareIsLoadingGet);
        }
        // Bit 20 is set only by invalidateAll, so these calls run on the first pass and after each
        // full invalidation, never on ordinary changes.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.viewCastingList.setNestedScrollingEnabled(false);
            this.viewCommentList.setNestedScrollingEnabled(false);
            this.viewImageList.setNestedScrollingEnabled(false);
            this.viewNewsList.setNestedScrollingEnabled(false);
            this.viewProductList.setNestedScrollingEnabled(false);
            this.viewSimilarList.setNestedScrollingEnabled(false);
            this.viewTriviaList.setNestedScrollingEnabled(false);
            this.viewVideosList.setNestedScrollingEnabled(false);
        }
        // Included bindings run their own passes after this binding's views are set, in a fixed
        // order. Each call runs whether or not any bit for that include is set here.
        executeBindingsOn(viewFichePrologue);
        executeBindingsOn(viewFicheCarousel);
        executeBindingsOn(viewFicheSynopsis);
        executeBindingsOn(viewFicheRatings);
        executeBindingsOn(viewFicheBam);
        executeBindingsOn(viewCastingList);
        executeBindingsOn(viewShowtime);
        executeBindingsOn(viewVideosList);
        executeBindingsOn(viewImageList);
        executeBindingsOn(viewTriviaList);
        executeBindingsOn(viewNewsList);
        executeBindingsOn(viewNativeCard);
        executeBindingsOn(viewProductList);
        executeBindingsOn(viewSimilarList);
        executeBindingsOn(viewCommentList);
        executeBindingsOn(errorView);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100000
     * before any pass. Any set bit, including bits 0–15, keeps hasPendingBindings true until
     * executeBindings clears the word.
     */
    public  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewShowtime
        flag 1 (0x2L): viewFicheSynopsis
        flag 2 (0x4L): viewImageList
        flag 3 (0x8L): viewProductList
        flag 4 (0x10L): viewNativeCard
        flag 5 (0x20L): errorView
        flag 6 (0x40L): viewTriviaList
        flag 7 (0x80L): viewFicheCarousel
        flag 8 (0x100L): viewFichePrologue
        flag 9 (0x200L): viewFicheBam
        flag 10 (0x400L): viewFicheRatings
        flag 11 (0x800L): viewSimilarList
        flag 12 (0x1000L): viewVideosList
        flag 13 (0x2000L): viewCastingList
        flag 14 (0x4000L): viewCommentList
        flag 15 (0x8000L): viewNewsList
        flag 16 (0x10000L): singleAware.isDataAvailable
        flag 17 (0x20000L): singleAware.isLoading
        flag 18 (0x40000L): singleAware.isError
        flag 19 (0x80000L): singleAware
        flag 20 (0x100000L): null
    flag mapping end*/
}
