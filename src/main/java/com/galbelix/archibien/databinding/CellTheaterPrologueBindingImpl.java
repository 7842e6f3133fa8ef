/*
 * Binds one theater cell to a TheaterPrologueVM: the root ConstraintLayout, the favourite
 * ImageView, the ticket text, the address and the name. Setting the VM, or a change in any
 * observed LiveData field, ORs a bit into mDirtyFlags under the object's lock and leads to a
 * rebind request. executeBindings later takes and clears those bits. It re-reads only the fields
 * whose own bit, the VM bit (0x8) or the invalidate-all bit (0x200) is set. It then re-registers
 * observers on those fields and writes their values into the views. The flag mapping comment at
 * the end lists which bit belongs to which source.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

/**
 * Bit N of mDirtyFlags stands for observable slot N for slots 0 to 8, and bit 9 means every field
 * and view must be refreshed.
 */
public class CellTheaterPrologueBindingImpl extends CellTheaterPrologueBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no separate id lookup table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;

    public CellTheaterPrologueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the root into an array. The private constructor then
        // takes index 0 as the root ConstraintLayout and indexes 1 to 4 as the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellTheaterPrologueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange and the
        // registration indexes used in executeBindings. The cast array entries are passed to the
        // superclass in this order, so changing the indexes changes which view each field holds.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, and setRootTag then associates the root view
        // with this binding.
        this.btFavouriteTheater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticket.setTag(null);
        this.tvTheaterAddress.setTag(null);
        this.tvTheaterName.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view, even if setVm is never called, in which case
        // all values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone is enough: every mask in
                // executeBindings (0x209, 0x208, 0x20a, 0x20c, 0x218, 0x228, 0x248, 0x288, 0x308)
                // contains it.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Any nonzero bit means some view
            // still has to be updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the id setVm notifies, is accepted. Any other id returns false so
        // the caller knows this layout lacks it. A value of the wrong type fails the cast.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM Vm) {
        // Moves slot 3's observer to the new VM so that onFieldChange case 3 fires for it. Bit 0x8
        // is part of every mask in executeBindings, so a new VM makes every field be re-read.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or
        // updateLiveDataRegistration. Each case sets dirty bit 1 << localFieldId. Returning true
        // tells the caller a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 1 :
                return onChangeVmBookingAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM) object, fieldId);
            case 4 :
                return onChangeVmHeartColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmBookingIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeVmTheaterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmFavoriteVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks slot 0 dirty only when fieldId is BR._all. Any other property id is ignored and
     * returns false.
     */
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBookingAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBookingAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-VM change sets 0x8, which, like setVm, causes every LiveData field and the favourite
     * click action to be re-read.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeartColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBookingIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmBookingIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTheaterName(androidx.lifecycle.MutableLiveData<java.lang.String> VmTheaterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavoriteVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFavoriteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the reset happen under one lock. A change that arrives while this pass
        // runs therefore sets a fresh bit and leads to another pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmBookingAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmHeartColor = null;
        com.galbelix.archibien.app.theater.viewmodel.TheaterPrologueVM vm = mVm;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        java.lang.Boolean vmFavoriteVisibleGetValue = null;
        java.lang.Integer vmHeartColorGetValue = null;
        android.graphics.drawable.Drawable vmBookingIconGetValue = null;
        java.lang.String vmAddressGetValue = null;
        java.lang.String vmTheaterNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBackgroundColor = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        java.lang.Boolean vmBookingAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFavoriteVisible = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmBookingIcon = null;
        com.galbelix.archibien.app.theater.action.ClickTheaterFavorite vmFavoriteClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddress = null;
        java.lang.Integer vmBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTheaterName = null;

        // 0x3ff covers all ten flags. When none is set, nothing is read, and every view check
        // below also fails.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus 0x8 plus 0x200. For example, a cellClickAction
            // change sets 0x1, and 0x1 & 0x209 is nonzero, so only this read and the matching root
            // click setup run.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    // Runs even when vm is null, so passing null drops the observer on slot 0 left
                    // from an earlier VM. Otherwise slot 0 follows whichever LiveData the current
                    // VM returns.
                    updateLiveDataRegistration(0, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.value
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            // favoriteClickAction is not observed and has no bit of its own, so it is re-read only
            // when the VM changes or on a full invalidate (0x208).
            if ((dirtyFlags & 0x208L) != 0) {



                    if (vm != null) {
                        // read vm.favoriteClickAction
                        vmFavoriteClickAction = vm.favoriteClickAction();
                    }
            }
            // 0x20a is bookingAvailable (0x2) together with the VM and invalidate-all bits. The
            // slot-1 registration moves with each new LiveData instance.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (vm != null) {
                        // read vm.bookingAvailable
                        vmBookingAvailable = vm.getBookingAvailable();
                    }
                    updateLiveDataRegistration(1, vmBookingAvailable);


                    if (vmBookingAvailable != null) {
                        // read vm.bookingAvailable.value
                        vmBookingAvailableGetValue = vmBookingAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(2, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.value
                        vmAddressGetValue = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (vm != null) {
                        // read vm.heartColor
                        vmHeartColor = vm.getHeartColor();
                    }
                    updateLiveDataRegistration(4, vmHeartColor);


                    if (vmHeartColor != null) {
                        // read vm.heartColor.value
                        vmHeartColorGetValue = vmHeartColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor = vm.getBackgroundColor();
                    }
                    updateLiveDataRegistration(5, vmBackgroundColor);


                    if (vmBackgroundColor != null) {
                        // read vm.backgroundColor.value
                        vmBackgroundColorGetValue = vmBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (vm != null) {
                        // read vm.bookingIcon
                        vmBookingIcon = vm.getBookingIcon();
                    }
                    updateLiveDataRegistration(6, vmBookingIcon);


                    if (vmBookingIcon != null) {
                        // read vm.bookingIcon.value
                        vmBookingIconGetValue = vmBookingIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.theaterName
                        vmTheaterName = vm.getTheaterName();
                    }
                    updateLiveDataRegistration(7, vmTheaterName);


                    if (vmTheaterName != null) {
                        // read vm.theaterName.value
                        vmTheaterNameGetValue = vmTheaterName.getValue();
                    }
            }
            // 0x308 is favoriteVisible (0x100) with 0x8 and 0x200. The value read here drives the
            // favourite button's visibility below.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.favoriteVisible
                        vmFavoriteVisible = vm.getFavoriteVisible();
                    }
                    updateLiveDataRegistration(8, vmFavoriteVisible);


                    if (vmFavoriteVisible != null) {
                        // read vm.favoriteVisible.value
                        vmFavoriteVisibleGetValue = vmFavoriteVisible.getValue();
                    }
            }
        }
        // The view writes reuse the read masks, so each setter runs exactly when its source was
        // re-read above. With a null vm or a null LiveData, the setter receives null.
        if ((dirtyFlags & 0x208L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btFavouriteTheater, vmFavoriteClickAction);
        }
        // backgroundOval and colorize both target btFavouriteTheater but react to separate bits:
        // 0x20 for background colour and 0x10 for heart colour.
        if ((dirtyFlags & 0x228L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundOval(this.btFavouriteTheater, vmBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.colorize(this.btFavouriteTheater, vmHeartColorGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // toggleGone receives a Boolean that is null when the VM or its LiveData value is
            // missing.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.btFavouriteTheater, vmFavoriteVisibleGetValue);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The root gets the current Action value rather than the LiveData itself, so each
            // cellClickAction change re-applies the click handler.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // The booking icon and the ticket visibility come from separate sources (0x40 and
            // 0x2), so either can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.ticket, vmBookingIconGetValue);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ticket, vmBookingAvailableGetValue);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // Address and name are written separately on their own bits, 0x4 and 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheaterAddress, vmAddressGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheaterName, vmTheaterNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.cellClickAction
        flag 1 (0x2L): vm.bookingAvailable
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.heartColor
        flag 5 (0x20L): vm.backgroundColor
        flag 6 (0x40L): vm.bookingIcon
        flag 7 (0x80L): vm.theaterName
        flag 8 (0x100L): vm.favoriteVisible
        flag 9 (0x200L): null
    flag mapping end*/
}
