/*
 * Binds a CellLinesTwoLabelsVM to a two-label row: the ConstraintLayout root takes the visibility
 * and the click action, and the leftLabel and rightLabel TextViews take the matching LiveData
 * strings. setVm and the change handlers only set bits in mDirtyFlags (0x1 vm, 0x2 left, 0x4
 * visible, 0x8 click, 0x10 right, 0x20 full refresh) and request a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads and re-observes only the affected LiveData,
 * and writes the values onto the views. The slot ids 0–4 passed to the registration calls must
 * match the onFieldChange cases.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellLineTwoLabelsBindingImpl extends CellLineTwoLabelsBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellLineTwoLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellLineTwoLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, ids 0–4: slot 0 is the vm itself and slots 1–4 are its LiveData
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.leftLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit so the first pass fills both labels even while vm is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four masks (0x23, 0x25, 0x29, 0x31), so this one bit forces
                // every property through.
                mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM Vm) {
        // Slot 0 watches the model itself; its notifications reach onChangeVm, which raises the
        // same 0x1 bit set here.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 belongs to every mask, so swapping the model re-reads all four LiveData on the
            // new one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration or updateLiveDataRegistration,
        // and casts the object back to the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM) object, fieldId);
            case 1 :
                return onChangeVmLeftLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVmRightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM Vm, int fieldId) {
        // Only BR._all counts as a change; other field ids return false and leave the flags
        // untouched, and each handler below works the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeftLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightLabel, int fieldId) {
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
            // Snapshot and reset happen together under the lock, so bits raised while this pass
            // runs wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRightLabelGetValue = null;
        java.lang.String vmLeftLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisible = null;
        java.lang.Boolean vmIsVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeftLabel = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM vm = mVm;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightLabel = null;

        // 0x3f covers all six bits; if none is set, this pass reads and writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 = 0x20 | 0x02 | 0x01: full refresh, a leftLabel change or a new vm.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.leftLabel
                        vmLeftLabel = vm.getLeftLabel();
                    }
                    // Points slot 1's observer at the current leftLabel LiveData, so its later
                    // updates reach onChangeVmLeftLabel.
                    updateLiveDataRegistration(1, vmLeftLabel);


                    // With no vm or no LiveData the value stays null, and the label is then given
                    // null text.
                    if (vmLeftLabel != null) {
                        // read vm.leftLabel.getValue()
                        vmLeftLabelGetValue = vmLeftLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.isVisible
                        vmIsVisible = vm.isVisible();
                    }
                    updateLiveDataRegistration(2, vmIsVisible);


                    if (vmIsVisible != null) {
                        // read vm.isVisible.getValue()
                        vmIsVisibleGetValue = vmIsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(3, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            // 0x31 = 0x20 | 0x10 | 0x01, the right-label counterpart of the left-label block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.rightLabel
                        vmRightLabel = vm.getRightLabel();
                    }
                    updateLiveDataRegistration(4, vmRightLabel);


                    if (vmRightLabel != null) {
                        // read vm.rightLabel.getValue()
                        vmRightLabelGetValue = vmRightLabel.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Writes happen only after every read, and each view is touched only when its own mask
            // matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, vmLeftLabelGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The visibility value goes to the root container, not to either label.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, vmRightLabelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.leftLabel
        flag 2 (0x4L): vm.isVisible
        flag 3 (0x8L): vm.cellClickAction
        flag 4 (0x10L): vm.rightLabel
        flag 5 (0x20L): null
    flag mapping end*/
}
