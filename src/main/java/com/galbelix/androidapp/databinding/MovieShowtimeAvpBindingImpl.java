/*
 * Shows or hides a single TextView according to MovieShowtimeAvpViewModel.isVisible and gives it a
 * fixed font. setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind,
 * and executeBindings later takes and clears the bits and updates the view. Bit 0x2, set by
 * invalidateAll, also re-applies the font; bit 0x1 marks a view model change and refreshes only
 * visibility.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MovieShowtimeAvpBindingImpl extends MovieShowtimeAvpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.TextView mboundView0;

    // status bit map
    public long mDirtyFlags = -1L;

    public MovieShowtimeAvpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root TextView, which is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MovieShowtimeAvpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since a full pass re-reads the view model anyway.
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
        boolean variableSet = true;
        // Only variable id 12 sets the view model; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel ViewModel) {
        // Moves the change listener to the new view model under local slot 0, so its later changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 12 changed, then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel ViewModel, int fieldId) {
        // Only field id 0 marks visibility as dirty; other ids are ignored and return false.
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
            // Clearing the flags inside the lock means a change that arrives mid-bind sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisible = false;
        com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeAvpViewModel viewModel = mViewModel;

        // Example: with no view model the flag stays false, so visible is called with false when
        // bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible()
                        viewModelIsVisible = viewModel.isVisible();
                    }
        }
        // The font is constant, so it is applied only on a full invalidation (0x2), not on a
        // 0x1-only pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView0, "roboto_medium");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both bits, so the visibility matches the value just read.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView0, viewModelIsVisible);
        }
    }
}
