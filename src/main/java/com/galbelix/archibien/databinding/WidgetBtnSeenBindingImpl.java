/*
 * Drives a single Button from a ButtonStateVM: its text, text colour, click action, rounded
 * background colour and left-icon tint. setVm and the LiveData observers only set bits in a
 * six-bit dirty mask and request a rebind. executeBindings then snapshots the mask, re-reads and
 * re-observes the affected LiveData, and applies the values. The view model sits in slot 2 with
 * bit 0x4. Text, iconColor, backgroundColor and textColor take slots 0, 1, 3 and 4, with bits 0x1,
 * 0x2, 0x8 and 0x10; bit 0x20 marks a full invalidation.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class WidgetBtnSeenBindingImpl extends WidgetBtnSeenBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-mapped views.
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
    public final android.widget.Button mboundView0;

    public WidgetBtnSeenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for exactly one view: the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public WidgetBtnSeenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass sets the text, colours, click action and background
        // even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every group mask (0x25, 0x26, 0x24, 0x2c, 0x34), so all
                // five view updates run.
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
     * Returns false for ids other than BR.vm, so the caller knows this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.ButtonStateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.ButtonStateVM Vm) {
        // Slot 2 observes the model itself, and a null argument clears it. Bit 0x4 appears in
        // every group mask, so a new model refreshes all five properties.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects which dirty bit to set. Returning true makes the base class
        // schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIconColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.ButtonStateVM) object, fieldId);
            case 3 :
                return onChangeVmBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.LiveData<java.lang.String> VmText, int fieldId) {
        // Only whole-object changes (BR._all) count; any other property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconColor(androidx.lifecycle.LiveData<java.lang.Integer> VmIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.ButtonStateVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> VmBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColor, int fieldId) {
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
        // Copy-and-clear under the lock keeps changes that arrive during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextGetValue = null;
        java.lang.Integer vmBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmText = null;
        com.galbelix.archibien.common.viewmodel.ButtonStateVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIconColor = null;
        com.galbelix.archibien.base.action.Action vmButtonClickAction = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBackgroundColor = null;
        java.lang.Integer vmIconColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColor = null;
        int vmTextColorGetValue = 0;

        // Example: after backgroundColor emits, bit 0x8 is set, so only the 0x2c group re-reads
        // and only backgroundRounded runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    // Slot 0 follows the current model's text LiveData; with no model the null
                    // clears it.
                    updateLiveDataRegistration(0, vmText);


                    if (vmText != null) {
                        // read vm.text.getValue()
                        vmTextGetValue = vmText.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.iconColor
                        vmIconColor = vm.getIconColor();
                    }
                    updateLiveDataRegistration(1, vmIconColor);


                    if (vmIconColor != null) {
                        // read vm.iconColor.getValue()
                        vmIconColorGetValue = vmIconColor.getValue();
                    }
            }
            // buttonClickAction() is a plain method call rather than LiveData, so nothing observes
            // it. It is re-read only when the model is replaced or everything is invalidated (mask
            // 0x24).
            if ((dirtyFlags & 0x24L) != 0) {

                    if (vm != null) {
                        // read vm.buttonClickAction()
                        vmButtonClickAction = vm.buttonClickAction();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor = vm.getBackgroundColor();
                    }
                    updateLiveDataRegistration(3, vmBackgroundColor);


                    if (vmBackgroundColor != null) {
                        // read vm.backgroundColor.getValue()
                        vmBackgroundColorGetValue = vmBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                    }
                    // safeUnbox turns a missing model, missing LiveData or null value into 0, so
                    // setTextColor always receives a primitive int. As an ARGB colour, 0 is fully
                    // transparent.
                    updateLiveDataRegistration(4, vmTextColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor.getValue())
                    vmTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColor != null ? vmTextColor.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView0.setTextColor(vmTextColorGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmButtonClickAction);
        }
        // Background and icon colour stay as boxed Integer values, so null reaches
        // backgroundRounded and colorizeDrawableLeft when no value is present.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView0, vmBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.galbelix.archibien.base.extensions.TextViewKt.colorizeDrawableLeft(this.mboundView0, vmIconColorGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.iconColor
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.backgroundColor
        flag 4 (0x10L): vm.textColor
        flag 5 (0x20L): null
    flag mapping end*/
}
