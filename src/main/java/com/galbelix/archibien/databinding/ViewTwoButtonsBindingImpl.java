/*
 * Fills the two-button layout from a CellLinesTwoLabelsVM. The left and right label LiveData set
 * the buttons' texts, the two click actions attach ripple click handling, and the isVisible
 * LiveData shows or hides the whole root. setVm and LiveData callbacks each set one dirty bit.
 * executeBindings reads and writes only the groups whose mask intersects those bits,
 * re-subscribing each LiveData it reads.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewTwoButtonsBindingImpl extends ViewTwoButtonsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views reached by plain id; all three views come from numbered slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects three views: the root ConstraintLayout in slot 0 and the two TextViews
     * in slots 1 and 2.
     */
    public ViewTwoButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewTwoButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the VM (0), leftLabel (1), isVisible (2) and rightLabel (3).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btMyTheatres.setTag(null);
        this.btNearbyTheatres.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask in executeBindings, so the next pass rebinds both
                // texts, both click actions and the visibility.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM Vm) {
        // Local field 0 routes whole-VM changes to onChangeVm. Bit 0x1 belongs to every mask, so a
        // new VM rebinds everything.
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
        // Local field n always maps to dirty bit 1 << n; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM) object, fieldId);
            case 1 :
                return onChangeVmLeftLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM Vm, int fieldId) {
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
    private boolean onChangeVmRightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightLabel, int fieldId) {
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
        // The flags are copied and cleared under the lock so changes arriving mid-pass set fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisible = null;
        java.lang.Boolean vmIsVisibleGetValue = null;
        java.lang.String vmLeftLabelGetValue = null;
        com.galbelix.archibien.base.action.Action vmRightClickAction = null;
        com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM vm = mVm;
        com.galbelix.archibien.base.action.Action vmLeftClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeftLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightLabel = null;
        java.lang.String vmRightLabelGetValue = null;

        // 0x1f covers all five bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers vm, leftLabel and invalidate all. Field 1 is re-registered to the
            // current LiveData before its value is read; with no VM or LiveData the text stays
            // null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.leftLabel
                        vmLeftLabel = vm.getLeftLabel();
                    }
                    updateLiveDataRegistration(1, vmLeftLabel);


                    if (vmLeftLabel != null) {
                        // read vm.leftLabel.getValue()
                        vmLeftLabelGetValue = vmLeftLabel.getValue();
                    }
            }
            // 0x15 covers vm, isVisible and invalidate all, and field 2 is re-registered the same
            // way.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isVisible()
                        vmIsVisible = vm.isVisible();
                    }
                    updateLiveDataRegistration(2, vmIsVisible);


                    if (vmIsVisible != null) {
                        // read vm.isVisible().getValue()
                        vmIsVisibleGetValue = vmIsVisible.getValue();
                    }
            }
            // 0x11 covers only vm and invalidate all. The click actions are plain reads, not
            // observed, so they are refreshed only when the VM is set, changes as a whole, or
            // everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {



                    if (vm != null) {
                        // read vm.leftClickAction()
                        vmLeftClickAction = vm.leftClickAction();
                        // read vm.rightClickAction()
                        vmRightClickAction = vm.rightClickAction();
                    }
            }
            // 0x19 covers vm, rightLabel and invalidate all. For example, a new right label sets
            // 0x8: 0x8 & 0x19 = 0x8 updates the right text, while 0x8 & 0x13 = 0 leaves the left
            // text alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.rightLabel
                        vmRightLabel = vm.getRightLabel();
                    }
                    updateLiveDataRegistration(3, vmRightLabel);


                    if (vmRightLabel != null) {
                        // read vm.rightLabel.getValue()
                        vmRightLabelGetValue = vmRightLabel.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a widget is touched only when its value
        // was just read.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btMyTheatres, vmLeftLabelGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btMyTheatres, vmLeftClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btNearbyTheatres, vmRightClickAction);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNearbyTheatres, vmRightLabelGetValue);
        }
        // The root's visibility follows vm.isVisible(); the value passed may be null when there is
        // no VM or LiveData.
        if ((dirtyFlags & 0x15L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmLeftLabel
        flag 2 (0x4L): vmIsVisible
        flag 3 (0x8L): vmRightLabel
    flag mapping end*/
}
