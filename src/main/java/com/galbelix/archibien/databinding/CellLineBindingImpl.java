/*
 * Binds a CellLineVM to a row made of a LinearLayout root and one TextView. Six MutableLiveData
 * properties drive the row's visibility and the text view's text, text colour, left/start icon,
 * click action and rounded background. Each property, and the view model itself, owns one bit of
 * mDirtyFlags, with 0x80 as a full-refresh bit. setVm and onFieldChange only set bits and request
 * a rebind, and executeBindings then re-reads, re-observes and applies only the properties whose
 * masks match.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellLineBindingImpl extends CellLineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings returns only the views that carry binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // property androidx.lifecycle.MutableLiveData<java.lang.String> vm.text
    // property androidx.lifecycle.MutableLiveData<java.lang.Boolean> vm.isVisible
    // property androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vm.cellClickAction
    // property androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vm.iconLeft
    // property androidx.lifecycle.MutableLiveData<java.lang.Integer> vm.backgroundColor
    // property androidx.lifecycle.MutableLiveData<java.lang.Integer> vm.textColor
    public long mDirtyFlags = -1L;

    public CellLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are filled: 0 is the LinearLayout root and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields are observed, the six LiveData properties plus the view model, with ids 0
        // to 6.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to find these two views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this single bit refreshes all
                // six view properties; it also replaces the starting all-ones value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means some view still needs updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, and a value that is not a
        // CellLineVM fails the cast.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellLineVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellLineVM Vm) {
        // The view model is local field 4, hence bit 0x10, which every mask in executeBindings
        // includes, so a new model re-reads all six properties.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The dirty bit for a field is 1 shifted left by its id: 0 text 0x1, 1 isVisible 0x2, 2
        // cellClickAction 0x4, 3 iconLeft 0x8, 4 view model 0x10, 5 backgroundColor 0x20, 6
        // textColor 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVmIconLeft((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellLineVM) object, fieldId);
            case 5 :
                return onChangeVmBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        // LiveData observers report changes as BR._all; any other field id is ignored and false is
        // returned, so no rebind is requested.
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
    private boolean onChangeVmIconLeft(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmIconLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellLineVM Vm, int fieldId) {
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
        // Snapshot and clear under the same lock the setters use, so changes that arrive during
        // this pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBackgroundColor = null;
        java.lang.String vmTextJavaLangStringNull = null;
        int vmTextColorJavaLangIntegerUnboxVmTextColorJavaLangIntegerNull = 0;
        android.graphics.drawable.Drawable vmIconLeftJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmIconLeft = null;
        // mVm is read once, so every block in this pass uses the same view model.
        com.galbelix.archibien.common.viewmodel.CellLineVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisible = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionJavaLangObjectNull = null;
        java.lang.Integer vmBackgroundColorJavaLangObjectNull = null;
        java.lang.Boolean vmIsVisibleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTextColor = null;
        java.lang.Integer vmTextColorJavaLangObjectNull = null;

        // 0x91 is full refresh 0x80 plus view model 0x10 plus text 0x1; the other masks swap the
        // last bit: 0xd0 textColor, 0x98 iconLeft, 0x94 cellClickAction, 0x92 isVisible, 0xb0
        // backgroundColor.
        if ((dirtyFlags & 0x91L) != 0) {
            if (vm != null) {
                // read vm.text
                vmText = vm.getText();
            }
            // Re-registering moves the observer to the LiveData of the current view model, or
            // leaves field 0 unobserved when there is none.
            updateLiveDataRegistration(0, vmText);

            if (vmText != null) {
                // read vm.text.getValue()
                vmTextJavaLangStringNull = vmText.getValue();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (vm != null) {
                // read vm.textColor
                vmTextColor = vm.getTextColor();
            }
            updateLiveDataRegistration(6, vmTextColor);
            if((dirtyFlags & 0xd0L) != 0) {
                if(vmTextColor != null) {
                    // read vm.textColor.getValue()
                    vmTextColorJavaLangObjectNull = vmTextColor.getValue();
                }
                // safeUnbox turns a missing colour into 0, so with no view model or no value the
                // text colour becomes 0, which as an ARGB int is fully transparent.
                vmTextColorJavaLangIntegerUnboxVmTextColorJavaLangIntegerNull = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorJavaLangObjectNull);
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
                vmIconLeftJavaLangObjectNull = vmIconLeft.getValue();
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
                vmCellClickActionJavaLangObjectNull = vmCellClickAction.getValue();
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // isVisible is reached through vm.isVisible() rather than a get-prefixed getter, but
            // follows the same re-register-then-read steps as the others.
            if (vm != null) {
                // read vm.isVisible
                vmIsVisible = vm.isVisible();
            }
            updateLiveDataRegistration(1, vmIsVisible);


            if (vmIsVisible != null) {
                // read vm.isVisible.getValue()
                vmIsVisibleJavaLangObjectNull = vmIsVisible.getValue();
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.backgroundColor
                    vmBackgroundColor = vm.getBackgroundColor();
                }
                updateLiveDataRegistration(5, vmBackgroundColor);


                if (vmBackgroundColor != null) {
                    // read vm.backgroundColor.getValue()
                    vmBackgroundColorJavaLangObjectNull = vmBackgroundColor.getValue();
                }
        }
        // Visibility applies to the whole row, the LinearLayout, while every other property
        // applies to the TextView.
        if ((dirtyFlags & 0x92L) != 0) {

            // The Boolean is passed as read, null included, so toggleGone decides what a missing
            // value does.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView1.setTextColor(vmTextColorJavaLangIntegerUnboxVmTextColorJavaLangIntegerNull);
        }
        // Example: a new icon fires onFieldChange(3), setting 0x8; 0x8 & 0x98 is non-zero, so the
        // icon is set, while 0x8 & 0x91 is zero, so the text is not rewritten.
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, vmIconLeftJavaLangObjectNull);
            // The same drawable goes to both the absolute left slot and the layout-direction start
            // slot; it is null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, vmIconLeftJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The click action is re-attached whenever the action LiveData or the view model
            // changes, and a null action is passed on as is.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmCellClickActionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Unlike the text colour, the background colour stays a nullable Integer, so
            // backgroundRounded receives null when no colour is set.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView1, vmBackgroundColorJavaLangObjectNull);
        }
    }
}
