/*
 * Connects a RoundedBottomSheetVM to the rounded bottom-sheet layout. The constructor resolves six
 * view slots once. After that, setVm and observed vm changes only set bits in mDirtyFlags and ask
 * for a rebind, and executeBindings later reads and clears those bits and writes to the views. Bit
 * 0x1 means the vm changed and bit 0x2 means full invalidation. Bit 0x2 is set on construction, so
 * the first pass fills the apply button and also styles the top indicator, while later vm changes
 * refresh only the button.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galbelix.archibien.R;

public class ViewRoundedBottomSheetBindingSw600dpImpl extends ViewRoundedBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Views found by id go to slots 3 to 5; slots 0 to 2, the sheet body, top indicator and
        // apply button, are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.bottom_sheet_content, 4);
        sViewsWithIds.put(R.id.bottom_sheet_content_non_scrollable, 5);
    }

    public ViewRoundedBottomSheetBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, covering the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewRoundedBottomSheetBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, reserved for the vm.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed to find these views while mapping, so they are cleared here.
        this.applyButton.setTag(null);
        this.bottomSheetBody.setTag(null);
        this.topIndicator.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first bind runs both branches of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending vm bit is replaced; that loses
                // nothing because 0x2 falls inside the 0x3 mask and the vm values are refreshed
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since this layout embeds no other
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM Vm) {
        // Moves observation of local field 0 to the new vm before storing it, so later change
        // notifications from this object reach onFieldChange.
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
        // Only a change with field id 0, a whole-object notification, marks the vm dirty;
        // notifications for single properties return false and cause no rebind.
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
        // The flags are copied and cleared under the lock, so a setVm arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.base.action.Action vmApplyClick = null;
        java.lang.String vmButtonText = null;
        com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM Vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm both locals stay null, so the button gets null text and a null
                // click action.
                if (Vm != null) {
                    vmApplyClick = Vm.applyClick();
                    vmButtonText = Vm.buttonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, vmButtonText);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.applyButton, vmApplyClick);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.applyButton, vmApplyClick, this.applyButton.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        // The indicator style comes only from resources, so it runs only when the invalidate-all
        // bit is set; for example, flags of 0x1 alone skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.topIndicator, getColorFromResource(this.topIndicator, R.color.main_text_color), this.topIndicator.getResources().getDimension(R.dimen.material_corner_radius));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
