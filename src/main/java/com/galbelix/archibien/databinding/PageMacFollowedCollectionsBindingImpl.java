/*
 * Binds the followed-collections page to a SingleAwareDelegate and forwards binding work to its
 * recycler and error includes. The constructors map three slots, clear the root tag and set the
 * full-rebind bit. setSingleAware and the observable callbacks OR bits into mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits under the lock, sets error-view
 * visibility from singleAware.isError(), and then runs both includes' pending bindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class PageMacFollowedCollectionsBindingImpl extends PageMacFollowedCollectionsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 holds the recycler include in slot 1 and the error
        // include in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_recycler_common", "view_error_common"},
            new int[] {1, 2},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common,
                com.galbelix.archibien.R.layout.view_error_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageMacFollowedCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PageMacFollowedCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 and 1 are the two includes and id 2 is the isError observable, which
        // gives the count of 3.
        super(bindingComponent, root, 3
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[1]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit inside the 0x1c mask, so it forces visibility to be
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        collectionsList.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this object's bits first, then from either include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collectionsList.hasPendingBindings()) {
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
        // Any variable id other than singleAware returns false and stores nothing.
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
            // Bit 0x8 falls within the 0x1c mask, so a new delegate makes the next pass read its
            // isError().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        collectionsList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionsList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 2 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionsList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding CollectionsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        // Only a whole-object change marks the bit; per-property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the bits under the lock makes a concurrent change land in the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsErrorGet = false;

        // 0x1c is full rebind (0x10), new delegate (0x8) or isError change (0x4). For example,
        // when only the recycler include changes (0x1), this block is skipped and visibility keeps
        // its old value.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (singleAware != null) {
                    // read singleAware.isError()
                    singleAwareIsError = singleAware.isError();
                }
            // Re-registering under id 2 follows the current isError observable; null drops the
            // previous observer.
            updateRegistration(2, singleAwareIsError);


                if (singleAwareIsError != null) {
                    // read singleAware.isError().get()
                    singleAwareIsErrorGet = singleAwareIsError.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Stays false when the delegate or its observable is null.
            this.errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        executeBindingsOn(collectionsList);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionsList
        flag 1 (0x2L): errorView
        flag 2 (0x4L): singleAware.isError
        flag 3 (0x8L): singleAware
        flag 4 (0x10L): null
    flag mapping end*/
}
