/*
 * Concrete binding for the movie showtime default layout. It resolves five views from the inflated
 * hierarchy into an array indexed by slot, hands four of them to the parent's fields and keeps the
 * root LinearLayout itself. The layout has no variables or observed fields, so the binding cycle
 * reduces to setting and clearing one dirty bit.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;

public class FragmentMovieShowtimeDefaultBindingImpl extends FragmentMovieShowtimeDefaultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from these ids; slot 0, the root LinearLayout, has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_my_theaters, 1);
        sViewsWithIds.put(R.id.btn_nearby, 2);
        sViewsWithIds.put(R.id.movie_showtime_near_by, 3);
        sViewsWithIds.put(R.id.search_input, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMovieShowtimeDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must exceed the highest slot in sViewsWithIds (4); a smaller size would
        // leave bindings[4] out of range.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMovieShowtimeDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: 1 and 2 are the two
        // ForegroundRelativeLayout buttons, 3 is the TextViewFont and 4 is the search TextView.
        super(bindingComponent, root, 0
            , (com.galbelix.androidapp.view.ForegroundRelativeLayout) bindings[1]
            , (com.galbelix.androidapp.view.ForegroundRelativeLayout) bindings[2]
            , (com.galbelix.androidapp.view.TextViewFont) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Clears the flags atomically with respect to invalidateAll; no expression reads them
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
