/*
 * Makes a carousel item's root layout clickable with the VM's cell click action. setVm, and
 * changes to the VM or to its cellClickAction LiveData, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, reads the action again and installs it on the
 * root through setupClickActionWithRipple.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewCarouselItemBindingImpl extends ViewCarouselItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The player container has an id but no binding expression, so it gets the fixed slot 1 of
        // the 2 slots passed to mapBindings.
        sViewsWithIds.put(R.id.player_container, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the VM and 1 for its cellClickAction
        // LiveData.
        super(bindingComponent, root, 2
            , (com.gardenor.core.player.view.PlayerContainerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used to locate the root before everything is marked dirty for the
        // first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which is included in the 0x7 mask, so the next pass reads the
                // click action again and reinstalls it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is vm, and any other id returns false without side effects.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM Vm) {
        // Slot 0 now observes the new VM, and bit 0x1 makes the next pass fetch its click action,
        // or pass null to the click setup when the VM is null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the VM and slot 1 is its click-action LiveData. Any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM Vm, int fieldId) {
        // Only a whole-VM notification (fieldId 0) counts, and changes to a single property are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM vm = mVm;


        // 0x7 covers the VM, its click-action LiveData and the full-refresh bit, so any of the
        // three runs both the read and the view update again. For example, a new action value sets
        // 0x2 and lands here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getCellClickAction()
                    vmCellClickAction = vm.getCellClickAction();
                }

                // Registering with a null LiveData removes the observer from a previous VM's
                // action.
                updateLiveDataRegistration(1, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.getCellClickAction().getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null VM or a null LiveData value reaches this call as a null action.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): null
    flag mapping end*/
}
