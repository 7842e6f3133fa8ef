/*
 * Binds mac_add_oeuvres_button. The Button's text, click action and visibility come from the view
 * model, and the container's visibility comes from visibleOrGone. Each input has its own dirty
 * bit: vm.visibility 0x1, vm 0x2, visibleOrGone 0x4, and full invalidation 0x8. executeBindings
 * copies and clears these bits under the lock, recomputes only the values whose bits are set, and
 * applies them through toggleGone, setText and setupClickActionWithRipple. Slot 1 observes the vm
 * object, and slot 0 observes the visibility LiveData read from it, which is registered again each
 * time that value is recomputed.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.myallocine.common.myoeuvres.viewmodel.MACAddOeuvresButtonVM;
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton;

public class MacAddOeuvresButtonBindingImpl extends MacAddOeuvresButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, both views are found by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MacAddOeuvresButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are index 0, the root FrameLayout, and index 1, the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MacAddOeuvresButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observation slots: 0 for vm.visibility and 1
        // for vm.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.macAddOeuvresButton.setTag(null);
        this.macAddOeuvresLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the masks 0xb, 0xc and 0xa alike, so a full invalidation recomputes
                // and reapplies every binding.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((MACAddOeuvresButtonVM) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            // A value that is not a Boolean throws ClassCastException at this cast.
            setVisibleOrGone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        // Stored as a plain value with no observation, so a later change takes effect only through
        // another call to this setter.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }
    public void setVm(@Nullable MACAddOeuvresButtonVM Vm) {
        // Only the vm object goes into slot 1; its visibility LiveData is registered separately in
        // executeBindings.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((MACAddOeuvresButtonVM) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the LiveData in slot 0 emits, marking 0x1 so that only the button's visibility
     * (mask 0xb) is reapplied.
     */
    private boolean onChangeVmVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(MACAddOeuvresButtonVM Vm, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmWording = null;
        Boolean macAddOeuvresButtonVMIsShown = null;
        boolean visibleOrGoneIsNull = false;
        boolean visibleOrGoneOrTrue = false;
        ClickButton vmClickButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVisibility = null;
        MACAddOeuvresButtonVM vm = mVm;
        Boolean visibleOrGone = mVisibleOrGone;

        // 0xb is 0x1|0x2|0x8: values read from vm are needed when vm, its visibility or everything
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {



                // 0xa is 0x2|0x8: the wording and click action depend only on vm, so a visibility
                // emission alone skips them.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (vm != null) {
                        // read vm.wording
                        vmWording = vm.getWording();
                        // read vm.clickButton()
                        vmClickButton = vm.clickButton();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (vm != null) {
                        // read vm.visibility
                        vmVisibility = vm.getVisibility();
                    }
                    // Registering even a null value drops the observation of a previous vm's
                    // LiveData, so its emissions stop reaching onChangeVmVisibility.
                    updateLiveDataRegistration(0, vmVisibility);


                    // A LiveData that holds no value yet yields null, which is passed unchanged to
                    // toggleGone.
                    if (vmVisibility != null) {
                        // read vm.visibility.getValue()
                        macAddOeuvresButtonVMIsShown = vmVisibility.getValue();
                    }
                }
        }
        // 0xc is 0x4|0x8. Example: a null visibleOrGone gives true, and Boolean.FALSE gives false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read visibleOrGone == null
                visibleOrGoneIsNull = visibleOrGone == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(visibleOrGoneIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // a missing visibleOrGone counts as true
                visibleOrGoneOrTrue = visibleOrGoneIsNull ? true : visibleOrGone.booleanValue();
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The container is updated only when visibleOrGone changed or after a full
            // invalidation.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.macAddOeuvresLayout, visibleOrGoneOrTrue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.macAddOeuvresButton, macAddOeuvresButtonVMIsShown);
        }
        // Example: a visibility emission leaves dirtyFlags at 0x1; 0x1 & 0xa is 0, so the text and
        // click action stay as they are, while 0x1 & 0xb reapplies the button's visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddOeuvresButton, vmWording);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.macAddOeuvresButton, vmClickButton);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.visibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): visibleOrGone
        flag 3 (0x8L): null
        flag 4 (0x10L): visibleOrGone != null
        flag 5 (0x20L): visibleOrGone == null
    flag mapping end*/
}
