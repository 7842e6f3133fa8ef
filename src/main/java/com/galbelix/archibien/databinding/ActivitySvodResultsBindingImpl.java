/*
 * Concrete binding for activity_svod_results. It resolves its views once, observes the view model
 * and the two included bindings, and keeps the order button wired to the model's click action.
 * Changes set bits in mDirtyFlags: 0x1 for vm, 0x2 for viewResults, 0x4 for toolbar and 0x8 for a
 * full invalidation. executeBindings takes and clears those bits under the lock. It rebinds the
 * button when 0x1 or 0x8 is set, enables nested scrolling only on 0x8, and then runs the two
 * included bindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomresults.action.ClickSvodOrderButton;

public class ActivitySvodResultsBindingImpl extends ActivitySvodResultsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes view_closable_toolbar in slot 2 and view_recycler_common in
        // slot 3 of the 6-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_closable_toolbar", "view_recycler_common"},
            new int[] {2, 3},
            new int[] {com.galbelix.archibien.R.layout.view_closable_toolbar, com.galbelix.archibien.R.layout.view_recycler_common});
        // Only the tab layout and the no-results panel are mapped by id, to slots 4 and 5; the
        // button (slot 1) and the root (slot 0) have no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewNoResults, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySvodResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bingingComponent, @NonNull View root) {
        this(bingingComponent, root, mapBindings(bingingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySvodResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 observes the model, 1 viewResults and 2 toolbar, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.galbelix.archibien.databinding.ViewClosableToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderResultsButton.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewResults);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending vm or child bits are replaced by 0x8, which
                // executeBindings treats as covering the vm work too.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        viewResults.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own bits first, then toolbar, then viewResults.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the same id setVm notifies, is routed to setVm; any other id returns false.
        // A value that is not a SvodRecomResultsVM makes the cast throw ClassCastException.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM Vm) {
        // Moves the observation in slot 0 to the new model before storing it, so later changes
        // arrive as onFieldChange with id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 11, then schedules a rebind, which picks up flag 0x1.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so all three share it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM) object, fieldId);
            case 1 :
                return onChangeViewResults((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.galbelix.archibien.databinding.ViewClosableToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM Vm, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes count; any specific field id returns false, so the click
            // action is read again only when the whole model reports a change.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewResults(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewResults, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // No own view depends on this bit, but it keeps hasPendingBindings true
                        // until the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbelix.archibien.databinding.ViewClosableToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives during the pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickSvodOrderButton vmClickSvodOrderButton = null;
        com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM vm = mVm;

        // 0x9 combines flags 0x1 and 0x8. Example: after setVm alone, dirtyFlags is 0x1 and 0x1 &
        // 0x9 = 0x1, so the click action is read again; if vm is null it stays null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (vm != null) {
                    // read vm.clickSvodOrderButton
                    vmClickSvodOrderButton = vm.clickSvodOrderButton();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Binds the click action, which may be null, with a ripple whose corner radius is the
            // rounded_corner_radius dimension in pixels.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.orderResultsButton, vmClickSvodOrderButton, this.orderResultsButton.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        // Runs only on a full invalidation: after setVm alone, 0x1 & 0x8 = 0 and this step is
        // skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewResults.setNestedScrollingEnabled(true);
        }
        // The included bindings are asked to execute on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(viewResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewResults
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
