/*
 * Binds the theater_footer layout to a FooterViewModel. isVisible controls the root LinearLayout,
 * mFooterText fills the first TextView, and clicks on the second TextView call
 * onShowButtonClicked. Observers sit in three slots: 0 for isVisible, 1 for mFooterText and 2 for
 * the view model. Each slot's change callback sets one bit in mDirtyFlags, and executeBindings
 * refreshes only the views whose mask overlaps the taken bits. Fonts and the click listener depend
 * on no data, so they are applied only on the full-rebind pass that invalidateAll starts from the
 * constructor.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TheaterFooterBindingImpl extends TheaterFooterBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. Every mapped view is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback44;

    public TheaterFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 for the root LinearLayout, and 1 and 2 for the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TheaterFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observable slots, not views. The views are assigned below because the
        // base class takes none.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit 0x8, which falls in every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 12 is the only variable this layout accepts. Any other id returns false, and a wrong
        // type for id 12 fails at the cast.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.theater.FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.FooterViewModel ViewModel) {
        // Here the view model uses slot 2 and bit 0x4, while its own fields take slots 0 and 1.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the change as needing a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.galbelix.androidapp.ui.theater.FooterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        // Only field id 0 marks the slot dirty. Other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFooterText(androidx.databinding.ObservableField<java.lang.String> ViewModelMFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.FooterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during binding sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisibleGet = false;
        com.galbelix.androidapp.ui.theater.FooterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMFooterText = null;
        java.lang.String viewModelMFooterTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: visibility is re-read when isVisible changed, the model was
            // replaced, or a full rebind is due. A text-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.isVisible
                    viewModelIsVisible = (viewModel != null) ? viewModel.isVisible : null;
                    // Keeps slot 0 on the current model's observable, so a replaced model's old
                    // isVisible no longer triggers rebinds. A null value clears the slot.
                    updateRegistration(0, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2. For example, dirtyFlags 0x2 refreshes only the footer text.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mFooterText
                        viewModelMFooterText = viewModel.mFooterText;
                    }
                    // Same re-registration for slot 1, so text changes on the current model reach
                    // onChangeViewModelMFooterText.
                    updateRegistration(1, viewModelMFooterText);


                    if (viewModelMFooterText != null) {
                        // read viewModel.mFooterText.get()
                        viewModelMFooterTextGet = viewModelMFooterText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If either the model or isVisible is null, the value passed is false.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setVisibility(this.mboundView0, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If either the model or mFooterText is null, the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMFooterTextGet);
        }
        // Runs only when 0x8 is set, so fonts and the listener are applied once after
        // invalidateAll and are not reapplied on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_regular");
            this.mboundView2.setOnClickListener(mCallback44);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galbelix.androidapp.ui.theater.FooterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local, so the check and the call use the same reference. A
        // click with no model does nothing, and sourceId is unused because 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onShowButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.mFooterText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
