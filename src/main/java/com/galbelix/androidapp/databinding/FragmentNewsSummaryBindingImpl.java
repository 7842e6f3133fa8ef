/*
 * Binds the summary fragment layout to a NewsSummaryVM. A title section included from
 * cell_binding_title receives the view model's TitleVM, and a LinearLayout receives the view
 * model's list of views through BindingAdapters.setContent. Setters, invalidateAll and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and applies the values. The TitleVM is observed on its own slot, so a
 * title change refreshes the included binding without reapplying the summary list.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.mvvm.binding.BindingAdapters;

public class FragmentNewsSummaryBindingImpl extends FragmentNewsSummaryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The title layout is included inside the view at slot 0, and its
        // binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cell_binding_title"},
            new int[] {2},
            new int[] {com.galbelix.androidapp.R.layout.cell_binding_title});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galbelix.androidapp.databinding.CellBindingTitleBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentNewsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the mapped array, index 0 is the outer LinearLayout, 1 is the content LinearLayout
        // and 2 is the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNewsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the TitleVM and slot 1 the NewsSummaryVM; onFieldChange switches on
        // these numbers.
        super(bindingComponent, root, 2);
        this.mboundView0 = (com.galbelix.androidapp.databinding.CellBindingTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes every block of executeBindings run. The included title binding is
                // invalidated too so that its views refresh.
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
        // Pending work in the included title binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM ViewModel) {
        // Moves the slot-1 listener from the previous view model to this one.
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
        // Passes the owner on so that the included title binding observes under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTitleViewModel((com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitleViewModel(com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM ViewModelGetTitleViewModel, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM ViewModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM viewModel = mViewModel;
        com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM viewModelGetTitleViewModel = null;
        java.util.List<android.view.View> viewModelSummary = null;

        // For example, after setViewModel the flags are 0x2. Both 0x2 & 0x7 and 0x2 & 0x6 are
        // nonzero, so the TitleVM is re-read and the summary list is applied again. A title-only
        // change (0x1) skips the list.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleViewModel
                        viewModelGetTitleViewModel = viewModel.getTitleViewModel();
                    }
                    // The slot-0 listener follows whichever TitleVM is current; with no view model
                    // it is given null.
                    updateRegistration(0, viewModelGetTitleViewModel);

                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null view model, null is passed to setContent below.
                        if (viewModel != null) {
                            // read viewModel.summary
                            viewModelSummary = viewModel.getSummary();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setViewModel(viewModelGetTitleViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setContent(this.mboundView1, viewModelSummary);
        }
        // Runs the included binding's pending work right after its view model is set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
