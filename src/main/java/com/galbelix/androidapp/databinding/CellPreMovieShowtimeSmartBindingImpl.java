/*
 * Binds a pre-movie showtime card, a CardView holding an image, two texts and a button, to an
 * AbstractCellPreMovieShowtimeVM. The view model sits in observable slot 1 and its background
 * ObservableField in slot 0. Change signals from either one, or a new view model, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views those bits cover. The background drawable goes onto the image
 * rather than the root, and button clicks are routed through mCallback36 to the current view
 * model.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellPreMovieShowtimeSmartBindingImpl extends CellPreMovieShowtimeSmartBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id lookups are needed, so all five bound views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback36;

    public CellPreMovieShowtimeSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array mapBindings fills: indexes 0 to 4, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellPreMovieShowtimeSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the background field and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once each view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x7, 0x6 and 0x4) contains 0x4, so this single
                // bit refreshes the image, the texts, the fonts and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag remains unconsumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one handled; for any other id the method returns false
        // without touching the binding.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM ViewModel) {
        // Moves the slot-1 listener to the new view model before storing it, so change signals
        // come from the object that is actually bound.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 refreshes the image background and the texts, but not the fonts or the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        // Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM ViewModel, int fieldId) {
        // Only field id 0 sets the view model bit; any other property id is ignored.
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
            // Flags are swapped for 0 atomically, so flags raised during the update survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        int viewModelCaptionTextColor = 0;
        java.lang.String viewModelCallToAction = null;
        java.lang.String viewModelCaption = null;
        java.lang.String viewModelReleaseDetails = null;
        // Taken once so the whole pass reads from one view model.
        com.galbelix.androidapp.ui.ads.AbstractCellPreMovieShowtimeVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;

        // Worked case: a background signal leaves dirtyFlags at 0x1. Since 0x1 & 0x7 is nonzero
        // the drawable is fetched, and since 0x1 & 0x6 is 0 the texts are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background();
                }
                // Re-registered on every pass, including with null, so slot 0 tracks the
                // background field of whichever view model is current.
                updateRegistration(0, viewModelBackground);


                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null, the texts are set to null and the caption colour to
                // 0.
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
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable is applied to the ImageView, not to the card root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCaption);
            this.mboundView2.setTextColor(viewModelCaptionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReleaseDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCallToAction);
        }
        // Fonts and the click listener depend only on the full-refresh bit. In this layout the
        // button gets the listener but no setFont call; only the two texts do.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_medium");
            this.mboundView4.setOnClickListener(mCallback36);
        }
    }
    /**
     * Forwards a click from the button to buttonClick on the current view model, and does nothing
     * while no view model is set.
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
