/*
 * Binds a ShowtimeBookingVM to the booking layout: a button, two FrameLayouts, two text views with
 * custom fonts, and an included cell_movie_showtime binding that receives getMovieShowtimeVM.
 * Clicks go through OnClickListener callbacks with ids 1 to 3 into _internalCallbackOnClick, which
 * calls buy, calendar or share. mDirtyFlags uses 0x1 for a change in the nested MovieShowtimeVM,
 * 0x2 for the view model and 0x4 for full invalidation, and executeBindings refreshes only the
 * views that depend on the bits that are set. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShowtimeBookingBindingImpl extends com.galbelix.androidapp.databinding.FragmentShowtimeBookingBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 7 binding slots; the include sits under root index 0, and its
        // cell_movie_showtime binding occupies slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cell_movie_showtime"},
            new int[] {6},
            new int[] {com.galbelix.androidapp.R.layout.cell_movie_showtime});
        // No views are mapped by id; every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galbelix.androidapp.databinding.CellMovieShowtimeBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    public long mDirtyFlags = -1L;

    public FragmentShowtimeBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array: 0 is the root LinearLayout, 1 the button, 2 and 4 the frame layouts,
        // 3 and 5 the text views, and 6 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentShowtimeBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the nested MovieShowtimeVM and slot 1 for the
        // ShowtimeBookingVM.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.galbelix.androidapp.databinding.CellMovieShowtimeBinding) bindings[6];
        // Links the included binding to this one as a child binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes the 0x7, 0x4 and 0x6 masks, so a full pass sets listeners,
                // fonts, visibility and the nested view model.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views refresh in the same cycle.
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
        // Work counts as pending while the nested binding still has unexecuted changes, even if
        // this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM ViewModel) {
        // The outer view model uses slot 1; slot 0 belongs to the nested MovieShowtimeVM, which is
        // registered in executeBindings.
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
        // The lifecycle owner is forwarded so the included binding observes with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMovieShowtimeVM((com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetMovieShowtimeVM(com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM ViewModelGetMovieShowtimeVM, int fieldId) {
        // Only fieldId 0 from the nested model sets 0x1; other field ids return false without
        // marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and then clearing under the lock keeps changes that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.theater.booking.MovieShowtimeVM viewModelGetMovieShowtimeVM = null;
        com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM viewModel = mViewModel;
        boolean viewModelIsReservable = false;

        // Any of the three bits re-reads the nested view model; the inner check repeats the same
        // mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMovieShowtimeVM
                        viewModelGetMovieShowtimeVM = viewModel.getMovieShowtimeVM();
                    }
                    // This runs even when the value is null, so the slot-0 observer follows
                    // whichever MovieShowtimeVM the view model currently returns, and its events
                    // come back as bit 0x1.
                    updateRegistration(0, viewModelGetMovieShowtimeVM);


                    // isReservable is read only for 0x2 or 0x4; dirtyFlags 0x1 gives 0x1 & 0x6 =
                    // 0, so the value is skipped and the button's visibility is left as it was.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isReservable
                            viewModelIsReservable = viewModel.isReservable();
                        }
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The nested view model is pushed again for any dirty bit, including a change inside
            // the nested model itself.
            this.mboundView0.setViewModel(viewModelGetMovieShowtimeVM);
        }
        // Listeners and fonts do not depend on the view model, so they are applied only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
            this.mboundView2.setOnClickListener(mCallback31);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_regular");
            this.mboundView4.setOnClickListener(mCallback32);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView5, "roboto_regular");
        }
        // The buy button is shown according to isReservable; with a null view model, it receives
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView1, viewModelIsReservable);
        }
        // Runs the included binding's pending bindings now, after its view model has been set.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galbelix.androidapp.ui.theater.booking.ShowtimeBookingVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case does nothing when the view model is null, and a source id outside 1 to 3
        // matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.buy();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.calendar();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.share();
                }
                break;
            }
        }
    }
}
