/*
 * Keeps a followers page's loader and error view in step with a SingleAwareDelegate.
 * setSingleAware and the listeners on the delegate's isLoading and isError observables only set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits, rereads
 * and re-registers just the observables whose bits are set, and toggles the two views. The
 * included recycler and error bindings receive the lifecycle owner, invalidation and pending
 * checks, and are executed at the end of every pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.base.extensions.ViewKt;

/**
 * Flag bits are listed in the table at the end of the class; all six fit in the stored
 * mDirtyFlags.
 */
public class PageFollowersBindingImpl extends PageFollowersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: plain views 0 to 3, then the recycler include at 4 and the error
        // include at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // View 1 hosts view_error_common at slot 5; view 2 hosts view_recycler_common at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {5},
            new int[] {R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_recycler_common"},
            new int[] {4},
            new int[] {R.layout.view_recycler_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.galbelix.archibien.base.widget.GreatNestedScrollView mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Loader whose visibility follows singleAware.isLoading.
     */
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView3;

    public PageFollowersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PageFollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots, matching the localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            );
        this.mboundView0 = (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galbelix.archibien.base.widget.Loader) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with only the full-invalidate bit set, so the first pass reads both observables.
        invalidateAll();
    }

    /**
     * 0x20 is the full-invalidate bit and is present in both masks 0x32 and 0x38, so one pass
     * rereads everything; the included bindings are invalidated because this binding executes
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        followersList.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either include has pending work; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followersList.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.singleAware is accepted; any other id returns false.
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
     * Marks 0x10, which is in both the isLoading and isError masks, so a new delegate, or null,
     * rereads and re-registers both observables.
     */
    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followersList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 1 and 3 are the delegate observables registered in executeBindings; slots 0 and 2 are
     * typed as the included bindings. A true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowersList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 1 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 3 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x4 from the include handlers appear in no mask in executeBindings; they only
     * make a pass run, and the includes are executed at its end in any case.
     */
    private boolean onChangeFollowersList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding FollowersList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding errorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set while the pass runs survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to false when the delegate or its observable is null.
        boolean singleAwareIsLoading = false;
        boolean singleAwareIsError = false;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsLoadingObj = null;
        androidx.databinding.ObservableBoolean singleAwareIsError1 = null;

        // 0x3a is the union of the two masks below. Example: a change to isLoading alone sets 0x2,
        // which matches 0x32 but not 0x38, so isError is neither reread nor re-registered and the
        // error view is left as it is.
        if ((dirtyFlags & 0x3aL) != 0) {

                // 0x32 is isLoading (0x2), singleAware (0x10) or full-invalidate (0x20).
                if ((dirtyFlags & 0x32L) != 0) {

                    if (singleAware != null) {
                        // read singleAware.isLoading
                        singleAwareIsLoadingObj = singleAware.isLoading();
                    }
                    // Registration runs even with null, which drops any listener left on an
                    // earlier delegate's isLoading.
                    updateRegistration(1, singleAwareIsLoadingObj);

                    if (singleAwareIsLoadingObj != null) {
                        // read singleAware.isLoading.get()
                        singleAwareIsLoading = singleAwareIsLoadingObj.get();
                    }
                }
                // 0x38 is isError (0x8), singleAware (0x10) or full-invalidate (0x20).
                if ((dirtyFlags & 0x38L) != 0) {

                        if (singleAware != null) {
                            // read singleAware.isError
                            singleAwareIsError1 = singleAware.isError();
                        }
                        updateRegistration(3, singleAwareIsError1);


                        if (singleAwareIsError1 != null) {
                            // read singleAware.isError.get()
                            singleAwareIsError = singleAwareIsError1.get();
                        }
                }
        }
        // The view updates repeat the read masks, so a view is touched only in passes where its
        // value was reread.
        if ((dirtyFlags & 0x38L) != 0) {

            this.errorView.setVisibleOrGone(singleAwareIsError);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewKt.toggleGone(this.mboundView3, singleAwareIsLoading);
        }
        // Included bindings run on every pass, after the loader and error view have been updated.
        executeBindingsOn(followersList);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followersList
        flag 1 (0x2L): singleAware.isLoading
        flag 2 (0x4L): errorView
        flag 3 (0x8L): singleAware.isError
        flag 4 (0x10L): singleAware
        flag 5 (0x20L): null
    flag mapping end*/
}
