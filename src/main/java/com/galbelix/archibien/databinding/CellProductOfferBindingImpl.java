/*
 * Maps one view, the root ComposeView, and keeps the usual dirty-flag bookkeeping for a
 * CellProductVODOfferVM. setVm only stores the reference and executeBindings only clears the
 * flags, so this class itself pushes no vm value into the view.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellProductOfferBindingImpl extends CellProductOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; the single slot is the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellProductOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellProductOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, matching the single onFieldChange case.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        // The tag is cleared once mapBindings has located the view.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit (0x2) keeps hasPendingBindings true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only accepted variable id; any other id returns false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.productlist.viewmodel.CellProductVODOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.productlist.viewmodel.CellProductVODOfferVM Vm) {
        // No observation is registered and no rebind is requested here, so a new vm leaves
        // mDirtyFlags and hasPendingBindings unchanged.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.productlist.viewmodel.CellProductVODOfferVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.productlist.viewmodel.CellProductVODOfferVM Vm, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
