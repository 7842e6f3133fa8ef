/*
 * Binds a provider redirect button cell by pushing the text, text color, background and click
 * action held in LiveData fields of an SvodProviderRedirectCellVM into an AppCompatTextView and
 * its root ConstraintLayout. Setting the vm, or a change in any LiveData observed so far, sets one
 * bit of mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the instance lock and re-registers observers on the LiveData it reads. It updates only the view
 * properties whose masks the bits hit, using the bit meanings listed in the flag mapping at the
 * end of the class.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellSvodRecomProviderBtnBindingImpl extends CellSvodRecomProviderBtnBinding {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no extra views
     * located only by id.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects the bound views into an array of 2 entries. Index 0 is the root
     * ConstraintLayout and index 1 is the button; the private constructor unpacks them in that
     * order.
     */
    public CellSvodRecomProviderBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSvodRecomProviderBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases in
        // onFieldChange and the ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Once the views are held in fields, the tags that let mapBindings find them are cleared.
        this.cellActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags before this body runs.
        // invalidateAll narrows that to 0x20 and schedules the first executeBindings, which fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it is part of every mask tested in executeBindings (0x3f,
                // 0x25, 0x26, 0x2c, 0x34). The next pass therefore re-reads all four LiveData
                // fields and rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "vm" variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM Vm) {
        // Observes the new vm as local field 2, so a change notice from it reaches onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in each of the four property masks, so a new vm makes the next pass
            // re-read every LiveData from it and re-register observers on them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its vm variable changed, using the same id that
        // setVariable tests.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. An id not listed here returns false and
        // leaves mDirtyFlags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmActionButtonBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM) object, fieldId);
            case 3 :
                return onChangeVmActionButtonClick((androidx.lifecycle.LiveData<com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton>) object, fieldId);
            case 4 :
                return onChangeVmActionButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmButtonTextColor, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonBackground(androidx.lifecycle.LiveData<java.lang.Integer> VmActionButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM Vm, int fieldId) {
        // A fieldId 0 notice from the vm sets 0x4, which re-reads all four properties just as
        // setVm does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonClick(androidx.lifecycle.LiveData<com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton> VmActionButtonClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonText(androidx.lifecycle.LiveData<java.lang.String> VmActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock. A change that arrives while the views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmButtonTextColorGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmActionButtonBackground = null;
        int vmGetButtonTextColorInt0 = 0;
        com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton vmActionButtonClickGetValue = null;
        java.lang.String vmActionButtonTextGetValue = null;
        java.lang.Integer vmActionButtonBackgroundGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton> vmActionButtonClick = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmButtonTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> vmActionButtonText = null;
        com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM vm = mVm;

        // Example: if only actionButtonText posted a value, dirtyFlags is 0x10. That passes 0x3f
        // and 0x34 but fails 0x25, 0x26 and 0x2c, so only the text is re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.buttonTextColor
                        vmButtonTextColor = vm.getButtonTextColor();
                    }
                    // Registration runs on every pass, so local field 0 follows whichever LiveData
                    // the current vm returns. With a null vm, null is passed and no color LiveData
                    // stays observed.
                    updateLiveDataRegistration(0, vmButtonTextColor);


                if (vmButtonTextColor != null) {
                    // read vm.buttonTextColor.getValue()
                    vmButtonTextColorGet = vmButtonTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.buttonTextColor.getValue())
                vmGetButtonTextColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonTextColorGet);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonBackground
                        vmActionButtonBackground = vm.getActionButtonBackground();
                    }
                    updateLiveDataRegistration(1, vmActionButtonBackground);


                if (vmActionButtonBackground != null) {
                    // read vm.actionButtonBackground.getValue()
                    vmActionButtonBackgroundGetValue = vmActionButtonBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonClick
                        vmActionButtonClick = vm.getActionButtonClick();
                    }
                    updateLiveDataRegistration(3, vmActionButtonClick);


                if (vmActionButtonClick != null) {
                    // read vm.actionButtonClick.getValue()
                    vmActionButtonClickGetValue = vmActionButtonClick.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonText
                        vmActionButtonText = vm.getActionButtonText();
                    }
                    updateLiveDataRegistration(4, vmActionButtonText);


                if (vmActionButtonText != null) {
                    // read vm.actionButtonText.getValue()
                    vmActionButtonTextGetValue = vmActionButtonText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellActionButton, vmActionButtonTextGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.cellActionButton.setTextColor(vmGetButtonTextColorInt0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundDrawable(this.cellActionButton, vmActionButtonBackgroundGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The same ClickSpecificProviderButton value, null when absent, goes to the button and
            // to the root layout. Only the button's ripple gets a corner radius, taken from
            // R.dimen.rounded_corner_radius.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellActionButton, vmActionButtonClickGetValue, this.cellActionButton.getResources().getDimension(R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmActionButtonClickGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonTextColor
        flag 1 (0x2L): vm.actionButtonBackground
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.actionButtonClick
        flag 4 (0x10L): vm.actionButtonText
        flag 5 (0x20L): null
    flag mapping end*/
}
