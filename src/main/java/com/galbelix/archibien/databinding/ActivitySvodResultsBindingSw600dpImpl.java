/*
 * Binds the wide-screen results layout to a SvodRecomResultsVM and wires the order button's click
 * action from it. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits and applies just the view updates they
 * select, then runs the bindings of the included toolbar and results list. This binding forwards
 * invalidation, lifecycle owner and the pending-bindings check to both included bindings, so the
 * whole layout behaves as one binding.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomresults.action.ClickSvodOrderButton;
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.google.android.material.tabs.TabLayout;

public class ActivitySvodResultsBindingSw600dpImpl extends ActivitySvodResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewResults
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): static bindings
    */
    private long mDirtyFlags = -1L;

    static {
        // Six slots in the bindings array: root at 0, order button at 1, the toolbar and results
        // includes at 2 and 3, and the id-only views at 4 and 5. These indexes must agree with the
        // casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_closable_toolbar", "view_recycler_common"},
                new int[] {2, 3}, new int[] {R.layout.view_closable_toolbar, R.layout.view_recycler_common});
        // Views that carry an id but no binding expression; mapBindings stores each one at the
        // index given here so it can be exposed as a typed field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewNoResults, 5);
    }

    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySvodResultsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all six views into an array in one pass over the tree, so the
        // private constructor can cast each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySvodResultsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each case handled in onFieldChange: vm,
        // viewResults and toolbar.
        super(bindingComponent, root, 3
            , (Button) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewClosableToolbarBinding) bindings[2]
            , (LinearLayout) bindings[5]
            , (ViewRecyclerCommonBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderResultsButton.setTag(null);
        // Links each included binding to this one as its container, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewResults);
        setRootTag(root);
        // Sets only the static-bindings bit. Because the button branch tests 0x9 and the scrolling
        // branch tests 0x8, the first executeBindings applies both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending vm or child bits are replaced by
                // 0x8, which still selects every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so a full refresh also redraws the toolbar and the
        // results list.
        toolbar.invalidateAll();
        viewResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means local work is pending. Only when this is 0 are the children asked,
            // so the result is true if any level still has work.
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
        // Only variable id 11 is accepted and routed to setVm. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (11 == variableId) {
            setVm((SvodRecomResultsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SvodRecomResultsVM Vm) {
        // Observes the new view model in slot 0 in place of any earlier one, so its later changes
        // reach onChangeVm through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that id 11 changed, then schedules a rebind
        // instead of binding immediately.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded to both included bindings so that they follow the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        viewResults.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vm, 1 viewResults, 2 toolbar.
        // Each handler reacts only to fieldId 0, the catch-all id. Any other fieldId returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SvodRecomResultsVM) object, fieldId);
            case 1 :
                return onChangeViewResults((ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ViewClosableToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SvodRecomResultsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewResults(ViewRecyclerCommonBinding ViewResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ViewClosableToolbarBinding Toolbar, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while binding sets
        // fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickSvodOrderButton javaLangObjectVmClickSvodOrderButton = null;
        SvodRecomResultsVM vm = mVm;

        // 0x9 is vm (0x1) plus static (0x8). For example, after setVm alone the dirty bits are
        // 0x1, and 0x1 & 0x9 is nonzero, so the action is re-read. When vm is null, the action
        // stays null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (vm != null) {
                    // read vm.clickSvodOrderButton()
                    javaLangObjectVmClickSvodOrderButton = vm.clickSvodOrderButton();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The corner radius is read from resources as a pixel dimension and boxed to Float for
            // the extension.
            ViewKt.setupClickActionWithRipple(this.orderResultsButton, javaLangObjectVmClickSvodOrderButton, Float.valueOf(this.orderResultsButton.getResources().getDimension(R.dimen.rounded_corner_radius)));
        }
        // Runs only after a full invalidation (0x8), not on every vm change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewResults.setNestedScrollingEnabled(Boolean.FALSE);
        }
        // Own views are bound first, then the toolbar, then the results list.
        executeBindingsOn(toolbar);
        executeBindingsOn(viewResults);
    }
}
