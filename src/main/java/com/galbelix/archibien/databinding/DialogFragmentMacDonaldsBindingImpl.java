/*
 * Maps the dialog's four text views and its root LinearLayout, then on rebind gives all four text
 * views a ripple through setRipple. There are no variables and no observed fields, so the only
 * dirty bit is the one invalidateAll sets. executeBindings therefore does its work once for each
 * invalidation.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentMacDonaldsBindingImpl extends DialogFragmentMacDonaldsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogFragmentMacDonaldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root is at 0, seeApplication at 1, downloadTheApplication at 2,
        // seeMobileSite at 3 and cancel at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogFragmentMacDonaldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is ever registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cancel.setTag(null);
        this.downloadTheApplication.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seeApplication.setTag(null);
        this.seeMobileSite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it is the one executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as set, although the layout stores none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flags are 0, so later rebinds skip setRipple until
        // invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setRipple(this.cancel, true);
            com.galbelix.archibien.base.extensions.ViewKt.setRipple(this.downloadTheApplication, true);
            com.galbelix.archibien.base.extensions.ViewKt.setRipple(this.seeApplication, true);
            com.galbelix.archibien.base.extensions.ViewKt.setRipple(this.seeMobileSite, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
