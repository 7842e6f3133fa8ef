/*
 * Concrete binding for activity_container_common that resolves every view from the inflated tree
 * once and then tracks only the nested banner binding. Construction maps the tree into a 12-slot
 * array, casts each slot into the base-class fields and marks everything dirty. A whole-object
 * change reported for the banner sets a dirty bit. executeBindings clears the bits and rebinds the
 * banner. No variables are stored, so none of its own views is ever updated.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ActivityContainerCommonBindingImpl extends ActivityContainerCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 12-slot array, the coordinator layout, contains the included
        // view_banner_ad_common layout, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_banner_ad_common"},
            new int[] {2},
            new int[] {R.layout.view_banner_ad_common});
        // Maps each view id to its slot, 3 through 11, matching the casts in the private
        // constructor; slot 0 holds the root frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.activity_content, 6);
        sViewsWithIds.put(R.id.player_bar_view, 7);
        sViewsWithIds.put(R.id.fullscreen_fragment_container, 8);
        sViewsWithIds.put(R.id.dedicated_player_view, 9);
        sViewsWithIds.put(R.id.player_pip_drag_layout, 10);
        sViewsWithIds.put(R.id.player_pip_container, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityContainerCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array the private constructor unpacks; the
        // size 12 must cover the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContainerCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, id 0, which onFieldChange treats
        // as the banner.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.gardenor.core.player.view.PlayerContainerView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.gardenor.core.player.view.PlayerBarView) bindings[7]
            , (com.gardenor.core.player.view.PlayerContainerView) bindings[11]
            , (com.gardenor.util.view.DragConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Ties the banner binding to this one as its container.
        setContainedBinding(this.banner);
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the full-invalidate bit set, so the first pass rebinds the banner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial all-ones value, or any pending banner bit
                // 0x1, becomes just 0x2. The banner is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has a dirty bit or the banner still has pending work; the flags
     * are read under the same lock writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner on to the banner so both bindings use the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot and stands for the banner; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.galbelix.archibien.databinding.ViewBannerAdCommonBinding Banner, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is recorded, as 0x1; any other field id returns
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock; no own view depends on them, so rebinding the
            // banner is the only work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
