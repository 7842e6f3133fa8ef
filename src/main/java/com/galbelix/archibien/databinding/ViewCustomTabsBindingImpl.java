/*
 * Binds a tab layout to a CustomTabVM: a ConstraintLayout root whose TextView shows the tab title
 * with the tab icon as its start drawable. setVm observes the view model in slot 1, and its title
 * and icon LiveData are observed in slots 0 and 2. Each change sets one dirty bit. executeBindings
 * re-reads only the LiveData a set bit selects. Bit 0x8 comes from invalidateAll and forces a full
 * pass.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCustomTabsBindingImpl extends ViewCustomTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so the root and title are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCustomTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCustomTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 title, 1 view model, 2 icon, as in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to locate views are cleared once the views are mapped.
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass fills the title text and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so it covers any other pending bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the "vm" variable
        if (11 == variableId) {
            // A variable of any other type fails the cast with ClassCastException.
            setVm((com.galbelix.archibien.base.viewmodel.CustomTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.base.viewmodel.CustomTabVM Vm) {
        // Slot 1 observes the new view model, so its property changes reach onChangeVm; a null
        // argument leaves the slot without a target.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model re-reads both the title and the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Unknown slots return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.base.viewmodel.CustomTabVM) object, fieldId);
            case 2 :
                return onChangeVmIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.base.viewmodel.CustomTabVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmIcon, int fieldId) {
        // Only a whole-value change of the icon LiveData marks bit 0x4.
        if (fieldId == 0) {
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
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        android.graphics.drawable.Drawable vmIconGetValue = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmIcon = null;
        // With a null view model both LiveData stay null, so the title gets null text and no start
        // drawable.
        com.galbelix.archibien.base.viewmodel.CustomTabVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is title (0x1), view model (0x2) or full rebind (0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Re-observes the current title LiveData, moving the observer when the view model
                // changes; null empties slot 0.
                updateLiveDataRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            // 0xe is icon (0x4), view model (0x2) or full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.getIcon();
                }
                // Slot 2 follows the current icon LiveData in the same way.
                updateLiveDataRegistration(2, vmIcon);
                if (vmIcon != null) {
                    // read vm.icon.getValue()
                    vmIconGetValue = vmIcon.getValue();
                }
            }
        }
        // The icon is drawn as the title's start drawable, so the same TextView shows both the
        // text and the icon.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.title, vmIconGetValue);
        }
        // A title-only change (bit 0x1) skips the drawable update above and resets only the text.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.icon
        flag 3 (0x8L): null
    flag mapping end*/
}
