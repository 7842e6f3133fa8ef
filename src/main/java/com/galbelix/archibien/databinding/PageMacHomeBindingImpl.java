/*
 * Binds a page whose scroll root holds a loader, an error area and a content column made of one
 * profile header and five recycler sections, and drives their visibility from a single
 * SingleAwareDelegate. Setting the delegate, or a change in any of its three ObservableBoolean
 * flags, sets bits in mDirtyFlags. executeBindings later reads and clears those bits, re-reads
 * only the affected flags, re-registers observers on them and updates the matching views. The
 * seven included bindings are kept in step: invalidation, pending-binding checks, lifecycle owner
 * and execution are all forwarded to each of them.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;
import com.galbelix.archibien.base.widget.Loader;

public class PageMacHomeBindingImpl extends PageMacHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total. Slot 1, the FrameLayout, receives the error layout in
        // slot 10. Slot 2, the LinearLayout, receives the header in slot 4 and five recycler
        // layouts in slots 5 to 9. These slot numbers must agree with the casts in the
        // three-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {10},
            new int[] {R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_mac_simple_header_profile", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.view_mac_simple_header_profile, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common, R.layout.view_recycler_common});
        // Null means no views are collected by id alone, so mapBindings fills the array from the
        // include map and the tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final Loader mboundView3;

    public PageMacHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an 11-element array, indices 0 to 10, and hands it to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PageMacHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local observer slots, ids 0 to 9, which match the
        // cases in onFieldChange. Index 0 is the scroll container exposed as nested.
        super(bindingComponent, root, 10
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[10]
            , (GreatNestedScrollView) bindings[0]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[9]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewMacSimpleHeaderProfileBinding) bindings[4]
            );
        // Clearing each tag after the cast removes the marker mapBindings used to find the view,
        // so the view's tag is free afterwards.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Loader) bindings[3];
        this.mboundView3.setTag(null);
        this.nested.setTag(null);
        // Links this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones field initializer with only the 0x800 bit. Every mask in
        // executeBindings includes that bit, so the first pass evaluates every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any finer bits already set, which is harmless
                // because 0x800 alone forces every branch.
                mDirtyFlags = 0x800L;
        }
        // Each included binding is invalidated too, so its own next pass rebinds everything before
        // requestRebind schedules this one.
        viewProfile.invalidateAll();
        viewMacMoviesWantToSee.invalidateAll();
        viewMacSeriesWantToSee.invalidateAll();
        viewMacMoviesSeen.invalidateAll();
        viewMacFolloweesActivities.invalidateAll();
        viewMacPersonalCollections.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first under the lock, then each included
        // binding in turn. The first pending one returns true, and false means nothing in the tree
        // needs rebinding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProfile.hasPendingBindings()) {
            return true;
        }
        if (viewMacMoviesWantToSee.hasPendingBindings()) {
            return true;
        }
        if (viewMacSeriesWantToSee.hasPendingBindings()) {
            return true;
        }
        if (viewMacMoviesSeen.hasPendingBindings()) {
            return true;
        }
        if (viewMacFolloweesActivities.hasPendingBindings()) {
            return true;
        }
        if (viewMacPersonalCollections.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the singleAware variable is accepted; any other id leaves state untouched and
        // returns false. A non-null value of the wrong type fails the cast with a
        // ClassCastException.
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
        // Only the reference is stored here; the three flags inside the delegate are read and
        // observed on the next executeBindings.
        this.mSingleAware = SingleAware;
        synchronized(this) {
            // Bit 0x400 is in every delegate mask, so a new delegate re-reads all three flags. For
            // example, 0x400 & 0xc40 is non-zero, so the loader block runs.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each of the seven included bindings so they share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewProfile.setLifecycleOwner(lifecycleOwner);
        viewMacMoviesWantToSee.setLifecycleOwner(lifecycleOwner);
        viewMacSeriesWantToSee.setLifecycleOwner(lifecycleOwner);
        viewMacMoviesSeen.setLifecycleOwner(lifecycleOwner);
        viewMacFolloweesActivities.setLifecycleOwner(lifecycleOwner);
        viewMacPersonalCollections.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; ids 4, 6 and 9 are the delegate's
        // isDataAvailable, isLoading and isError observers registered in executeBindings. Each
        // handler sets its dirty bit and returns true, which lets the base class request a rebind.
        // An unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewProfile((com.galbelix.archibien.databinding.ViewMacSimpleHeaderProfileBinding) object, fieldId);
            case 1 :
                return onChangeViewMacMoviesWantToSee((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeViewMacMoviesSeen((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 3 :
                return onChangeViewMacFolloweesActivities((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 4 :
                return onChangeSingleAwareIsDataAvailable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewMacPersonalCollections((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 6 :
                return onChangeSingleAwareIsLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 8 :
                return onChangeViewMacSeriesWantToSee((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 9 :
                return onChangeSingleAwareIsError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProfile(com.galbelix.archibien.databinding.ViewMacSimpleHeaderProfileBinding ViewProfile, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored and
        // returns false. The sibling handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMacMoviesWantToSee(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewMacMoviesWantToSee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMacMoviesSeen(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewMacMoviesSeen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMacFolloweesActivities(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewMacFolloweesActivities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsDataAvailable(ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        // An ObservableBoolean reports its changes as BR._all. Each flip of isDataAvailable
        // therefore sets 0x10 and re-runs only the branches whose masks contain that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMacPersonalCollections(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewMacPersonalCollections, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(ObservableBoolean SingleAwareIsLoading, int fieldId) {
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
    private boolean onChangeViewMacSeriesWantToSee(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewMacSeriesWantToSee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(ObservableBoolean SingleAwareIsError, int fieldId) {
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
        // Bits are copied and cleared together under the lock. A change arriving during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean singleAwareIsErrorGet = false;
        boolean singleAwareIsDataAvailableGet = false;
        boolean singleAwareIsLoadingGet = false;
        ObservableBoolean singleAwareIsError = null;
        SingleAwareDelegate singleAware = mSingleAware;
        ObservableBoolean singleAwareIsDataAvailable = null;
        ObservableBoolean singleAwareIsLoading = null;

        // 0xe50 is the union of the full-invalidate bit 0x800, the delegate bit 0x400 and the
        // three flag bits 0x200, 0x40 and 0x10. If none of these is set, no flag is read.
        if ((dirtyFlags & 0xe50L) != 0) {
            // 0xc10 covers a full invalidate, a new delegate or a change in isDataAvailable. For
            // example, if only isLoading flips, 0x40 & 0xc10 = 0 and this block is skipped.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (singleAware != null) {
                        // read singleAware.isDataAvailable
                        singleAwareIsDataAvailable = singleAware.isDataAvailable();
                    }
                    // Registering under slot 4 replaces any observer left on a previous delegate's
                    // flag. With a null delegate the slot is cleared and the value stays false.
                    updateRegistration(4, singleAwareIsDataAvailable);

                    if (singleAwareIsDataAvailable != null) {
                        // read singleAware.isDataAvailable.get()
                        singleAwareIsDataAvailableGet = singleAwareIsDataAvailable.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (singleAware != null) {
                        // read singleAware.isLoading
                        singleAwareIsLoading = singleAware.isLoading();
                    }
                    updateRegistration(6, singleAwareIsLoading);

                    if (singleAwareIsLoading != null) {
                        // read singleAware.isLoading.get()
                        singleAwareIsLoadingGet = singleAwareIsLoading.get();
                    }
            }
            // 0xe00 combines the isError bit 0x200 with the delegate and full-invalidate bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (singleAware != null) {
                        // read singleAware.isError
                        singleAwareIsError = singleAware.isError();
                    }
                    updateRegistration(9, singleAwareIsError);

                    if (singleAwareIsError != null) {
                        // read singleAware.isError.get()
                        singleAwareIsErrorGet = singleAwareIsError.get();
                    }
            }
        }
        // Each view update reuses the mask of the block that computed its value, so a view is
        // touched only when that value was re-read. Otherwise the default false would be pushed to
        // the view.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewKt.toggleGone(this.mboundView2, singleAwareIsDataAvailableGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewKt.toggleGone(this.mboundView3, singleAwareIsLoadingGet);
        }
        // Set only on a full invalidation, because the value depends on no variable.
        if ((dirtyFlags & 0x800L) != 0) {
            this.viewMacFolloweesActivities.setNestedScrollingEnabled(false);
        }
        // Included bindings execute after this binding's own updates, within the same pass.
        executeBindingsOn(viewProfile);
        executeBindingsOn(viewMacMoviesWantToSee);
        executeBindingsOn(viewMacSeriesWantToSee);
        executeBindingsOn(viewMacMoviesSeen);
        executeBindingsOn(viewMacFolloweesActivities);
        executeBindingsOn(viewMacPersonalCollections);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewProfile
        flag 1 (0x2L): viewMacMoviesWantToSee
        flag 2 (0x4L): viewMacMoviesSeen
        flag 3 (0x8L): viewMacFolloweesActivities
        flag 4 (0x10L): singleAware.isDataAvailable
        flag 5 (0x20L): viewMacPersonalCollections
        flag 6 (0x40L): singleAware.isLoading
        flag 7 (0x80L): errorView
        flag 8 (0x100L): viewMacSeriesWantToSee
        flag 9 (0x200L): singleAware.isError
        flag 10 (0x400L): singleAware
        flag 11 (0x800L): null
    flag mapping end*/
}
