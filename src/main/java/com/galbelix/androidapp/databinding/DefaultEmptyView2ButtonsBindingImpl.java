/*
 * Binds a two-button row to an AbstractEmptyViewModel: the model sets the root LinearLayout's
 * visibility and the texts of the two TextViews, and clicks on either TextView go back to the
 * model. setViewModel and onChangeViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and pushes values to the
 * views. The click listeners are created once in the constructor but are attached only in a pass
 * where the 0x2 bit is set, which invalidateAll raises.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.BR;

public class DefaultEmptyView2ButtonsBindingImpl extends DefaultEmptyView2ButtonsBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because nothing is included and no view is looked up by id, so
     * mapBindings fills only the tagged slots.
     */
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
    public final android.widget.TextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback38;
    @Nullable
    public final View.OnClickListener mCallback37;

    public DefaultEmptyView2ButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 and 2 are the first and second TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DefaultEmptyView2ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x2, so the first executeBindings attaches
        // listeners and fonts. The model bit is added once setViewModel ORs in 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 still passes the
                // 0x3 mask in executeBindings, so the model values are read again anyway.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model, so notifications from an earlier model no
        // longer reach onFieldChange.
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
                return onChangeViewModel((com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the binding dirty. A change reported for
     * any single property id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock. Bits that another thread sets during the
        // pass then stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstButtonText = null;
        com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel viewModel = mViewModel;
        boolean viewModelIsTwoButtonsVisible = false;
        java.lang.String viewModelSecondButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: both texts are set to null and visible
                // receives false for the root.
                if (viewModel != null) {
                    // read viewModel.firstButtonText()
                    viewModelFirstButtonText = viewModel.firstButtonText();
                    // read viewModel.isTwoButtonsVisible()
                    viewModelIsTwoButtonsVisible = viewModel.isTwoButtonsVisible();
                    // read viewModel.secondButtonText()
                    viewModelSecondButtonText = viewModel.secondButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView0, viewModelIsTwoButtonsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondButtonText);
        }
        // True only after invalidateAll, including the constructor's call. For example, flags 0x3
        // bind both groups. A later setViewModel alone gives 0x1, which rebinds the values but
        // leaves listeners and fonts as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
            this.mboundView2.setOnClickListener(mCallback38);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
        }
    }
    /**
     * Reads mViewModel when the click happens, not at bind time. A click after the model is
     * replaced goes to the new model, and a click while it is null does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel viewModel_1 = mViewModel;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onSecondButtonClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_0 = false;
                // viewModel
                com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel viewModel_0 = mViewModel;



                viewModelJavaLangObjectNull_0 = (viewModel_0) != (null);
                if (viewModelJavaLangObjectNull_0) {


                    viewModel_0.onFirstButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L constant bindings pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
