/*
 * Shows a MACOnBoardingPosterVM's image in the cell's single ImageView, which is also the layout
 * root. setVm observes the view model in slot 1, and executeBindings observes its image LiveData
 * in slot 0. Either source sets a bit in mDirtyFlags and asks for a rebind. Each bind takes and
 * clears the flags under the lock, then reloads the image through ImageViewKt.loadImage.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellMacOnBoardingFriendBindingImpl extends CellMacOnBoardingFriendBinding  {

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
    private final android.widget.ImageView mboundView0;

    public CellMacOnBoardingFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 view is looked up: the root ImageView, which lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellMacOnBoardingFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the parent, but 2 observed slots are reserved, one for the image
        // LiveData and one for the view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4, so the first bind still runs loadImage once while mVm is null.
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
        // Variable id 11 is the only one accepted. Other ids return false and leave mVm unchanged.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingPosterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingPosterVM Vm) {
        // Moves slot 1 to the new view model before storing it, so change callbacks come only from
        // the current one.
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
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingPosterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.Integer> Vm, int fieldId) {
        // Only change id 0 marks 0x1. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingPosterVM Vm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingPosterVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmImage = null;
        java.lang.Integer vmImageGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // Passing a null vmImage still clears slot 0, so an old view model's image
                // LiveData stops driving rebinds.
                updateLiveDataRegistration(0, vmImage);

                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
        }
        // Every flag in 0x7 leads here, so a null vm, a null LiveData or an unset value all reach
        // loadImage as a null Integer.
        if ((dirtyFlags & 0x7L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView0, vmImageGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
