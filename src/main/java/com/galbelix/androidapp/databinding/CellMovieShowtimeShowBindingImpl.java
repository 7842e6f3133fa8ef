/*
 * Binds one showtime cell whose LinearLayout root includes three child layouts, each with its own
 * child binding, and passes sub-view-models read from MovieShowtimeShowCellViewModel down to those
 * children. State lives in mDirtyFlags, a five-bit mask guarded by synchronized(this).
 * setViewModel, onFieldChange and invalidateAll set bits, and executeBindings snapshots and clears
 * them, then decides which children to re-register and update. Observer slots 0 to 3 map to the
 * header, cell, theater and avp view models, matching onFieldChange's switch. Invalidation,
 * pending checks and the lifecycle owner are forwarded to all three children.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellMovieShowtimeShowBindingImpl extends CellMovieShowtimeShowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root LinearLayout and indexes 1 to 3 are the included
        // header_showtime_textview, theater_infos and movie_showtime_avp layouts, the order the
        // constructor reads them from bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"header_showtime_textview", "theater_infos", "movie_showtime_avp"},
            new int[] {1, 2, 3},
            new int[] {com.galbelix.androidapp.R.layout.header_showtime_textview, com.galbelix.androidapp.R.layout.theater_infos,
                com.galbelix.androidapp.R.layout.movie_showtime_avp});
        sViewsWithIds = null;
    }
    @Nullable
    public final com.galbelix.androidapp.databinding.HeaderShowtimeTextviewBinding mboundView0;
    @Nullable
    public final com.galbelix.androidapp.databinding.TheaterInfosBinding mboundView02;
    @Nullable
    public final com.galbelix.androidapp.databinding.MovieShowtimeAvpBinding mboundView03;
    @NonNull
    public final android.widget.LinearLayout mboundView01;

    public CellMovieShowtimeShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the next
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellMovieShowtimeShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observer slots, one per view model watched in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.galbelix.androidapp.databinding.HeaderShowtimeTextviewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag read during mapping, then calling setRootTag at the end, leaves this
        // binding retrievable from the root view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.galbelix.androidapp.databinding.TheaterInfosBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.galbelix.androidapp.databinding.MovieShowtimeAvpBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // The field initializer sets every bit, and this call narrows the flags to 0x10 so the
        // first executeBindings refreshes all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is included in every mask tested in
                // executeBindings, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children can hold pending work even when this binding's own flags are clear, so each is
        // asked in turn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the one variable id this binding accepts, the same id setViewModel reports through
        // notifyPropertyChanged; other ids return false so the caller knows the variable was not
        // taken.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeShowCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeShowCellViewModel ViewModel) {
        // Registering in slot 1 before storing the field means later changes on the new object
        // arrive as onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough to rerun all three child branches, since 0x13, 0x16 and 0x1a
            // each contain it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children need the same owner so any LiveData they observe follows this cell's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In each handler below only fieldId 0 counts as a change; other ids return false and set
        // no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderShowtimeTextViewVM((com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeShowCellViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTheaterHeaderVM((com.galbelix.androidapp.ui.theater.TheaterInfosVM) object, fieldId);
            case 3 :
                return onChangeViewModelAvpViewModel((com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderShowtimeTextViewVM(com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel ViewModelHeaderShowtimeTextViewVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeShowCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheaterHeaderVM(com.galbelix.androidapp.ui.theater.TheaterInfosVM ViewModelTheaterHeaderVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a change in theaterHeaderVM sets only 0x4, so only the 0x16
                    // branch runs: slot 2 is re-registered and mboundView02 receives the
                    // sub-view-model.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvpViewModel(com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel ViewModelAvpViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel viewModelHeaderShowtimeTextViewVM = null;
        com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeShowCellViewModel viewModel = mViewModel;
        com.galbelix.androidapp.ui.theater.TheaterInfosVM viewModelTheaterHeaderVM = null;
        com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel viewModelAvpViewModel = null;

        // 0x1f is the union of all five bits; each child view model stays null unless its branch
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    // With a null cell view model, each child gets null and its slot is registered
                    // against null.
                    if (viewModel != null) {
                        // read viewModel.headerShowtimeTextViewVM
                        viewModelHeaderShowtimeTextViewVM = viewModel.headerShowtimeTextViewVM;
                    }
                // Re-registering follows the current sub-object, so a replaced header view model
                // is watched instead of the old one.
                updateRegistration(0, viewModelHeaderShowtimeTextViewVM);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.theaterHeaderVM
                        viewModelTheaterHeaderVM = viewModel.theaterHeaderVM;
                    }
                updateRegistration(2, viewModelTheaterHeaderVM);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avpViewModel
                        viewModelAvpViewModel = viewModel.avpViewModel;
                    }
                updateRegistration(3, viewModelAvpViewModel);
            }
        }
        // These are the same masks as above, so a child is only handed a view model that was just
        // read in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView0.setViewModel(viewModelHeaderShowtimeTextViewVM);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView02.setViewModel(viewModelTheaterHeaderVM);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView03.setViewModel(viewModelAvpViewModel);
        }
        // Runs each child's pending bindings immediately, after it has received its new view
        // model.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerShowtimeTextViewVM
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.theaterHeaderVM
        flag 3 (0x8L): viewModel.avpViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
