/*
 * Binds a SeriesFooterVM to a footer whose root is a FrameLayout holding two TextViews and a
 * LinearLayout. executeBindings applies the root's and the first TextView's visibility and both
 * texts from the view model. It attaches three click listeners on a full invalidation. Each
 * listener reports its source id to _internalCallbackOnClick, which sends every click to
 * viewModel.onClick(). setViewModel and onFieldChange set bit 0x1 in mDirtyFlags and invalidateAll
 * sets 0x2. executeBindings reads and clears those bits under the lock before touching the views.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSeriesFooterBindingSw600dpImpl extends ViewSeriesFooterBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;

    public ViewSeriesFooterBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four tagged views into bindings[0] through bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewSeriesFooterBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 is the one setViewModel registers the view
        // model under.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, because bit 0x2 makes the first executeBindings
        // attach them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 12 is handled, and other ids report false. A non-null value of the
        // wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.series.SeriesFooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.series.SeriesFooterVM ViewModel) {
        // Registration under local field id 0 routes the view model's later change notifications
        // to onFieldChange case 0.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.series.SeriesFooterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.series.SeriesFooterVM ViewModel, int fieldId) {
        // Field id 0 marks the view model dirty and returns true. Any other id returns false and
        // leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so a bit set during the
            // update below stays for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisible = false;
        java.lang.String viewModelLeftBtnText = null;
        boolean viewModelGetIsLeftBtnVisible = false;
        java.lang.String viewModelTitle = null;
        com.galbelix.androidapp.ui.series.SeriesFooterVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With flags 0x1, 0x2 or 0x3, all four getters are read again. A null view model
                // leaves the defaults, false for both visibilities and null for both texts, to be
                // pushed.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.getIsVisible();
                    // read viewModel.leftBtnText
                    viewModelLeftBtnText = viewModel.getLeftBtnText();
                    // read viewModel.isLeftBtnVisible
                    viewModelGetIsLeftBtnVisible = viewModel.getIsLeftBtnVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView0, viewModelIsVisible);
            // Left button visibility and text both land on mboundView1.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView1, viewModelGetIsLeftBtnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLeftBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        // Bit 0x2 alone attaches the listeners. After a plain view-model change (flags 0x1) the
        // ones set earlier stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
            this.mboundView3.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Rejects every source id except the 1, 2 and 3 given to the listeners in the constructor.
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.galbelix.androidapp.ui.series.SeriesFooterVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Each of the three views ends here with the same call, and the view model receives no
            // sign of which view was clicked.
            viewModel.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
