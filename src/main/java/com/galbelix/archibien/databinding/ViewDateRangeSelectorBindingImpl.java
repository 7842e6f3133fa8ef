/*
 * Keeps the date range selector's views in step with a DateRangeSelectorVM through a bit set of
 * dirty flags. setVm and the LiveData change callbacks routed through onFieldChange set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears the bits under the
 * instance lock, reads only the values whose bits are set, re-registers observers on the current
 * LiveData objects, and writes drawables, click actions and text to the views. Bit 0x40 is set
 * only by invalidateAll and is part of every mask, so a full invalidate refreshes every view. The
 * slot numbers 0–5 given to the registration calls must match the onFieldChange cases and the bits
 * they set.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ViewDateRangeSelectorBindingImpl extends ViewDateRangeSelectorBinding {

    /**
     * Both tables are null: there are no included layouts and no id-to-index map, so mapBindings
     * fills the array without ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The bindings array has 4 entries: index 0 is the root ConstraintLayout, 1 the left arrow, 2
     * the text and 3 the right arrow, as the casts below read them.
     */
    public ViewDateRangeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDateRangeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the observable slot count, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so their tags are cleared. setRootTag then records
        // this binding on the root view.
        this.dateRangeSelectorLeftArrow.setTag(null);
        this.dateRangeSelectorRightArrow.setTag(null);
        this.dateRangeSelectorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x40 is in every mask in executeBindings, this
                // one bit is enough to run all branches.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setVm, a field change or invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this layout uses for vm. Any other id leaves the binding unchanged and
        // returns false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.DateRangeSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.DateRangeSelectorVM Vm) {
        // Registers the vm object in slot 0 before storing it, so a later change to the vm reaches
        // onChangeVm and sets bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vm property changed, then schedules the rebind
        // that applies the new model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observable slot to its handler. A true return means a dirty bit was set, and
        // the base class then requests a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.DateRangeSelectorVM) object, fieldId);
            case 1 :
                return onChangeVmArrowRight((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmArrowLeft((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmIsLeftArrowActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLeftArrowClick((androidx.lifecycle.LiveData<com.galbelix.archibien.common.actions.ClickDateRangeLeftArrow>) object, fieldId);
            case 5 :
                return onChangeVmDateRangeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.DateRangeSelectorVM Vm, int fieldId) {
        // Only fieldId 0 marks the vm dirty; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArrowRight(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmArrowRight, int fieldId) {
        // Slot 1 maps to bit 0x2, slot 2 to 0x4, slot 3 to 0x8, slot 4 to 0x10 and slot 5 to 0x20.
        // Each handler follows the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArrowLeft(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmArrowLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLeftArrowActivated(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLeftArrowActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftArrowClick(androidx.lifecycle.LiveData<com.galbelix.archibien.common.actions.ClickDateRangeLeftArrow> VmLeftArrowClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateRangeText(androidx.lifecycle.LiveData<java.lang.String> VmDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.common.actions.ClickDateRangeLeftArrow vmLeftArrowClickValue = null;
        java.lang.Boolean vmIsLeftArrowActivatedValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmArrowLeft = null;
        // Reads mVm once, so every branch below works from the same model even if setVm runs
        // concurrently.
        com.galbelix.archibien.common.viewmodel.DateRangeSelectorVM vm = mVm;
        androidx.lifecycle.LiveData<com.galbelix.archibien.common.actions.ClickDateRangeLeftArrow> vmLeftArrowClick = null;
        android.graphics.drawable.Drawable vmArrowLeftGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmArrowRight = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLeftArrowActivated = null;
        com.galbelix.archibien.base.action.Action vmRightArrowClickVal = null;
        android.graphics.drawable.Drawable vmArrowRightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDateRangeText = null;
        java.lang.String vmDateRangeTextGetValue = null;
        boolean vmIsLeftArrowActivatedValueJavaLangObjectNullBoolean = false;

        // 0x7f covers all seven bits; when none are set, no model values are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 is vm or full invalidate. rightArrowClick() is a plain call, not LiveData, so
            // nothing is registered for it and it is re-read only when the vm is replaced or
            // everything is invalidated.
            if (((dirtyFlags & 0x41L) != 0)) {

                    // read vm != null ? vm.rightArrowClick() : null
                    vmRightArrowClickVal = ((vm != null) ? vm.rightArrowClick() : null);
            }
            // 0x43 adds bit 0x2, so a new right-arrow drawable value re-reads only this branch.
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (vm != null) {
                        // read vm.getArrowRight()
                        vmArrowRight = vm.getArrowRight();
                    }
                    // Runs whether or not vm is null, so slot 1 is set to the current LiveData, or
                    // to null, on each pass through this branch.
                    updateLiveDataRegistration(1, vmArrowRight);


                    if (vmArrowRight != null) {
                        // read vm.getArrowRight().getValue()
                        vmArrowRightGetValue = vmArrowRight.getValue();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (vm != null) {
                        // read vm.getArrowLeft()
                        vmArrowLeft = vm.getArrowLeft();
                    }
                    updateLiveDataRegistration(2, vmArrowLeft);


                    if (vmArrowLeft != null) {
                        // read vm.getArrowLeft().getValue()
                        vmArrowLeftGetValue = vmArrowLeft.getValue();
                    }
            }
            // 0x59 combines vm, isLeftArrowActivated (0x8), leftArrowClick (0x10) and 0x40. Both
            // LiveData values feed one setupClickAction call, so a change to either re-reads both.
            if (((dirtyFlags & 0x59L) != 0)) {
                    if (vm != null) {
                        // read vm.isLeftArrowActivated()
                        vmIsLeftArrowActivated = vm.isLeftArrowActivated();
                        // read vm.getLeftArrowClick()
                        vmLeftArrowClick = vm.getLeftArrowClick();
                    }
                    updateLiveDataRegistration(3, vmIsLeftArrowActivated);
                    updateLiveDataRegistration(4, vmLeftArrowClick);


                    if (vmIsLeftArrowActivated != null) {
                        // read vm.isLeftArrowActivated().getValue()
                        vmIsLeftArrowActivatedValue = vmIsLeftArrowActivated.getValue();
                    }
                    // After this, safeUnbox turns a null or missing Boolean into false, so the
                    // left arrow is treated as not activated when the value is absent.
                    if (vmLeftArrowClick != null) {
                        // read vm.getLeftArrowClick().getValue()
                        vmLeftArrowClickValue = vmLeftArrowClick.getValue();
                    }

                    // read safeUnbox(vm.isLeftArrowActivated().getValue())
                    vmIsLeftArrowActivatedValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLeftArrowActivatedValue);
            }
            // 0x61 is vm, dateRangeText (0x20) or full invalidate.
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (vm != null) {
                        // read vm.getDateRangeText()
                        vmDateRangeText = vm.getDateRangeText();
                    }
                    updateLiveDataRegistration(5, vmDateRangeText);


                    if (vmDateRangeText != null) {
                        // read vm.getDateRangeText().getValue()
                        vmDateRangeTextGetValue = vmDateRangeText.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read above, so it only uses values computed in this
        // pass. With a null vm the views receive null drawables, actions and text.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dateRangeSelectorLeftArrow, vmArrowLeftGetValue);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Sets the left arrow's click action and activated state. getDimension gives the
            // corner radius in pixels as a float, which is boxed to Float.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.dateRangeSelectorLeftArrow, vmLeftArrowClickValue, vmIsLeftArrowActivatedValueJavaLangObjectNullBoolean, (Float)(this.dateRangeSelectorLeftArrow.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius)));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dateRangeSelectorRightArrow, vmArrowRightGetValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The right arrow uses the ripple variant, which has no activated flag, and takes its
            // action from the plain rightArrowClick() value.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.dateRangeSelectorRightArrow, vmRightArrowClickVal, (Float)(this.dateRangeSelectorRightArrow.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius)));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only runs for bits 0x1, 0x20 or 0x40, so changes to arrows alone leave the text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeSelectorText, vmDateRangeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.arrowRight
        flag 2 (0x4L): vm.arrowLeft
        flag 3 (0x8L): vm.isLeftArrowActivated
        flag 4 (0x10L): vm.leftArrowClick
        flag 5 (0x20L): vm.dateRangeText
        flag 6 (0x40L): null
    flag mapping end*/
}
