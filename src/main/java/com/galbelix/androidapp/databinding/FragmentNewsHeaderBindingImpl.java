/*
 * Binds the news header layout to a NewsHeaderVM: a LinearLayout holding four text views. Each
 * dirty pass of executeBindings reads every header value from the view model at once. It then sets
 * the title as plain text, the credit and the headline through htmlText, and the visibility of
 * three text views from the view model's boolean getters. Font names are applied only on a full
 * invalidation. The view model is watched in slot 0, and setViewModel or a change notice with
 * field id 0 schedules a rebind through bit 0x1.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM;

public class FragmentNewsHeaderBindingImpl extends FragmentNewsHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all five slots hold views that carry binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FragmentNewsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root LinearLayout and 1 to 4 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the fonts and reads the view model, or passes
        // null values if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 passes both the 0x3 and the 0x2 checks, so a full pass
                // rebinds the values and applies the fonts again.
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
        // 12 is the only accepted variable id; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (12 == variableId) {
            setViewModel((NewsHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsHeaderVM ViewModel) {
        // Moves the observation in slot 0 to the new view model, so its change notices reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set here, so a new view model rebinds text and visibility but does not
            // touch the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewsHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsHeaderVM ViewModel, int fieldId) {
        // Only field id 0 sets the dirty bit; other property ids return false and cause no rebind.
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
            // Flags are copied and cleared under the lock, so bits set while the views update
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelHeaderCredit = null;
        boolean viewModelHasBeenUpdated = false;
        java.lang.String viewModelHeadline = null;
        com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM viewModel = mViewModel;
        boolean viewModelHasCredit = false;
        boolean viewModelHasHeadline = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the texts stay null and the three flags stay false, and
                // those defaults are what reach the adapters.
                if (viewModel != null) {
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM.title
                    viewModelTitle = viewModel.getTitle();
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM.headerCredit
                    viewModelHeaderCredit = viewModel.getHeaderCredit();
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM.hasBeenUpdated
                    viewModelHasBeenUpdated = viewModel.hasBeenUpdated();
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM.headline
                    viewModelHeadline = viewModel.getHeadline();
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM.hasCredit()
                    viewModelHasCredit = viewModel.hasCredit();
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM.hasHeadline()
                    viewModelHasHeadline = viewModel.hasHeadline();
                }
        }
        // Each text view gets its text before its visibility; the credit and headline go through
        // htmlText, while the title is set as plain text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.htmlText(this.mboundView2, viewModelHeaderCredit);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView2, viewModelHasCredit);
            // The third text view has no text binding here; only its visibility follows
            // hasBeenUpdated.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView3, viewModelHasBeenUpdated);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.htmlText(this.mboundView4, viewModelHeadline);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView4, viewModelHasHeadline);
        }
        // The font names do not depend on the view model, so they are applied only on a pass that
        // carries bit 0x2, such as the first one or one after invalidateAll. Example: setViewModel
        // alone leaves the flags at 0x1, which passes the 0x3 check above but not this one.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "montserra_semi_bold");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "montserra_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "montserra_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_medium");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
