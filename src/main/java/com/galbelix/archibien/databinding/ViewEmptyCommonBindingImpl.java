/*
 * Binds the view_empty_common layout to a OneLineEmptyVM in one direction only. The line LiveData
 * sets the TextView's text, and the hasIcon LiveData is passed to ViewKt.toggleGone for the image.
 * Changes observed in slots 0 to 2 (vm, line, hasIcon) arrive at onFieldChange, which sets a dirty
 * bit. executeBindings then takes and clears the bits and updates only the views whose masks
 * match. Nothing is written back to the view model.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewEmptyCommonBindingImpl extends ViewEmptyCommonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ViewEmptyCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries are mapped: 0 the ConstraintLayout root, 1 the ImageView, 2 the TextView.
        // No ids are mapped, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewEmptyCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.emptyImg.setTag(null);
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
                // 0x8 marks a full refresh; every mask in executeBindings contains it, so the next
                // pass re-reads both LiveData values and replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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
     * Only BR.vm is accepted; any other id returns false without touching the binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.empty.viewmodel.OneLineEmptyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.empty.viewmodel.OneLineEmptyVM Vm) {
        // Bit 0x1 matches both 0xb and 0xd, so setting a new view model refreshes both the text
        // and the icon.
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
        // Slot 0 holds the observable view model, and slots 1 and 2 the LiveData registered in
        // executeBindings; these numbers must match the registration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.empty.viewmodel.OneLineEmptyVM) object, fieldId);
            case 1 :
                return onChangeVmLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHasIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.empty.viewmodel.OneLineEmptyVM Vm, int fieldId) {
        // Only BR._all sets the bit; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLine(androidx.lifecycle.LiveData<java.lang.String> VmLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasIcon(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasIcon, int fieldId) {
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
        // Zeroing the flags under the lock before the work means changes during the pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmHasIconGet = null;
        java.lang.String vmLineGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLine = null;
        com.galbelix.archibien.common.empty.viewmodel.OneLineEmptyVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasIcon = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8. Example: an update to line sets 0x2, and 0x2 & 0xd is 0, so
            // hasIcon is neither re-read nor re-applied.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.line
                    vmLine = vm.getLine();
                }
                // With no view model, null is registered in slot 1 and the text becomes null.
                updateLiveDataRegistration(1, vmLine);


                if (vmLine != null) {
                    // read vm.line.getValue()
                    vmLineGet = vmLine.getValue();
                }
            }
            // 0xd is 0x1|0x4|0x8: a new vm, a hasIcon change or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.hasIcon
                    vmHasIcon = vm.getHasIcon();
                }
                updateLiveDataRegistration(2, vmHasIcon);


                if (vmHasIcon != null) {
                    // read vm.hasIcon.getValue()
                    vmHasIconGet = vmHasIcon.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmHasIconGet stays null when vm, its LiveData or the value is missing, and it goes
            // to toggleGone as is.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.emptyImg, vmHasIconGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLineGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.line
        flag 2 (0x4L): vm.hasIcon
        flag 3 (0x8L): null
    flag mapping end*/
}
