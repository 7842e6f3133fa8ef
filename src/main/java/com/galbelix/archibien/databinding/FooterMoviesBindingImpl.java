/*
 * Binds a MovieFooterVM to the movie footer layout. The vm and nine of its LiveData fields each
 * get an observer slot and a dirty bit, and executeBindings copies the flagged values onto the
 * views. setVm and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads the matching LiveData, re-registers
 * observers for them and updates only the views whose bits were set. Bit 10 (0x400) is set only by
 * invalidateAll, which the constructor calls, so the first pass refreshes every view.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class FooterMoviesBindingImpl extends FooterMoviesBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression get fixed slots after the bound ones:
     * separator at 6 and left_content at 7, out of the 8 slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.left_content, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Finds the layout's views under root and places them into an 8-slot array whose indices are
     * the ones the other constructor reads.
     */
    public FooterMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FooterMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observer slots, 0 to 9, used by updateRegistration
        // and updateLiveDataRegistration below; the views in array slots 5, 1, 7, 2 and 6 go to
        // the base-class fields.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Each bound view's tag is cleared once the views have been placed in the array.
        this.button.setTag(null);
        this.countdown.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links this binding to root. invalidateAll runs last so that the first bind it
        // requests finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with just bit 10 rather than OR-ing it in. Every update mask includes
     * 0x400, so this single bit makes the next executeBindings re-read the vm and refresh all
     * views, including the countdown background, which has no other trigger.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no child bindings to consult.
     */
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
     * Accepts only BR.vm. Any other id returns false and leaves state untouched, while a value of
     * the wrong type for vm fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.movie.viewmodel.MovieFooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 3 observes the vm object itself, replacing the observer on any previous vm. Bit 0x8 is
     * part of every update mask, so a new vm (or null) makes the next pass re-read all nine
     * LiveData fields and move their observers to the new ones.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.movie.viewmodel.MovieFooterVM Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given at registration, so each case casts the object back to
     * the type registered in that slot; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightSubLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRightButtonLabel((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.movie.viewmodel.MovieFooterVM) object, fieldId);
            case 4 :
                return onChangeVmLeftIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmRightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLeftLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRightButtonBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmButtonDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmRightButtonTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications mark the field dirty; any other fieldId returns false and
     * triggers no rebind. The nine handlers below follow the same rule, each setting its own bit,
     * 1 << slot.
     */
    private boolean onChangeVmRightSubLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightSubLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButtonLabel(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmRightButtonLabel, int fieldId) {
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
    /**
     * Setting bit 0x8 here means a whole-object change on the vm refreshes every field, just like
     * a new vm passed to setVm; notifications naming a single vm property are ignored.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.movie.viewmodel.MovieFooterVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeftLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButtonBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRightButtonBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmButtonDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButtonTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRightButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes that arrive during this pass set fresh
     * bits and cause another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null (or 0). When vm or a LiveData is null, the views below
        // receive null, and updateLiveDataRegistration drops the observer for that slot.
        java.lang.String vmRightSubLabelGetValue = null;
        java.lang.String vmLeftLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightSubLabel = null;
        int vmRightButtonTextColorGetValueSafeUnbox = 0;
        android.text.SpannableString vmRightButtonLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeftLabel = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        com.galbelix.archibien.app.movie.viewmodel.MovieFooterVM vm = mVm;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> vmRightButtonLabel = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmLeftIcon = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        java.lang.Integer vmRightButtonTextColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightLabel = null;
        android.graphics.drawable.Drawable vmLeftIconGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmButtonDrawable = null;
        android.graphics.drawable.Drawable vmButtonDrawableGetValue = null;
        java.lang.String vmRightLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRightButtonBackgroundColor = null;
        java.lang.Integer vmRightButtonBackgroundColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRightButtonTextColor = null;

        // 0x7ff covers bits 0 to 10, so the read phase runs if any tracked value changed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x8 (vm) and 0x400 (full refresh); here 0x409
            // = 0x1 | 0x8 | 0x400. For example, a new rightSubLabel value sets only 0x1, so this
            // block and the mboundView4 update run, while the other eight fields are neither
            // re-read nor rebound.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (vm != null) {
                        // read vm.rightSubLabel
                        vmRightSubLabel = vm.getRightSubLabel();
                    }
                    // Registering before reading the value keeps slot 0 on the LiveData the vm
                    // holds now; a LiveData replaced since the last pass is no longer observed.
                    updateLiveDataRegistration(0, vmRightSubLabel);


                    if (vmRightSubLabel != null) {
                        // read vm.rightSubLabel.getValue()
                        vmRightSubLabelGetValue = vmRightSubLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (vm != null) {
                        // read vm.rightButtonLabel
                        vmRightButtonLabel = vm.getRightButtonLabel();
                    }
                    updateLiveDataRegistration(1, vmRightButtonLabel);


                    if (vmRightButtonLabel != null) {
                        // read vm.rightButtonLabel.getValue()
                        vmRightButtonLabelGetValue = vmRightButtonLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {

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
            if ((dirtyFlags & 0x418L) != 0) {

                    if (vm != null) {
                        // read vm.leftIcon
                        vmLeftIcon = vm.getLeftIcon();
                    }
                    updateLiveDataRegistration(4, vmLeftIcon);


                    if (vmLeftIcon != null) {
                        // read vm.leftIcon.getValue()
                        vmLeftIconGetValue = vmLeftIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (vm != null) {
                        // read vm.rightLabel
                        vmRightLabel = vm.getRightLabel();
                    }
                    updateLiveDataRegistration(5, vmRightLabel);


                    if (vmRightLabel != null) {
                        // read vm.rightLabel.getValue()
                        vmRightLabelGetValue = vmRightLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (vm != null) {
                        // read vm.leftLabel
                        vmLeftLabel = vm.getLeftLabel();
                    }
                    updateLiveDataRegistration(6, vmLeftLabel);


                    if (vmLeftLabel != null) {
                        // read vm.leftLabel.getValue()
                        vmLeftLabelGetValue = vmLeftLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (vm != null) {
                        // read vm.rightButtonBackgroundColor
                        vmRightButtonBackgroundColor = vm.getRightButtonBackgroundColor();
                    }
                    updateLiveDataRegistration(7, vmRightButtonBackgroundColor);


                    if (vmRightButtonBackgroundColor != null) {
                        // read vm.rightButtonBackgroundColor.getValue()
                        vmRightButtonBackgroundColorGetValue = vmRightButtonBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.buttonDrawable
                        vmButtonDrawable = vm.getButtonDrawable();
                    }
                    updateLiveDataRegistration(8, vmButtonDrawable);


                    if (vmButtonDrawable != null) {
                        // read vm.buttonDrawable.getValue()
                        vmButtonDrawableGetValue = vmButtonDrawable.getValue();
                    }
            }
            // 0x608 is bit 9 with 0x8 and 0x400. safeUnbox turns a missing value into 0, so if the
            // vm, the LiveData or its value is null, the button text color is set to 0.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.rightButtonTextColor
                        vmRightButtonTextColor = vm.getRightButtonTextColor();
                    }
                    updateLiveDataRegistration(9, vmRightButtonTextColor);


                    if (vmRightButtonTextColor != null) {
                        // read vm.rightButtonTextColor.getValue()
                        vmRightButtonTextColorGetValue = vmRightButtonTextColor.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(vm.rightButtonTextColor.getValue())
                    vmRightButtonTextColorGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmRightButtonTextColorGetValue);
            }
        }
        // Views are written only after all reads finish. Each block uses the same mask as its read
        // block, so a view changes only when a value it shows was re-read.
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.button, vmButtonDrawableGetValue);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, vmRightButtonLabelGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.button.setTextColor(vmRightButtonTextColorGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            // The cellClickAction value is attached to the button, not the whole cell, and a null
            // action is passed through as is.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.button, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // The background color stays a nullable Integer, unlike the text color. The corner
            // radius is read in pixels from R.dimen.material_corner_radius on each pass.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.button, vmRightButtonBackgroundColorGetValue, java.lang.Float.valueOf(this.button.getResources().getDimension(R.dimen.material_corner_radius)));
        }
        if ((dirtyFlags & 0x448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, vmLeftLabelGetValue);
            // The same leftLabel value sets the countdown text and is passed to toggleGone.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.countdown, (java.lang.Object)vmLeftLabelGetValue);
        }
        // Only bit 0x400 triggers this, so the fixed grey_f2 rounded background is applied on the
        // first pass and after invalidateAll, but not when the vm or any field changes.
        if ((dirtyFlags & 0x400L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.countdown, androidx.databinding.ViewDataBinding.getColorFromResource(countdown, R.color.grey_f2), java.lang.Float.valueOf(this.countdown.getResources().getDimension(R.dimen.material_corner_radius)));
        }
        if ((dirtyFlags & 0x418L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, vmLeftIconGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.leftIcon, (java.lang.Object)vmLeftIconGetValue);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            // The rightLabel value is handed to toggleGone for the root view mboundView0, not only
            // for its own TextView, and also sets the text of mboundView3.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, (java.lang.Object)vmRightLabelGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRightLabelGetValue);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // mboundView4 gets rightSubLabel both as its text and as the toggleGone argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRightSubLabelGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, (java.lang.Object)vmRightSubLabelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rightSubLabel
        flag 1 (0x2L): vm.rightButtonLabel
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.leftIcon
        flag 5 (0x20L): vm.rightLabel
        flag 6 (0x40L): vm.leftLabel
        flag 7 (0x80L): vm.rightButtonBackgroundColor
        flag 8 (0x100L): vm.buttonDrawable
        flag 9 (0x200L): vm.rightButtonTextColor
        flag 10 (0x400L): null
    flag mapping end*/
}
