/*
 * Binds a recommendation provider cell from an SvodRecomProviderItemVM: the root ConstraintLayout
 * gets a background drawable and a click action, and the ShapeableImageView gets a logo. The vm is
 * observed as local field 0, and its providerLogo and cellBackground LiveData as fields 1 and 2.
 * Each change sets one bit of mDirtyFlags, and executeBindings takes and clears the bits and
 * refreshes only the views whose masks they hit. providerClick() is not observed, so it is re-read
 * only when the vm is replaced or notifies, or when everything is invalidated.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellSvodRecommendationProviderBindingImpl extends CellSvodRecommendationProviderBinding {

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

    public CellSvodRecommendationProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 entries: index 0 is the root layout and index 1 is the logo image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSvodRecommendationProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are tracked: 0 for vm, 1 for providerLogo and 2 for cellBackground,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svodProviderLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is in every mask below (0xf, 0xb, 0x9, 0xd). The pass after
                // construction or invalidateAll therefore reads every vm property and sets every
                // view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "vm" variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderItemVM Vm) {
        // Bit 0x1 is in 0xb, 0x9 and 0xd, so a new vm refreshes the logo, click action and
        // background together.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderItemVM) object, fieldId);
            case 1 :
                return onChangeVmProviderLogo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCellBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderItemVM Vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProviderLogo(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xb, so a new logo value reloads the image and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0xd, so a new background value resets only the root
                    // background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving mid-pass
            // leaves fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmProviderLogoGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProviderLogo = null;
        com.galbelix.archibien.app.svod.action.ProviderClick vmProviderClick = null;
        android.graphics.drawable.Drawable vmCellBackgroundGet = null;
        com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderItemVM vm = mVm;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmCellBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: dirtyFlags 0x2 passes 0xf and 0xb only, so the click and background steps
            // are skipped. dirtyFlags 0x1 from setVm passes all three masks.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.providerLogo
                        vmProviderLogo = vm.getProviderLogo();
                    }
                    updateLiveDataRegistration(1, vmProviderLogo);


                if (vmProviderLogo != null) {
                    // read vm.providerLogo.getValue()
                    vmProviderLogoGet = vmProviderLogo.getValue();
                }
            }
            // This mask has no bit of its own for the click. A changed providerClick() result
            // reaches the view only through bit 0x1 or 0x8.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (vm != null) {
                        // read vm.providerClick()
                        vmProviderClick = vm.providerClick();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.cellBackground
                        vmCellBackground = vm.getCellBackground();
                    }
                    // With a null vm, null is registered, so no background LiveData stays observed
                    // and the root background is set to null below.
                    updateLiveDataRegistration(2, vmCellBackground);


                if (vmCellBackground != null) {
                    // read vm.cellBackground.getValue()
                    vmCellBackgroundGet = vmCellBackground.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setBackgroundDrawable(vmCellBackgroundGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The click value is null when the vm is null. It is attached to the root layout, so
            // the whole cell receives the click.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.mboundView0, vmProviderClick, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The logo id stays a nullable Integer. It is null when the vm, its LiveData or the
            // value is missing, and loadImage receives it as is.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.svodProviderLogo, vmProviderLogoGet, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.providerLogo
        flag 2 (0x4L): vm.cellBackground
        flag 3 (0x8L): null
    flag mapping end*/
}
