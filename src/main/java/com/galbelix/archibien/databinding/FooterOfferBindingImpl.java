/*
 * Binds the footer_offer layout, whose root FrameLayout includes cell_product_price, and hands the
 * view model down to that included binding. Setting vm, or a whole-object change from it, sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and
 * forwards vm to the included binding when either bit is set, then runs that binding in the same
 * pass. Invalidation, pending checks and the lifecycle owner also propagate to the included
 * binding, so the two behave as one unit.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM;

public class FooterOfferBindingImpl extends FooterOfferBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two views are mapped: index 0 is the root FrameLayout, which includes cell_product_price
        // as index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cell_product_price"},
            new int[] {1},
            new int[] {R.layout.cell_product_price});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final CellProductPriceBinding mboundView0;
    @NonNull
    public final FrameLayout mboundView01;

    public FooterOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array whose indices match those used in
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FooterOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, id 0, tracks the vm object through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (CellProductPriceBinding) bindings[1];
        // Registers the included binding as a child so that its pending bindings are run along
        // with this one's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // The first pass therefore pushes vm, even a null one, into the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 mask, so vm is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local flags first, then asks the included binding, which keeps flags of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CellDetailsOfferVM) variable);
        }
        else {
            // Only BR.vm belongs to this layout; any other id returns false so the caller knows it
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CellDetailsOfferVM Vm) {
        // Moves observation slot 0 to the new vm, so notifications from the previous object no
        // longer reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CellDetailsOfferVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CellDetailsOfferVM Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks vm dirty; a single-property change
        // returns false and causes no rebind here.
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
            // Flags are copied and reset inside the lock, so a setter running concurrently sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CellDetailsOfferVM vm = mVm;

        // Example: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so vm is
        // passed on. With dirtyFlags 0, nothing is set, but the child still runs below.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setVm(vm);
        }
        // Runs the included binding's pending work now, including whatever its setVm just marked.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
