/*
 * Keeps one card-style row in step with an ImageCellLineVM: a CardView root, an ImageView and a
 * TextView show the model's text, visibility, click action, left icon, background color and text
 * color, all read from LiveData. Setters and change callbacks only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the affected LiveData, moves its observers onto them and then pushes the values
 * onto the views. The local slot ids 0–6 used when registering must match both the cases in
 * onFieldChange and the bit positions in the flag mapping.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

/**
 * Concrete binding for the image row; mVm is inherited from CellLineImageBinding, while this class
 * owns the dirty-flag bookkeeping and the view writes.
 */
public class CellLineImageBindingImpl extends CellLineImageBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views listed by id,
     * so mapBindings collects the three views without either table.
     */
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
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Icon view from bindings[1]; both its image and its visibility follow vm.iconLeft.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Label view from bindings[2], driven by vm.text and vm.textColor.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Used when binding an inflated root: mapBindings walks the tree and returns an array of 3
     * views, indexed as the fields below expect.
     */
    public CellLineImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellLineImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, which are the same ids handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag each view carried from the layout, once its reference is stored in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before any vm
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 (flag 7) alone matches every mask in
                // executeBindings, so this one bit forces all six properties to be re-read and
                // applied.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including one raised by an observer callback, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists here; any other id returns false so the caller can tell this
        // layout does not declare it.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.ImageCellLineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.ImageCellLineVM Vm) {
        // Registers the model itself in slot 4, so its own change notifications arrive in
        // onFieldChange case 4.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every property mask, so a new vm, or null, makes every LiveData be
            // looked up again on the new object.
            mDirtyFlags |= 0x10L;
        }
        // Tells outside observers of this binding that its vm property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; each case casts the object back to what was registered in
        // that slot and raises that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVmIconLeft((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.ImageCellLineVM) object, fieldId);
            case 5 :
                return onChangeVmBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        // Only a whole-object change (BR._all) raises the flag; any other field id is ignored and
        // returns false, and every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconLeft(androidx.lifecycle.MutableLiveData<java.lang.String> VmIconLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.ImageCellLineVM Vm, int fieldId) {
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
    private boolean onChangeVmTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the pending bits and resetting them happen in one locked step, so a change
        // arriving during this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmText = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        java.lang.String vmIconLeftGetValue = null;
        // Reads mVm once so the whole pass works on a single model reference.
        com.galbelix.archibien.common.viewmodel.ImageCellLineVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmIconLeft = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBackgroundColor = null;
        java.lang.Integer vmBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColor = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        java.lang.Boolean vmIsVisibleGetValue = null;
        int vmTextColorGetValue = 0;
        java.lang.Integer vmTextColorGetValue1 = null;

        // 0xff covers flags 0–7; with none set, nothing is read and every later check also fails.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 = 0x80 | 0x10 | 0x01: text is re-read after invalidateAll, a new vm, or a
            // change of vm.text itself; the other masks have the same shape with their own bit.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    // Points slot 0's observer at the current text LiveData, so its later updates
                    // reach onChangeVmText through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmText);


                    // With no vm or no LiveData, vmTextGetValue stays null, and null is what the
                    // TextView then receives.
                    if (vmText != null) {
                        // read vm.text.getValue()
                        vmTextGetValue = vmText.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.isVisible
                        vmIsVisible = vm.isVisible();
                    }
                    updateLiveDataRegistration(1, vmIsVisible);


                    if (vmIsVisible != null) {
                        // read vm.isVisible.getValue()
                        vmIsVisibleGetValue = vmIsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(2, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (vm != null) {
                        // read vm.iconLeft
                        vmIconLeft = vm.getIconLeft();
                    }
                    updateLiveDataRegistration(3, vmIconLeft);


                    if (vmIconLeft != null) {
                        // read vm.iconLeft.getValue()
                        vmIconLeftGetValue = vmIconLeft.getValue();
                    }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10, the bits for invalidateAll, vm.backgroundColor and vm.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor = vm.getBackgroundColor();
                    }
                    updateLiveDataRegistration(5, vmBackgroundColor);


                    if (vmBackgroundColor != null) {
                        // read vm.backgroundColor.getValue()
                        vmBackgroundColorGetValue = vmBackgroundColor.getValue();
                    }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10, the bits for invalidateAll, vm.textColor and vm.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                    }
                    updateLiveDataRegistration(6, vmTextColor);


                    // The boxed value may be null; safeUnbox below turns null into 0, so with no
                    // vm or no value setTextColor receives 0.
                    if (vmTextColor != null) {
                        // read vm.textColor.getValue()
                        vmTextColorGetValue1 = vmTextColor.getValue();
                    }


                    // read safeUnbox(vm.textColor.getValue())
                    vmTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x94L) != 0) {

            // Views are written only after all reads, and only for properties whose mask matched;
            // the other views keep their current state.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView0, vmBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The same iconLeft string feeds both the image load and the visibility toggle of the
            // icon view.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView1, vmIconLeftGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, vmIconLeftGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Takes the unboxed int, which is 0 whenever this mask matched but the color was
            // missing.
            this.mboundView2.setTextColor(vmTextColorGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.isVisible
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm.iconLeft
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.backgroundColor
        flag 6 (0x40L): vm.textColor
        flag 7 (0x80L): null
    flag mapping end*/
}
