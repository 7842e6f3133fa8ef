/*
 * Binds a McDoSmartBlockVM to a card layout: the outer card's visibility, the inner card's click
 * action and rounded background, a title, a call-to-action text and two icons loaded from strings.
 * Each LiveData on the view model, and the view model itself, owns one bit in mDirtyFlags. Change
 * callbacks set these bits, and executeBindings takes and clears them under the lock, re-reads
 * only the affected LiveData and pushes the values to the views. Bit 0x80 means a full refresh;
 * invalidateAll sets it and the constructor calls invalidateAll, so the first pass fills every
 * view. Until setVm is called every LiveData read yields null.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.common.ads.macdo.McDoSmartBlockVM;

public class McdoSmartBlockBindingImpl extends McdoSmartBlockBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x80 before
     * any binding pass. Every read and write of this field is done under synchronized(this).
     */
    public long mDirtyFlags = -1;
    public McdoSmartBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 6 tagged views into an array, in the slot
        // order the second constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are 0 outer card, 1 text icon, 2 title, 3 inner card, 4 button icon and 5
     * call-to-action text. The 7 passed up is the number of observable slots, ids 0 through 6,
     * that onFieldChange dispatches on.
     */
    public McdoSmartBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate views during mapBindings, so each bound view has its
        // tag cleared.
        this.buttonIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. setVm alone sets only 0x20, which never reaches the
        // background block, so without this call the colour would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x80 is contained in every mask tested in
                // executeBindings, so this single bit re-reads every LiveData and also applies the
                // background colour.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a LiveData change that has
            // not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled here. Any other id returns false, so the caller knows
        // the variable was not applied.
        if (BR.vm == variableId) {
            setVm((McDoSmartBlockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable McDoSmartBlockVM Vm) {
        // Observes the view model itself in slot 5 before storing it, so its notifications reach
        // onChangeVm and set bit 0x20.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every LiveData mask, from 0xa1 to 0xe0, but not of the background
            // check, which tests 0x80 alone. A new view model therefore re-reads all six LiveData
            // without reloading the colour.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 and 6 are the LiveData registered in executeBindings, and slot 5 is the
        // view model. An unknown slot returns false, meaning nothing is marked for rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVmButtonIcon((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCta((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTextIcon((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVm((com.galbelix.archibien.common.ads.macdo.McDoSmartBlockVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all marks the title bit; any other field id returns false and leaves the flags
        // untouched. Each handler below follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonIcon(androidx.lifecycle.LiveData<java.lang.String> VmButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCta(androidx.lifecycle.LiveData<java.lang.String> VmCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextIcon(androidx.lifecycle.LiveData<java.lang.String> VmTextIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.ads.macdo.McDoSmartBlockVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit, which stays recorded for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmButtonIconGetValue = null;
        com.galbelix.archibien.common.ads.macdo.McDoSmartBlockVM vm = mVm;
        int colorBackground = 0;
        java.lang.String vmTextIconGetValue = null;
        java.lang.Boolean vmIsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmButtonIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTextIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCta = null;
        java.lang.String vmCtaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisible = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;

        // 0xff covers all eight bits. Each nested mask is the group's own bit plus 0x20 (new view
        // model) and 0x80 (full refresh); for example, 0xa1 = 0x80 | 0x20 | 0x01 for the title.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Moves slot 0 to the current title LiveData, so a replaced view model no longer
                // drives this view. With a null vm the LiveData stays null and the title text
                // becomes null.
                updateLiveDataRegistration(0, vmTitle);
                // read vm.title.getValue()
                vmTitleGetValue = vmTitle != null ? vmTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (vm != null) {
                    // read vm.isVisible
                    vmIsVisible = vm.isVisible();
                }
                updateLiveDataRegistration(1, vmIsVisible);
                // read vm.isVisible.getValue()
                vmIsVisibleGetValue = vmIsVisible != null ? vmIsVisible.getValue() : null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(2, vmCellClickAction);
                // read vm.cellClickAction.getValue()
                vmCellClickActionGetValue = vmCellClickAction != null ? vmCellClickAction.getValue() : null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (vm != null) {
                    // read vm.buttonIcon
                    vmButtonIcon = vm.getButtonIcon();
                }
                updateLiveDataRegistration(3, vmButtonIcon);
                // read vm.buttonIcon.getValue()
                vmButtonIconGetValue = vmButtonIcon != null ? vmButtonIcon.getValue() : null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (vm != null) {
                    // read vm.cta
                    vmCta = vm.getCta();
                }
                updateLiveDataRegistration(4, vmCta);
                // read vm.cta.getValue()
                vmCtaGetValue = vmCta != null ? vmCta.getValue() : null;
            }
            // 0xe0 = 0x80 | 0x40 | 0x20: the text icon uses bit 0x40 because 0x20 already belongs
            // to the view model.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    // read vm.textIcon
                    vmTextIcon = vm.getTextIcon();
                }
                updateLiveDataRegistration(6, vmTextIcon);
                // read vm.textIcon.getValue()
                vmTextIconGetValue = vmTextIcon != null ? vmTextIcon.getValue() : null;
            }
        }
        // Views are updated only for groups whose bits were set. For example, a cta change sets
        // only 0x10, so just the 0xb0 block runs and neither image is reloaded.
        if ((dirtyFlags & 0xa8L) != 0) {
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.buttonIcon, vmButtonIconGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.buttonIcon, vmButtonIconGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The whole outer card's visibility follows isVisible; with a null vm, null is passed
            // here.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView3, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This block is reached only when 0x80 is set, that is after invalidateAll. The colour
            // comes from a resource and does not depend on the view model.
            colorBackground = getColorFromResource(mboundView3, R.color.mac_do);
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView3, colorBackground);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCtaGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.textIcon, vmTextIconGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.textIcon, vmTextIconGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isVisible
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm.buttonIcon
        flag 4 (0x10L): vm.cta
        flag 5 (0x20L): vm
        flag 6 (0x40L): vm.textIcon
        flag 7 (0x80L): null
    flag mapping end*/
}
