/*
 * Implements the production search binding. It maps three slots of the inflated tree (root
 * ConstraintLayout, header TextView, included results binding), records what changed as bits in
 * mDirtyFlags, and copies the view model's search text into the header. setVm and the observer
 * callbacks reached through onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, re-registers the LiveData observer and pushes
 * the text. Each pass also runs the included results binding, and invalidation and the lifecycle
 * owner are forwarded to it.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;

public class PageMacProductionSearchBindingImpl extends PageMacProductionSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three bound slots. The root at index 0 includes view_recycler_common,
        // whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_recycler_common"},
            new int[] {2},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common});
        // No views are looked up by id alone, so this map is left null.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageMacProductionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-element array. The other
        // constructor then casts slot 0 to the root, slot 1 to the header and slot 2 to the
        // results binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PageMacProductionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.searchHeader.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings reads the view model
        // even if setVm was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with the single
                // invalidate-all bit 0x8. That bit is inside the mask 0xb, so the header is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        viewSearchResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included results binding counts as pending for the whole page.
        if (viewSearchResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false. A value that is not a
        // ProductionSearchVM makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM Vm) {
        // Local field 1 observes the view model object. Re-registering with a new value drops the
        // observer on the previous one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the mask 0xb, so the next pass re-reads searchText from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSearchResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed when registering: 0 is the search text LiveData
        // (registered in executeBindings), 1 the view model (registered in setVm), and 2 the
        // results binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM) object, fieldId);
            case 2 :
                return onChangeViewSearchResults((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSearchResults(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewSearchResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is outside the mask 0xb, so a change in the included binding never
                    // re-sets the header text.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmSearchText = null;
        java.lang.String vmSearchTextGetValue = null;
        com.galbelix.archibien.app.myallocine.common.search.viewmodel.ProductionSearchVM Vm = mVm;

        // 0xb combines 0x1 (search text), 0x2 (view model) and 0x8 (invalidate all). For example,
        // after setVm the mask is 0x2, and 0x2 & 0xb = 0x2 is not zero, so the text is read.
        if ((dirtyFlags & 0xbL) != 0) {

                if (Vm != null) {
                    // read Vm.searchText
                    vmSearchText = Vm.getSearchText();
                }
                // Registers even when the value is null, which removes the observer on any earlier
                // LiveData. A later change on the new one reaches onChangeVmSearchText.
                updateLiveDataRegistration(0, vmSearchText);

                if (vmSearchText != null) {
                    // read Vm.searchText.getValue()
                    vmSearchTextGetValue = vmSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Sets null text when there is no model, no LiveData or no value. The same value goes
            // to toggleGone, so the text and the header's visibility come from one read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchHeader, vmSearchTextGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone((android.view.View)this.searchHeader, vmSearchTextGetValue);
        }
        // Runs the included binding's pending work on every pass, whatever the bits say.
        executeBindingsOn(viewSearchResults);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x8 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchText
        flag 1 (0x2L): vm
        flag 2 (0x4L): viewSearchResults
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
