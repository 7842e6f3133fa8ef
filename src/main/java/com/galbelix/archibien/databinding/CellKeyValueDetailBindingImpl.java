/*
 * Keeps a key/value/detail row layout in sync with a KeyValueDetailVM. Each of the view model's
 * four LiveData properties, and the view model itself, is mapped to one bit of mDirtyFlags. setVm
 * and the change callbacks reached through onFieldChange only set bits and request a rebind.
 * executeBindings later takes a snapshot of the bits, then re-reads and re-observes only the
 * LiveData whose bits are set and pushes their values into the matching views. Bit 0x20 means a
 * full refresh and is part of every mask, so invalidateAll forces every view to update.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellKeyValueDetailBindingImpl extends CellKeyValueDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has no binding expression, so mapBindings finds it by id instead of a tag
        // and stores it in slot 4, after the root in slot 0 and the three text views in slots 1 to
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_center, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // property androidx.lifecycle.LiveData<java.lang.String> vm.keyText
    // property androidx.lifecycle.LiveData<java.lang.Boolean> vm.detailVisible
    // property androidx.lifecycle.LiveData<java.lang.String> vm.detailText
    // property androidx.lifecycle.LiveData<java.lang.String> vm.valueText
    public long mDirtyFlags = -1L;

    public CellKeyValueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array, which the second
        // constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellKeyValueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed on is the number of observed local fields, ids 0 to 4, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which is harmless because
                // 0x20 alone already matches every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known, and any other id returns false without changing state; a
        // value that is not a KeyValueDetailVM fails the cast.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.KeyValueDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.KeyValueDetailVM Vm) {
        // Local field 2 observes the view model object itself, so its own whole-object change
        // notifications set bit 0x4 through onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside all four property masks, so a new view model makes executeBindings
            // re-read every LiveData, including LiveData instances that differ from the old
            // model's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration: 0
        // keyText, 1 valueText, 2 the view model, 3 detailText, 4 detailVisible; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmValueText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.KeyValueDetailVM) object, fieldId);
            case 3 :
                return onChangeVmDetailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDetailVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyText(androidx.lifecycle.LiveData<java.lang.String> VmKeyText, int fieldId) {
        // Only whole-object changes (BR._all) count; returning true tells the caller that a rebind
        // is needed, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValueText(androidx.lifecycle.LiveData<java.lang.String> VmValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.KeyValueDetailVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailText(androidx.lifecycle.LiveData<java.lang.String> VmDetailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmDetailVisible, int fieldId) {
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
        // Snapshot and clear under the same lock the setters use, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeyTextJavaLangStringNull = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDetailText = null;
        java.lang.Boolean vmDetailVisibleValue = null;
        java.lang.String vmDetailTextJavaLangStringNull = null;
        androidx.lifecycle.LiveData<java.lang.String> vmValueText = null;
        // mVm is read once into a local, so all four blocks work from the same view model even if
        // setVm runs during this pass.
        com.galbelix.archibien.common.viewmodel.KeyValueDetailVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmKeyText = null;
        java.lang.String vmValueTextJavaLangStringNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDetailVisible = null;


        // 0x3f covers every bit, so this check only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is full refresh 0x20 plus view model 0x4 plus keyText 0x1; the masks 0x26, 0x2c
            // and 0x34 below swap in valueText 0x2, detailText 0x8 and detailVisible 0x10.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.keyText
                        vmKeyText = vm.getKeyText();
                    }
                    // Re-registering moves the observer to whatever LiveData the current view
                    // model returns, or leaves field 0 unobserved when there is none.
                    updateLiveDataRegistration(0, vmKeyText);


                    // With no view model or no LiveData the value stays null, and that null is
                    // still written to the view further down.
                    if (vmKeyText != null) {
                        // read vm.keyText.getValue()
                        vmKeyTextJavaLangStringNull = vmKeyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.valueText
                        vmValueText = vm.getValueText();
                    }
                    updateLiveDataRegistration(1, vmValueText);


                    if (vmValueText != null) {
                        // read vm.valueText.getValue()
                        vmValueTextJavaLangStringNull = vmValueText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.detailText
                        vmDetailText = vm.getDetailText();
                    }
                    updateLiveDataRegistration(3, vmDetailText);


                    if (vmDetailText != null) {
                        // read vm.detailText.getValue()
                        vmDetailTextJavaLangStringNull = vmDetailText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.detailVisible
                        vmDetailVisible = vm.getDetailVisible();
                    }
                    updateLiveDataRegistration(4, vmDetailVisible);


                    if (vmDetailVisible != null) {
                        // read vm.detailVisible.getValue()
                        vmDetailVisibleValue = vmDetailVisible.getValue();
                    }
            }
        }
        // Example: detailVisible emits, onFieldChange(4) sets 0x10, and 0x10 & 0x34 is non-zero,
        // so visibility is applied; 0x10 & 0x2c is zero, so the detail text is left untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            // The Boolean goes to toggleGone as read, null included, so toggleGone decides what a
            // missing value does to the detail view.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.tvDetail, vmDetailVisibleValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, vmDetailTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, vmKeyTextJavaLangStringNull);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, vmValueTextJavaLangStringNull);
        }
    }
}
