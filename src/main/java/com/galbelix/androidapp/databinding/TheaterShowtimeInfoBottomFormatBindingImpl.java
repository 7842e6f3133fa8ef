/*
 * Binds a single TextView to a TheaterShowtimeBottomFormat view model: its text comes from
 * availableFormat() and a fixed "roboto_medium" font is applied through BindingAdapters.setFont.
 * setViewModel and the observable's field callbacks both set bit 0x1 in mDirtyFlags, and
 * invalidateAll sets bit 0x2. executeBindings later takes the flags and clears them under the
 * lock. It then pushes to the view only the parts that those bits cover.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TheaterShowtimeInfoBottomFormatBindingImpl extends TheaterShowtimeInfoBottomFormatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public TheaterShowtimeInfoBottomFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 makes mapBindings collect exactly one tagged view, the root TextView, into
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TheaterShowtimeInfoBottomFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaving only bit 0x2 set makes the first executeBindings apply both the text and the
        // font. The text is null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 12 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeBottomFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeBottomFormat ViewModel) {
        // Registers the view model under local field id 0, so its change notifications arrive at
        // onFieldChange case 0.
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
                return onChangeViewModel((com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeBottomFormat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeBottomFormat ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other property id returns false and sets
        // no bit.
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
            // The flags are read and cleared inside the lock. A change flagged while the view is
            // being updated therefore sets a fresh bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvailableFormat = null;
        com.galbelix.androidapp.fragments.movie.showtime.TheaterShowtimeBottomFormat viewModel = mViewModel;

        // Mask 0x3 matches either a view-model change or a full invalidation. For example, flags
        // 0x1 after setViewModel reread availableFormat().
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.availableFormat()
                    viewModelAvailableFormat = viewModel.availableFormat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelAvailableFormat);
        }
        // Only a full invalidation (bit 0x2) reapplies the font. A view-model change alone, with
        // flags 0x1, skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView0, "roboto_medium");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
