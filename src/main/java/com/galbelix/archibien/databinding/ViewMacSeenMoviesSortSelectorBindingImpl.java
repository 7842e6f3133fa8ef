/*
 * Implements the sort selector binding. Setting or changing the view model marks bit 0x1, and
 * executeBindings then reads three sort click actions from it and installs each one on its own
 * TextView with setupClickActionWithRipple. Pending work lives in mDirtyFlags, which setters and
 * callbacks update under the object lock and executeBindings snapshots and clears before reading
 * the view model.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class ViewMacSeenMoviesSortSelectorBindingImpl extends ViewMacSeenMoviesSortSelectorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all four views are located as bound views, with slot 0 the
        // LinearLayout root and slots 1 to 3 the option TextViews.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ViewMacSeenMoviesSortSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMacSeenMoviesSortSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds the view model; the root at bindings[0] becomes
        // sortBottomsheet.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The root is a bound view too, so its tag is cleared like the three TextViews before
        // setRootTag stores the binding on it.
        this.sortBottomsheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask in executeBindings, so the first pass installs
                // all three click actions even if no vm was set.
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
        // Only vm belongs to this layout; any other id leaves variableSet false.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACProductionSortSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACProductionSortSelectorVM Vm) {
        // Registers the new vm in slot 0 so its change callbacks reach onFieldChange.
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
        // Slot 0 is the only registered field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACProductionSortSelectorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACProductionSortSelectorVM Vm, int fieldId) {
        // A notification for one specific property is ignored; only BR._all sets bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by concurrent setters for the following
            // pass.
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACProductionSortSelectorVM vm = mVm;
        com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortAction vmSortClickDecreasingRates = null;
        com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortAction vmSortClickLatestModifications = null;
        com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortAction vmSortClickIncreasingRates = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm all three actions stay null and are still passed to the views in
                // the block below.
                if (vm != null) {
                    // read vm.sortClickLatestModifications()
                    vmSortClickLatestModifications = vm.sortClickLatestModifications();
                    // read vm.sortClickDecreasingRates()
                    vmSortClickDecreasingRates = vm.sortClickDecreasingRates();
                    // read vm.sortClickIncreasingRates()
                    vmSortClickIncreasingRates = vm.sortClickIncreasingRates();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Index order fixes the mapping: view 1 gets latest modifications, view 2 decreasing
            // rates and view 3 increasing rates.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmSortClickLatestModifications);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView2, vmSortClickDecreasingRates);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView3, vmSortClickIncreasingRates);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
