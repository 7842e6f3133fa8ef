/*
 * Binds an OutbrainVM to a layout whose root holds an included title cell, a container filled with
 * recommendation views and a link text. Three dirty bits decide what executeBindings updates:
 * title view model (0x1), view model (0x2) and full refresh (0x4). The included title binding is
 * kept in step by forwarding invalidateAll, hasPendingBindings and the lifecycle owner, and by
 * running its bindings at the end of each pass. Clicks on the link go through
 * _internalCallbackOnClick to onClickSupport.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewsOutbrainBindingImpl extends FragmentNewsOutbrainBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the cell_binding_title include sits under the root (slot 0)
        // and its binding object is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cell_binding_title"},
            new int[] {3},
            new int[] {com.galbelix.androidapp.R.layout.cell_binding_title});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.galbelix.androidapp.databinding.CellBindingTitleBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    @Nullable
    public final android.view.View.OnClickListener mCallback45;

    public FragmentNewsOutbrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 matches the size given to sIncludes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNewsOutbrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the title view model and 1 for the outbrain view
        // model.
        super(bindingComponent, root, 2
            , (com.galbelix.androidapp.view.AcOBTextView) bindings[2]
            );
        this.linksOutbrainPub.setTag(null);
        this.mboundView0 = (com.galbelix.androidapp.databinding.CellBindingTitleBinding) bindings[3];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // A full refresh on creation makes the first pass attach the listener, set the font and
        // read every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are rebound on the next pass as well.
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
        // Pending work in the included title also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM ViewModel) {
        // Uses local field 1 because field 0 is kept for the title view model, which is registered
        // during executeBindings.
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
        // The included title binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Callbacks on field 0 come from the title view model registered in
                // executeBindings.
                return onChangeViewModelGetTitleViewModel((com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitleViewModel(com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM ViewModelGetTitleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A title change sets only 0x1, which passes the 0x7 test for the title setter
                    // but not the 0x6 test for recommendations.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM ViewModel, int fieldId) {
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
        java.util.List<android.view.View> viewModelRecommendations = null;
        com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM viewModelGetTitleViewModel = null;
        com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM viewModel = mViewModel;

        // Example: a mask of 0x1 enters this block and re-reads the title view model, but 0x1 &
        // 0x6 = 0, so recommendations are neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitleViewModel()
                    viewModelGetTitleViewModel = viewModel.getTitleViewModel();
                }
                // Re-registering field 0 on each pass moves observation to the current title view
                // model; with a null view model it registers null.
                updateRegistration(0, viewModelGetTitleViewModel);

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendations
                        viewModelRecommendations = viewModel.getRecommendations();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.linksOutbrainPub.setOnClickListener(mCallback45);
            // The click listener and the font are set only on a full refresh, since neither
            // depends on the view model.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.linksOutbrainPub, "roboto_regular");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title cell receives the title view model, or null when there is no view model.
            this.mboundView0.setViewModel(viewModelGetTitleViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setContent(this.mboundView1, viewModelRecommendations);
        }
        // Runs after the child has received its view model, so the title cell updates in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM viewModel = mViewModel;



        // With no view model at click time the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickSupport();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
