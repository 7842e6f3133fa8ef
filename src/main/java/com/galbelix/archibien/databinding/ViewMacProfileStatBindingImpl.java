/*
 * Binds a profile-stat view model to a clickable root layout and two text views: formatedCount
 * fills number, name fills textView3, and count decides whether the root gets a click action.
 * Slots 0 to 3 observe the vm and its count, formatedCount and name LiveData, and each change sets
 * bit 0x1, 0x2, 0x4 or 0x8, while invalidateAll sets 0x10. executeBindings refreshes only the
 * parts whose bits are set. It also records on its local copy whether the count is positive, and
 * only then fetches clickProfileStat from the vm.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewMacProfileStatBindingImpl extends ViewMacProfileStatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMacProfileStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMacProfileStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count 4 covers the vm plus its three LiveData; array index 0 is the root, 1 is
        // number and 2 is textView3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because every mask in executeBindings includes it.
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
            setVm((com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatVM Vm) {
        // Moves the slot-0 observer to the new vm before storing it, so a replaced vm stops
        // marking this binding dirty.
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
                return onChangeVm((com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatVM) object, fieldId);
            case 1 :
                return onChangeVmCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                // Slot 2 is formatedCount and slot 3 is name, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeVmFormatedCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.LiveData<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatedCount(androidx.lifecycle.LiveData<java.lang.String> VmFormatedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x8; any other field id returns false.
     */
    private boolean onChangeVmName(androidx.lifecycle.LiveData<java.lang.String> VmName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock keeps changes that arrive mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        int vmCountValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCount = null;
        boolean vmCountValueInt1 = false;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileStat vmClickProfileStatVmCountIntValue0VmClickProfileStatVmCountIntValue10 = null;
        com.galbelix.archibien.app.myallocine.common.stats.viewmodel.MACProfileStatVM vm = mVm;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileStat vmClickProfileStat = null;
        java.lang.Integer vmCountValue = null;
        java.lang.String vmFormatedCountValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFormatedCount = null;
        java.lang.String vmNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmName = null;

        // 0x1f is the union of bits 0x1 through 0x10; bits 0x20 and 0x40 are only ever set on the
        // local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }
                    // Runs even when vmCount is null, so slot 1 always follows the current vm's
                    // count LiveData, or none.
                    updateLiveDataRegistration(1, vmCount);


                    if (vmCount != null) {
                        // read vm.count.getValue()
                        vmCountValue = vmCount.getValue();
                    }


                    // read safeUnbox(vm.count.getValue())
                    vmCountValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmCountValue);


                    // read safeUnbox(vm.count.getValue()) > 0
                    vmCountValueInt1 = (vmCountValueInt0) > (0);
                // safeUnbox turns a null count into 0, so a missing vm, a missing LiveData or a
                // null value all count as not positive. The outcome is stored as local bit 0x40
                // when positive and 0x20 when not, and only the 0x40 bit is read afterwards.
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmCountValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.formatedCount
                        vmFormatedCount = vm.getFormatedCount();
                    }
                    updateLiveDataRegistration(2, vmFormatedCount);


                    if (vmFormatedCount != null) {
                        // read vm.formatedCount.getValue()
                        vmFormatedCountValue = vmFormatedCount.getValue();
                    }
            }

            // 0x19 is the vm, name and full-refresh bits; after a name change dirtyFlags is 0x8,
            // so only name is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(3, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameValue = vmName.getValue();
                    }
            }
        }
        // Example: a count of 5 gives 5 > 0, sets bit 0x40, and clickProfileStat is read; a count
        // of 0 or null leaves the action null.
        if ((dirtyFlags & 0x40L) != 0) {
                    if (vm != null) {
                        // read vm.clickProfileStat()
                        vmClickProfileStatVmCountIntValue0VmClickProfileStatVmCountIntValue10 = vm.clickProfileStat();
                    }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a count that is not positive vmClickProfileStat stays null, so the root is
            // given a null action; a positive count passes on the fetched action.
            if(vmCountValueInt1) {
                vmClickProfileStat = vmClickProfileStatVmCountIntValue0VmClickProfileStatVmCountIntValue10;
            }
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmClickProfileStat);
        }
        // After a formatedCount change alone, dirtyFlags is 0x4, so only number's text is reset
        // and the click action and textView3 stay as they were.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, vmFormatedCountValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vmNameValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.count
        flag 2 (0x4L): vm.formatedCount
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.count.getValue()) > 0 is false
        flag 6 (0x40L): safeUnbox(vm.count.getValue()) > 0 is true, reads vm.clickProfileStat()
    flag mapping end*/
}
