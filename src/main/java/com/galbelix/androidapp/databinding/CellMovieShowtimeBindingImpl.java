/*
 * Binds the showtime cell to a booking MovieShowtimeVM: a poster image, five text fields and fixed
 * fonts. The constructor stores the eight views and calls invalidateAll, which sets bit 0x2.
 * setViewModel and a whole-object change on the view model set bit 0x1. executeBindings copies and
 * clears the bits under the lock, reads the view model once, applies the data for either bit and
 * sets the fonts only for bit 0x2.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellMovieShowtimeBindingImpl extends CellMovieShowtimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full refresh. The starting value of
     * -1L keeps hasPendingBindings true until the first pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public CellMovieShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each tagged view from mboundView0 to mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellMovieShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used to observe the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view. The remaining views repeat this.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Runs last, so the first pass has every view ready and includes the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which drops any pending 0x1. The data still rebinds because both of
                // the masks below include 0x2.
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
        // Only variable id 12 is accepted. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM ViewModel) {
        // Stops observing the previous view model and starts observing this one under local field
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the data as dirty. The fonts are left as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM ViewModel, int fieldId) {
        // A notification with any fieldId other than 0 is ignored and returns false.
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
            // The copy and the clear happen under the lock, so a change made during the pass sets
            // new bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null these stay null, and every text view and the poster are
        // bound with null.
        java.lang.String viewModelEndHour = null;
        java.lang.String viewModelMovieTitle = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelStartHourFormat = null;
        java.lang.String viewModelTheaterName = null;
        com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM viewModel = this.mViewModel;
        java.lang.String viewModelPoster = null;

        // Example: with flags of 0x2 after invalidateAll, 0x2 & 0x3 is nonzero, so the values are
        // read again even without a new view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.endHour
                    viewModelEndHour = viewModel.endHour();
                    // read viewModel.movieTitle
                    viewModelMovieTitle = viewModel.movieTitle();
                    // read viewModel.date
                    viewModelDate = viewModel.date();
                    // read viewModel.startHourFormat
                    viewModelStartHourFormat = viewModel.startHourFormat();
                    // read viewModel.theaterName
                    viewModelTheaterName = viewModel.theaterName();
                    // read viewModel.poster
                    viewModelPoster = viewModel.poster();
                }
        }
        // Uses the same mask as the read block, so the views only receive values that were read in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView1, viewModelPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTheaterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDate);
            // The start hour comes from startHourFormat, while the end hour comes from endHour as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStartHourFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEndHour);
        }
        // With flags of 0x1 this block is skipped, because the fonts depend on nothing in the view
        // model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView5, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView7, "roboto_regular");
        }
    }
}
