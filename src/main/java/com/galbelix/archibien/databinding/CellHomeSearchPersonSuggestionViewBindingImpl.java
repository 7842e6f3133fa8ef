/*
 * Binds a person-suggestion cell to a CellSearchPersonSuggestionVM. Observed changes and setVm
 * record bits in mDirtyFlags and request a rebind. executeBindings then reads the affected
 * LiveData values, re-registers them, and writes them to the root click handler, the second-line
 * text, the round poster and the title. Here the view model is slot 2 (bit 0x4) and
 * cellClickAction is slot 4 (bit 0x10), so the masks differ from similar cells; the flag mapping
 * at the end of the class is the key.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellHomeSearchPersonSuggestionViewBindingImpl extends CellHomeSearchPersonSuggestionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CellHomeSearchPersonSuggestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the collected array is the root ConstraintLayout, 1 the poster, 2 the title
        // and 3 the second-line TextView; 4 is how many views mapBindings collects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellHomeSearchPersonSuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local slots are reserved, one for each id handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.poster.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x20 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so this single bit refreshes all four
                // views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings has copied and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is known; other ids are left alone and reported with false. A value
        // of the wrong type for id 11 throws ClassCastException at the cast.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.search.viewmodel.CellSearchPersonSuggestionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.search.viewmodel.CellSearchPersonSuggestionVM Vm) {
        // Slot 2 observes the view model itself; re-registering drops the listener on the previous
        // one.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in all four masks (0x25, 0x26, 0x2c, 0x34), so a new view model rereads
            // every value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers used in setVm and executeBindings. A callback whose
        // fieldId is not 0 returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.search.viewmodel.CellSearchPersonSuggestionVM) object, fieldId);
            case 3 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.search.viewmodel.CellSearchPersonSuggestionVM Vm, int fieldId) {
        // Notifications about a single property of the view model are ignored; only a whole-object
        // change sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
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
            // Taking and zeroing the flags together under the lock lets updates that arrive
            // mid-pass be picked up by a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmImage = null;
        com.galbelix.archibien.app.search.viewmodel.CellSearchPersonSuggestionVM vm = mVm;
        java.lang.String VmImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmTitle = null;
        java.lang.String VmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine = null;
        java.lang.CharSequence VmSecondLineGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction = null;
        com.galbelix.archibien.base.action.Action VmCellClickActionGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is image 0x1, view model 0x4 and full refresh 0x20. For example, a secondLine
            // change sets 0x8, which misses this mask, so the image is not reloaded.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read Vm.image
                    VmImage = ((vm != null) ? vm.getImage() : null);
                    updateLiveDataRegistration(0, VmImage);
                    // read Vm.image.getValue()
                    VmImageGetValue = ((VmImage != null) ? VmImage.getValue() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    // read Vm.title
                    VmTitle = ((vm != null) ? vm.getTitle() : null);
                    updateLiveDataRegistration(1, VmTitle);
                    // read Vm.title.getValue()
                    VmTitleGetValue = ((VmTitle != null) ? VmTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read Vm.secondLine
                    VmSecondLine = ((vm != null) ? vm.getSecondLine() : null);
                    // Slot 3 now watches whichever secondLine LiveData the current view model
                    // returns. A null vm leaves the slot empty, and null text is shown.
                    updateLiveDataRegistration(3, VmSecondLine);
                    // read Vm.secondLine.getValue()
                    VmSecondLineGetValue = ((VmSecondLine != null) ? VmSecondLine.getValue() : null);
            }
            // 0x34 is click action 0x10, view model 0x4 and full refresh 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read Vm.cellClickAction
                    VmCellClickAction = ((vm != null) ? vm.getCellClickAction() : null);
                    updateLiveDataRegistration(4, VmCellClickAction);
                    // read Vm.cellClickAction.getValue()
                    VmCellClickActionGetValue = ((VmCellClickAction != null) ? VmCellClickAction.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The click action for the whole cell goes to the root layout; a null action is passed
            // through as it is.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // No view in this cell has a 0x20-only step, so a full invalidation only drives these
            // four masked updates.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.poster, VmImageGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, VmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.image
        flag 1 (0x2L): Vm.title
        flag 2 (0x4L): Vm
        flag 3 (0x8L): Vm.secondLine
        flag 4 (0x10L): Vm.cellClickAction
        flag 5 (0x20L): null
    flag mapping end*/
}
