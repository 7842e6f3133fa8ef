/*
 * Binds a gender-choice view model to a layout made of a root LinearLayout and two TextViews,
 * giving each text view the click action the view model returns for male or female. setVm or
 * setVariable stores the vm, marks bit 0x1 dirty and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under a lock and, when bit 0x1 or the full-refresh bit 0x2 is
 * set, re-reads both actions and passes them to setupClickActionWithRipple.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewMacGenderSelectorBindingImpl extends ViewMacGenderSelectorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ViewMacGenderSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array indexed 0 to 2: the root layout,
        // then the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMacGenderSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0, the vm, is the only one registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.genderBottomsheet.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass bind the views even before any vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since bit 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
            setVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACGenderSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACGenderSelectorVM Vm) {
        // Moves the slot-0 observer from any earlier vm to this one before storing it, so a
        // replaced vm no longer reaches onFieldChange.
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
                return onChangeVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACGenderSelectorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACGenderSelectorVM Vm, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACGenderSelectorVM vm = mVm;
        com.galbelix.archibien.app.myallocine.macSettings.action.ClickGenderAction vmGenderClickFemaleVmFemale = null;
        com.galbelix.archibien.app.myallocine.macSettings.action.ClickGenderAction vmGenderClickMale = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null vm both actions stay null and are still passed on, so each text view
                // receives a null action.
                if (vm != null) {
                    vmGenderClickFemaleVmFemale = vm.genderClickFemale();
                    vmGenderClickMale = vm.genderClickMale();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmGenderClickMale);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView2, vmGenderClickFemaleVmFemale);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
