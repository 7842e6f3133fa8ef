/*
 * Drives the bottom sheet's apply button and top indicator from a RoundedBottomSheetVM. setVm
 * registers the view model as an observable in slot 0, so both its property notifications and a
 * new VM set bit 0x1, while invalidateAll sets 0x2. executeBindings reads the button text and
 * click action from the VM on either bit. The top indicator's rounded background is drawn only on
 * the full-refresh bit.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.extensions.ViewKt;

public class ViewRoundedBottomSheetBindingImpl extends ViewRoundedBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view and the two content frames carry ids but no binding tags, so they are
        // found by id at indices 3 to 5 and get no tag clearing below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.bottom_sheet_content, 4);
        sViewsWithIds.put(R.id.bottom_sheet_content_non_scrollable, 5);
    }

    public ViewRoundedBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewRoundedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is for a single observable slot, slot 0, which holds the view model. Index 0
        // is the root body, 1 the top indicator and 2 the apply button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.applyButton.setTag(null);
        this.bottomSheetBody.setTag(null);
        this.topIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is the full refresh, and it is the only bit that redraws the top
                // indicator.
                mDirtyFlags = 0x2L;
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
        // Only id 11 is accepted; other ids return false.
        boolean variableSet = true;
        // 11: vm
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM Vm) {
        // Registering first moves the listener from any previous VM to this one, or drops it when
        // the new value is null, before the field changes.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM Vm, int fieldId) {
        // Field id 0 marks the VM dirty and returning true lets the base class request a rebind.
        // Any other id is ignored, leaving the button as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM vm = mVm;
        java.lang.String vmButtonText = null;
        com.galbelix.archibien.base.action.Action vmApplyClick = null;

        // With no view model both values stay null, so the button text is cleared and a null click
        // action is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                    // read vm.applyClick()
                    vmApplyClick = vm.applyClick();
                    // read vm.buttonText()
                    vmButtonText = vm.buttonText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, vmButtonText);
            // The same action object decides the button's visibility and becomes its click
            // handler, set up with a ripple using rounded_corner_radius.
            ViewKt.toggleGone(this.applyButton, vmApplyClick);
            ViewKt.setupClickActionWithRipple(this.applyButton, vmApplyClick, this.applyButton.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        // This runs only on a full refresh, because the background depends on resources alone and
        // not on the VM.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewKt.backgroundRounded(this.topIndicator, getColorFromResource(this.topIndicator, R.color.main_text_color), this.topIndicator.getResources().getDimension(R.dimen.material_corner_radius));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
