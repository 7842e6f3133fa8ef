/*
 * Binds a key/value cell to a KeyValueVM. LiveData for an icon drawable, an icon flag, key text,
 * value text and a value flag feed an icon ImageView, a spacer view, and key and value TextViews
 * inside a ConstraintLayout. setVm and the change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings swaps those bits out under the lock, reads and re-observes only the
 * LiveData whose bits are set, then updates the matching views. invalidateAll sets the bit that
 * every mask includes, so the next pass refreshes everything.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellKeyValueBindingImpl extends CellKeyValueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; every bound view is found by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: 0 root, 1 icon, 2 spacer, 3 key text, 4 value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, ids 0 to 5, one per case in onFieldChange and one per bit 0x1
        // to 0x20.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find the views are cleared, and setRootTag then ties the root to this
        // binding.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacingIcon.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask below, so this forces a full re-read; there is no
                // include to invalidate.
                mDirtyFlags = 0x40L;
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
        // Only the vm variable is handled; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.KeyValueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.KeyValueVM Vm) {
        // The VM occupies local field 4; registering again moves the observer from any previous VM
        // to this one, or clears it for null.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every read mask, so a new VM re-reads and re-observes all five LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot of the source to its dirty bit; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIconDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmHasValueText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmKeyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmValueText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.KeyValueVM) object, fieldId);
            case 5 :
                return onChangeVmHasIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIconDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmIconDrawable, int fieldId) {
        // Only BR._all counts as a change; other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasValueText(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyText(androidx.lifecycle.LiveData<java.lang.String> VmKeyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValueText(androidx.lifecycle.LiveData<java.lang.String> VmValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.KeyValueVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasIcon(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The bits are swapped out under the lock, so bits set during this pass stay for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmIconDrawable = null;
        android.graphics.drawable.Drawable vmIconDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmKeyText = null;
        java.lang.String vmKeyTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmHasValueText = null;
        java.lang.Boolean vmHasValueTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmHasIcon = null;
        java.lang.Boolean vmHasIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmValueText = null;
        com.galbelix.archibien.common.viewmodel.KeyValueVM vm = mVm;
        java.lang.String vmValueTextGetValue = null;

        // 0x7f covers all seven bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 = refresh-all 0x40 | vm 0x10 | iconDrawable 0x1.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.iconDrawable
                        VmIconDrawable = vm.getIconDrawable();
                    }
                    // Passing null when the VM or LiveData is missing removes the previous
                    // observer in slot 0.
                    updateLiveDataRegistration(0, VmIconDrawable);


                    if (VmIconDrawable != null) {
                        // read vm.iconDrawable.getValue()
                        vmIconDrawableGetValue = VmIconDrawable.getValue();
                    }
            }
            // 0x52 = 0x40 | 0x10 | hasValueText 0x2.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.hasValueText
                        VmHasValueText = vm.getHasValueText();
                    }
                    updateLiveDataRegistration(1, VmHasValueText);


                    if (VmHasValueText != null) {
                        // read vm.hasValueText.getValue()
                        vmHasValueTextGetValue = VmHasValueText.getValue();
                    }
            }
            // 0x54 = 0x40 | 0x10 | keyText 0x4.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.keyText
                        VmKeyText = vm.getKeyText();
                    }
                    updateLiveDataRegistration(2, VmKeyText);


                    if (VmKeyText != null) {
                        // read vm.keyText.getValue()
                        vmKeyTextGetValue = VmKeyText.getValue();
                    }
            }
            // 0x58 = 0x40 | 0x10 | valueText 0x8. For example, a change to valueText alone sets
            // 0x8: 0x8 & 0x58 is nonzero while 0x8 & 0x51, 0x52, 0x54 and 0x70 are zero, so only
            // tvValue's text is rewritten.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.valueText
                        VmValueText = vm.getValueText();
                    }
                    updateLiveDataRegistration(3, VmValueText);


                    if (VmValueText != null) {
                        // read vm.valueText.getValue()
                        vmValueTextGetValue = VmValueText.getValue();
                    }
            }
            // 0x70 = 0x40 | 0x10 | hasIcon 0x20.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.hasIcon
                        VmHasIcon = vm.getHasIcon();
                    }
                    updateLiveDataRegistration(5, VmHasIcon);


                    if (VmHasIcon != null) {
                        // read vm.hasIcon.getValue()
                        vmHasIconGetValue = VmHasIcon.getValue();
                    }
            }
        }
        // The icon and its spacer receive the same hasIcon value, so they are switched together.
        if ((dirtyFlags & 0x70L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ivIcon, vmHasIconGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.spacingIcon, vmHasIconGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The drawable is null when there is no VM or no value yet, and it is still passed to
            // the adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, vmIconDrawableGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, vmKeyTextGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // tvValue's visibility follows hasValueText while its text follows valueText; these
            // are separate LiveData and can change independently.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.tvValue, vmHasValueTextGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, vmValueTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.iconDrawable
        flag 1 (0x2L): vm.hasValueText
        flag 2 (0x4L): vm.keyText
        flag 3 (0x8L): vm.valueText
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.hasIcon
        flag 6 (0x40L): null
    flag mapping end*/
}
