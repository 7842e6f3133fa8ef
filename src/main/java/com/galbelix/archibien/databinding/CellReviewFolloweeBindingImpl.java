/*
 * Binds a card cell to a FolloweeReviewVM. The card root gets the view model's click action, and
 * an included review cell gets the object returned by toReview. Four observed sources share one
 * dirty-flag word: the view model itself, its cellClickAction LiveData, the included binding and
 * the toReview result. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reapplies only the bindings
 * whose masks they hit, then runs the include's own pending work.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class CellReviewFolloweeBindingImpl extends CellReviewFolloweeBinding  {

    /**
     * Layout index 1, the ConstraintLayout, holds one include of cell_review, whose binding goes
     * to slot 2 of the mapped array; 3 is the array size.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public CellReviewFolloweeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the CardView, 1 is the ConstraintLayout and 2 is
        // the included CellReviewBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellReviewFolloweeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.CellReviewBinding) bindings[2]
            );
        // Marks the include as contained by this binding, so its rebinds are driven through this
        // parent.
        setContainedBinding(this.cellInclude);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, and every mask in executeBindings contains it, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already falls inside both 0x13 and
                // 0x19.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it is invalidated separately; executeBindingsOn only
        // acts on those flags.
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
        if (cellInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller knows it was not consumed.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.review.viewmodel.FolloweeReviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.review.viewmodel.FolloweeReviewVM Vm) {
        // Moves observation slot 0 to the new view model before the field is stored and drops the
        // old one; null just clears the slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls in both 0x13 and 0x19, so the next pass re-reads the click action and
            // toReview from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cellInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot: 0 is the view model, 1 is cellClickAction, 2 is the
        // include and 3 is the toReview object. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.review.viewmodel.FolloweeReviewVM) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeCellInclude((com.galbelix.archibien.databinding.CellReviewBinding) object, fieldId);
            case 3 :
                return onChangeVmToReview((com.galbelix.archibien.common.viewmodel.ReviewVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.review.viewmodel.FolloweeReviewVM Vm, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit. Any other field id is ignored and
        // returns false.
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
                    // Bit 0x4 appears in no mask in executeBindings, so an include change only
                    // marks work as pending; the include itself rebinds in executeBindingsOn.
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
        // Copies and zeroes the flags in one locked step, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> VmCellClickActionGet = null;
        com.galbelix.archibien.common.viewmodel.ReviewVM VmToReview = null;
        com.galbelix.archibien.base.action.Action VmCellClickActionValue = null;
        com.galbelix.archibien.app.review.viewmodel.FolloweeReviewVM Vm = mVm;

        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: posting a new Action to the LiveData sets only 0x2. That hits 0x13 but not
            // 0x19, so only the card click is refreshed and the include keeps its view model.
            if ((dirtyFlags & 0x13L) != 0) {

                if (Vm != null) {
                    // read Vm.cellClickAction
                    VmCellClickActionGet = Vm.getCellClickAction();
                }
                // Re-points slot 1 at the current LiveData, or clears the slot when the view model
                // is null. With no LiveData the action stays null.
                updateLiveDataRegistration(1, VmCellClickActionGet);


                if (VmCellClickActionGet != null) {
                    // read Vm.cellClickAction.getValue()
                    VmCellClickActionValue = VmCellClickActionGet.getValue();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (Vm != null) {
                        // read Vm.toReview
                        VmToReview = Vm.toReview();
                    }
                    // Observing the toReview result as slot 3 means its whole-object change (0x8)
                    // re-runs this block and hands the include a fresh toReview() value.
                    updateRegistration(3, VmToReview);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.cellInclude.setVm(VmToReview);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The action is passed as null when the view model or its LiveData is missing.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmCellClickActionValue);
        }
        // Runs after setVm above, so the include binds against the review value just read.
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
