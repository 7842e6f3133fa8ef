/*
 * Binds the bottom strip of a showtime cell to a movieshowtime MovieShowtimeVM: a week count label
 * with its own colours and a trailer button. The constructor stores three views and calls
 * invalidateAll, which sets bit 0x2. setViewModel and a whole-object change on the view model set
 * bit 0x1. executeBindings copies and clears the bits under the lock, reads the view model, binds
 * the data for either bit and sets the label font only for bit 0x2.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellMovieShowtimeBottomBindingImpl extends CellMovieShowtimeBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full refresh. The starting value of
     * -1L counts as pending until the first pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.galbelix.androidapp.customview.TrailerButton mboundView2;

    public CellMovieShowtimeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots for the three tagged views. No views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellMovieShowtimeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Clears the tag used to find each view. The next two views repeat this.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galbelix.androidapp.customview.TrailerButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass then sets both the data and the label font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but the data block still runs because 0x2
                // falls inside its mask 0x3.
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
        // Only variable id 12 is accepted. Any other id returns false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeVM ViewModel) {
        // The new view model is observed under local field 0, which onFieldChange later dispatches
        // on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other property notifications return false.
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
            // Taking the snapshot and clearing it under the lock keeps a concurrent change from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, the colours stay 0, the text and trailer code stay null, and the
        // button receives a null origin and a null movie.
        int viewModelExploitationWeekTextColor = 0;
        com.galbelix.androidapp.application.NavigationOrigin viewModelOrigin = null;
        int viewModelExploitationWeekBg = 0;
        com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeVM viewModel = this.mViewModel;
        java.lang.String viewModelTrailerCode = null;
        java.lang.String viewModelExploitationWeekCount = null;
        com.galbelix.androidsdk.model.movie.Movie viewModelGetMovie = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.exploitationWeekTextColor
                    viewModelExploitationWeekTextColor = viewModel.exploitationWeekTextColor();
                    // read viewModel.origin
                    viewModelOrigin = viewModel.origin();
                    // read viewModel.exploitationWeekBg
                    viewModelExploitationWeekBg = viewModel.exploitationWeekBg();
                    // read viewModel.trailerCode
                    viewModelTrailerCode = viewModel.trailerCode();
                    // read viewModel.exploitationWeekCount
                    viewModelExploitationWeekCount = viewModel.exploitationWeekCount();
                    // read viewModel.getMovie
                    viewModelGetMovie = viewModel.getMovie();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background colour int is wrapped in a drawable before it is set, so the label's
            // whole background is replaced on each pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelExploitationWeekBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelExploitationWeekCount);
            // The text colour is set directly on the view rather than through an adapter.
            this.mboundView1.setTextColor(viewModelExploitationWeekTextColor);
            // The button is given the origin first and then the movie, always in that order on
            // every data pass.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.origin(this.mboundView2, viewModelOrigin);
            this.mboundView2.setMovie(viewModelGetMovie);
            // The button's visibility is passed the trailer code string itself, not a boolean.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView2, viewModelTrailerCode);
        }
        // Only the label's font is fixed. The trailer button gets no font here.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
        }
    }
}
