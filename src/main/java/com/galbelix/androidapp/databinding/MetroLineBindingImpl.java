/*
 * Keeps a metro-line row in step with a MetroLineVM: the view model's name goes into a TextView,
 * and its lines list goes into a LinearLayout through BindingAdapters.setCloud, with a fixed font
 * on the text. setViewModel and the listener callback onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * pushes only the affected values to the views. Bit 0x1 marks a changed view model and bit 0x2 a
 * full invalidation, so nothing reaches the screen until executeBindings has run.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MetroLineBindingImpl extends MetroLineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView mboundView1;

    @NonNull
    public final android.widget.LinearLayout mboundView2;

    // status bit map
    public long mDirtyFlags = -1L;

    public MetroLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the view tree: slot 0 is the root LinearLayout,
        // slot 1 the TextView and slot 2 the inner LinearLayout, matching the casts in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MetroLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model listener that setViewModel
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the font and any view model values reach the views
        // without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is not lost, because executeBindings
                // re-reads the view model whenever any bit in 0x3 is set.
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
        // Only variable id 12 is accepted, and any other id returns false so the caller can tell
        // it was ignored. A value of another type fails the cast.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.metro.MetroLineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.metro.MetroLineVM ViewModel) {
        // Re-points the listener in local slot 0 at the new view model, so later change reports
        // arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 12 to observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.metro.MetroLineVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.metro.MetroLineVM ViewModel, int fieldId) {
        // Only field id 0 marks the bindings dirty; any other id returns false and leaves
        // mDirtyFlags unchanged.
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
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during the bind sets fresh bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.galbelix.androidapp.ui.metro.MetroLineVM viewModel = mViewModel;
        java.util.List<com.galbelix.androidapp.ui.metro.MetroLogo> viewModelLines = null;

        // Example: after setViewModel on an already bound view the flags are 0x1, so this block
        // and the text and cloud block run while the font block is skipped. A null view model
        // leaves name and lines null, and those nulls are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lines()
                        viewModelLines = viewModel.lines();
                        // read viewModel.name()
                        viewModelName = viewModel.name();
                    }
        }
        // The font never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_regular");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setCloud(this.mboundView2, viewModelLines);
        }
    }
}
