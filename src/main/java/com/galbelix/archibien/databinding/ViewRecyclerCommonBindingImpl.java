/*
 * Applies the single nestedScrollingEnabled variable to the recycler view. Setting the variable
 * marks a dirty bit and requests a rebind. executeBindings then reads the value, treating null as
 * true, and passes it to the recycler on API 21 and later.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewRecyclerCommonBindingImpl extends ViewRecyclerCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header container has an id but no binding tag, so it is found by id and stored at
        // index 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_header_container, 2);
    }

    public ViewRecyclerCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecyclerCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing here is observed, which is why onFieldChange always
        // returns false. Index 0 is the root, recyclerContainer.
        super(bindingComponent, root, 0
            , (com.galbelix.archibien.base.widget.BaseRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Only the two tagged views have their tags cleared; the header container was found by id
        // and its tag is left alone.
        this.recycler.setTag(null);
        this.recyclerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so either a full refresh
                // or a variable change updates the recycler.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted; any other id returns false.
        boolean variableSet = true;
        // 5: nestedScrollingEnabled
        if (5 == variableId) {
            setNestedScrollingEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNestedScrollingEnabled(@Nullable java.lang.Boolean NestedScrollingEnabled) {
        this.mNestedScrollingEnabled = NestedScrollingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nestedScrollingEnabled = mNestedScrollingEnabled;
        boolean nestedScrollingEnabledUnboxed = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read isNull() ? true : nestedScrollingEnabled
                    nestedScrollingEnabledUnboxed = ((nestedScrollingEnabled) == (null)) ? true : safeUnbox(nestedScrollingEnabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setNestedScrollingEnabled exists from API 21, so older builds skip the call and
            // leave the recycler as it is.
            if (getBuildSdkInt() >= 21) {

                this.recycler.setNestedScrollingEnabled(nestedScrollingEnabledUnboxed);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nestedScrollingEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
