/*
 * Binds a pre-movie showtime cell, a LinearLayout holding two texts and a button, to an
 * AbstractCellPreMovieShowtimeVM. Setting the view model, or a change signal from it or from its
 * background field, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views tied to them. The view model is
 * observed in slot 1 and its background ObservableField in slot 0; slot 0 is re-registered on
 * every rebind so it tracks the current view model. Button clicks pass through mCallback4 to
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellPreMovieShowtimeBindingImpl extends CellPreMovieShowtimeBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views found by id, so
        // mapBindings finds all four views through their binding tags.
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
    @NonNull
    public final android.widget.Button mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public CellPreMovieShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-slot array, one slot per
        // bound view (indexes 0 to 3), which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellPreMovieShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: slot 0 for the background
        // field and slot 1 for the view model, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced by the full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 alone is enough because every block in
                // executeBindings tests a mask containing 0x4 (0x7, 0x6 and 0x4), so all views
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM ViewModel) {
        // Registering before the assignment moves the slot-1 listener to the new view model, so
        // its later change signals reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the background and text blocks but not the fonts and the click
            // listener, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 12 changed; this is separate from
        // rebinding the views.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the background field and 1 is the view
        // model. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        // Only field id 0 marks the background dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM ViewModel, int fieldId) {
        // Only field id 0 counts. Other property ids reported by the view model return false and
        // do not refresh the texts.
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
        // The flags are read and cleared together under the lock, so a flag set by another thread
        // while the views update is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        int viewModelCaptionTextColor = 0;
        java.lang.String viewModelCallToAction = null;
        java.lang.String viewModelCaption = null;
        java.lang.String viewModelReleaseDetails = null;
        // Reading the view model once into a local keeps every read in this pass on the same
        // object, even if setViewModel runs meanwhile.
        com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;

        // Mask 0x7 covers the background field, the view model and the full refresh, so the
        // drawable is read again whenever any of these is dirty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background();
                }
                // Runs even when viewModelBackground is null, so slot 0 always follows the field
                // of the current view model.
                updateRegistration(0, viewModelBackground);


                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
        }
        // A background-only change skips this block because 0x1 & 0x6 is 0. With no view model the
        // defaults stay: null texts and text colour 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.callToAction();
                    // read viewModel.caption
                    viewModelCaption = viewModel.caption();
                    // read viewModel.captionTextColor
                    viewModelCaptionTextColor = viewModel.captionTextColor();
                    // read viewModel.releaseDetails
                    viewModelReleaseDetails = viewModel.releaseDetails();
                }
        }
        // Worked case: after a background signal dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero,
        // the new drawable goes onto the root view, while the texts are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCaption);
            this.mboundView1.setTextColor(viewModelCaptionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReleaseDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCallToAction);
        }
        // Only a full refresh sets 0x4, so fonts and the click listener are applied then and not
        // on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
            this.mboundView3.setOnClickListener(mCallback4);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_medium");
        }
    }
    /**
     * Receives clicks from mCallback4. With no view model set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.buttonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
