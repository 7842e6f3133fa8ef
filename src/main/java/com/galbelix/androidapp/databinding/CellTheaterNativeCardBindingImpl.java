/*
 * Binds a TheaterNativeCardVM to a seven-view card: a FrameLayout root given the model as a tag,
 * two TextViews for the ad title and right title, a poster ImageView, two TextViews for the movie
 * title and description, and a call-to-action Button. setViewModel and the model's change
 * callbacks set dirty bits and request a rebind. executeBindings later takes and clears those bits
 * and copies the model's strings into the views. On a full invalidation it also applies fonts and
 * click listeners. Poster and button clicks come back through _internalCallbackOnClick and go to
 * the current model.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener lets the two OnClickListener instances route clicks back here by
 * source id.
 */
public class CellTheaterNativeCardBindingImpl extends CellTheaterNativeCardBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no extra views looked
     * up by id.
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
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.Button mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public CellTheaterNativeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with one entry per bound view, and the second
        // constructor casts the entries in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellTheaterNativeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag lets bind find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so they become exactly 0x2. Because 0x2 & 0x3
                // and 0x2 & 0x2 are both nonzero, the next pass rewrites the text and also
                // reapplies fonts and listeners.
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
        // Only variable id 12 is accepted; any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.ads.TheaterNativeCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.ads.TheaterNativeCardVM ViewModel) {
        // Moves the slot-0 change listener from the previous model to this one, or drops it when
        // ViewModel is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the text, poster and root tag but
            // skips the 0x2 block with fonts and listeners.
            mDirtyFlags |= 0x1L;
        }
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
        // Only field id 0 marks the model dirty; other ids return false and cause no rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPoster = null;
        java.lang.String viewModelAdTitle = null;
        java.lang.String viewModelMovieTitle = null;
        java.lang.String viewModelAdRightTitle = null;
        com.galbelix.androidapp.ui.ads.TheaterNativeCardVM viewModel = mViewModel;
        java.lang.String viewModelCallToAction = null;
        java.lang.String viewModelDescription = null;

        // Mask 0x3 combines the model bit and the invalidation bit. With a null model every string
        // stays null and is written to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callToAction
                    viewModelCallToAction = viewModel.callToAction();
                    // read viewModel.description
                    viewModelDescription = viewModel.description();
                    // read viewModel.movieTitle
                    viewModelMovieTitle = viewModel.movieTitle();
                    // read viewModel.adTitle
                    viewModelAdTitle = viewModel.adTitle();
                    // read viewModel.poster
                    viewModelPoster = viewModel.poster();
                    // read viewModel.adRightTitle
                    viewModelAdRightTitle = viewModel.adRightTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.tag(this.mboundView0, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAdTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAdRightTitle);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView3, viewModelPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCallToAction);
        }
        // Fonts and listeners do not depend on the model, so they are applied only when bit 0x2 is
        // set, which happens after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_medium");
            this.mboundView3.setOnClickListener(mCallback23);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_medium");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView5, "roboto_regular");
            this.mboundView6.setOnClickListener(mCallback24);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_medium");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument given to each OnClickListener: 1 for the poster image
        // and 2 for the button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galbelix.androidapp.ui.ads.TheaterNativeCardVM viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;


                // A click that arrives while no model is set is ignored.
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
