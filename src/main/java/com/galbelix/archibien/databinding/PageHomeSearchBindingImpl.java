/*
 * Binds the search page by wiring three included layouts (banner, emergence cell, suggestion list)
 * into the page. Its own executeBindings evaluates no expressions: it clears its flags and rebinds
 * the three includes. Child changes arrive through onFieldChange and mark one bit each, while
 * invalidateAll, setLifecycleOwner and hasPendingBindings are forwarded to all three includes.
 * setSingleAware only stores the delegate.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class PageHomeSearchBindingImpl extends PageHomeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 coordinator root, 1 app bar, 2 the ConstraintLayout, 3 banner and 4
        // emergence cell (both inside slot 1), 5 suggestions (inside slot 2), 6 tab layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_banner_ad_common", "cell_emergence_search_view"},
            new int[] {3, 4},
            new int[] {com.galbelix.archibien.R.layout.view_banner_ad_common,
                com.galbelix.archibien.R.layout.cell_emergence_search_view});
        sIncludes.setIncludes(2, 
            new String[] {"view_recycler_common"},
            new int[] {5},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common});
        // The tab layout is found by its id into slot 6 rather than by a tag, so its tag is never
        // cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    
    /**
     * 0x1 banner, 0x2 suggestions, 0x4 emergence cell, 0x10 invalidateAll; -1 keeps everything
     * pending until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public PageHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed slots 0 banner, 1 suggestions and 2 emergence cell, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.galbelix.archibien.databinding.CellEmergenceSearchViewBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[5]
            );
        setContainedBinding(this.banner);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.emergenceCellView);
        this.emergenceLayout.setTag(null);
        // The ConstraintLayout holding the suggestions include has no public field, so it is kept
        // here.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.viewSuggestions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; each include is then invalidated as well before the
                // rebind.
                mDirtyFlags = 0x10L;
        }
        banner.invalidateAll();
        emergenceCellView.invalidateAll();
        viewSuggestions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the three includes has some.
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (emergenceCellView.hasPendingBindings()) {
            return true;
        }
        if (viewSuggestions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is not used here; id 7 is the single variable, and any other id returns
        // false.
        if (7 == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        // Only stores the delegate for getSingleAware: it sets no dirty bit and requests no
        // rebind.
        this.mSingleAware = SingleAware;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        emergenceCellView.setLifecycleOwner(lifecycleOwner);
        viewSuggestions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one include; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) object, fieldId);
            case 1 :
                return onChangeViewSuggestions((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeEmergenceCellView((com.galbelix.archibien.databinding.CellEmergenceSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.galbelix.archibien.databinding.ViewBannerAdCommonBinding Banner, int fieldId) {
        // Only fieldId 0, a change of the whole include, is recorded; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSuggestions(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmergenceCellView(com.galbelix.archibien.databinding.CellEmergenceSearchViewBinding EmergenceCellView, int fieldId) {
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
        // The flags are cleared without being read because this layout evaluates nothing itself;
        // each include then runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(banner);
        executeBindingsOn(emergenceCellView);
        executeBindingsOn(viewSuggestions);
    }
}
