package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Same binding as the followee cell, but typed for PressReviewVM. Bits: 0x1 vm, 0x2
 * vm.cellClickAction, 0x4 cellInclude, 0x8 vm.toReview, 0x10 full invalidation.
 */
public class CellReviewPressBindingImpl extends CellReviewPressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the cell_review include placed inside slot 1. Slot 0 is the card root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"cell_review"},
            new int[] {2},
            new int[] {com.galbelix.archibien.R.layout.cell_review});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CellReviewPressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellReviewPressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.CellReviewBinding) bindings[2]
            );
        // Tracks the include as a child binding so pending work in it counts as pending here.
        setContainedBinding(this.cellInclude);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x10. The constructor relies on this to replace the
                // all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        cellInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings stay pending while the include has unbound changes, even if this binding's own
        // flags are clear.
        if (cellInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 11, the id setVm reports. Other ids return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.review.viewmodel.PressReviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.review.viewmodel.PressReviewVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include's LiveData then observes under the same lifecycle owner.
        cellInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.review.viewmodel.PressReviewVM) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeCellInclude((com.galbelix.archibien.databinding.CellReviewBinding) object, fieldId);
            case 3 :
                return onChangeVmToReview((com.galbelix.archibien.common.viewmodel.ReviewVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.review.viewmodel.PressReviewVM Vm, int fieldId) {
        // Only fieldId 0 marks the view dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellInclude(com.galbelix.archibien.databinding.CellReviewBinding CellInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToReview(com.galbelix.archibien.common.viewmodel.ReviewVM VmToReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change during binding queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> VmCellClickActionGet = null;
        com.galbelix.archibien.base.action.Action VmCellClickActionValue = null;
        com.galbelix.archibien.common.viewmodel.ReviewVM VmToReview = null;
        com.galbelix.archibien.app.review.viewmodel.PressReviewVM Vm = mVm;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (Vm != null) {
                    // read Vm.cellClickAction
                    VmCellClickActionGet = Vm.getCellClickAction();
                }
                // When vm or its LiveData is null, this passes null and drops the old observer.
                updateLiveDataRegistration(1, VmCellClickActionGet);


                if (VmCellClickActionGet != null) {
                    // read Vm.cellClickAction.getValue()
                    VmCellClickActionValue = VmCellClickActionGet.getValue();
                }
            }
            // 0x19 is vm, toReview or full invalidation. A click-action change alone leaves the
            // include untouched.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (Vm != null) {
                        // read Vm.toReview
                        VmToReview = Vm.toReview();
                    }
                    updateRegistration(3, VmToReview);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The include receives null whenever vm is null.
            this.cellInclude.setVm(VmToReview);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmCellClickActionValue);
        }
        executeBindingsOn(cellInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): cellInclude
        flag 3 (0x8L): vm.toReview
        flag 4 (0x10L): null
    flag mapping end*/
}
