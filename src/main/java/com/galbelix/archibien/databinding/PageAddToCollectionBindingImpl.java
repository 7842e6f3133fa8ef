/*
 * Implements the add-to-collection page binding. Static tables tell mapBindings where the three
 * included layouts and the loader sit, and the constructor spreads the resulting array over the
 * base fields. Its own work is small: the delegate's isError ObservableBoolean drives
 * errorView.setVisibleOrGone, and every pass then runs the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the three included bindings, so those
 * bindings refresh, report pending work and use the same lifecycle owner as this page.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

public class PageAddToCollectionBindingImpl extends PageAddToCollectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 7 slots. Slot 1, the ConstraintLayout, includes the recycler and
        // error layouts into slots 3 and 4. Slot 2, the fab container, includes the fab layout
        // into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_recycler_common", "view_error_common"},
            new int[] {3, 4},
            new int[] {R.layout.view_recycler_common,
                R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_fab"},
            new int[] {5},
            new int[] {R.layout.view_fab});
        // The loader is found by its id and placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 6);
    }
    // views
    @NonNull
    public final com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageAddToCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PageAddToCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 errorView, 1 fabAddCollection, 2 singleAware.isError and
        // 3 viewCollectionList, matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewFabBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[3]
            );
        this.fabContainer.setTag(null);
        this.mboundView0 = (com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x34 mask of executeBindings, so a full refresh re-reads
                // isError. The included bindings are invalidated separately because they keep
                // their own flags.
                mDirtyFlags = 0x20L;
        }
        viewCollectionList.invalidateAll();
        errorView.invalidateAll();
        fabAddCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also makes this page pending; it is checked after
        // this binding's own flags.
        if (viewCollectionList.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (fabAddCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setSingleAware(@Nullable SingleAwareDelegate SingleAware) {
        // The delegate itself is not observed; only its isError field is, and that is registered
        // in executeBindings. Replacing the delegate therefore takes effect through this setter.
        this.mSingleAware = SingleAware;
        synchronized(this) {
            // Bit 0x10 lies within 0x34, so the next pass reads isError from the new delegate.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the three included bindings, so they use the same lifecycle owner as this
        // page.
        super.setLifecycleOwner(lifecycleOwner);
        viewCollectionList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        fabAddCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the included bindings, and slot 2 is the isError flag. Only slot
        // 2's bit, 0x4, is in 0x34, so changes reported by the included bindings do not re-run the
        // error visibility step.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 1 :
                return onChangeFabAddCollection((com.galbelix.archibien.databinding.ViewFabBinding) object, fieldId);
            case 2 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewCollectionList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabAddCollection(com.galbelix.archibien.databinding.ViewFabBinding FabAddCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCollectionList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewCollectionList, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsErrorVMGet = false;

        // 0x34 = 0x20 full refresh | 0x10 new delegate | 0x04 isError changed.
        if ((dirtyFlags & 0x34L) != 0) {
                if (singleAware != null) {
                    // read singleAware.isError
                    singleAwareIsError = singleAware.isError();
                }
                // With a null delegate, slot 2 is given null and the value stays false, so false
                // is passed to setVisibleOrGone.
                updateRegistration(2, singleAwareIsError);

                if (singleAwareIsError != null) {
                    // read singleAware.isError.get()
                    singleAwareIsErrorVMGet = singleAwareIsError.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.errorView.setVisibleOrGone(singleAwareIsErrorVMGet);
        }
        // These calls run on every pass, whatever bits were set, so the included layouts apply
        // their own pending changes here.
        executeBindingsOn(viewCollectionList);
        executeBindingsOn(errorView);
        executeBindingsOn(fabAddCollection);
    }
    /**
     * Java runs this initializer before the constructor body, and invalidateAll in the constructor
     * then replaces the value with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): fabAddCollection
        flag 2 (0x4L): singleAware.isError
        flag 3 (0x8L): viewCollectionList
        flag 4 (0x10L): singleAware
        flag 5 (0x20L): null
    flag mapping end*/
}
