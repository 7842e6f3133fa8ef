/*
 * Binds a box-office cell to a CellBoxOfficeVM. setVm and onFieldChange set bits in mDirtyFlags
 * under a lock. executeBindings takes the bits, re-reads the value, click action, date text and
 * cumulative LiveData whose bits are set, and writes them into the progress bar, the text views
 * and the inner layout's click handler. A rounded grey background is applied only on a full
 * rebind.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellMovieBoxOfficeBindingImpl extends CellMovieBoxOfficeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views, so all five views are found through
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ProgressBar mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public CellMovieBoxOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellMovieBoxOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 value, 1 cellClickAction, 2 dateText, 3 cumulative, 4 vm.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit in place of the all-ones start value, so the first pass writes
        // every view and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings contains it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellBoxOfficeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellBoxOfficeVM Vm) {
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x31, 0x32, 0x34 and 0x38, so a new vm re-reads all four
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change to the handler for its slot. A handler returns true only for BR._all
        // after setting its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeVmDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCumulative((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellBoxOfficeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCumulative(androidx.lifecycle.MutableLiveData<java.lang.String> VmCumulative, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellBoxOfficeVM Vm, int fieldId) {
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
        // Reads and clears the flags together under the lock, so changes made during binding
        // remain set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateText = null;
        com.galbelix.archibien.common.viewmodel.CellBoxOfficeVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCumulative = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        java.lang.String vmDateTextGetValue = null;
        java.lang.Integer vmValueGetValue = null;
        int vmValueGetValueInt0 = 0;
        java.lang.String vmCumulativeGetValue = null;

        // 0x3f covers every bit, so any change at all enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is value (0x1), vm (0x10) and full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.value
                    if (vm != null) {
                        vmValue = vm.getValue();
                    }
                    updateLiveDataRegistration(0, vmValue);
                    // read vm.value.getValue()
                    if (vmValue != null) {
                        vmValueGetValue = vmValue.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.value.getValue())
                    vmValueGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmValueGetValue);
            }
            // 0x32 is cellClickAction, vm and full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.cellClickAction
                    if (vm != null) {
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(1, vmCellClickAction);
                    // read vm.cellClickAction.getValue()
                    if (vmCellClickAction != null) {
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read vm.dateText
                    if (vm != null) {
                        vmDateText = vm.getDateText();
                    }
                    updateLiveDataRegistration(2, vmDateText);
                    // read vm.dateText.getValue()
                    if (vmDateText != null) {
                        vmDateTextGetValue = vmDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read vm.cumulative
                    if (vm != null) {
                        vmCumulative = vm.getCumulative();
                    }
                    updateLiveDataRegistration(3, vmCumulative);
                    // read vm.cumulative.getValue()
                    if (vmCumulative != null) {
                        vmCumulativeGetValue = vmCumulative.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The click action goes on the inner layout, not the root. With no vm, null is passed.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDateTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setProgress(vmValueGetValueInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCumulativeGetValue);
        }
        // The colour and corner radius come only from fixed resources. So this runs only when bit
        // 0x20 is set, which happens after construction and after each invalidateAll, and not when
        // vm data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView4, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView4, R.color.grey_f2), this.mboundView4.getResources().getDimension(R.dimen.big_corner_radius));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.value
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm.dateText
        flag 3 (0x8L): vm.cumulative
        flag 4 (0x10L): vm
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
