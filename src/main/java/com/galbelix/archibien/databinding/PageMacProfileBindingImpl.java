/*
 * Concrete binding for the profile layout, whose only content is the included compose-only child
 * binding inside a CoordinatorLayout root. It marks the initial pass dirty, forwards invalidation,
 * pending checks and lifecycle owner to the child, and its executeBindings clears its flags and
 * runs the child. Bit 0x1 tracks child changes and 0x2 the initial pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageMacProfileBindingImpl extends PageMacProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 2 matches the slot count in mapBindings: slot 0 is the root, which hosts the
        // included layout in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_compose_only"},
            new int[] {1},
            new int[] {com.galbelix.archibien.R.layout.view_compose_only});
        // No views are mapped by id, since only the root and the include need slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public PageMacProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PageMacProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the child binding as field 0.
        super(bindingComponent, root, 1
            , (com.galbelix.archibien.databinding.ViewComposeOnlyBinding) bindings[1]
            );
        setContainedBinding(this.macFriendLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit; the child is invalidated too so both levels rebind.
                mDirtyFlags = 0x2L;
        }
        macFriendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (macFriendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so LiveData in its own bindings is observed with this
        // page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        macFriendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMacFriendLayout((com.galbelix.archibien.databinding.ViewComposeOnlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMacFriendLayout(com.galbelix.archibien.databinding.ViewComposeOnlyBinding MacFriendLayout, int fieldId) {
        // Only fieldId 0 marks the child dirty, with bit 0x1; other values return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no view at this level has its own
        // expression; all work is in the child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(macFriendLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): macFriendLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
