/*
 * Keeps the bottom sheet's inner LinearLayout in step with the summary list of a NewsSummaryVM.
 * setViewModel registers the model as local field 0, stores it, sets dirty bit 0x1 and requests a
 * rebind. A change to that model reported with field id 0 also sets 0x1, through onFieldChange.
 * executeBindings takes and clears the dirty bits under the lock. When bit 0x1 or 0x2 is set, it
 * reads getSummary and hands the list to BindingAdapters.setContent.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM;

import java.util.List;

public class IncludeBindingSummaryBottomSheetBindingImpl extends IncludeBindingSummaryBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. Both LinearLayouts come from mapBindings at indexes 0 and
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public IncludeBindingSummaryBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeBindingSummaryBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setViewModel uses it for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Because executeBindings masks with 0x3, a full invalidation
                // re-reads the summary just as a model change does.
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
        // Only id 12 is handled; any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((NewsSummaryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsSummaryVM ViewModel) {
        // Moves the change registration in slot 0 to this model before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewsSummaryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsSummaryVM ViewModel, int fieldId) {
        // Field id 0 marks the model dirty and returns true; any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        List<View> viewModelSummary = null;
        com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the list stays null.
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the list is null, so setContent receives null when no model is set.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setContent(this.mboundView1, viewModelSummary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
