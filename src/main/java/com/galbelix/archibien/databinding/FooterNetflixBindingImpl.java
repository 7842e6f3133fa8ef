/*
 * Binds a CellLinesTwoLabelsVM to the footer_netflix layout: leftLabel goes on the countdown,
 * rightLabel on a second TextView, and cellClickAction is wired to the logo. The vm sits in
 * observer slot 2 and its three LiveData fields in slots 0, 1 and 3. setVm and field changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * and re-registers the flagged fields and updates just the affected views. Bit 4 (0x10) is the
 * full-refresh bit set by invalidateAll, which the constructor calls.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class FooterNetflixBindingImpl extends FooterNetflixBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // separator has an id but nothing bound to it, so it takes the last of the 5 mapBindings
        // slots, index 4.
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FooterNetflixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FooterNetflixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots. Array slots 1, 3 and 4 hold the countdown, logo and
        // separator handed to the base class.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.countdown.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10. Because every update mask contains 0x10, the next pass
     * re-reads the vm and refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observing the vm in slot 2 replaces any observer on a previous vm. Bit 0x4 is in all three
     * field masks, so a new or null vm re-reads leftLabel, cellClickAction and rightLabel.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot numbers match those used at registration. Each handler marks bit 1 << slot, but only
     * for BR._all, and returns false otherwise, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLeftLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM) object, fieldId);
            case 3 :
                return onChangeVmRightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLeftLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeftLabel, int fieldId) {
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
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM Vm, int fieldId) {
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

    /**
     * Flags are copied and zeroed under the lock, so updates made during the pass are kept for the
     * next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLeftLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeftLabel = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        java.lang.String vmRightLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is leftLabel (0x1) plus vm (0x4) plus full refresh (0x10); a leftLabel change
            // alone therefore re-reads and rebinds just the countdown.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.leftLabel
                        vmLeftLabel = vm.getLeftLabel();
                    }
                    updateLiveDataRegistration(0, vmLeftLabel);


                    if (vmLeftLabel != null) {
                        // read vm.leftLabel.getValue()
                        vmLeftLabelGetValue = vmLeftLabel.getValue();
                    }
            }
            // 0x16 is cellClickAction (0x2) plus vm and full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(1, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            // 0x1c is rightLabel (0x8) plus vm and full refresh. rightLabel's text is set without
            // a toggleGone call, unlike leftLabel.
            if ((dirtyFlags & 0x1cL) != 0) {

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
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, vmLeftLabelGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.countdown, (java.lang.Object)vmLeftLabelGetValue);
        }
        // Only the full-refresh bit applies the fixed grey_f2 rounded background, so it is set on
        // the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x10L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.countdown, androidx.databinding.ViewDataBinding.getColorFromResource(countdown, R.color.grey_f2), java.lang.Float.valueOf(this.countdown.getResources().getDimension(R.dimen.material_corner_radius)));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The click action is attached to the logo image; when the vm or the LiveData is null,
            // null is passed.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.logo, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRightLabelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.leftLabel
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.rightLabel
        flag 4 (0x10L): null
    flag mapping end*/
}
