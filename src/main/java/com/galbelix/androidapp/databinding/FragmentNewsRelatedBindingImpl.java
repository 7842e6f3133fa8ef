/*
 * Binds a related-news fragment layout to a NewsRelatedVM. The layout holds a title section
 * included from cell_binding_title and two LinearLayouts: one receives a show flag and the other a
 * list of views as its content. Setters, invalidateAll and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the view model, and pushes values to the views and to the included title binding.
 * The TitleVM is observed on its own slot, so a title change alone does not reapply the flag or
 * the list.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.mvvm.binding.BindingAdapters;

public class FragmentNewsRelatedBindingImpl extends FragmentNewsRelatedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has three binding slots in all. The title layout is included inside the view
        // at slot 0, and its binding is stored at slot 2, which is where the constructor reads
        // mboundView0.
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

    public FragmentNewsRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from the inflated tree: index 0 is the outer
        // LinearLayout, 1 is the content LinearLayout and 2 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNewsRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed objects: slot 0 for the current TitleVM and slot 1 for the
        // NewsRelatedVM. These are the localFieldId values that onFieldChange switches on.
        super(bindingComponent, root, 2);
        this.mboundView0 = (com.galbelix.androidapp.databinding.CellBindingTitleBinding) bindings[2];
        // Registering the included binding ties its lifecycle and pending work to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It replaces any pending bits because it
                // already makes every block in executeBindings run. The included title binding is
                // invalidated as well so that its own views refresh.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included title binding both count as pending.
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
        // Only variable id 12 is accepted, which is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVM ViewModel) {
        // Moves the slot-1 change listener from the previous view model to this one, so that its
        // change notices reach onFieldChange.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitleViewModel(com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM ViewModelGetTitleViewModel, int fieldId) {
        // Only field id 0 marks the title dirty. A change with any other field id returns false,
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVM ViewModel, int fieldId) {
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
        com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVM viewModel = mViewModel;
        boolean viewModelShowRelatedNews = false;
        com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM viewModelGetTitleViewModel = null;
        java.util.List<android.view.View> viewModelNews = null;

        // Mask 0x7 matches any dirty bit. For example, if only the TitleVM reports a change, the
        // flags are 0x1. 0x1 & 0x7 is nonzero, so the title is re-read and handed on. 0x1 & 0x6 is
        // zero, so the flag and the list are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleViewModel
                        viewModelGetTitleViewModel = viewModel.getTitleViewModel();
                    }
                    // Registering again on each pass moves the slot-0 listener to whichever
                    // TitleVM the view model now returns. With a null view model the slot is given
                    // null and stops observing.
                    updateRegistration(0, viewModelGetTitleViewModel);

                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null view model these stay false and null, and they are still
                        // applied below.
                        if (viewModel != null) {
                            // read viewModel.showRelatedNews()
                            viewModelShowRelatedNews = viewModel.showRelatedNews();
                            // read viewModel.news
                            viewModelNews = viewModel.getNews();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setViewModel(viewModelGetTitleViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.visible(this.mboundView01, viewModelShowRelatedNews);
            BindingAdapters.setContent(this.mboundView1, viewModelNews);
        }
        // Runs the included binding's pending work right away, just after its view model was set,
        // instead of waiting for its own pass.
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
