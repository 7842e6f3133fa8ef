/*
 * Concrete binding for the pager layout: it maps the root, the skip MaterialButton, the pager and
 * the dots indicator, then binds the button's text and click action from the pager view model.
 * Dirty bit 0x1 stands for the view model, 0x2 for its skipButtonText LiveData and 0x4 for the
 * initial pass. executeBindings snapshots and clears the bits, re-reads the text when any bit is
 * set and recomputes the action only for a new view model or the initial pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageMacOnBoardingPagerBindingImpl extends PageMacOnBoardingPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; pager and dots get slots 2 and 3 by id, while slots 0 and 1 hold
        // the root and the skip button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.pager, 2);
        sViewsWithIds.put(com.galbelix.archibien.R.id.dots_indicator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;

    public PageMacOnBoardingPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageMacOnBoardingPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the view model and field 1 is its skipButtonText
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit, present in both masks used by executeBindings (0x7
                // and 0x5), so the first pass sets both text and click action.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id mapped to vm; other ids return false without changes.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.maconboarding.viewmodel.MACOnBoardingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.maconboarding.viewmodel.MACOnBoardingVM Vm) {
        // Registers the view model as local field 0, so its change notifications reach
        // onFieldChange(0, ...) and set bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets bit 0x1 and field 1 sets bit 0x2; each applies only when fieldId is 0,
        // otherwise false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.maconboarding.viewmodel.MACOnBoardingVM) object, fieldId);
            case 1 :
                return onChangeVmSkipButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.maconboarding.viewmodel.MACOnBoardingVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSkipButtonText(androidx.lifecycle.LiveData<java.lang.String> VmSkipButtonText, int fieldId) {
        // A text change sets only 0x2: 0x7 contains it, so the label is reset, but 0x5 does not,
        // so the click action is not recomputed.
        if (fieldId == 0) {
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
        // Snapshot and clear under one lock so changes arriving during this pass mark the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmSkipButtonText = null;
        com.galbelix.archibien.app.maconboarding.viewmodel.MACOnBoardingVM vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSkipButtonTextGetValue = null;
        com.galbelix.archibien.app.maconboarding.pages.action.SkipFinishAction vmSkipButtonAction = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm != null ? vm.skipButtonText : null
                    vmSkipButtonText = ((vm != null) ? vm.getSkipButtonText() : null);
                    // Re-subscribes local field 1 to the current skipButtonText LiveData, or to
                    // null without a view model, so later text updates arrive as bit 0x2.
                    updateLiveDataRegistration(1, vmSkipButtonText);

                    if (vmSkipButtonText != null) {
                        // read vm.skipButtonText.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmSkipButtonTextGetValue = vmSkipButtonText.getValue();
                    }


                // 0x5 = 0x4 | 0x1: only the initial pass or a view-model change asks the view
                // model for a fresh skip action.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (vm != null) {
                            // read vm.skipButtonAction()
                            vmSkipButtonAction = vm.skipButtonAction();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmSkipButtonTextGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model the action passed here is null.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmSkipButtonAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.skipButtonText
        flag 2 (0x4L): null
    flag mapping end*/
}
