/*
 * Binds an ad layout to a NewsAdVM and, on each rebind, places the view model's ad view into the
 * inner FrameLayout. Pending work is tracked as bits in mDirtyFlags: setViewModel, or a change
 * notice with field id 0 from the observed view model, sets 0x1, and invalidateAll sets 0x2.
 * Either one schedules executeBindings, which takes and clears the bits under the lock before
 * touching any view. The progress bar is found by id and handed to the parent class; no expression
 * binds it.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.ad.NewsAdVM;

public class FragmentNewsAdsBindingImpl extends FragmentNewsAdsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The progress bar has an id but no expression, so it is looked up by id into slot 2 of
        // the bindings array; the constructor treats slots 0 and 1 as the two bound frames.
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentNewsAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill a three-slot array, indices 0 to 2, which the next constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNewsAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Assigns rather than ORs: 0x2 alone satisfies every 0x3 check in executeBindings, so an
        // earlier 0x1 bit adds nothing.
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
        // 12 is the only variable id this binding accepts; any other id returns false so callers
        // can tell it was ignored, and a value that is not a NewsAdVM throws ClassCastException.
        if (12 == variableId) {
            setViewModel((NewsAdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsAdVM ViewModel) {
        // Swaps the object watched in slot 0, so change notices from the new view model reach
        // onFieldChange and the previous one is no longer watched.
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
                return onChangeViewModel((NewsAdVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsAdVM ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; a notice for any other property id returns
        // false and causes no rebind.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and leads to another pass. Example: setViewModel right
            // after construction leaves 0x2|0x1 = 0x3 here, which passes both checks below.
            mDirtyFlags = 0;
        }
        View adViewViewModelGetAdView = null;
        com.galbelix.androidapp.ui.news.viewmodel.ad.NewsAdVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the ad view stays null, and setContent receives null.
                if (viewModel != null) {
                    // read com.galbelix.androidapp.ui.news.viewmodel.ad.NewsAdVM.adView
                    adViewViewModelGetAdView = viewModel.getAdView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setContent(this.mboundView1, adViewViewModelGetAdView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
