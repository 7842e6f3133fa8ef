/*
 * Binds a provider-selection layout whose tree has no title view: the next button, two
 * ConstraintLayouts, an included closable toolbar, an included common recycler, and scroll, frame,
 * selection-title and Lottie animation views found by id. The constructor casts the nine mapped
 * slots into PageProviderSelectionBinding, passing null for title, then registers both includes
 * and calls invalidateAll. setVm and child notifications set bits in mDirtyFlags under the lock.
 * executeBindings consumes them to wire the button's click action, turn off nested scrolling on
 * the list after a full invalidation, and flush the toolbar and list.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageProviderSelectionBindingSw600dpImpl extends PageProviderSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses nine slots: the toolbar include goes to slot 3 under the root, and the recycler
        // include to slot 4 under the inner layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_closable_toolbar"},
            new int[] {3},
            new int[] {com.galbelix.archibien.R.layout.view_closable_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_recycler_common"},
            new int[] {4},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common});
        // Only four views are found by id (slots 5 to 8). With no title id, the slot numbers
        // differ from the ten-slot variant, so the casts below use 8 for the selection title and 7
        // for the animation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.content, 5);
        sViewsWithIds.put(com.galbelix.archibien.R.id.top_layout, 6);
        sViewsWithIds.put(com.galbelix.archibien.R.id.svod_animated_logo, 7);
        sViewsWithIds.put(com.galbelix.archibien.R.id.plateform_selection_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageProviderSelectionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PageProviderSelectionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 2 button, 5 scroll view, 4 list, 8 selection title, 7 animation,
        // 3 toolbar and 6 top frame; title gets null because this layout has none, so code reading
        // title must allow null.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) null
            , (com.galbelix.archibien.databinding.ViewClosableToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.plateformSelectionList);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flag 0x8 before any view model exists, so the first pass applies the list setup and
        // binds a null click action.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, invalidates both includes, then schedules a rebind.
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
     * Reports pending work if any of its own bits is set or if either include reports pending
     * work.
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
     * Accepts only variable id 11, forwarding it to setVm; any other id returns false.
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
     * Re-registers the observer at local field 1, so the previous model stops reaching onChangeVm;
     * then it marks 0x2 and reports property 11 changed before asking for a rebind.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        plateformSelectionList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 stand for the toolbar, the view model and the list, matching the 3
     * passed to the super constructor.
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
    /**
     * Only field id 0 counts; it sets 0x2, which makes executeBindings re-read clickLaunch on the
     * next pass.
     */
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
        // The flags are copied and zeroed in one locked step.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM vm = mVm;
        com.galbelix.archibien.app.svodrecomsearch.action.ClickNext clickLaunch = null;
        // Stays 0 when neither 0x2 nor 0x8 is set, but then the button call below is skipped too,
        // so the zero is never passed on.
        float secondParameter = 0;

        // For example, after setVm alone the flags are 0x2 and 0x2 & 0xa = 0x2, so the click
        // action and radius are refreshed; after a toolbar change alone (0x1), nothing here runs.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vm != null) {
                    // read vm.clickLaunch
                    clickLaunch = vm.getClickLaunch();
                }


                // read @dimen/rounded_corner_radius
                secondParameter = btnNext.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnNext, clickLaunch, secondParameter);
        }
        // Only the 0x8 bit from invalidateAll turns nested scrolling off on the list.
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
