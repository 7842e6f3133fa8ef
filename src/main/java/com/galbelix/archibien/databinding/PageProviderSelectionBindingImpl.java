/*
 * Binds the provider-selection page: a root and an inner ConstraintLayout, a next button, an
 * included closable toolbar and an included common recycler, plus scroll, frame, text and
 * animation views found by id. The constructor maps the inflated tree into a slot array, hands the
 * typed slots to PageProviderSelectionBinding, registers both includes as children and calls
 * invalidateAll. setVm and child notifications set bits in mDirtyFlags under the instance lock.
 * executeBindings then consumes those bits, wires the button's click action and flushes the
 * toolbar and list bindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class PageProviderSelectionBindingImpl extends PageProviderSelectionBinding  {

    /**
     * Include groups: the root (index 0) holds the toolbar in slot 3, and the inner layout (index
     * 1) holds the common recycler in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_closable_toolbar"},
            new int[] {3},
            new int[] {com.galbelix.archibien.R.layout.view_closable_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_recycler_common"},
            new int[] {4},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common});
        // Slots 5 to 9 are views found by id, and the private constructor's casts depend on this
        // numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.content, 5);
        sViewsWithIds.put(com.galbelix.archibien.R.id.top_layout, 6);
        sViewsWithIds.put(com.galbelix.archibien.R.id.title, 7);
        sViewsWithIds.put(com.galbelix.archibien.R.id.svod_animated_logo, 8);
        sViewsWithIds.put(com.galbelix.archibien.R.id.plateform_selection_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageProviderSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per bound view or include, so 10 must cover slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageProviderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local observable fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.galbelix.archibien.databinding.ViewClosableToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the tags that marked these views for mapping.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.plateformSelectionList);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves exactly flag 0x8 set, so the first executeBindings runs the one-time setup.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so any earlier bits become 0x8 alone, which selects every block
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        plateformSelectionList.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the same lock the writers use, then asks each include.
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
        if (plateformSelectionList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted; other ids return false, and a wrong object type for id 11
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new model as local field 1 so its notifications reach onChangeVm; bit 0x2 makes
     * the next pass re-read clickLaunch.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Gives both includes the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        plateformSelectionList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids are 0 for the toolbar, 1 for the view model and 2 for the list; each handler acts
     * only on field id 0 and sets its own bit, and anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.galbelix.archibien.databinding.ViewClosableToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM) object, fieldId);
            case 2 :
                return onChangePlateformSelectionList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.galbelix.archibien.databinding.ViewClosableToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlateformSelectionList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding PlateformSelectionList, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a change made during the update sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM vm = mVm;
        com.galbelix.archibien.app.svodrecomsearch.action.ClickNext clickLaunch = null;

        // 0xa = 0x2 | 0x8. For example, flags 0x2 rebind the button but skip the list setup, since
        // 0x2 & 0x8 = 0; flags 0x4 alone skip both.
        if ((dirtyFlags & 0xaL) != 0) {



                // Without a view model the button receives a null action.
                if (vm != null) {
                    // read vm.clickLaunch
                    clickLaunch = vm.getClickLaunch();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnNext, clickLaunch, btnNext.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        // Reached only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.plateformSelectionList.setNestedScrollingEnabled((java.lang.Boolean)(false));
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(plateformSelectionList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): plateformSelectionList
        flag 3 (0x8L): null
    flag mapping end*/
}
