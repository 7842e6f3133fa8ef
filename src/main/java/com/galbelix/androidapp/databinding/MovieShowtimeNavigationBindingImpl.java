/*
 * Implements the navigation binding. On the first full rebind it attaches click listeners and
 * fonts to the two radio buttons, and each click is routed back through _internalCallbackOnClick
 * to the current view model. setViewModel and whole-object changes of the observed view model set
 * the view-model bit in mDirtyFlags. executeBindings acts only on the full-rebind bit, because no
 * view shows view model data. The listeners read mViewModel at click time, so a later setViewModel
 * takes effect without reinstalling them.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.BR;
import com.galbelix.androidapp.R;

public class MovieShowtimeNavigationBindingImpl extends MovieShowtimeNavigationBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio group is found by its id, at slot 3; slots 0 to 2 hold the root and the
        // two buttons.
        sViewsWithIds.put(R.id.navigation, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    // bit 0x1: view model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public MovieShowtimeNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 through 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MovieShowtimeNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for the view model; bindings[1] is btnMyTheaters and
        // bindings[2] is btnNearby.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.btnMyTheaters.setTag(null);
        this.btnNearby.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Source ids tell _internalCallbackOnClick which button fired: 1 for mCallback25,
        // installed on btnMyTheaters, and 2 for this one, installed on btnNearby.
        mCallback26 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
        // Leaves a full rebind pending, so the first executeBindings installs the listeners and
        // fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-rebind bit.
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
        // Accepts only id 12, the id setViewModel reports; other ids return false and change
        // nothing.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel ViewModel) {
        // Observes the new view model in slot 0, so its change notifications reach onFieldChange.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel ViewModel, int fieldId) {
        // Only a whole-object notification sets the dirty bit; a notification for a single field
        // returns false.
        if (fieldId == BR._all) {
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
            // Reads and clears the flags under one lock, so a change that arrives while the views
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel viewModel = mViewModel;
        // Listeners and fonts are set only on a full rebind; flags of 0x1 alone leave the views
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMyTheaters.setOnClickListener(mCallback25);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.btnMyTheaters, "roboto_medium");
            this.btnNearby.setOnClickListener(mCallback26);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.btnNearby, "roboto_medium");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;
        // viewModel.onMyTheaterButtonClicked()
        boolean viewModelOnMyTheaterButtonClicked = false;
        // viewModel.onNearTheaterButtonClicked()
        boolean viewModelOnNearTheaterButtonClicked = false;
        // viewModel.onNearTheaterButtonClicked()
        com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel viewModelOnNearTheaterButtonClicked1 = null;
        // viewModel.onMyTheaterButtonClicked()
        com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel viewModelOnMyTheaterButtonClicked1 = null;
        // viewModel
        com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigationViewModel viewModel = mViewModel;



        // The view model was read into a local once, so the null check and the call use the same
        // object even if setViewModel runs in between; with no view model set, a click does
        // nothing.
        switch(sourceId) {
            // Source 1 is btnMyTheaters and calls onMyTheaterButtonClicked.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNotNull) {


                    viewModelOnMyTheaterButtonClicked = true;
                    // read viewModel.onMyTheaterButtonClicked()
                    viewModelOnMyTheaterButtonClicked1 = viewModel;
                }
                if (viewModelOnMyTheaterButtonClicked) {
                    viewModelOnMyTheaterButtonClicked1.onMyTheaterButtonClicked();
                }
                break;
            }
            // Source 2 is btnNearby and calls onNearTheaterButtonClicked; any other id matches no
            // case and has no effect.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNotNull) {


                    viewModelOnNearTheaterButtonClicked = true;
                    // read viewModel.onNearTheaterButtonClicked()
                    viewModelOnNearTheaterButtonClicked1 = viewModel;
                }
                if (viewModelOnNearTheaterButtonClicked) {
                    viewModelOnNearTheaterButtonClicked1.onNearTheaterButtonClicked();
                }
                break;
            }
        }
    }
}
