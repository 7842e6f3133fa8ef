/*
 * Binds a FrameLayout root that contains one included cell_movie_actionnable_impl layout and
 * relays its MovieVM to that include. setViewModel stores and observes the model and sets bit 0x1.
 * executeBindings passes the model down whenever bit 0x1 or the invalidation bit 0x2 is set, then
 * flushes the include, so the include does the view work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover both this binding and the include.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.movie.MovieVM;

public class CellMovieActionnableBindingImpl extends CellMovieActionnableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two bound slots: the root at 0 includes the impl layout at 1, matching the count 2 given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"cell_movie_actionnable_impl"},
            new int[] {1},
            new int[] {R.layout.cell_movie_actionnable_impl});
        sViewsWithIds = null;
    }
    @Nullable
    public final CellMovieActionnableImplBinding mboundView0;
    @NonNull
    public final FrameLayout mboundView01;

    public CellMovieActionnableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellMovieActionnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is enough because only the MovieVM is observed. The include is tracked
        // as a contained binding, not through a slot.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.galbelix.androidapp.databinding.CellMovieActionnableImplBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards pending bits. Since 0x2 is in the 0x3 mask, the next pass
                // re-pushes the current model, and the include is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((MovieVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieVM ViewModel) {
        // Slot 0 now watches the new model, so a whole-object change on it reaches
        // onChangeViewModel and sets 0x1 again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MovieVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MovieVM ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieVM viewModel = mViewModel;
        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so the include
        // gets the model, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Runs the include's pending work now, in the same pass, rather than waiting for its own
        // scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
