/*
 * Concrete binding for the title cell: the constructor resolves five views from the inflated tree,
 * creates a click listener for the root and marks everything dirty. setViewModel and whole-object
 * notifications from the TitleVM set bit 0x1, invalidateAll sets bit 0x2, and each request
 * schedules executeBindings. executeBindings takes and clears the flags, pushes title, total and
 * visibility values when either bit is set, and applies the click listener and fonts only when 0x2
 * is set. Root clicks reach the view model that is current at click time through
 * _internalCallbackOnClick.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the OnClickListener created in the constructor forward clicks back
 * into this binding.
 */
public class CellBindingTitleBindingImpl extends CellBindingTitleBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback40;

    public CellBindingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views indexed as the constructor below reads them: 0 root
        // layout, 1 title, 2 separator, 3 total, 4 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellBindingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot, index 0, that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the located views carried; the root instead receives the binding's own
        // tag from setRootTag.
        this.imageIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textSeparator.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings applies
        // both the model-driven values and the one-time listener and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; 0x2 alone still passes the
                // 0x3 mask, so model values are refreshed anyway.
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM ViewModel) {
        // Moves the observer registration at slot 0 to the new model, or drops it when the model
        // is null, so later notifications from that object reach onFieldChange.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (fieldId 0) mark the binding dirty; a change reported for a
     * single property returns false and leaves the views unchanged until the next full
     * notification or setViewModel.
     */
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM ViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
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
            // Reading and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotal = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelShowTotal = false;
        boolean viewModelShowLinkIndicator = false;
        com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM viewModel = mViewModel;

        // Either bit re-reads the model; with a null model the defaults, null texts and false
        // flags, are pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.getTotal();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.showTotal
                    viewModelShowTotal = viewModel.showTotal();
                    // read viewModel.showLinkIndicator
                    viewModelShowLinkIndicator = viewModel.showLinkIndicator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One showTotal flag drives both the total text and the separator, so
            // BindingAdapters.visible receives the same value for each.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.imageIndicator, viewModelShowLinkIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotal);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView3, viewModelShowTotal);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.textSeparator, viewModelShowTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
        }
        // Only invalidateAll sets 0x2, so the listener and fonts are applied on the first pass and
        // after full invalidations, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback40);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_light");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textSeparator, "roboto_light");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textTitle, "roboto_light");
        }
    }

    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The model is read at click time, so a click after setViewModel(null) does nothing;
        // sourceId is not consulted.
        com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM viewModel = mViewModel;

        boolean viewModelNotNull = false;


        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.onClickTitle();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
