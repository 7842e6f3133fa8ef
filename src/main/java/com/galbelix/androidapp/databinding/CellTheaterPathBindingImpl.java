/*
 * Keeps the cell_theater_path views in step with a TheaterAccessViewModel: a text view shows the
 * view model's address, and an included header layout receives the view model's header sub-model.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes the bits and updates just the views each bit affects. The view model
 * is observed in local slot 0 and its header sub-model in slot 1. The included header binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellTheaterPathBindingImpl extends CellTheaterPathBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in total; the included header layout sits inside slot 0, the root,
        // and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cell_theater_more_info_header"},
            new int[] {2},
            new int[] {com.galbelix.androidapp.R.layout.cell_theater_more_info_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galbelix.androidapp.databinding.CellTheaterMoreInfoHeaderBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.TextView mboundView1;

    public CellTheaterPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellTheaterPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model, 1 for its header sub-model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.galbelix.androidapp.databinding.CellTheaterMoreInfoHeaderBinding) bindings[2];
        // Links the included binding to this one as its parent so the two are rebound together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just the full-refresh bit, so the first pass
        // also applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, so the font adapter reruns only after a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterAccessViewModel ViewModel) {
        // Moves the slot-0 listener from the old view model to the new one; passing null just
        // removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterAccessViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelGetMoreTheaterInfoHeaderViewModel((com.galbelix.androidapp.ui.theater.moreinfo.detail.MoreTheaterInfoHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterAccessViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks the view model dirty; any other id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMoreTheaterInfoHeaderViewModel(com.galbelix.androidapp.ui.theater.moreinfo.detail.MoreTheaterInfoHeaderViewModel ViewModelGetMoreTheaterInfoHeaderViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAddress = null;
        com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterAccessViewModel viewModel = mViewModel;
        com.galbelix.androidapp.ui.theater.moreinfo.detail.MoreTheaterInfoHeaderViewModel viewModelGetMoreTheaterInfoHeaderViewModel = null;

        // 0x5 covers a new view model or full invalidation. For example, after setViewModel the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the address is reread, while 0x1 & 0x4 is zero,
        // so the font is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddress = viewModel.address();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMoreTheaterInfoHeaderViewModel()
                    viewModelGetMoreTheaterInfoHeaderViewModel = viewModel.getMoreTheaterInfoHeaderViewModel();
                }
                // Re-points the slot-1 listener at the current header sub-model; with a null view
                // model this drops the listener, and the header is given null.
                updateRegistration(1, viewModelGetMoreTheaterInfoHeaderViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setViewModel(viewModelGetMoreTheaterInfoHeaderViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_regular");
        }
        // Runs the included header's pending bindings now, so it updates in the same pass instead
        // of on a later frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getMoreTheaterInfoHeaderViewModel()
        flag 2 (0x4L): null
    flag mapping end*/
}
