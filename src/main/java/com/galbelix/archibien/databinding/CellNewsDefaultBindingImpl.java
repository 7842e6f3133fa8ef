/*
 * Implements the default news cell binding. It keeps one observer slot for the view model and
 * tracks dirtiness in mDirtyFlags. setVm only stores the reference, and executeBindings only
 * clears the flags, so no value from the model reaches the paragraph view here.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.app.news.viewmodel.NewsDefaultVM;

public class CellNewsDefaultBindingImpl extends CellNewsDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CellNewsDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view, the root, which is the paragraph text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellNewsDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Reserves one observer slot for the view model.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[0]);
        cellNewsParagraph.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit; executeBindings clears it without touching views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is routed to setVm; any other id returns false.
        if (11 == variableId) {
            setVm((NewsDefaultVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable NewsDefaultVM Vm) {
        // Stores the model without registering an observer, setting a flag or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVm((NewsDefaultVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(NewsDefaultVM Vm, int fieldId) {
        // A field-id-0 change sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets every pending bit, so hasPendingBindings turns false after each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
