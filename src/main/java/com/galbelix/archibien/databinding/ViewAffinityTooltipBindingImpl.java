/*
 * Wires a TooltipAffinityVM into the tooltip views: setVm and LiveData callbacks set bits in
 * mDirtyFlags, and executeBindings later reads those bits to decide which views to refresh. Each
 * observed source owns one bit (vm 0x1, wording 0x2, hasAction 0x4, actionLabel 0x8) and 0x10
 * stands for a full refresh, so every update mask in executeBindings includes both 0x1 and 0x10.
 * The three LiveData values are re-registered whenever their branch runs, which routes later value
 * changes back through onFieldChange to the matching onChange method. Flag access is synchronized
 * on the binding, and views are written only in executeBindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewAffinityTooltipBindingImpl extends ViewAffinityTooltipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tooltip_triangle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;

    public ViewAffinityTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots, one per index 0 to 4, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAffinityTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local observable slots, matching the four cases in onFieldChange; index 2
        // becomes tooltipLine and index 1 tooltipTitle, while the triangle from index 4 gets no
        // tag reset because it was found by id.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tooltipLine.setTag(null);
        this.tooltipTitle.setTag(null);
        // invalidateAll at the end schedules the first full bind and overwrites the all-ones
        // initial flag value with 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x10 alone passes every mask
                // in executeBindings, so any pending vm or LiveData bit is covered anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; any other id returns false so the
        // caller can tell the variable was not set.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.useraffinity.viewmodel.TooltipAffinityVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.useraffinity.viewmodel.TooltipAffinityVM Vm) {
        // Registers the view model in slot 0, replacing any earlier one, so its own change
        // notifications arrive as onFieldChange(0, ...).
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11 and requests a rebind; the views themselves change
        // only when executeBindings runs, not here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration; returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.useraffinity.viewmodel.TooltipAffinityVM) object, fieldId);
            case 1 :
                return onChangeVmWording((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHasAction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmActionLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.useraffinity.viewmodel.TooltipAffinityVM Vm, int fieldId) {
        // Only a notification with field id 0 dirties vm; notifications for other field ids are
        // ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmWording(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        // A wording change sets only 0x2, so the next pass re-reads wording and rewrites
        // tooltipLine without touching the button or title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmHasAction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmActionLabel(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.useraffinity.viewmodel.TooltipAffinityVM vm = mVm;
        java.lang.Boolean vmHasActionGetValue = null;
        java.lang.String vmActionLabelGetValue = null;
        com.galbelix.archibien.app.useraffinity.action.ClickTooltipAction vmClickTooltipOrNul = null;
        java.lang.String vmWordingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWording = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmActionLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasAction = null;

        // 0x1f covers every flag; when none is set the whole read phase is skipped and all locals
        // stay null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click action depends only on vm itself, so only a new vm or a full refresh
            // (0x11) re-reads it; LiveData changes leave the listener alone.
            if ((dirtyFlags & 0x11L) != 0) {
                if (vm != null) {
                        // read vm.clickTooltip()
                        vmClickTooltipOrNul = vm.clickTooltip();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.wording
                    vmWording = vm.getWording();
                }
                // Called even when vmWording is null, so switching to a null vm or one without
                // wording drops observation of the previous LiveData.
                updateLiveDataRegistration(1, vmWording);
                if (vmWording != null) {
                    // read vm.wording.getValue()
                    vmWordingGetValue = vmWording.getValue();
                }
            }
            // Example: hasAction posting a new value sets 0x4, which passes 0x1f and 0x15 but not
            // 0x11, 0x13 or 0x19, so only the visibility of the button and title is recomputed.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.hasAction
                    vmHasAction = vm.getHasAction();
                }
                updateLiveDataRegistration(2, vmHasAction);
                if (vmHasAction != null) {
                    // read vm.hasAction.getValue()
                    vmHasActionGetValue = vmHasAction.getValue();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.actionLabel
                    vmActionLabel = vm.getActionLabel();
                }
                updateLiveDataRegistration(3, vmActionLabel);
                if (vmActionLabel != null) {
                    // read vm.actionLabel.getValue()
                    vmActionLabelGetValue = vmActionLabel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null vm or a null actionLabel value, null is passed as the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmActionLabelGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView3, vmClickTooltipOrNul);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same hasAction value drives both the action button and the title, so they are
            // shown or hidden together.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmHasActionGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.tooltipTitle, vmHasActionGetValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipLine, vmWordingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.wording
        flag 2 (0x4L): vm.hasAction
        flag 3 (0x8L): vm.actionLabel
        flag 4 (0x10L): null
    flag mapping end*/
}
