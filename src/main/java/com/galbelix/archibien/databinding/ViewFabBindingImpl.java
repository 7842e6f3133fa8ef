/*
 * Keeps one FloatingActionButton in step with a BaseFabVM: its icon, its click action and its
 * visibility. Changes are recorded as bits in mDirtyFlags. setVm and the change callbacks set
 * those bits under the object lock. executeBindings takes and clears the mask in one locked step,
 * reads only what the set bits call for and applies it to the button. Observation slot 0 watches
 * the view model and slot 1 watches its visibility LiveData, and each slot number equals its bit
 * position in the mask.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewFabBindingImpl extends ViewFabBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings gathers just the single
     * root view at index 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView0;

    public ViewFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots are reserved: slot 0 for the view model and slot 1 for its
        // visibility LiveData.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, which every mask in executeBindings
        // includes, so the first pass binds the icon, the click action and the visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as false, and a BR.vm value of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.BaseFabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.BaseFabVM Vm) {
        // Moves slot 0 onto the new view model, and bit 0x1 then makes the next pass re-read the
        // icon, the action and the visibility.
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
                return onChangeVm((com.galbelix.archibien.common.viewmodel.BaseFabVM) object, fieldId);
            case 1 :
                return onChangeVmVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.BaseFabVM Vm, int fieldId) {
        // Only a whole-object notice (BR._all) sets a bit; any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is copied and cleared under the lock, so bits set while this pass runs stay
            // in the mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.common.viewmodel.BaseFabVM Vm = mVm;
        com.galbelix.archibien.base.action.Action VmUpdateCellClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVisibility = null;
        android.graphics.drawable.Drawable VmIcon = null;
        java.lang.Boolean vmVisibilityGet = null;

        // Example: if only the visibility LiveData changed, dirty is 0x2. That passes the 0x7
        // check here, but 0x2 & 0x5 is 0, so the icon and click action are neither read nor
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    // read Vm.visibility
                    VmVisibility = Vm.getVisibility();
                }
                // Re-points slot 1 at the current view model's visibility object, or at null when
                // there is no view model.
                updateLiveDataRegistration(1, VmVisibility);

                if (VmVisibility != null) {
                    // read Vm.visibility.getValue()
                    vmVisibilityGet = VmVisibility.getValue();
                }
            // The icon and click action are not observed, so only a new view model (0x1) or a full
            // refresh (0x4) re-reads them.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Vm != null) {
                        // read Vm.icon
                        VmIcon = Vm.getIcon();
                        // read Vm.updateCellClickAction()
                        VmUpdateCellClickAction = Vm.updateCellClickAction();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView0, VmIcon);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmUpdateCellClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): Vm.visibility
        flag 2 (0x4L): null
    flag mapping end*/
}
