/*
 * Keeps an icon and two text lines under a ConstraintLayout root in step with a TwoLinesEmptyVM
 * and its three MutableLiveData values. Setters and change callbacks only set bits in mDirtyFlags
 * under this object's lock and ask for a rebind. executeBindings later takes and clears those bits
 * and refreshes just the views whose inputs changed. Bit 0x1 is the view model; 0x2, 0x4 and 0x8
 * are the first line, second line and drawable; 0x10 is a full refresh. Each LiveData is observed
 * in its own slot, so its changes come back through onFieldChange.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewEmptyTwoLinesBindingImpl extends ViewEmptyTwoLinesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout, kept here because the base class only receives the icon and the two text
     * views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEmptyTwoLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of views collected: index 0 is the root, 1 the icon, and 2 and 3 the
        // two text lines. The constructor below casts by that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewEmptyTwoLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observer slots, 0 to 3, which match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views are cleared once mapping is done. Then the root is
        // tagged with this binding and a first full bind is scheduled.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstLine.setTag(null);
        this.tvSecondLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x10 rather than OR-ing them. 0x10 falls inside every mask that
     * executeBindings tests, so all three views are set on the next pass. The constructor's call
     * overwrites the field's all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the vm id is accepted. Any other id changes nothing and returns false, so the caller
     * can tell the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.empty.viewmodel.TwoLinesEmptyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 follows the new view model and drops the previous one. Bit 0x1 lies in all three
     * masks, so swapping the view model rereads all three LiveData values.
     */
    public void setVm(@Nullable com.galbelix.archibien.common.empty.viewmodel.TwoLinesEmptyVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. A handler returns true only for a BR._all
        // notification, after marking its bit, and true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.empty.viewmodel.TwoLinesEmptyVM) object, fieldId);
            case 1 :
                return onChangeVmFirstLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSecondLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification naming a single property id is ignored and returns false; only BR._all marks
     * the view model dirty.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.empty.viewmodel.TwoLinesEmptyVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that lands while the views are
     * being set therefore adds fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFirstLineGetValue = null;
        android.graphics.drawable.Drawable vmDrawableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstLine = null;
        java.lang.String vmSecondLineGetValue = null;
        com.galbelix.archibien.common.empty.viewmodel.TwoLinesEmptyVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSecondLine = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 joins the view-model, first-line and full-refresh bits. For example, a
            // first-line change alone leaves the flags at 0x2. That passes here but fails 0x15 and
            // 0x19, so only the first text view is touched.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                    // Runs even when the view model is null. The slot then holds null and stops
                    // following the old LiveData, and the text value stays null.
                    updateLiveDataRegistration(1, vmFirstLine);

                if (vmFirstLine != null) {
                    // read vm.firstLine.getValue()
                    vmFirstLineGetValue = vmFirstLine.getValue();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.secondLine
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(2, vmSecondLine);

                if (vmSecondLine != null) {
                    // read vm.secondLine.getValue()
                    vmSecondLineGetValue = vmSecondLine.getValue();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.drawable
                        vmDrawable = vm.getDrawable();
                    }
                    updateLiveDataRegistration(3, vmDrawable);

                if (vmDrawable != null) {
                    // read vm.drawable.getValue()
                    vmDrawableGetValue = vmDrawable.getValue();
                }
            }
        }
        // Views are written only after every value has been read. Each write is gated by the same
        // mask used for its read, so a view is set only when one of its inputs changed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, vmDrawableGetValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondLine, vmSecondLineGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.firstLine
        flag 2 (0x4L): vm.secondLine
        flag 3 (0x8L): vm.drawable
        flag 4 (0x10L): null
    flag mapping end*/
}
