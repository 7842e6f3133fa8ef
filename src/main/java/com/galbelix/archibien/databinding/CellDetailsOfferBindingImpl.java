/*
 * Concrete binding for cell_details_offer that passes its view model to the included details
 * binding and wires the root card's click action. Change callbacks and setVm set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and applies only the steps whose bits are set. Bit 0x1 is the included binding, 0x2 the
 * view model, 0x4 its cellClickAction LiveData and 0x8 a full refresh; local field ids 0 to 2 map
 * to the first three.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellDetailsOfferBindingImpl extends CellDetailsOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two bound slots: slot 0 is the root card, and slot 1 holds the include of
        // cell_content_details_offer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cell_content_details_offer"},
            new int[] {1},
            new int[] {R.layout.cell_content_details_offer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll sets
     * the refresh bit.
     */
    private long mDirtyFlags = -1L;

    public CellDetailsOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-element array, with the root card at
        // index 0 and the included binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellDetailsOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: the included binding, the view model and its
        // click-action LiveData.
        super(bindingComponent, root, 3
            , (com.galbelix.archibien.databinding.CellContentDetailsOfferBinding) bindings[1]
            );
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.details);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks tested in executeBindings (0xe and 0xa), so a full
                // refresh runs every step.
                mDirtyFlags = 0x8L;
        }
        // The included binding is refreshed as well, because its state is pushed from here.
        details.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding still has pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (details.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((com.galbelix.archibien.databinding.CellContentDetailsOfferBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(com.galbelix.archibien.databinding.CellContentDetailsOfferBinding Details, int fieldId) {
        // Only fieldId 0, meaning a change to the whole object, marks the binding dirty; any other
        // property id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.details.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable; any other id is rejected and reported as not set.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM Vm) {
        // Registers the new view model as local field 1 so its change notifications reach
        // onChangeVm; passing null drops the earlier registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickActionGetValue = null;
        com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM vm = mVm;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValueGetValue = null;

        // 0xe is 0x2, 0x4 and 0x8 together, so a new view model, a new click-action value or a
        // full refresh all re-read the LiveData.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickActionGetValue = vm.getCellClickAction();
                }
                // Re-registers local field 2 even when the LiveData is null, so the LiveData of a
                // replaced view model stops triggering rebinds.
                updateLiveDataRegistration(2, vmCellClickActionGetValue);


                if (vmCellClickActionGetValue != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValueGetValue = vmCellClickActionGetValue.getValue();
                }
        }
        // 0xa is 0x2 or 0x8. For example, a click-action change alone (0x4 & 0xa = 0) does not
        // resend the view model to the included binding.
        if ((dirtyFlags & 0xaL) != 0) {

            this.details.setVm(vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValueGetValue);
        }
        // Runs the included binding's pending bindings after it has been given the view model.
        executeBindingsOn(details);
    }
}
