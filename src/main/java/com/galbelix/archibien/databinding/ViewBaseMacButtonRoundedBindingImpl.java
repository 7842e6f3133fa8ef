/*
 * Keeps a single MaterialButton, the layout's root, in step with a BaseMACButtonVM. The view
 * model's wording becomes the button text, backgroundColor its tint, textColor its text colour and
 * clickButton() its click action. setVm and the observer callbacks set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes and clears those bits
 * together, re-reading and writing only the properties whose bits are set. Slot 0 observes the
 * view model, and slots 1 to 3 observe wording, backgroundColor and textColor; each is
 * re-registered on every pass that reads it.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM;

public class ViewBaseMacButtonRoundedBindingImpl extends ViewBaseMacButtonRoundedBinding  {

    /**
     * No included layouts and no views matched by id alone, so the single button is found from the
     * tag mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton rootButton;

    public ViewBaseMacButtonRoundedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Exactly one view is mapped, and index 0 is the button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBaseMacButtonRoundedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots: the view model plus three LiveData, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.rootButton = (com.google.android.material.button.MaterialButton) bindings[0];
        this.rootButton.setTag(null);
        setRootTag(root);
        // Queues the first pass, replacing the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * 0x10 is the invalidate-all bit and belongs to every mask in executeBindings (0x13, 0x15,
     * 0x19, 0x11), so the next pass sets all four button properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * This layout knows only id 11, the view model, and any other id returns false. A value of the
     * wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((BaseMACButtonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BaseMACButtonVM Vm) {
        // Moves slot 0 to the new view model so that callbacks from the previous one stop reaching
        // onChangeVm; a null argument just clears the slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes the text, tint, text colour
            // and click action.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks only its own slot's bit, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BaseMACButtonVM) object, fieldId);
            case 1 :
                return onChangeVmWording((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBackgroundColor((androidx.lifecycle.LiveData<android.content.res.ColorStateList>) object, fieldId);
            case 3 :
                return onChangeVmTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseMACButtonVM Vm, int fieldId) {
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWording(androidx.lifecycle.LiveData<java.lang.String> VmWording, int fieldId) {
        // Only BR._all callbacks count. The bits 0x2, 0x4 and 0x8 feed masks 0x13 (wording), 0x15
        // (backgroundColor) and 0x19 (textColor) respectively.
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundColor(androidx.lifecycle.LiveData<android.content.res.ColorStateList> VmBackgroundColor, int fieldId) {
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColor, int fieldId) {
        if (fieldId == com.galbelix.archibien.BR._all) {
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
        // The copy and the reset happen together under the lock, so a change that arrives during
        // this pass schedules a new pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWording = null;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton vmClickButton = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColor = null;
        android.content.res.ColorStateList vmBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWording1 = null;
        androidx.lifecycle.LiveData<android.content.res.ColorStateList> vmBackgroundColor1 = null;
        java.lang.Integer vmTextColorGetValue = null;
        com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM vm = mVm;
        int vmTextColorInt0 = 0;

        // 0x1f covers bits 0 to 4, every input bit, so with none of them set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.wording
                        vmWording1 = vm.getWording();
                    }
                // Re-registering slot 1 on each pass follows a LiveData that has been replaced,
                // and drops the observer when the view model or the LiveData is null.
                updateLiveDataRegistration(1, vmWording1);


                    if (vmWording1 != null) {
                        // read vm.wording.getValue()
                        vmWording = vmWording1.getValue();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor1 = vm.getBackgroundColor();
                    }
                updateLiveDataRegistration(2, vmBackgroundColor1);


                    if (vmBackgroundColor1 != null) {
                        // read vm.backgroundColor.getValue()
                        vmBackgroundColor = vmBackgroundColor1.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                    }
                updateLiveDataRegistration(3, vmTextColor);


                    // A missing LiveData or unset value leaves the Integer null, and safeUnbox
                    // then gives 0 for setTextColor.
                    if (vmTextColor != null) {
                        // read vm.textColor.getValue()
                        vmTextColorGetValue = vmTextColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor.getValue())
                    vmTextColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorGetValue);
            }
            // clickButton() is not observed, so it is re-read only when the view model or the
            // invalidate-all bit changes.
            if ((dirtyFlags & 0x11L) != 0) {


                    if (vm != null) {
                        // read vm.clickButton()
                        vmClickButton = vm.clickButton();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // The tint is applied only when the build SDK is 21 or higher, and a null
                // ColorStateList is passed through as is.
                this.rootButton.setBackgroundTintList(vmBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.rootButton.setTextColor(vmTextColorInt0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.rootButton, vmClickButton);
        }
        // A null wording is handed straight to setText.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.rootButton.setText(vmWording);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.wording
        flag 2 (0x4L): vm.backgroundColor
        flag 3 (0x8L): vm.textColor
        flag 4 (0x10L): null
    flag mapping end*/
}
