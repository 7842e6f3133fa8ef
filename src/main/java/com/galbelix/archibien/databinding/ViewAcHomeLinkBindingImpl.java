/*
 * Binds one home-screen link row (a card, an image and two text views) to an AcHomeLinkVM and
 * keeps it current as the view model's LiveData values change. setVm and the LiveData observers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the LiveData whose masks match, and pushes the values
 * into the views. Each LiveData is re-registered whenever it is read, so replacing the view model
 * moves observation to the new instance's LiveData.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewAcHomeLinkBindingImpl extends ViewAcHomeLinkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views tracked
        // only by id, so mapBindings needs neither.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills an array of 5 slots, one per bound view, which
     * the second constructor unpacks by index.
     */
    public ViewAcHomeLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAcHomeLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of observable slots (0 logo, 1 vm, 2 caption, 3 buttonText, 4
        // cellClickAction), matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been read from the bindings array. setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first pass writes every view, even before setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x20, the full-refresh bit, which
                // is in every mask in executeBindings. Example: 0x20 & 0x23 = 0x20, so the logo
                // block runs. This also replaces the all-ones starting value of mDirtyFlags during
                // construction.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still waiting; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists here; any other id returns false so the caller knows nothing
        // was applied.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.achome.viewmodel.AcHomeLinkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.achome.viewmodel.AcHomeLinkVM Vm) {
        // Slot 1 observes the view model object itself, and re-registering moves that observation
        // from any previous view model to this one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in all four masks in executeBindings, so a new view model refreshes the
            // click action, image and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration and
        // updateLiveDataRegistration. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLogo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.achome.viewmodel.AcHomeLinkVM) object, fieldId);
            case 2 :
                return onChangeVmCaption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLogo(androidx.lifecycle.LiveData<java.lang.Integer> VmLogo, int fieldId) {
        // Only BR._all, the whole-object change id, marks the logo dirty; any narrower property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.achome.viewmodel.AcHomeLinkVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaption(androidx.lifecycle.LiveData<java.lang.String> VmCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.lifecycle.LiveData<java.lang.String> VmButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCaptionGetValue = null;
        java.lang.Integer vmLogoGetValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        // Read once, so every block below works from the same view model reference.
        com.galbelix.archibien.app.achome.viewmodel.AcHomeLinkVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCaption = null;
        java.lang.String vmButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLogo = null;
        androidx.lifecycle.LiveData<java.lang.String> vmButtonText = null;

        // 0x32 = click action (0x10) | vm (0x2) | full refresh (0x20). Example: if only the
        // caption changed the flags are 0x4, and 0x4 & 0x32 = 0, so this block is skipped.
        if ((dirtyFlags & 0x32L) != 0) {


                // With no view model the LiveData stays null, slot 4's registration is cleared,
                // and the card later receives a null action.
                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(4, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
        }
        // 0x23 = logo (0x1) | vm (0x2) | full refresh (0x20).
        if ((dirtyFlags & 0x23L) != 0) {


                if (vm != null) {
                    // read vm.logo
                    vmLogo = vm.getLogo();
                }
                updateLiveDataRegistration(0, vmLogo);


                if (vmLogo != null) {
                    // read vm.logo.getValue()
                    vmLogoGetValue = vmLogo.getValue();
                }
        }
        // 0x26 = caption (0x4) | vm | full refresh. Note that the caption is written to
        // mboundView4, not mboundView3.
        if ((dirtyFlags & 0x26L) != 0) {


                if (vm != null) {
                    // read vm.caption
                    vmCaption = vm.getCaption();
                }
                updateLiveDataRegistration(2, vmCaption);


                if (vmCaption != null) {
                    // read vm.caption.getValue()
                    vmCaptionGetValue = vmCaption.getValue();
                }
        }
        // 0x2a = buttonText (0x8) | vm | full refresh. The button text goes to mboundView3.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (vm != null) {
                    // read vm.buttonText
                    vmButtonText = vm.getButtonText();
                }
                updateLiveDataRegistration(3, vmButtonText);


                if (vmButtonText != null) {
                    // read vm.buttonText.getValue()
                    vmButtonTextGetValue = vmButtonText.getValue();
                }
        }
        // Views are written only after all values are read, each under the same mask that gated
        // its read. A value left null by a skipped block is therefore never written.
        if ((dirtyFlags & 0x32L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView2, vmLogoGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCaptionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.logo
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.caption
        flag 3 (0x8L): vm.buttonText
        flag 4 (0x10L): vm.cellClickAction
        flag 5 (0x20L): null
    flag mapping end*/
}
