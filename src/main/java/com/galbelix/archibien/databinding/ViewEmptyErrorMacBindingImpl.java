/*
 * Binds the view_empty_error_mac layout to a MACErrorVM and a Boolean visibleOrGone. The
 * buttonText LiveData sets the button's text and also goes to toggleGone for the button. The
 * macButtonAction() result is attached to the button, firstLine fills the TextView, and
 * visibleOrGone goes to toggleGone for the root. Observed slots are 0 buttonText, 1 vm and 2
 * firstLine; visibleOrGone is never observed, so only its setter marks it dirty. executeBindings
 * applies each value only when its mask meets the pending bits.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewEmptyErrorMacBindingImpl extends ViewEmptyErrorMacBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_mac_icon is located by id, at index 3; it carries no binding expression, so its
        // tag is not cleared below.
        sViewsWithIds.put(R.id.iv_mac_icon, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEmptyErrorMacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view entries are mapped: 0 the root ConstraintLayout, 1 the first-line TextView, 2
        // the button, 3 the icon. The 3 in the super call counts observed slots, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewEmptyErrorMacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMacFirstLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is contained in every mask in executeBindings,
                // so the next pass re-applies all four values and replaces the all-ones start
                // value.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.empty.viewmodel.MACErrorVM) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            // A value that is not a Boolean fails at this cast.
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        // No registration is made, because a Boolean cannot notify; the value changes only when
        // this setter runs and sets bit 0x8.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }
    public void setVm(@Nullable com.galbelix.archibien.common.empty.viewmodel.MACErrorVM Vm) {
        // The view model uses slot 1 because slot 0 belongs to buttonText, matching the order of
        // the cases in onFieldChange.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.empty.viewmodel.MACErrorVM) object, fieldId);
            case 2 :
                return onChangeVmFirstLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.empty.viewmodel.MACErrorVM Vm, int fieldId) {
        // Only BR._all sets the bit; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive mid-pass set bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmButtonTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmButtonText = null;
        com.galbelix.archibien.common.empty.actions.MACEmptyAction vmMacButtonAction = null;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        com.galbelix.archibien.common.empty.viewmodel.MACErrorVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstLine = null;
        java.lang.String vmFirstLineGet = null;

        boolean visibleOrGoneJavaLangObjectNull = false;
        boolean visibleOrGoneJavaLangObjectNullTrueVisibleOrGone = false;

        // 0x17 covers every bit except visibleOrGone (0x8). Example: after
        // setVisibleOrGone(false), flags are 0x8 and 0x8 & 0x17 is 0, so no view model value is
        // read; only the 0x18 steps run, calling toggleGone on the root with false.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 is 0x1|0x2|0x10: a buttonText change, a new vm or a full refresh.
            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.buttonText
                    vmButtonText = vm.getButtonText();
                }
                updateLiveDataRegistration(0, vmButtonText);


                if (vmButtonText != null) {
                    // read vm.buttonText.getValue()
                    vmButtonTextGet = vmButtonText.getValue();
                }
            }
            // 0x12 is a new vm or a full refresh only; macButtonAction() is a plain call, not
            // LiveData, so it is re-read only then.
            if ((dirtyFlags & 0x12L) != 0) {

                if (vm != null) {
                    // read vm.macButtonAction()
                    vmMacButtonAction = vm.macButtonAction();
                }
            }
            // 0x16 is 0x2|0x4|0x10: a new vm, a firstLine change or a full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.firstLine
                    vmFirstLine = vm.getFirstLine();
                }
                updateLiveDataRegistration(2, vmFirstLine);


                if (vmFirstLine != null) {
                    // read vm.firstLine.getValue()
                    vmFirstLineGet = vmFirstLine.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            visibleOrGoneJavaLangObjectNull = (visibleOrGone) == (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // a missing visibleOrGone counts as true
            visibleOrGoneJavaLangObjectNullTrueVisibleOrGone = ((visibleOrGoneJavaLangObjectNull) ? (true) : (visibleOrGone.booleanValue()));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The same text, possibly null, drives both the button's label and its toggleGone
            // call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, vmButtonTextGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.button2, vmButtonTextGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.button2, vmMacButtonAction);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, visibleOrGoneJavaLangObjectNullTrueVisibleOrGone);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMacFirstLine, vmFirstLineGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonText
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.firstLine
        flag 3 (0x8L): visibleOrGone
        flag 4 (0x10L): null
    flag mapping end*/
}
