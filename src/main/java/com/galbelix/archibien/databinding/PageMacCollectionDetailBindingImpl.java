/*
 * Binds the collection-detail page layout to a SingleAwareDelegate and forwards binding work to
 * its four included layouts. The constructors map the inflated views into slot indices, clear
 * their tags and mark everything dirty. Setters and observable callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, shows or
 * hides the error include from singleAware.isError(), and runs each include's own pending
 * bindings. hasPendingBindings reports dirty state from this object or from any include.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class PageMacCollectionDetailBindingImpl extends PageMacCollectionDetailBinding {

    /**
     * Include table for the seven binding slots: the view in slot 1 holds the recycler and error
     * includes in slots 3 and 4, and the view in slot 2 holds the delete-button and FAB includes
     * in slots 5 and 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is found by id alone; every slot comes from tags or the
     * include table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_recycler_common", "view_error_common"},
            new int[] {3, 4},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common,
                com.galbelix.archibien.R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_button_delete_productions", "view_fab"},
            new int[] {5, 6},
            new int[] {com.galbelix.archibien.R.layout.view_button_delete_productions,
                com.galbelix.archibien.R.layout.view_fab});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageMacCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array whose indices match the include table above; the
        // three-argument constructor casts each entry by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PageMacCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[2]
            , (com.galbelix.archibien.databinding.ViewFabBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[3]
            , (com.galbelix.archibien.databinding.ViewButtonDeleteProductionsBinding) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use once the mapping is done.
        this.actionButtonsLayout.setTag(null);
        this.mboundView0 = (com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit after the field initializer has set every bit, so the first
        // executeBindings evaluates the isError expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-rebind bit and lies inside the 0x68
                // mask that executeBindings tests, so it forces the error-view visibility to be
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        productionList.invalidateAll();
        errorView.invalidateAll();
        viewButtonDeleteProductions.invalidateAll();
        addToCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this object's own bits first, then each include in turn, returning on the
            // first that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productionList.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (viewButtonDeleteProductions.hasPendingBindings()) {
            return true;
        }
        if (addToCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the singleAware variable is known here; any other id returns false and nothing is
        // stored.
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
            // Bit 0x20 is part of the 0x68 mask, so replacing the delegate makes the next pass
            // read isError() from the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productionList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        viewButtonDeleteProductions.setLifecycleOwner(lifecycleOwner);
        addToCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 2 and 4 are the includes and id 3 is the isError observable registered
        // in executeBindings; an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewButtonDeleteProductions((com.galbelix.archibien.databinding.ViewButtonDeleteProductionsBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 2 :
                return onChangeAddToCollection((com.galbelix.archibien.databinding.ViewFabBinding) object, fieldId);
            case 3 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProductionList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewButtonDeleteProductions(com.galbelix.archibien.databinding.ViewButtonDeleteProductionsBinding ViewButtonDeleteProductions, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; changes to single properties return
        // false and are ignored.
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
    private boolean onChangeAddToCollection(com.galbelix.archibien.databinding.ViewFabBinding AddToCollection, int fieldId) {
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
    private boolean onChangeProductionList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ProductionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them inside one lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsErrorGet = false;

        // 0x68 combines full rebind (0x40), a new delegate (0x20) and an isError change (0x8).
        // Include-only bits such as 0x1 skip this block, and the includes are still executed
        // below.
        if ((dirtyFlags & 0x68L) != 0) {


                if (singleAware != null) {
                    // read singleAware.isError()
                    singleAwareIsError = singleAware.isError();
                }
            // Observing isError under local id 3 is what later sets bit 0x8; a null value here
            // drops any earlier observer, for example after the delegate is cleared.
            updateRegistration(3, singleAwareIsError);


                if (singleAwareIsError != null) {
                    // read singleAware.isError().get()
                    singleAwareIsErrorGet = singleAwareIsError.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // With a null delegate or a null isError the value stays false, so the error include
            // receives false.
            this.errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        // These calls run unconditionally, letting each include apply its own pending bindings
        // whatever bits were set here.
        executeBindingsOn(productionList);
        executeBindingsOn(errorView);
        executeBindingsOn(viewButtonDeleteProductions);
        executeBindingsOn(addToCollection);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewButtonDeleteProductions
        flag 1 (0x2L): errorView
        flag 2 (0x4L): addToCollection
        flag 3 (0x8L): singleAware.isError
        flag 4 (0x10L): productionList
        flag 5 (0x20L): singleAware
        flag 6 (0x40L): null
    flag mapping end*/
}
