/*
 * Binds a NewsWebViewBodyVM to a layout that holds two NewsDMWebVideoView views and a FrameLayout
 * for ads. Setting the view model, or a change event from it, raises a dirty bit in mDirtyFlags
 * under synchronized(this). A later executeBindings reads showBody, contentFirstPart and
 * contentSecondPart and pushes them into both web views through BindingAdapters. Bit 0x1 marks a
 * view-model change and 0x2 a full invalidation, and either one leads to the same rebind.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewsWebviewBodyBindingImpl extends com.galbelix.androidapp.databinding.FragmentNewsWebviewBodyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ads_container has an id but no binding expression, so it is mapped to slot 3 of the
        // bindings array; the second constructor hands that slot to the superclass as the ads
        // FrameLayout.
        sViewsWithIds.put(com.galbelix.androidapp.R.id.ads_container, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public FragmentNewsWebviewBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-slot array: 0 is the root
        // LinearLayout, 1 and 2 are the two web views, and 3 is the ads container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNewsWebviewBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.galbelix.androidapp.ui.news.views.NewsDMWebVideoView) bindings[1]
            , (com.galbelix.androidapp.ui.news.views.NewsDMWebVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views have already been located, so the tags they carried for mapping are cleared.
        this.mboundView0.setTag(null);
        this.webViewFirstPart.setTag(null);
        this.webViewSecondPart.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings runs even before a view model is set;
        // with a null view model, both web views get showBody false and null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any earlier bits, but 0x2 on its own still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work stays pending until executeBindings clears mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false, so the caller can see that
        // this binding has no such variable.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.NewsWebViewBodyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.NewsWebViewBodyVM ViewModel) {
        // Moves the slot-0 observer from the old view model to the new one, so the new model's
        // change events reach onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.NewsWebViewBodyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.NewsWebViewBodyVM ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves the
        // flags unchanged, so a single-property notification does not cause a rebind here.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentFirstPart = null;
        java.lang.String viewModelContentSecondPart = null;
        com.galbelix.androidapp.ui.news.viewmodel.NewsWebViewBodyVM viewModel = mViewModel;
        boolean viewModelShowBody = false;

        // For example, dirtyFlags 0x2 after invalidateAll gives 0x2 & 0x3 = 0x2, which is nonzero,
        // so the view model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBody
                    viewModelShowBody = viewModel.showBody();
                    // read viewModel.contentFirstPart
                    viewModelContentFirstPart = viewModel.getContentFirstPart();
                    // read viewModel.contentSecondPart
                    viewModelContentSecondPart = viewModel.getContentSecondPart();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both web views share the same showBody visibility, but each one receives its own
            // part of the content.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.webViewFirstPart, viewModelShowBody);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.webviewData(this.webViewFirstPart, viewModelContentFirstPart);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.webViewSecondPart, viewModelShowBody);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.webviewData(this.webViewSecondPart, viewModelContentSecondPart);
        }
    }
}
