/*
 * Binds a TextViewVM to the TextView root of cell_simple_header. setVm, invalidateAll and the
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * the bits, reads vm.getText(), watches that LiveData in observer slot 0 and writes its current
 * value through TextViewBindingAdapter.setText. Observer slot n uses dirty bit 1 << n, so the text
 * in slot 0 uses 0x1 and the view model in slot 1 uses 0x2, while 0x4 marks a full refresh.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellSimpleHeaderBindingImpl extends CellSimpleHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public CellSimpleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellSimpleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 for the text LiveData and slot 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind; until a vm
        // with a value is set, that bind writes null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.vm returns false, so callers can tell the variable is not part of
        // this layout.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.TextViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.TextViewVM Vm) {
        // Uses slot 1 because slot 0 is kept for the text LiveData that executeBindings registers.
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
                return onChangeVmText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.TextViewVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.LiveData<java.lang.String> VmText, int fieldId) {
        // Only BR._all marks the text dirty; any other field id returns false, and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.TextViewVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so flags set by callbacks during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxLifecycleLiveDataGetValueVmText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmText = null;
        com.galbelix.archibien.common.viewmodel.TextViewVM vm = mVm;

        // The mask 0x7 covers every bit. For example, a text change sets 0x1, and 0x1 & 0x7 = 1,
        // so the text is read again and written to the view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getText()
                    vmText = vm.getText();
                }
                // Registered on every pass, so a new LiveData from a replaced view model takes
                // over slot 0.
                updateLiveDataRegistration(0, vmText);


                // With a null vm or null LiveData the value stays null, and setText receives null.
                if (vmText != null) {
                    // read vm.getText().getValue()
                    androidxLifecycleLiveDataGetValueVmText = vmText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidxLifecycleLiveDataGetValueVmText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
