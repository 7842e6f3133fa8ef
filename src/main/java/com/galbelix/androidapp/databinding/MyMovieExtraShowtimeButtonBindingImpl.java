/*
 * Implements the button binding: the layout's root is a single TextView that shows the ButtonVM
 * text, uses a fixed font and forwards clicks to the view model. setViewModel and whole-object
 * changes of the observed ButtonVM set a dirty bit and request a rebind. executeBindings then
 * clears the flags and refreshes the text, and installs the listener and font only on a full
 * rebind.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.BR;

public class MyMovieExtraShowtimeButtonBindingImpl extends MyMovieExtraShowtimeButtonBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by its id; the root TextView fills the only slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    // bit 0x1: view model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public MyMovieExtraShowtimeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MyMovieExtraShowtimeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Leaves a full rebind pending, so the first pass installs the listener and font and sets
        // the text.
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
        // Only id 12, the id setViewModel reports, is accepted; other ids return false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.common.ButtonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.common.ButtonVM ViewModel) {
        // Observes the new ButtonVM in slot 0, so its whole-object notifications reach
        // onFieldChange.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.common.ButtonVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.common.ButtonVM ViewModel, int fieldId) {
        // A notification for a single field returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags together, so a change flagged during binding is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.galbelix.androidapp.ui.common.ButtonVM viewModel = mViewModel;

        // The text is reread on either bit; with a null view model the TextView is set to null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text()
                    viewModelText = viewModel.text();
                }
        }
        // The listener and font are constant, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView0, "roboto_medium");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;
        // viewModel
        com.galbelix.androidapp.ui.common.ButtonVM viewModel = mViewModel;



        // mViewModel was read into a local once; a click with no view model set is ignored,
        // otherwise the clicked view is passed to onClick.
        viewModelJavaLangObjectNotNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNotNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
}
