/*
 * Binds one list cell whose LinearLayout root holds three included layouts: a showtime header, a
 * movie cell and a footer. An ExpressShowCellViewModel given through setViewModel or setVariable
 * is split into its three child models, and each child model is passed to its include. Observers
 * on the top model and on each child model set bits in the shared mDirtyFlags mask.
 * executeBindings consumes those bits, re-reads only the child models whose bits call for it, and
 * then flushes every include, so all updates go through requestRebind and that one mask.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.movie.MovieVM;
import com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel;
import com.galbelix.androidapp.ui.xshowtime.ExpressShowCellViewModel;
import com.galbelix.androidapp.ui.xshowtime.FooterExpressShowCellViewModel;

public class CellExpressShowBindingImpl extends CellExpressShowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots: slot 0 is the root, which includes the three layouts below into slots
        // 1, 2 and 3. The same count 4 is passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"header_showtime_textview", "cell_movie_actionnable", "footer_express_showtime"},
            new int[] {1, 2, 3},
            new int[] {R.layout.header_showtime_textview,
                R.layout.cell_movie_actionnable,
                R.layout.footer_express_showtime});
        sViewsWithIds = null;
    }
    @Nullable
    public final HeaderShowtimeTextviewBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;
    @Nullable
    public final FooterExpressShowtimeBinding mboundView02;

    public CellExpressShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellExpressShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots are reserved, matching ids 0 to 4 in onFieldChange. The movie cell
        // include from slot 2 is handed to the superclass, which exposes it as theaterShowHeader.
        super(bindingComponent, root, 5
            , (com.galbelix.androidapp.databinding.CellMovieActionnableBinding) bindings[2]
            );
        this.mboundView0 = (HeaderShowtimeTextviewBinding) bindings[1];
        // Linking each include as a contained binding makes its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (FooterExpressShowtimeBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // The all-ones field initializer has already run by this point, and invalidateAll replaces
        // it with the single 0x20 bit before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards any pending bits. 0x20 is part of every
                // mask in executeBindings, so the next pass re-reads and re-pushes all three child
                // models.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        theaterShowHeader.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock the writers use. The includes are asked in turn
        // only when those bits are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (theaterShowHeader.hasPendingBindings()) {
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((ExpressShowCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpressShowCellViewModel ViewModel) {
        // Moves the slot 2 observer from the old model to the new one, so only this instance
        // reaches onChangeViewModel. A null argument leaves slot 2 unobserved.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0x25, 0x26 and 0x34 masks, so a new top model makes the next pass
            // re-read all three child models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        theaterShowHeader.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 header model, 1 movie model, 2 top model, 3 movie
        // include, 4 footer model. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderShowtimeTextViewVM((com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMovieShowtimeVM((MovieVM) object, fieldId);
            case 2 :
                return onChangeViewModel((ExpressShowCellViewModel) object, fieldId);
            case 3 :
                return onChangeTheaterShowHeader((com.galbelix.androidapp.databinding.CellMovieActionnableBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFooterExpressShowCellViewModel((FooterExpressShowCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderShowtimeTextViewVM(com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel ViewModelHeaderShowtimeTextViewVM, int fieldId) {
        // Field id 0 means the whole observable changed, and the same rule holds in each handler
        // below. Any narrower property change returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovieShowtimeVM(MovieVM ViewModelMovieShowtimeVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ExpressShowCellViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheaterShowHeader(com.galbelix.androidapp.databinding.CellMovieActionnableBinding TheaterShowHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears in none of the masks in executeBindings. A change here
                    // therefore only schedules a pass that flushes the includes without
                    // reassigning any model.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterExpressShowCellViewModel(FooterExpressShowCellViewModel ViewModelFooterExpressShowCellViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. Changes that arrive while bindings
            // run then set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderShowtimeTextViewViewModel viewModelHeaderShowtimeTextViewVM = null;
        ExpressShowCellViewModel viewModel = mViewModel;
        MovieVM viewModelMovieShowtimeVM = null;
        FooterExpressShowCellViewModel viewModelFooterExpressShowCellViewModel = null;

        // 0x37 is every bit except 0x8. Example: a footer model change leaves 0x10. 0x10 & 0x25
        // and 0x10 & 0x26 are both 0, while 0x10 & 0x34 is 0x10, so only the footer model is
        // re-read and re-registered.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null top model the child model stays null, so its registration is cleared
                // and its include receives null.
                if (viewModel != null) {
                    // read viewModel.headerShowtimeTextViewVM
                    viewModelHeaderShowtimeTextViewVM = viewModel.headerShowtimeTextViewVM;
                }
                updateRegistration(0, viewModelHeaderShowtimeTextViewVM);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.movieShowtimeVM
                    viewModelMovieShowtimeVM = viewModel.movieShowtimeVM;
                }
                updateRegistration(1, viewModelMovieShowtimeVM);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerExpressShowCellViewModel
                    viewModelFooterExpressShowCellViewModel = viewModel.footerExpressShowCellViewModel;
                }
                updateRegistration(4, viewModelFooterExpressShowCellViewModel);
            }
        }
        // Each include gets its model only when its own mask matched, using the value just read
        // above.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView0.setViewModel(viewModelHeaderShowtimeTextViewVM);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView02.setViewModel(viewModelFooterExpressShowCellViewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.theaterShowHeader.setViewModel(viewModelMovieShowtimeVM);
        }
        // The includes are flushed unconditionally, so their pending bindings, including the
        // models set just above, run in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(theaterShowHeader);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerShowtimeTextViewVM
        flag 1 (0x2L): viewModel.movieShowtimeVM
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): theaterShowHeader
        flag 4 (0x10L): viewModel.footerExpressShowCellViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
