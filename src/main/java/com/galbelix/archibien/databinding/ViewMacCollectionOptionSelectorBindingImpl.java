/*
 * Binds a two-row option layout to a collection-options view model. setVm stores the model,
 * registers it for change notification and marks flag 0x1 dirty. The scheduled executeBindings
 * then reads the delete and edit click actions from the model and attaches them to the first and
 * second rows. mDirtyFlags is the state shared by the setters, the change callbacks and
 * executeBindings. Setters and callbacks OR a bit into it under the object lock, invalidateAll
 * replaces it with 0x2, and executeBindings takes and clears the whole set before touching any
 * view.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewMacCollectionOptionSelectorBindingImpl extends ViewMacCollectionOptionSelectorBinding {

    /**
     * Both are null because the layout includes no other binding layouts and maps no views by id
     * alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ViewMacCollectionOptionSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped into the array. The count must cover every index the next
        // constructor reads (0 to 2), or those reads would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMacCollectionOptionSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0, the view model, is used.
        // Array slot 0 is the root LinearLayout, exposed as sortBottomsheet.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sortBottomsheet.setTag(null);
        setRootTag(root);
        // Forces a first bind even before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the invalidate-all bit, and the 0x3 mask in
                // executeBindings treats it like a vm change, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so
        // callers can tell the variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel.MACCollectionOptionsBottomSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel.MACCollectionOptionsBottomSheetVM Vm) {
        // Points the slot-0 change listener at this model, so onFieldChange hears about the
        // current model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel.MACCollectionOptionsBottomSheetVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel.MACCollectionOptionsBottomSheetVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. Notifications for single
        // properties return false and schedule nothing, because no property of the model is bound
        // directly.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive during the view
            // updates set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.common.actions.ClickBottomSheetOptionAction<com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions> androidxLifecycleLiveDataClickCollection = null;
        com.galbelix.archibien.common.actions.ClickBottomSheetOptionAction<com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions> androidxLifecycleLiveDataClickCollection2 = null;
        com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel.MACCollectionOptionsBottomSheetVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, both actions stay null and are still passed on, so the rows
                // receive null rather than keeping earlier actions.
                if (vm != null) {
                    // read vm.clickDeleteCollection
                    androidxLifecycleLiveDataClickCollection = vm.clickDeleteCollection();
                    // read vm.clickEditCollection
                    androidxLifecycleLiveDataClickCollection2 = vm.clickEditCollection();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Row 1 gets the delete action and row 2 the edit action. Swapping these two lines
            // would swap what the rows do.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, androidxLifecycleLiveDataClickCollection);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView2, androidxLifecycleLiveDataClickCollection2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
