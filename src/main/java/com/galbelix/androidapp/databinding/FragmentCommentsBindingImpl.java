/*
 * Binds the comments fragment layout to a CommentsVM and passes that view model's title view model
 * to a nested title binding included in the layout. Two observable slots are kept: slot 1 watches
 * the CommentsVM and slot 0 watches the TitleVM it returns, so a change in either sets a dirty bit
 * and requests a rebind. executeBindings reads the title view model, re-registers slot 0 to it,
 * hands it to the nested binding and then runs that binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the nested binding, so both stay in
 * step.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the included cell_binding_title layout sits in the view at slot 1,
        // and its binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"cell_binding_title"},
            new int[] {2},
            new int[] {com.galbelix.androidapp.R.layout.cell_binding_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The comment text view is found by id and stored at slot 3, which the constructor passes
        // to the parent.
        sViewsWithIds.put(com.galbelix.androidapp.R.id.comment_edittext, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title layout; its passes run through executeBindingsOn at the end of
     * this class's pass.
     */
    @Nullable
    public final com.galbelix.androidapp.databinding.CellBindingTitleBinding mboundView11;

    public FragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the title view model and 1 for the comments view
        // model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.galbelix.androidapp.databinding.CellBindingTitleBinding) bindings[2];
        // Makes this binding the parent of the nested title binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; executeBindings tests 0x7, so this alone makes
                // the title view model be re-read.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because it runs inside this binding's
        // pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsVM ViewModel) {
        // Slot 1 watches the comments view model; its notifications arrive at onFieldChange with
        // localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the TitleVM that executeBindings registers.
                return onChangeViewModelGetTitleViewModel((com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitleViewModel(com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM ViewModelGetTitleViewModel, int fieldId) {
        // Only a whole-object notification, field id 0, marks the title bit dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsVM ViewModel, int fieldId) {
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
        com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsVM viewModel = mViewModel;
        com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM viewModelGetTitleViewModel = null;

        // 0x7 covers all three bits, so a change to either view model or a full invalidation
        // re-reads the title view model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitleViewModel()
                    viewModelGetTitleViewModel = viewModel.getTitleViewModel();
                }
                // Re-registers slot 0 to the current title view model, or to null when the
                // comments view model is null, so notifications come from the object now shown.
                updateRegistration(0, viewModelGetTitleViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView11.setViewModel(viewModelGetTitleViewModel);
        }
        // Runs the nested binding's pending work now, after it has received its view model, so
        // both update in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
