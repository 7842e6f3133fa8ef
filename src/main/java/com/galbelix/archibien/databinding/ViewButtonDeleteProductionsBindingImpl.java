/*
 * Keeps one Button in step with a ButtonDeleteProductionVM: its text, its visibility and its click
 * action. A change arrives in one of two ways. setVm replaces the view-model, or a LiveData
 * observer calls onFieldChange. Either way the change only ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, rereads only the
 * view-model values whose bits are set, and pushes them onto the button. Until setVm supplies a
 * view-model, the values pushed are null.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.myallocine.collection.viewmodel.ButtonDeleteProductionVM;

public class ViewButtonDeleteProductionsBindingImpl extends ViewButtonDeleteProductionsBinding  {

    /**
     * No included layouts and no views bound only by id: the button is the single bound view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.Button mboundView0;

    public ViewButtonDeleteProductionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 1 view, the root button at index 0, into the array the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewButtonDeleteProductionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observer slots are reserved: 0 for text, 1 for the view-model and 2 for
        // isVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        // Clears the tag mapBindings used to locate the button once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x8. Every mask in executeBindings
        // contains 0x8, so the first pass writes text, visibility and click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view-model value has changed but has not yet reached the
            // button.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is handled; any other id returns false and the value is ignored. A value of
        // the wrong type for BR.vm fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ButtonDeleteProductionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ButtonDeleteProductionVM Vm) {
        // Moves the slot-1 observer to the new view-model, so onChangeVm fires for it and not for
        // the one it replaces.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in all three masks used by executeBindings, so a new view-model refreshes
            // text, visibility and click action together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((ButtonDeleteProductionVM) object, fieldId);
            case 2 :
                return onChangeVmIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.LiveData<java.lang.String> VmText, int fieldId) {
        // Only a whole-object notification (BR._all) marks a slot dirty here and in the two
        // sibling handlers; any other fieldId returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ButtonDeleteProductionVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a bit set while this pass runs is kept
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmText = null;
        com.galbelix.archibien.app.myallocine.collection.action.ClickRemoveCollectionProductions vmUpdateCellClickAction = null;
        java.lang.String vmTextGetValue = null;
        com.galbelix.archibien.app.myallocine.collection.viewmodel.ButtonDeleteProductionVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisible = null;
        java.lang.Boolean vmIsVisibleGetValue = null;

        // 0xf is the union of all four flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is text (0x1), vm (0x2) and the invalidate bit (0x8). Example: a text change
                // sets only 0x1. 0x1 & 0xb is nonzero, so the text is reread. 0x1 & 0xe and 0x1 &
                // 0xa are zero, so visibility and the click action are skipped.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    // Re-registering on each read points slot 0 at whatever LiveData the current
                    // view-model returns, so a swapped view-model's text is the one watched.
                    updateLiveDataRegistration(0, vmText);
                    if (vmText != null) {
                        // read vm.text.getValue()
                        vmTextGetValue = vmText.getValue();
                    }
                }

                // 0xe is vm, isVisible (0x4) and the invalidate bit.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.isVisible
                        vmIsVisible = vm.isVisible();
                    }
                    updateLiveDataRegistration(2, vmIsVisible);
                    if (vmIsVisible != null) {
                        // read vm.isVisible.getValue()
                        vmIsVisibleGetValue = vmIsVisible.getValue();
                    }
                }

                // 0xa holds only vm and the invalidate bit. The click action is not a LiveData, so
                // it is reread only when the view-model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (vm != null) {
                        // read vm.updateCellClickAction()
                        vmUpdateCellClickAction = vm.updateCellClickAction();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null value, from a missing view-model or an unset LiveData, is passed on
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmUpdateCellClickAction);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.isVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
