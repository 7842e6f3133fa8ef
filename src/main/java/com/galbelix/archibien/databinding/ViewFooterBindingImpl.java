/*
 * Drives the footer layout from a FooterVM that exposes ten LiveData values: labels, icons,
 * colours, drawables and a click action. These feed the button, the countdown, the left icon, the
 * root layout and two inner TextViews. Each LiveData has its own observation slot and dirty bit,
 * with bit n belonging to slot n; the view model itself takes slot 3, and bit 0x800 stands for a
 * full refresh. setVm and the onChange callbacks set bits under the object lock. executeBindings
 * then copies and clears the mask, and re-reads and re-applies only the groups whose mask overlaps
 * it.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewFooterBindingImpl extends ViewFooterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 0 to 5 are the views this class writes to. The two views reached only by id take
        // indices 6 and 7, which makes the 8 slots that mapBindings fills in the first
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.left_content, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 3, which shows rightLabel.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Index 4, which shows rightSubLabel and is toggled by it.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    public ViewFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observation slots: one per LiveData, plus the view model in slot 3. The index
        // order follows the layout, not the parameter list: button is 5, countdown 1, leftContent
        // 7, leftIcon 2 and separator 6.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Each tag is cleared once its view has been picked up into the bindings array.
        this.button.setTag(null);
        this.countdown.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x800, so the first pass goes through every
        // group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x800, counts as pending until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.FooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.FooterVM Vm) {
        // Slot 3 and bit 0x8 belong to the view model. Because every read group's mask includes
        // 0x8, a new view model re-reads and re-registers all ten LiveData values.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls, and each
        // handler sets the bit at its slot's position; for example, slot 6 (leftLabel) sets 0x40.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightSubLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRightButtonLabel((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.FooterVM) object, fieldId);
            case 4 :
                return onChangeVmLeftIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmRightLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLeftLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRightButtonBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmButtonDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmButtonBackgroudDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeVmRightButtonTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRightSubLabel(androidx.lifecycle.LiveData<java.lang.String> VmRightSubLabel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the bit; other field ids return false and
        // leave the mask unchanged. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButtonLabel(androidx.lifecycle.LiveData<android.text.SpannableString> VmRightButtonLabel, int fieldId) {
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
     * Bit 0x8 is part of every group mask, so a whole-object change here refreshes the entire
     * footer.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.FooterVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightLabel(androidx.lifecycle.LiveData<java.lang.String> VmRightLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftLabel(androidx.lifecycle.LiveData<java.lang.String> VmLeftLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButtonBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> VmRightButtonBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmButtonDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonBackgroudDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmButtonBackgroudDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButtonTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmRightButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
            // The mask is copied and cleared under the lock, so bits set during this pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmRightSubLabelGet = null;
        androidx.lifecycle.LiveData<java.lang.String> VmRightSubLabel = null;
        com.galbelix.archibien.common.viewmodel.FooterVM Vm = mVm;
        androidx.lifecycle.LiveData<android.text.SpannableString> VmRightButtonLabel = null;
        android.text.SpannableString vmRightButtonLabelGet = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmLeftIcon = null;
        android.graphics.drawable.Drawable vmLeftIconGet = null;
        androidx.lifecycle.LiveData<java.lang.String> VmRightLabel = null;
        java.lang.String vmRightLabelGet = null;
        java.lang.String vmLeftLabelGet = null;
        int vmRightButtonTextColorViewDataBindingSafeUnboxVmRightButtonTextColorGet = 0;
        java.lang.Integer vmRightButtonTextColorGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmRightButtonTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> VmLeftLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmRightButtonBackgroundColor = null;
        java.lang.Integer vmRightButtonBackgroundColorGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmButtonDrawable = null;
        android.graphics.drawable.Drawable vmButtonDrawableGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmButtonBackgroudDrawable = null;
        android.graphics.drawable.Drawable vmButtonBackgroudDrawableGet = null;

        // 0xfff covers bits 0 to 11, so any set bit enters the read phase. Each group inside then
        // checks its own bit together with 0x8 (view model) and 0x800 (full refresh).
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x809 = 0x800 | 0x8 | 0x1, so the right sub label is read on a full refresh, on a
            // new view model or on a change to its own LiveData. The other groups use the same
            // pattern with their own bit.
            if ((dirtyFlags & 0x809L) != 0) {
                    if (Vm != null) {
                        // read Vm.rightSubLabel
                        VmRightSubLabel = Vm.getRightSubLabel();
                    }
                    // Registration runs only when this group is dirty, so a skipped group keeps
                    // watching its existing LiveData. A null view model passes null here.
                    updateLiveDataRegistration(0, VmRightSubLabel);


                    if (VmRightSubLabel != null) {
                        // read Vm.rightSubLabel.getValue()
                        vmRightSubLabelGet = VmRightSubLabel.getValue();
                    }
            }
            // 0x80a uses bit 0x2, the button label, which is read as a SpannableString.
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (Vm != null) {
                        // read Vm.rightButtonLabel
                        VmRightButtonLabel = Vm.getRightButtonLabel();
                    }
                    updateLiveDataRegistration(1, VmRightButtonLabel);


                    if (VmRightButtonLabel != null) {
                        // read Vm.rightButtonLabel.getValue()
                        vmRightButtonLabelGet = VmRightButtonLabel.getValue();
                    }
            }
            // 0x80c uses bit 0x4, the click action, whose value goes to setupClickActionWithRipple
            // on the button.
            if ((dirtyFlags & 0x80cL) != 0) {

                    if (Vm != null) {
                        // read Vm.cellClickAction
                        VmCellClickAction = Vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(2, VmCellClickAction);


                    if (VmCellClickAction != null) {
                        // read Vm.cellClickAction.getValue()
                        vmCellClickActionGet = VmCellClickAction.getValue();
                    }
            }
            // 0x818 uses bit 0x10, the left icon, which feeds both the image and its toggleGone
            // call.
            if ((dirtyFlags & 0x818L) != 0) {

                    if (Vm != null) {
                        // read Vm.leftIcon
                        VmLeftIcon = Vm.getLeftIcon();
                    }
                    updateLiveDataRegistration(4, VmLeftIcon);


                    if (VmLeftIcon != null) {
                        // read Vm.leftIcon.getValue()
                        vmLeftIconGet = VmLeftIcon.getValue();
                    }
            }
            // 0x828 uses bit 0x20, the right label.
            if ((dirtyFlags & 0x828L) != 0) {

                    if (Vm != null) {
                        // read Vm.rightLabel
                        VmRightLabel = Vm.getRightLabel();
                    }
                    updateLiveDataRegistration(5, VmRightLabel);


                    if (VmRightLabel != null) {
                        // read Vm.rightLabel.getValue()
                        vmRightLabelGet = VmRightLabel.getValue();
                    }
            }
            // 0x848 uses bit 0x40, the left label, which is shown in the countdown.
            if ((dirtyFlags & 0x848L) != 0) {

                    if (Vm != null) {
                        // read Vm.leftLabel
                        VmLeftLabel = Vm.getLeftLabel();
                    }
                    updateLiveDataRegistration(6, VmLeftLabel);


                    if (VmLeftLabel != null) {
                        // read Vm.leftLabel.getValue()
                        vmLeftLabelGet = VmLeftLabel.getValue();
                    }
            }
            // 0x888 uses bit 0x80, the button background colour, which is applied below through
            // backgroundRounded.
            if ((dirtyFlags & 0x888L) != 0) {

                    if (Vm != null) {
                        // read Vm.rightButtonBackgroundColor
                        VmRightButtonBackgroundColor = Vm.getRightButtonBackgroundColor();
                    }
                    updateLiveDataRegistration(7, VmRightButtonBackgroundColor);


                    if (VmRightButtonBackgroundColor != null) {
                        // read Vm.rightButtonBackgroundColor.getValue()
                        vmRightButtonBackgroundColorGet = VmRightButtonBackgroundColor.getValue();
                    }
            }
            // 0x908 uses bit 0x100, the drawable set on the button's left side.
            if ((dirtyFlags & 0x908L) != 0) {

                    if (Vm != null) {
                        // read Vm.buttonDrawable
                        VmButtonDrawable = Vm.getButtonDrawable();
                    }
                    updateLiveDataRegistration(8, VmButtonDrawable);


                    if (VmButtonDrawable != null) {
                        // read Vm.buttonDrawable.getValue()
                        vmButtonDrawableGet = VmButtonDrawable.getValue();
                    }
            }
            // 0xa08 uses bit 0x200, which is used only for the button background drawable.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (Vm != null) {
                        // read Vm.buttonBackgroudDrawable
                        VmButtonBackgroudDrawable = Vm.getButtonBackgroudDrawable();
                    }
                    updateLiveDataRegistration(9, VmButtonBackgroudDrawable);


                    if (VmButtonBackgroudDrawable != null) {
                        // read Vm.buttonBackgroudDrawable.getValue()
                        vmButtonBackgroudDrawableGet = VmButtonBackgroudDrawable.getValue();
                    }
            }
            // 0xc08 uses bit 0x400, the button text colour. After the read, safeUnbox turns a null
            // Integer into 0, so setTextColor always receives a primitive int.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (Vm != null) {
                        // read Vm.rightButtonTextColor
                        VmRightButtonTextColor = Vm.getRightButtonTextColor();
                    }
                    updateLiveDataRegistration(10, VmRightButtonTextColor);


                    if (VmRightButtonTextColor != null) {
                        // read Vm.rightButtonTextColor.getValue()
                        vmRightButtonTextColorGet = VmRightButtonTextColor.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(Vm.rightButtonTextColor.getValue())
                    vmRightButtonTextColorViewDataBindingSafeUnboxVmRightButtonTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmRightButtonTextColorGet);
            }
        }
        // The write phase repeats each group's mask, so a view is touched only when its value was
        // just read. Locals of skipped groups stay null but are never applied.
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, vmButtonBackgroudDrawableGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.button, vmButtonDrawableGet);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, vmRightButtonLabelGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.button.setTextColor(vmRightButtonTextColorViewDataBindingSafeUnboxVmRightButtonTextColorGet);
        }
        // A click action change (0x4) rebinds only the button's click setup.
        if ((dirtyFlags & 0x80cL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.button, vmCellClickActionGet);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            // The corner radius comes from R.dimen.material_corner_radius and is read in pixels
            // through getDimension on each pass.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.button, vmRightButtonBackgroundColorGet, this.button.getResources().getDimension(R.dimen.material_corner_radius));
        }
        // Example: if only leftLabel changed, dirty is 0x40. Then 0x40 & 0x848 is non-zero, so the
        // countdown text and visibility are reset, while every other mask here gives 0 and those
        // views are left untouched.
        if ((dirtyFlags & 0x848L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, vmLeftLabelGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.countdown, vmLeftLabelGet);
        }
        // Only a full refresh (0x800) sets the countdown's rounded grey background; no view model
        // value feeds it.
        if ((dirtyFlags & 0x800L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.countdown, androidx.databinding.ViewDataBinding.getColorFromResource(this.countdown, R.color.grey_f2), this.countdown.getResources().getDimension(R.dimen.material_corner_radius));
        }
        // The left icon's drawable is passed both as its image and to toggleGone.
        if ((dirtyFlags & 0x818L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, vmLeftIconGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.leftIcon, vmLeftIconGet);
        }
        // The root layout's toggleGone call and the index 3 text both take rightLabel, so a
        // rightLabel change (0x20) re-runs both.
        if ((dirtyFlags & 0x828L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmRightLabelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRightLabelGet);
        }
        // rightSubLabel sets the text of index 4 and is also passed to that view's toggleGone
        // call.
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRightSubLabelGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmRightSubLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.rightSubLabel
        flag 1 (0x2L): Vm.rightButtonLabel
        flag 2 (0x4L): Vm.cellClickAction
        flag 3 (0x8L): vm
        flag 4 (0x10L): Vm.leftIcon
        flag 5 (0x20L): Vm.rightLabel
        flag 6 (0x40L): Vm.leftLabel
        flag 7 (0x80L): Vm.rightButtonBackgroundColor
        flag 8 (0x100L): Vm.buttonDrawable
        flag 9 (0x200L): Vm.buttonBackgroudDrawable
        flag 10 (0x400L): Vm.rightButtonTextColor
        flag 11 (0x800L): null
    flag mapping end*/
}
