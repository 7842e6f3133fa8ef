/*
 * Concrete page_home binding. It maps 14 view slots, attaches the included view_pulse and
 * view_home_search_bar layouts as child bindings, and forwards invalidation, pending checks, the
 * lifecycle owner and execution to both of them. It has no expressions of its own: setSingleAware
 * only stores the value. executeBindings just clears its flags and runs the children.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class PageHomeBindingImpl extends PageHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in total; the view in slot 1 (the coordinator layout) holds the view_pulse
        // include bound to slot 4, and the view in slot 2 (the toolbar) holds the search bar
        // include bound to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_pulse"},
            new int[] {4},
            new int[] {R.layout.view_pulse});
        sIncludes.setIncludes(2, 
            new String[] {"view_home_search_bar"},
            new int[] {3},
            new int[] {R.layout.view_home_search_bar});
        // Views with ids but no binding expressions go to slots 5 to 13, the same indexes the
        // constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.dedicated_player_view, 8);
        sViewsWithIds.put(R.id.bottom_navigation, 9);
        sViewsWithIds.put(R.id.player_pip_drag_layout, 10);
        sViewsWithIds.put(R.id.player_pip_container, 11);
        sViewsWithIds.put(R.id.layout_cgu, 12);
        sViewsWithIds.put(R.id.pop_cgu, 13);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PageHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are searchBar (0) and pulse (1), matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.gardenor.core.player.view.PlayerContainerView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.gardenor.core.player.view.PlayerContainerView) bindings[11]
            , (com.gardenor.util.view.DragConstraintLayout) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (com.galbelix.archibien.databinding.ViewPulseBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewHomeSearchBarBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each child binding report its changes to this binding, so they arrive in
        // onFieldChange.
        setContainedBinding(this.pulse);
        setContainedBinding(this.searchBar);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation; bit 0x4 is never used.
                mDirtyFlags = 0x8L;
        }
        // Child bindings are invalidated too, so both included layouts rebind on the next pass.
        searchBar.invalidateAll();
        pulse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (pulse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Sets no dirty bit and requests no rebind, so a new value changes no view here.
        this.mSingleAware = SingleAware;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children need the same owner to observe their own LiveData.
        searchBar.setLifecycleOwner(lifecycleOwner);
        pulse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones assigned to searchBar and pulse; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.galbelix.archibien.databinding.ViewHomeSearchBarBinding) object, fieldId);
            case 1 :
                return onChangePulse((com.galbelix.archibien.databinding.ViewPulseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.galbelix.archibien.databinding.ViewHomeSearchBarBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePulse(com.galbelix.archibien.databinding.ViewPulseBinding Pulse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the bits without reading them, because no view in this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the search bar first, then of the pulse child.
        executeBindingsOn(searchBar);
        executeBindingsOn(pulse);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): pulse
        flag 3 (0x8L): null
    flag mapping end*/
}
