/*
 * Fills the counter layout from a view model that exposes two LiveData strings: count goes into
 * the counter text view and also drives toggleGone on the root layout, and label goes into the
 * second text view. Observed slots are 0 for the vm, 1 for count and 2 for label, and a change in
 * a slot ORs in its own bit, 0x1, 0x2 or 0x4, while invalidateAll sets 0x10. executeBindings
 * re-reads and re-registers only the LiveData whose own bit, the vm bit or the full-refresh bit is
 * set, then updates just the views that depend on it.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewMacOeuvresCounterBindingImpl extends ViewMacOeuvresCounterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ViewMacOeuvresCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMacOeuvresCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 of the mapped array is the counter text view handed to the base; index 0 is the
        // root and index 2 the label view. The 3 counts the slots for vm, count and label.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.counter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks everything stale because every mask in executeBindings includes
                // it.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM Vm) {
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
                return onChangeVm((com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM) object, fieldId);
            case 1 :
                // The cast matches what executeBindings registers in slot 1; slot 2 holds the
                // label.
                return onChangeVmCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler ORs only its own bit, so several changes before the next pass merge into a
     * single executeBindings.
     */
    private boolean onChangeVmCount(androidx.lifecycle.LiveData<java.lang.String> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String vmCountValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCount = null;
        com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM vm = mVm;
        java.lang.String vmLabelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLabel = null;

        // 0x17 joins every bit the branches below test, so when none of them is set no LiveData is
        // read.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: only the count changed, so dirtyFlags is 0x2; 0x2 & 0x13 is nonzero and
            // count is re-read, while 0x2 & 0x15 is zero and the label is left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }
                    // Runs even when vmCount is null, so slot 1 follows whichever count LiveData
                    // the current vm has, or none.
                    updateLiveDataRegistration(1, vmCount);


                    // A null vm, LiveData or value leaves vmCountValue null, and the counter text
                    // and toggleGone both receive null.
                    if (vmCount != null) {
                        // read vm.count.getValue()
                        vmCountValue = vmCount.getValue();
                    }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                    }
                    // Same as slot 1: slot 2 is pointed at the current label LiveData, or at
                    // nothing.
                    updateLiveDataRegistration(2, vmLabel);


                    if (vmLabel != null) {
                        // read vm.label.getValue()
                        vmLabelValue = vmLabel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, vmCountValue);
            // The root's visibility is decided from the count string itself, in the same pass that
            // sets its text.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmCountValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Only runs when the vm, label or full-refresh bit was set, so a count-only change
            // leaves this text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLabelValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.count
        flag 2 (0x4L): vm.label
        flag 4 (0x10L): null
    flag mapping end*/
}
