/*
 * Writes a TheaterFareViewModel's label, price and comment into the fare cell's three text views
 * and keeps them current as the model changes. Changes become bits in mDirtyFlags: setViewModel
 * and change callbacks from the watched model set 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings then takes and clears the bits, rewrites the three texts when either bit
 * is set, and applies the fixed fonts only when 0x2 is set. The constructor picks up the four
 * mapped views and calls invalidateAll, so the first pass writes text and fonts.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterFareViewModel;

public class CellTheaterMoreInfoFareBindingImpl extends CellTheaterMoreInfoFareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public CellTheaterMoreInfoFareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and three text views into an array, indices 0 to 3, which
        // the next constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellTheaterMoreInfoFareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, index 0, which setViewModel uses to
        // watch the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, so after
                // construction 0x2 is the only pending bit.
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
        // Only id 12 is accepted; for any other id nothing changes and false tells the caller this
        // layout has no such variable.
        if (12 == variableId) {
            setViewModel((TheaterFareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TheaterFareViewModel ViewModel) {
        // Moves slot 0's listener from any earlier model to this one, so the old model can no
        // longer mark this cell dirty.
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
                return onChangeViewModel((TheaterFareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TheaterFareViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the cell dirty; a change to any other single property returns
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
            // Taking and zeroing the bits under the lock lets a change that arrives during the
            // writes set fresh bits for another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelPrice = null;
        com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterFareViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comment()
                    viewModelComment = viewModel.comment();
                    // read viewModel.label()
                    viewModelLabel = viewModel.label();
                    // read viewModel.price()
                    viewModelPrice = viewModel.price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPrice);
            // The comment string goes to the project's visible adapter and then becomes the text
            // of that same view.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView3, viewModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelComment);
        }
        // Example: after invalidateAll the flags are 0x2, so both blocks run; after only
        // setViewModel they are 0x1, which matches 0x3 but not 0x2, so the fonts are not applied
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_regular");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
