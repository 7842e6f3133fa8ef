/*
 * Binds a TheaterNativeCardVM to the card variant whose views are ordered as a FrameLayout root,
 * the poster ImageView first, then four TextViews (ad title, right title, movie title,
 * description) and a call-to-action Button. Setting the model or receiving its change callback
 * sets dirty bits and queues a rebind. executeBindings then takes the bits, writes the model's
 * strings and poster, and on a full invalidation also attaches fonts and click listeners. Clicks
 * reach _internalCallbackOnClick, which forwards them to onPosterClick or onButtonClick if a model
 * is present.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Listener interface is how mCallback27 and mCallback28 hand clicks back to this object with
 * their source ids.
 */
public class CellTheaterNativeCardBindingSw600dpImpl extends CellTheaterNativeCardBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-only views, so both lookup tables stay null.
     */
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
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.Button mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;

    public CellTheaterNativeCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views, and their array order fixes the casts below: index 1
        // is the ImageView here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellTheaterNativeCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field: slot 0 holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root so bind can look this binding up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with exactly 0x2. For example, after construction both
                // the text block (0x2 & 0x3) and the font and listener block (0x2 & 0x2) run on
                // the first pass.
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
        // Variable id 12 is the only one handled; other ids report false.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.ads.TheaterNativeCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.ads.TheaterNativeCardVM ViewModel) {
        // Swaps the slot-0 change listener from the old model to the new one; a null model just
        // removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone means the next pass refreshes text, image and root tag but leaves
            // fonts and listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 12 changed before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.ads.TheaterNativeCardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.ads.TheaterNativeCardVM ViewModel, int fieldId) {
        // A callback with field id 0 marks the model dirty and returns true; any other id returns
        // false.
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
            // The flags are copied and zeroed under the lock, so updates during the pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCallToAction = null;
        java.lang.String viewModelPoster = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelMovieTitle = null;
        java.lang.String viewModelAdTitle = null;
        java.lang.String viewModelAdRightTitle = null;
        com.galbelix.androidapp.ui.ads.TheaterNativeCardVM viewModel = mViewModel;

        // Any pending model change or invalidation (mask 0x3) re-reads all six strings. A null
        // model leaves them null, and they are written out as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.callToAction();
                    // read viewModel.description
                    viewModelDescription = viewModel.description();
                    // read viewModel.movieTitle
                    viewModelMovieTitle = viewModel.movieTitle();
                    // read viewModel.poster
                    viewModelPoster = viewModel.poster();
                    // read viewModel.adTitle
                    viewModelAdTitle = viewModel.adTitle();
                    // read viewModel.adRightTitle
                    viewModelAdRightTitle = viewModel.adRightTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.tag(this.mboundView0, viewModel);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView1, viewModelPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAdTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAdRightTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCallToAction);
        }
        // These settings ignore the model, so they run only when invalidateAll has set bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView5, "roboto_regular");
            this.mboundView6.setOnClickListener(mCallback28);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_medium");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the poster's listener and 2 from the button's, as passed to their
        // constructors.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galbelix.androidapp.ui.ads.TheaterNativeCardVM viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;


                // With no model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPosterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galbelix.androidapp.ui.ads.TheaterNativeCardVM viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
