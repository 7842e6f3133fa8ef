/*
 * Binds a CardView cell that includes one theater_infos layout and hands the whole
 * TheaterShowtimeVM to that child binding without reading any field from it. mDirtyFlags has two
 * bits, 0x1 for the view model and 0x2 for invalidate-all. setViewModel, onChangeViewModel and
 * invalidateAll set them under synchronized(this), and executeBindings consumes them. Observer
 * slot 0 watches the view model, and invalidation, pending checks and the lifecycle owner are
 * forwarded to the child.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellMovieTheaterShowtimeBindingImpl extends CellMovieTheaterShowtimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: 0 is the CardView root and 1 is the included theater_infos layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"theater_infos"},
            new int[] {1},
            new int[] {com.galbelix.androidapp.R.layout.theater_infos});
        sViewsWithIds = null;
    }
    @Nullable
    public final com.galbelix.androidapp.databinding.TheaterInfosBinding mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView01;

    public CellMovieTheaterShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CellMovieTheaterShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, for the view model, although mapBindings above fills two
        // view slots.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.galbelix.androidapp.databinding.TheaterInfosBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass pushes the view model to
        // the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the only accepted variable id, matching notifyPropertyChanged in setViewModel;
        // anything else returns false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeVM ViewModel) {
        // Slot 0 is registered before the field is stored, so changes on the new object arrive as
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving later sets bits for the next pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeVM viewModel = mViewModel;

        // 0x3 covers both bits, so either a new view model or an invalidate-all re-sends it; a
        // null view model is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
