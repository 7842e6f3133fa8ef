/*
 * Keeps the affinity widgets in step with a UserAffinityVM and four of its LiveData: scoreLabel,
 * visible, progressColor and scoreValue. Each observed object owns a listener slot and a dirty
 * bit. A change reported through onFieldChange, or a new vm from setVm, ORs in its bit and
 * requests a rebind. executeBindings takes and clears the bits, re-reads only the LiveData whose
 * masks are hit, re-registers them, and writes only the affected views. Bit 0x20, set by
 * invalidateAll, is included in every mask, so a full pass refreshes everything, including the
 * background.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

@SuppressWarnings("unchecked")
public class ViewAffinityAndRightLabelBindingImpl extends ViewAffinityAndRightLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // right_label is located by its resource id into slot 3; it is handed to the base class
        // but no value is bound to it here.
        sViewsWithIds.put(R.id.right_label, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewAffinityAndRightLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 root layout, 1 progress bar, 2 score text, 3 right label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAffinityAndRightLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, 0 to 4, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.galbelix.archibien.base.util.CircleProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.affinityScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The final invalidateAll schedules a full first pass once all views are cached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone; every mask in executeBindings
                // contains 0x20, so all reads and writes run.
                mDirtyFlags = 0x20L;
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
        // Variable id 11 is the vm; other ids return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM Vm) {
        // Slot 3 watches the vm object itself; registering a new value moves the listener off the
        // previous vm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of each of the four LiveData masks, so a new vm forces every
            // LiveData to be read from it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which object changed; an unknown slot returns false and nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScoreLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmProgressColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM) object, fieldId);
            case 4 :
                return onChangeVmScoreValue((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScoreLabel(androidx.lifecycle.LiveData<java.lang.String> VmScoreLabel, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the label dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressColor(androidx.lifecycle.LiveData<java.lang.Integer> VmProgressColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the vm sets 0x8, the same bit setVm uses, which re-reads all four
     * LiveData.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScoreValue(androidx.lifecycle.LiveData<java.lang.Float> VmScoreValue, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmScoreLabel = null;
        java.lang.String vmScoreLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVisible = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmScoreValueGetValue4 = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressColorGetValue1 = 0;
        java.lang.Boolean vmVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProgressColor = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmScoreValue = null;
        java.lang.Float vmScoreValueGetValue = null;
        com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM vm = mVm;
        java.lang.Integer vmProgressColorGetValue = null;

        // 0x3f covers all six bits; when none is set the reading is skipped and the views keep
        // their values.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20|0x8|0x1. Example: a posted scoreLabel sets 0x1, so only this block and
            // the matching setText run, while the other LiveData are neither read nor rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read Vm.scoreLabel
                        vmScoreLabel = vm.getScoreLabel();
                    }
                    // Called even when vmScoreLabel is null, so a vm without a label, or no vm,
                    // drops the listener in slot 0.
                    updateLiveDataRegistration(0, vmScoreLabel);


                    if (vmScoreLabel != null) {
                        // read Vm.scoreLabel.getValue()
                        vmScoreLabelGetValue = vmScoreLabel.getValue();
                    }
            }
            // 0x2a is 0x20|0x8|0x2: the full pass, a new vm or a visibility change.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read Vm.visible
                        vmVisible = vm.getVisible();
                    }
                    updateLiveDataRegistration(1, vmVisible);


                    if (vmVisible != null) {
                        // read Vm.visible.getValue()
                        vmVisibleGetValue = vmVisible.getValue();
                    }
            }
            // 0x2c is 0x20|0x8|0x4; safeUnbox turns a missing LiveData or a null value into the
            // int 0.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read Vm.progressColor
                        vmProgressColor = vm.getProgressColor();
                    }
                    updateLiveDataRegistration(2, vmProgressColor);


                    if (vmProgressColor != null) {
                        // read Vm.progressColor.getValue()
                        vmProgressColorGetValue = vmProgressColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.progressColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressColorGetValue);
            }
            // 0x38 is 0x20|0x10|0x8; a null scoreValue or vm becomes 0f after safeUnbox.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read Vm.scoreValue
                        vmScoreValue = vm.getScoreValue();
                    }
                    updateLiveDataRegistration(4, vmScoreValue);


                    if (vmScoreValue != null) {
                        // read Vm.scoreValue.getValue()
                        vmScoreValueGetValue = vmScoreValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.scoreValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmScoreValueGetValue4 = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreValueGetValue);
            }
        }
        // The write masks repeat the read masks, so each view is written only when its own input
        // was re-read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            com.galbelix.archibien.base.util.CircleProgressBarKt.setProgressValue(this.affinityScore, androidxDatabindingViewDataBindingSafeUnboxVmScoreValueGetValue4);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.galbelix.archibien.base.util.CircleProgressBarKt.setProgressColor(this.affinityScore, androidxDatabindingViewDataBindingSafeUnboxVmProgressColorGetValue1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives the Boolean unboxed-free, so toggleGone can be passed null when the vm or
            // its value is missing.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmVisibleGetValue);
        }
        // Only bit 0x20 triggers this, so the background color and corner radius, both read from
        // resources, are applied on full passes and not on vm changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView0, getColorFromResource(this.mboundView0, R.color.label_background_affinity), this.mboundView0.getResources().getDimension(R.dimen.rounded_corner_radius_medium));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Uses mask 0x29 like the read above, so a null label clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmScoreLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.scoreLabel
        flag 1 (0x2L): vm.visible
        flag 2 (0x4L): vm.progressColor
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.scoreValue
        flag 5 (0x20L): null
    flag mapping end*/
}
