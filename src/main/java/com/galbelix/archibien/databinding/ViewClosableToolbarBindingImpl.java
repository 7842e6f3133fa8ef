/*
 * Binds a toolbar layout (root ConstraintLayout, close and filter images, title text) to a
 * SvodRecomToolbarVM. setVm observes the view model in slot 2, and each LiveData it exposes is
 * observed in its own slot. Each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits, re-reads and re-observes only the affected
 * LiveData, then applies text, visibility and click actions. Bit 0x10 comes from invalidateAll and
 * matches every mask, so it forces a full pass.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewClosableToolbarBindingImpl extends ViewClosableToolbarBinding  {

    /**
     * Both tables are null: no layouts are included and no view is looked up by id, so every bound
     * view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewClosableToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed by tag: 0 root, 1 close, 2 title, 3
        // filter, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewClosableToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 to 3) are reserved, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate views are cleared once the views are mapped.
        this.close.setTag(null);
        this.filter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass fills every view from the current view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask of executeBindings, so it already
                // covers any other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observer that has not been executed yet, counts
            // as pending.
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
            setVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM Vm) {
        // Slot 2 now observes the new view model, so its property changes reach onFieldChange case
        // 2; a null argument leaves the slot without a target.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model re-reads title, showRoot, showFilter and
            // both click actions.
            mDirtyFlags |= 0x4L;
        }
        // 11 is the same variable id that setVariable checks for vm.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. It returns true only when a dirty bit
        // was set, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowRoot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM) object, fieldId);
            case 3 :
                return onChangeVmShowFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title bit; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowRoot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowRoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFilter, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowRootBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowRoot = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFilter = null;
        com.galbelix.archibien.base.action.Action vmCloseViewCloseViewInvokeUnit = null;
        java.lang.Boolean vmShowRootGetValue = null;
        com.galbelix.archibien.base.action.Action vmOpenFilterOpenFilterInvokeUnit = null;
        int vmShowFilterViewVISIBLEViewGONE = 0;
        java.lang.String vmTitleGetValue = null;
        java.lang.Boolean vmShowFilterGetValue = null;
        int vmShowRootViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowFilterBoolean0 = false;
        // The view model is read once; with a null view model every LiveData stays null and the
        // views get null text, GONE and null actions.
        com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is title (0x1), view model (0x4) or full rebind (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Re-observes whichever LiveData is current, so swapping view models moves the
                // observer; a null LiveData empties slot 0.
                updateLiveDataRegistration(0, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            // 0x16 is showRoot (0x2), view model (0x4) or full rebind (0x10).
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.showRoot
                    vmShowRoot = vm.getShowRoot();
                }
                updateLiveDataRegistration(1, vmShowRoot);
                if (vmShowRoot != null) {
                    // read vm.showRoot.getValue()
                    vmShowRootGetValue = vmShowRoot.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showRoot.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowRootBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowRootGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowRootBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value hides the root, for example null gives View.GONE.
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowRootBoolean0) {
                    vmShowRootViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowRootViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // 0x1c is showFilter (0x8), view model (0x4) or full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.showFilter
                    vmShowFilter = vm.getShowFilter();
                }
                updateLiveDataRegistration(3, vmShowFilter);
                if (vmShowFilter != null) {
                    // read vm.showFilter.getValue()
                    vmShowFilterGetValue = vmShowFilter.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showFilter.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowFilterBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFilterGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowFilterBoolean0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // As with the root, null or false yields GONE and only true yields VISIBLE.
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowFilterBoolean0) {
                    vmShowFilterViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowFilterViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // 0x14 is view model or full rebind only: the actions are rebuilt when the view model
            // changes, not when a LiveData value changes.
            if ((dirtyFlags & 0x14L) != 0) {
                if (vm != null) {
                    // read vm.openFilter()
                    vmOpenFilterOpenFilterInvokeUnit = vm.openFilter();
                    // read vm.closeView()
                    vmCloseViewCloseViewInvokeUnit = vm.closeView();
                }
            }
        }
        // Both images get ripple click handling from the same pass, each with its own action.
        if ((dirtyFlags & 0x14L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.close, vmCloseViewCloseViewInvokeUnit);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.filter, vmOpenFilterOpenFilterInvokeUnit);
        }
        // Each view is touched only when the mask for its own source is set, so a title change
        // leaves visibility and clicks alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.filter.setVisibility(vmShowFilterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView0.setVisibility(vmShowRootViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applies the title through the binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.showRoot
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.showFilter
        flag 4 (0x10L): null
    flag mapping end*/
}
