/*
 * Binds the episode page layout to a SingleAwareDelegate, whose three ObservableBoolean values
 * drive the visibility of the error include, the LinearLayout mboundView2 and the Loader
 * mboundView4. The constructor maps a 13-slot view array built from sIncludes and sViewsWithIds,
 * hands the included bindings to the superclass and calls invalidateAll. Setters and field-change
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots and clears those bits, reads and re-registers only the observables whose bits are set,
 * updates the views, and finally runs each included binding's own pending work.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class PageEpisodeBindingImpl extends PageEpisodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has the same 13 slots as the bindings array. Each setIncludes call
        // names the parent slot (1, 2 or 3) that holds the includes, and the slots their bindings
        // fill; for example, the error include inside slot 1 lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {11},
            new int[] {R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_recycler_common", "view_recycler_common", "view_recycler_common"},
            new int[] {8, 9, 10},
            new int[] {R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common});
        sIncludes.setIncludes(3, 
            new String[] {"view_prologue", "widget_btn_seen", "view_synopsis_fiche"},
            new int[] {5, 6, 7},
            new int[] {R.layout.view_prologue, R.layout.widget_btn_seen, R.layout.view_synopsis_fiche});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is a plain view located by its id rather than by an include, so it is listed
        // here and not in sIncludes.
        sViewsWithIds.put(R.id.fake_view_sticky_banner, 12);
    }
    // views
    @NonNull
    public final com.galbelix.archibien.base.widget.GreatNestedScrollView mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * Slot 2 layout that contains the three recycler includes; its visibility follows
     * singleAware.isDataAvailable() in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Slot 4 Loader, shown or hidden from singleAware.isLoading() in executeBindings.
     */
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView4;

    /**
     * Builds the 13-entry bindings array by walking root with the include and id tables, then
     * delegates to the array constructor.
     */
    public PageEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PageEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids (0 to 9) that onFieldChange switches on. The
        // included bindings are passed in the superclass's parameter order, which differs from
        // slot order, so each cast must stay paired with its slot.
        super(bindingComponent, root, 10
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[10]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[11]
            , (android.view.View) bindings[12]
            , (com.galbelix.archibien.databinding.WidgetBtnSeenBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewPrologueBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewSynopsisFicheBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[9]
            );
        this.mboundView0 = (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view; the same
        // is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galbelix.archibien.base.widget.Loader) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on root so it can be looked up from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts fully dirty so that the first executeBindings pass sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 belongs to every mask tested in executeBindings
                // (0xd50, 0xc10, 0xc40, 0xd00 and 0x800), so this bit alone forces a full pass and
                // also triggers the nested-scrolling setup.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately before the
        // rebind is requested.
        viewFichePrologue.invalidateAll();
        seen.invalidateAll();
        viewFicheSynopsis.invalidateAll();
        viewImageList.invalidateAll();
        viewNewsList.invalidateAll();
        comments.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on the first dirty source, checking this binding's own bits before each
            // include in turn; it returns false only when all of them are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFichePrologue.hasPendingBindings()) {
            return true;
        }
        if (seen.hasPendingBindings()) {
            return true;
        }
        if (viewFicheSynopsis.hasPendingBindings()) {
            return true;
        }
        if (viewImageList.hasPendingBindings()) {
            return true;
        }
        if (viewNewsList.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.singleAware is accepted. Any other id leaves state untouched and returns false,
        // so the caller knows the variable does not belong to this layout. A non-null value of the
        // wrong type fails the cast.
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            // 0x400 is part of every singleAware mask in executeBindings (for example, 0x400 &
            // 0xc10 is non-zero), so a new delegate makes all three observables be re-read and
            // re-registered.
            mDirtyFlags |= 0x400L;
        }
        // Listeners of this binding's singleAware property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps each included binding tied to the same lifecycle as this
        // page.
        super.setLifecycleOwner(lifecycleOwner);
        viewFichePrologue.setLifecycleOwner(lifecycleOwner);
        seen.setLifecycleOwner(lifecycleOwner);
        viewFicheSynopsis.setLifecycleOwner(lifecycleOwner);
        viewImageList.setLifecycleOwner(lifecycleOwner);
        viewNewsList.setLifecycleOwner(lifecycleOwner);
        comments.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id. 4, 6 and 8 are the ids passed to updateRegistration
        // in executeBindings, and each case sets the bit listed for it in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNewsList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 1 :
                return onChangeViewFicheSynopsis((com.galbelix.archibien.databinding.ViewSynopsisFicheBinding) object, fieldId);
            case 2 :
                return onChangeComments((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 3 :
                return onChangeSeen((com.galbelix.archibien.databinding.WidgetBtnSeenBinding) object, fieldId);
            case 4 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewImageList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 6 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 8 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewFichePrologue((com.galbelix.archibien.databinding.ViewPrologueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNewsList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewNewsList, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true to request a rebind;
        // a change to a single field id returns false and is ignored. The handlers below follow
        // the same rule.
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
    private boolean onChangeComments(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding Comments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeen(com.galbelix.archibien.databinding.WidgetBtnSeenBinding Seen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        // Bit 0x10 falls inside the 0xc10 mask, so the next pass re-reads isDataAvailable() and
        // updates mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewImageList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewImageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        // Bit 0x40 falls inside the 0xc40 mask, so the next pass re-reads isLoading() and updates
        // mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        // Bit 0x100 falls inside the 0xd00 mask, so the next pass re-reads isError() and updates
        // errorView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFichePrologue(com.galbelix.archibien.databinding.ViewPrologueBinding ViewFichePrologue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by callbacks during this
        // pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when singleAware or one of its observables is null: each boolean
        // stays false.
        boolean singleAwareIsDataAvailable1 = false;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsDataAvailable = null;
        boolean singleAwareIsError1 = false;
        androidx.databinding.ObservableBoolean singleAwareIsLoading = null;
        boolean singleAwareIsLoading1 = false;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;

        // 0xd50 is the union of the three singleAware masks below (0xc10 | 0xc40 | 0xd00), so
        // nothing is read unless at least one of them is dirty.
        if ((dirtyFlags & 0xd50L) != 0) {
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (singleAware != null) {
                            // read singleAware.isDataAvailable()
                            singleAwareIsDataAvailable = singleAware.isDataAvailable();
                        }
                        // Registering under id 4 replaces any observable watched before, with null
                        // when singleAware is null, so onFieldChange case 4 tracks only the
                        // current isDataAvailable().
                        updateRegistration(4, singleAwareIsDataAvailable);
                        if (singleAwareIsDataAvailable != null) {
                            // read singleAware.isDataAvailable().get()
                            singleAwareIsDataAvailable1 = singleAwareIsDataAvailable.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (singleAware != null) {
                            // read singleAware.isLoading()
                            singleAwareIsLoading = singleAware.isLoading();
                        }
                        // The same registration pattern under id 6 for isLoading().
                        updateRegistration(6, singleAwareIsLoading);
                        if (singleAwareIsLoading != null) {
                            // read singleAware.isLoading().get()
                            singleAwareIsLoading1 = singleAwareIsLoading.get();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (singleAware != null) {
                            // read singleAware.isError()
                            singleAwareIsError = singleAware.isError();
                        }
                        // The same registration pattern under id 8 for isError().
                        updateRegistration(8, singleAwareIsError);
                        if (singleAwareIsError != null) {
                            // read singleAware.isError().get()
                            singleAwareIsError1 = singleAwareIsError.get();
                        }
                }
        }
        // Runs only on a pass started by invalidateAll, because no other path sets 0x800; nested
        // scrolling on the three recycler includes is turned off there.
        if ((dirtyFlags & 0x800L) != 0) {
            this.comments.setNestedScrollingEnabled(false);
            this.viewImageList.setNestedScrollingEnabled(false);
            this.viewNewsList.setNestedScrollingEnabled(false);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // false is passed when there is no delegate or no isError() value.
            this.errorView.setVisibleOrGone(singleAwareIsError1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // For example, a change to isDataAvailable() sets 0x10, which matches 0xc10 but not
            // 0xc40 or 0xd00, so only mboundView2 is updated on that pass.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, singleAwareIsDataAvailable1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, singleAwareIsLoading1);
        }
        // Every pass also runs each included binding's pending work, whichever bits were set here.
        executeBindingsOn(viewFichePrologue);
        executeBindingsOn(seen);
        executeBindingsOn(viewFicheSynopsis);
        executeBindingsOn(viewImageList);
        executeBindingsOn(viewNewsList);
        executeBindingsOn(comments);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNewsList
        flag 1 (0x2L): viewFicheSynopsis
        flag 2 (0x4L): comments
        flag 3 (0x8L): seen
        flag 4 (0x10L): singleAware.isDataAvailable()
        flag 5 (0x20L): viewImageList
        flag 6 (0x40L): singleAware.isLoading()
        flag 7 (0x80L): errorView
        flag 8 (0x100L): singleAware.isError()
        flag 9 (0x200L): viewFichePrologue
        flag 10 (0x400L): singleAware
        flag 11 (0x800L): null
    flag mapping end*/
}
