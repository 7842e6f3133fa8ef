/*
 * Keeps the view_affinity layout in step with a UserAffinityVM and three of its LiveData:
 * scoreLabel, scoreValue and progressColor. setVm and onFieldChange only OR dirty bits and request
 * a rebind. executeBindings takes and clears the bits under the lock, re-reads and re-registers
 * the LiveData whose masks are hit, then updates the progress bar's value and color and the score
 * text. Bit 0x10, set by invalidateAll, belongs to every mask, so a full pass rewrites all three.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewAffinityBindingImpl extends ViewAffinityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewAffinityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 root layout, 1 progress bar, 2 score text; no views are looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAffinityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 the vm, 1 label, 2 value, 3 color.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.base.util.CircleProgressBar) bindings[1]
            );
        this.affinityScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass after the views are cached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, dropping other pending bits, since 0x10 alone triggers every read
                // and write.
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
        // Only variable id 11 is accepted.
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
        // Slot 0 observes the vm; a new value replaces the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in the masks 0x13, 0x15 and 0x19, so all three LiveData are read again
            // from the new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false and leave the dirty bits untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM) object, fieldId);
            case 1 :
                return onChangeVmScoreLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScoreValue((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmProgressColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM Vm, int fieldId) {
        // Only fieldId 0 counts as a whole-object change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScoreLabel(androidx.lifecycle.LiveData<java.lang.String> VmScoreLabel, int fieldId) {
        // A new label value sets 0x2, which only the 0x13 mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScoreValue(androidx.lifecycle.LiveData<java.lang.Float> VmScoreValue, int fieldId) {
        // Sets 0x4, which is contained only in the 0x15 mask used for the progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressColor(androidx.lifecycle.LiveData<java.lang.Integer> VmProgressColor, int fieldId) {
        // Sets 0x8, which is contained only in the 0x19 mask used for the progress color.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmScoreLabel = null;
        java.lang.String vmScoreLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmScoreValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProgressColor = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmScoreValueGetValue2 = 0f;
        java.lang.Float vmScoreValueGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressColorGetValue1 = 0;
        com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM vm = mVm;
        java.lang.Integer vmProgressColorGetValue = null;

        // 0x1f is every bit; with none set nothing is read and the views are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10|0x2|0x1. Example: a posted label gives flags 0x2, so only the label is
            // read and only the text is written.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read Vm.scoreLabel
                        vmScoreLabel = vm.getScoreLabel();
                    }
                    // A null vmScoreLabel here clears slot 1's observer.
                    updateLiveDataRegistration(1, vmScoreLabel);


                    if (vmScoreLabel != null) {
                        // read Vm.scoreLabel.getValue()
                        vmScoreLabelGetValue = vmScoreLabel.getValue();
                    }
            }
            // 0x15 is 0x10|0x4|0x1; safeUnbox maps a missing value to 0f.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read Vm.scoreValue
                        vmScoreValue = vm.getScoreValue();
                    }
                    updateLiveDataRegistration(2, vmScoreValue);


                    if (vmScoreValue != null) {
                        // read Vm.scoreValue.getValue()
                        vmScoreValueGetValue = vmScoreValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.scoreValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmScoreValueGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmScoreValueGetValue);
            }
            // 0x19 is 0x10|0x8|0x1; a missing color unboxes to 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read Vm.progressColor
                        vmProgressColor = vm.getProgressColor();
                    }
                    updateLiveDataRegistration(3, vmProgressColor);


                    if (vmProgressColor != null) {
                        // read Vm.progressColor.getValue()
                        vmProgressColorGetValue = vmProgressColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.progressColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressColorGetValue);
            }
        }
        // Write masks match the read masks, so only views whose inputs were re-read get updated.
        if ((dirtyFlags & 0x15L) != 0) {

            com.galbelix.archibien.base.util.CircleProgressBarKt.setProgressValue(this.affinityScore, androidxDatabindingViewDataBindingSafeUnboxVmScoreValueGetValue2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galbelix.archibien.base.util.CircleProgressBarKt.setProgressColor(this.affinityScore, androidxDatabindingViewDataBindingSafeUnboxVmProgressColorGetValue1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A missing vm or label passes null, clearing the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmScoreLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.scoreLabel
        flag 2 (0x4L): vm.scoreValue
        flag 3 (0x8L): vm.progressColor
        flag 4 (0x10L): null
    flag mapping end*/
}
