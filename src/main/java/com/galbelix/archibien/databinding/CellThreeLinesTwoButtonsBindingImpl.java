/*
 * Keeps the three text views and the card's click action in step with a ThreeLinesTwoButtonsVM.
 * setVm and the change callbacks only set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the object lock, re-reads only the parts whose
 * bits are set, re-registers observers on the view model's LiveData values, and writes the results
 * to the views. Each observed value has a local field number (0 click action, 1 view model, 2 to 4
 * the lines), which ties together its registration, its onFieldChange case and its dirty bit.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellThreeLinesTwoButtonsBindingImpl extends CellThreeLinesTwoButtonsBinding {

    /**
     * Both are null because the layout has no included layouts and no views picked up by id alone,
     * so mapBindings collects only tagged views.
     */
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
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Maps the layout's four tagged views into an array, with slot 0 the card root and slots 1 to
     * 3 the text views, then hands it to the main constructor.
     */
    public CellThreeLinesTwoButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellThreeLinesTwoButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the count of observed local fields, ids 0 to 4 as used by onFieldChange, not the
        // count of views.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The lookup tags placed on views are cleared once the views are captured. setRootTag
        // records this binding on the root, so a later lookup from that view finds this instance.
        this.firstLine.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLine.setTag(null);
        this.thirdLine.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind pass fills every view even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the spare flag 5 is set. Every mask tested in executeBindings includes
                // 0x20, so this one bit forces all four view updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than vm, so a caller setting variables
        // generically can tell that this layout does not use it.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.ThreeLinesTwoButtonsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.ThreeLinesTwoButtonsVM Vm) {
        // Moves the observer on local field 1 from the old view model to the new one. Passing null
        // just drops it.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in all four masks, so a new view model re-reads every value, including
            // the click action.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding itself, then schedules the bind pass instead of
        // updating the views now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration. Ids outside 0 to 4 return false,
        // meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.ThreeLinesTwoButtonsVM) object, fieldId);
            case 2 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        // Only a whole-object change, BR._all, marks the click action dirty. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.ThreeLinesTwoButtonsVM Vm, int fieldId) {
        // For the view model, only a BR._all notification counts. A notification for a single
        // property id leaves the flags unchanged, because the lines are observed through their own
        // LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmThirdLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFirstLine = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmThirdLine = null;
        java.lang.CharSequence vmThirdLineGetValue = null;
        java.lang.CharSequence vmFirstLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        com.galbelix.archibien.common.viewmodel.ThreeLinesTwoButtonsVM vm = mVm;
        com.galbelix.archibien.base.action.Action cellClickActionVmGetValue = null;
        java.lang.CharSequence vmSecondLineGetValue = null;

        // 0x3f covers all six flags. When none is set, nothing below is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is flags 5, 1 and 0: a full invalidation, a new view model, or a new click
            // action value. Example: after setVm, dirtyFlags is 0x2, and 0x2 & 0x23 is nonzero, so
            // the action is re-read.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    // Called even when the LiveData is null, so the observer on a replaced value
                    // is released. Updates arrive only while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        cellClickActionVmGetValue = vmCellClickAction.getValue();
                    }
            }
            // 0x26 is flags 5, 2 and 1: invalidation, a new view model, or a change in firstLine.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(2, vmFirstLine);


                    if (vmFirstLine != null) {
                        // read vm.firstLine.getValue()
                        vmFirstLineGetValue = vmFirstLine.getValue();
                    }
            }
            // 0x2a is flags 5, 3 and 1, for secondLine.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.secondLine
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(3, vmSecondLine);


                    if (vmSecondLine != null) {
                        // read vm.secondLine.getValue()
                        vmSecondLineGetValue = vmSecondLine.getValue();
                    }
            }
            // 0x32 is flags 5, 4 and 1, for thirdLine. A change in one line's LiveData leaves the
            // other two lines unread.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.thirdLine
                        vmThirdLine = vm.getThirdLine();
                    }
                    updateLiveDataRegistration(4, vmThirdLine);


                    if (vmThirdLine != null) {
                        // read vm.thirdLine.getValue()
                        vmThirdLineGetValue = vmThirdLine.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // recomputed in this pass. A null value, from a missing view model or LiveData, still
        // reaches setText.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Applies the click action to the card root. It also runs for a null action, so the
            // handling of null is left to setupClickActionWithRipple.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, cellClickActionVmGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLine, vmThirdLineGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cellClickAction
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.firstLine
        flag 3 (0x8L): vm.secondLine
        flag 4 (0x10L): vm.thirdLine
        flag 5 (0x20L): null
    flag mapping end*/
}
