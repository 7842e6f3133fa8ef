/*
 * Keeps a filter chip cell's text label and clear button in step with a FilterChipVM. setVm
 * observes the view model in slot 1, and executeBindings observes its text LiveData in slot 0. A
 * change from either sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and updates only the views whose bits are set.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellListFilterChipBindingImpl extends CellListFilterChipBinding  {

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

    public CellListFilterChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellListFilterChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: slot 0 for the vm.text LiveData and slot 1 for the
        // view model. bindings[1] and bindings[2] become clearButton and text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first bind passes both the 0x7 and
        // the 0x6 checks and fills every view even while no vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false and leaves mVm untouched.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.FilterChipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.FilterChipVM Vm) {
        // Moves slot 1 onto the new view model, so change callbacks from the old one no longer
        // reach onFieldChange.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.FilterChipVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        // Only change id 0 is acted on. Marking just 0x1 means the next pass refreshes the text
        // but leaves the clear button's click action alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.FilterChipVM Vm, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.common.viewmodel.FilterChipVM vm = mVm;
        java.lang.String vmTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmText = null;
        com.galbelix.archibien.base.action.Action vmClearClickAction = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
                // Called even when vmText is null, so slot 0 stops observing the previous LiveData
                // once the view model or its text is gone.
                updateLiveDataRegistration(0, vmText);

                if (vmText != null) {
                    // read vm.text.getValue()
                    vmTextGetValue = vmText.getValue();
                }
                // Example: a text-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0.
                // clearClickAction is then not read and stays null, and the setup call below is
                // skipped as well, so that null is never applied.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.clearClickAction
                        vmClearClickAction = vm.clearClickAction();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.clearButton, vmClearClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
