/*
 * Binds a TheaterNearByCellVM to a LinearLayout root that includes two layouts:
 * header_showtime_textview and theater_infos. Instead of filling views directly, it reads the
 * model's headerShowtimeTextViewVM and theaterHeaderVM fields, hands each to its included binding
 * and then runs that child's bindings. It observes three objects, the model and both sub-models,
 * and each one's change callback sets its own dirty bit. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed down to both children.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;

public class CellTheaterNearByBindingImpl extends CellTheaterNearByBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entry 0 says the root holds both includes, which map by layout name and layout id to
        // binding slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_showtime_textview", "theater_infos"},
            new int[] {1, 2},
            new int[] {com.galbelix.androidapp.R.layout.header_showtime_textview,
                R.layout.theater_infos});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    /**
     * Despite its name, mboundView0 is the header child binding from slot 1, while the root
     * LinearLayout is mboundView01.
     */
    @Nullable
    public final com.galbelix.androidapp.databinding.HeaderShowtimeTextviewBinding mboundView0;
    @Nullable
    public final com.galbelix.androidapp.databinding.TheaterInfosBinding mboundView02;

    public CellTheaterNearByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellTheaterNearByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is the header sub-model, slot 1 the model and slot 2
        // the theater sub-model.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.galbelix.androidapp.databinding.HeaderShowtimeTextviewBinding) bindings[1];
        // setContainedBinding ties each child binding to this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.galbelix.androidapp.databinding.TheaterInfosBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set to exactly 0x8. That bit is in both masks, 0xb and 0xe, so the
                // next pass pushes both sub-models.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.home.TheaterNearByCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.home.TheaterNearByCellVM ViewModel) {
        // Moves the slot-1 listener to the new model, or removes it when ViewModel is null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner so they can observe lifecycle-aware data.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot's callback sets its own bit: slot 0 sets 0x1, slot 1 sets 0x2 and slot
                // 2 sets 0x4.
                return onChangeViewModelHeaderShowtimeTextViewVM((com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.home.TheaterNearByCellVM) object, fieldId);
            case 2 :
                return onChangeViewModelTheaterHeaderVM((TheaterInfosVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderShowtimeTextViewVM(com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel ViewModelHeaderShowtimeTextViewVM, int fieldId) {
        // Only field id 0 marks the header sub-model dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.home.TheaterNearByCellVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheaterHeaderVM(TheaterInfosVM ViewModelTheaterHeaderVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel viewModelHeaderShowtimeTextViewVM = null;
        com.galbelix.androidapp.ui.home.TheaterNearByCellVM viewModel = mViewModel;
        TheaterInfosVM viewModelTheaterHeaderVM = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is 0x8, 0x2 and 0x1. For example, a header callback (0x1) re-reads only the
            // header sub-model and leaves the theater child alone, while a new model (0x2) passes
            // both masks.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerShowtimeTextViewVM
                        viewModelHeaderShowtimeTextViewVM = viewModel.headerShowtimeTextViewVM;
                    }

                    // Re-registers slot 0 on whichever header sub-model the model holds now,
                    // dropping the listener if it is null.
                    updateRegistration(0, viewModelHeaderShowtimeTextViewVM);
            }
            // Mask 0xe is 0x8, 0x2 and 0x4, so it covers invalidation, a new model and theater
            // sub-model callbacks.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.theaterHeaderVM
                        viewModelTheaterHeaderVM = viewModel.theaterHeaderVM;
                    }

                    updateRegistration(2, viewModelTheaterHeaderVM);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setViewModel(viewModelHeaderShowtimeTextViewVM);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView02.setViewModel(viewModelTheaterHeaderVM);
        }
        // Runs each child's pending bindings right away, so the sub-models just set appear in the
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerShowtimeTextViewVM
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): theaterHeaderVM
        flag 3 (0x8L): null
    flag mapping end*/
}
