/*
 * Maps the combine layout's root LinearLayout and its two included cells, then hands almost all of
 * its state to them. It holds no variables of its own. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are each forwarded to the movie and showtimes child bindings, and
 * onFieldChange marks the parent dirty when a child reports a change.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CombineMovieShowtimeBindingImpl extends CombineMovieShowtimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table has one entry for each of the three mapped slots; setIncludes
        // on index 0 says the root holds the two include layouts, which mapBindings places as
        // child bindings in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"cell_big_format", "cell_showtimes"}
            , new int[] {1, 2}
            , new int[] {com.galbelix.archibien.R.layout.cell_big_format, com.galbelix.archibien.R.layout.cell_showtimes});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CombineMovieShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * 2 local fields: slot 0 is movie and slot 1 is showtimes, matching the onFieldChange cases
     * and flags 0x1 and 0x2.
     */
    public CombineMovieShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.galbelix.archibien.databinding.CellBigFormatBinding) bindings[1]
            , (com.galbelix.archibien.databinding.CellShowtimesBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 marks a full invalidate; each child is invalidated separately so it
                // re-reads its own variables.
                mDirtyFlags = 0x4L;
        }
        movie.invalidateAll();
        showtimes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flags are set or if either child has pending
        // work.
        if (movie.hasPendingBindings()) {
            return true;
        }
        if (showtimes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable is reported as set while nothing is stored; this binding keeps no
        // variables of its own.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their LiveData observers follow the same lifecycle
        // as the parent.
        movie.setLifecycleOwner(lifecycleOwner);
        showtimes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMovie((com.galbelix.archibien.databinding.CellBigFormatBinding) object, fieldId);
            case 1 :
                return onChangeShowtimes((com.galbelix.archibien.databinding.CellShowtimesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovie(com.galbelix.archibien.databinding.CellBigFormatBinding Movie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowtimes(com.galbelix.archibien.databinding.CellShowtimesBinding Showtimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared, but no parent view depends on them; the actual work is each
            // child running its own pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(movie);
        executeBindingsOn(showtimes);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): showtimes
        flag 2 (0x4L): null
    flag mapping end*/
}
