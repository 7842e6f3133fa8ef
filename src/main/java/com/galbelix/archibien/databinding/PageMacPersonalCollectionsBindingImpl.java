/*
 * Binds the personal-collections page and hides or shows the included error view from the
 * delegate's isError flag. Setting the delegate or a change of that flag sets dirty bits.
 * executeBindings consumes those bits under the lock, re-registers the isError observable and
 * passes its value to the error view, then rebinds the list, error and floating-button children.
 * Invalidation, pending checks and the lifecycle owner are forwarded to those three children.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class PageMacPersonalCollectionsBindingImpl extends PageMacPersonalCollectionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the ConstraintLayout at slot 1 hosts the list and error layouts at
        // slots 3 and 4, and the FrameLayout at slot 2 hosts the floating-button layout at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_recycler_common", "view_error_common"},
            new int[] {3, 4},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common,
                com.galbelix.archibien.R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_fab"},
            new int[] {5},
            new int[] {com.galbelix.archibien.R.layout.view_fab});
        // No view here is located by id alone; every captured view is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageMacPersonalCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PageMacPersonalCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange: the three included
        // bindings and the isError flag.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[3]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewFabBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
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
                // Bit 0x20 belongs only to full invalidation but lies inside the 0x38 mask, so the
                // next pass re-reads isError.
                mDirtyFlags = 0x20L;
        }
        collectionsList.invalidateAll();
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
        if (collectionsList.hasPendingBindings()) {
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
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            // 0x10 also lies inside 0x38, so a new delegate, or null, moves the isError
            // registration onto the new delegate's flag on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        collectionsList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        fabAddCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 only mark this binding as pending, since their contents are rebound through
        // executeBindingsOn; slot 3 is the only input that changes a view here.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionsList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 2 :
                return onChangeFabAddCollection((com.galbelix.archibien.databinding.ViewFabBinding) object, fieldId);
            case 3 :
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
    private boolean onChangeFabAddCollection(com.galbelix.archibien.databinding.ViewFabBinding FabAddCollection, int fieldId) {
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
        // Copying and zeroing the bits in one locked step means a change arriving mid-pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsErrorisError = false;

        // 0x38 is the union of a full invalidation, a new delegate and an isError change; any
        // other bit skips the read. Example: with no delegate, slot 3 is registered with null and
        // the error view receives false.
        if ((dirtyFlags & 0x38L) != 0) {
                if (singleAware != null) {
                    // read singleAware.isError
                    singleAwareIsError = singleAware.isError();
                }
            updateRegistration(3, singleAwareIsError);

                if (singleAwareIsError != null) {
                    // read singleAware.isError()
                    singleAwareIsErrorisError = singleAwareIsError.get();
                }
        }
        // Uses the same mask as the read, so the view is updated exactly when the value was
        // recomputed.
        if ((dirtyFlags & 0x38L) != 0) {
            errorView.setVisibleOrGone(singleAwareIsErrorisError);
        }
        // Children are rebound after the error view's visibility has been set.
        executeBindingsOn(collectionsList);
        executeBindingsOn(errorView);
        executeBindingsOn(fabAddCollection);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionsList
        flag 1 (0x2L): errorView
        flag 2 (0x4L): fabAddCollection
        flag 3 (0x8L): singleAware.isError
        flag 4 (0x10L): singleAware
        flag 5 (0x20L): null
    flag mapping end*/
}
