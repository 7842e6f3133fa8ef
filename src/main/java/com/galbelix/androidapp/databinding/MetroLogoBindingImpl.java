/*
 * Binds a MetroLogoVM to the single MetroLogo view that forms the whole layout, passing the view
 * model's metroColor to MetroLogo.setMetro. Changes come in through setViewModel or the listener
 * callback onFieldChange, and both only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and applies the color. Bit 0x1 means the view
 * model changed and bit 0x2 a full invalidation; here both lead to the same single update.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MetroLogoBindingImpl extends MetroLogoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final com.galbelix.androidapp.ui.metro.MetroLogo mboundView0;

    // status bit map
    public long mDirtyFlags = -1L;

    public MetroLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the root MetroLogo is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MetroLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.galbelix.androidapp.ui.metro.MetroLogo) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests 0x3 and a full rebind
                // already covers a pending view model change.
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
        // Only variable id 12 is taken as the view model; other ids return false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.metro.MetroLogoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.metro.MetroLogoVM ViewModel) {
        // Moves the change listener in local slot 0 to the new view model before the field is
        // replaced.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.metro.MetroLogoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.metro.MetroLogoVM ViewModel, int fieldId) {
        // Only field id 0 marks the color as dirty; other ids return false and change nothing.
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
            // Taking the snapshot and clearing it under the lock means a change during the bind
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidsdk.model.metro.MetroColor viewModelMetroColor = null;
        com.galbelix.androidapp.ui.metro.MetroLogoVM viewModel = mViewModel;

        // Example: with flags 0x2 from invalidateAll and no view model set, the color stays null,
        // and setMetro is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.metroColor()
                        viewModelMetroColor = viewModel.metroColor();
                    }
        }
        // Uses the same mask as the read above, so the color applied is always the one just read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.ui.metro.MetroLogo.setMetro(this.mboundView0, viewModelMetroColor);
        }
    }
}
