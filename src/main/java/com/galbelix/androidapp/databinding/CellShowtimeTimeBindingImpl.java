/*
 * Fills a showtime cell from a ShowtimeCellViewModel. A BookButton (mboundView1) receives the
 * movie, screening time, scr, theater, version, format and start time, and a TextView
 * (mboundView2) shows the end time in roboto_regular. setViewModel stores the model, registers it
 * in observable slot 0 and sets dirty bit 0x1, and change events from the model come back through
 * onFieldChange and set the same bit. executeBindings snapshots and clears mDirtyFlags, reads each
 * value once, then pushes them to the views; bit 0x2 from invalidateAll also reapplies the font.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.mvvm.binding.BindingAdapters;

public class CellShowtimeTimeBindingImpl extends CellShowtimeTimeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.galbelix.androidapp.customview.BookButton mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public CellShowtimeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of bound views, so the array indexes 0 to 2 match the casts in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellShowtimeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used as slot 0 by updateRegistration in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galbelix.androidapp.customview.BookButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings tests it inside the 0x3 mask
                // too, so a full refresh rewrites the model values as well as the font.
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.theater.showtime.ShowtimeCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.showtime.ShowtimeCellViewModel ViewModel) {
        // Moves the slot-0 change listener to the new model before it is stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings, so the views only change when that pass runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.theater.showtime.ShowtimeCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.showtime.ShowtimeCellViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other property id from the model is
        // ignored, and the views then stay as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the copy and the reset happen together under the lock, a bit set by another
            // thread after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.theater.showtime.ShowtimeCellViewModel viewModel = mViewModel;
        java.lang.String stringValueStartTime = null;
        com.galbelix.androidsdk.model.movie.Movie viewModelMovie = null;
        com.galbelix.androidsdk.model.GenericGalbelixBean viewModelFormat = null;
        com.galbelix.androidsdk.model.theaters.Version viewModelVersion = null;
        com.galbelix.androidsdk.model.ScreeningsTime viewModelScreeningsTime = null;
        com.galbelix.androidsdk.model.theaters.Scr viewModelScr = null;
        java.lang.String stringValueEndTime = null;
        com.galbelix.androidsdk.model.theaters.Theater viewModelTheater = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the values
        // are read; after a later setViewModel they are 0x1, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every local stays null, and the setters below receive null.
                if (viewModel != null) {
                    // read viewModel.movie
                    viewModelMovie = viewModel.getMovie();
                    // read viewModel.format
                    viewModelFormat = viewModel.getFormat();
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                    // read viewModel.endTime()
                    stringValueEndTime = viewModel.endTime();
                    // read viewModel.theater
                    viewModelTheater = viewModel.getTheater();
                    // read viewModel.startTime()
                    stringValueStartTime = viewModel.startTime();
                    // read viewModel.screeningsTime
                    viewModelScreeningsTime = viewModel.getScreeningsTime();
                    // read viewModel.scr
                    viewModelScr = viewModel.getScr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setMovie(viewModelMovie);
            this.mboundView1.setScreeningsTime(viewModelScreeningsTime);
            this.mboundView1.setScr(viewModelScr);
            this.mboundView1.setText(stringValueStartTime);
            this.mboundView1.setTheater(viewModelTheater);
            this.mboundView1.setVersion(viewModelVersion);
            this.mboundView1.setFormat(viewModelFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueEndTime);
        }
        // The font name is constant, so it is applied only on bit 0x2; flags of 0x1 give 0x1 & 0x2
        // = 0 and skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setFont(this.mboundView2, "roboto_regular");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
