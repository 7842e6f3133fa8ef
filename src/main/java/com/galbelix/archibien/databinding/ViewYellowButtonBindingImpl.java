/*
 * Keeps the yellow button's views in step with a YellowButtonVM by way of a six-bit dirty mask.
 * setVm and onFieldChange only set bits and request a rebind. Later, executeBindings snapshots and
 * clears the mask, re-reads and re-observes the affected LiveData members, and pushes their values
 * into the button and the end-time text. Observable slot 0 is the view model itself. Slots 1 to 4
 * are its buttonText, iconDrawable, cellClickAction and secondLineText LiveData, matching bits 0x1
 * to 0x10. Bit 0x20 marks a full invalidation.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class ViewYellowButtonBindingImpl extends ViewYellowButtonBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-mapped views to
     * collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewYellowButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-element array: root layout at 0,
        // button at 1, end-time text at 2. The next constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewYellowButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // View tags are cleared after lookup, and the root is tagged so later bind calls on the
        // root find this binding.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any other bits. Because 0x20 alone passes every mask
                // test in executeBindings (0x23, 0x25, 0x29, 0x31), all four view groups still
                // refresh.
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

    /**
     * Generic entry point for callers that only know a BR id. It returns false for any id other
     * than BR.vm, so the caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.YellowButtonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.YellowButtonVM Vm) {
        // Slot 0 observation moves to the new model, or is removed when Vm is null. Bit 0x1 then
        // appears in every group mask, so each group re-reads its LiveData from the new model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that vm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.YellowButtonVM) object, fieldId);
            case 1 :
                return onChangeVmButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIconDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVmSecondLineText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.YellowButtonVM Vm, int fieldId) {
        // Only BR._all, the id for a change to the whole object, dirties the view. Any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.lifecycle.LiveData<java.lang.String> VmButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmIconDrawable, int fieldId) {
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
    private boolean onChangeVmSecondLineText(androidx.lifecycle.LiveData<java.lang.String> VmSecondLineText, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change arriving while views are being
        // updated therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmButtonTextGetValue = null;
        java.lang.String vmSecondLineTextGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmIconDrawable = null;
        android.graphics.drawable.Drawable vmIconDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSecondLineText = null;
        com.galbelix.archibien.common.viewmodel.YellowButtonVM vm = mVm;

        // 0x3f covers all six bits. Each nested test refreshes one LiveData when its own bit, the
        // vm bit 0x1, or the invalidate bit 0x20 is set. Example: a buttonText change sets 0x2, so
        // only the 0x23 group runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                    // Observation moves to whichever LiveData the current model supplies. With no
                    // model, the null clears slot 1, so a previous model's text no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(1, vmButtonText);


                    // A missing model or LiveData leaves the value null, and that null is what
                    // reaches the button below.
                    if (vmButtonText != null) {
                        // read vm.buttonText.getValue()
                        vmButtonTextGetValue = vmButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.iconDrawable
                        vmIconDrawable = vm.getIconDrawable();
                    }
                    updateLiveDataRegistration(2, vmIconDrawable);


                    if (vmIconDrawable != null) {
                        // read vm.iconDrawable.getValue()
                        vmIconDrawableGetValue = vmIconDrawable.getValue();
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
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.secondLineText
                        vmSecondLineText = vm.getSecondLineText();
                    }
                    updateLiveDataRegistration(4, vmSecondLineText);


                    if (vmSecondLineText != null) {
                        // read vm.secondLineText.getValue()
                        vmSecondLineTextGetValue = vmSecondLineText.getValue();
                    }
            }
        }
        // View updates reuse the same masks as the reads above, so a view is only touched when its
        // source value was re-read in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            // The Action currently held by cellClickAction is applied to the button; a missing
            // model or value passes null.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.button, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The icon LiveData's drawable goes to the button's left compound drawable slot.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.button, vmIconDrawableGetValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, vmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // toggleGone and setText both receive the second-line text, which is null when there
            // is no model or no value.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.tvEndTime, vmSecondLineTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, vmSecondLineTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.buttonText
        flag 2 (0x4L): vm.iconDrawable
        flag 3 (0x8L): vm.cellClickAction
        flag 4 (0x10L): vm.secondLineText
        flag 5 (0x20L): null
    flag mapping end*/
}
