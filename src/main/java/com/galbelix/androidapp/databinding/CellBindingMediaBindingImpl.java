/*
 * Binds a MediaVM to the media card, writing the title, duration, picture, premium icon resource
 * and several visibility flags into the views. Clicks on the media row and the download button are
 * routed back to the view model. setViewModel, field-change notices and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock, reads each
 * view-model value once and pushes it to its view. One-time work (click listeners and fonts) runs
 * only when the full-invalidation bit 0x2 is set, and clicks arrive at _internalCallbackOnClick
 * keyed by source ids 1 and 2.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;

public class CellBindingMediaBindingImpl extends CellBindingMediaBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image_play is found by its id and stored in slot 7; the other bound views are found by
        // tag in slots 0 to 6.
        sViewsWithIds.put(R.id.image_play, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public CellBindingMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 card, 1 media row, 2 picture, 3 HD logo, 4 duration text, 5 title, 6
        // download button, 7 play image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CellBindingMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galbelix.androidapp.view.TextViewFont) bindings[5]
            );
        // The tag is cleared on each tag-mapped view; imagePlay, mapped by id, is skipped.
        this.downloadButton.setTag(null);
        this.logoHd.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textLength.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first executeBindings attaches
        // listeners, sets fonts and writes every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone already makes executeBindings redo both groups.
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
        // Only variable id 12 is accepted; other ids return false with nothing changed.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.MediaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.MediaVM ViewModel) {
        // Moves observation to the new view model as local field 0, the slot that onFieldChange
        // handles.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit; combined with a pending 0x2 this gives 0x3, and both groups
            // in executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.MediaVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.MediaVM ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit; notices for other field ids return false.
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
        // Takes a snapshot of the flags and clears them under the lock; bits set after this point
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null (null strings, false flags, resource
        // 0), and they are still pushed to the views below.
        boolean viewModelHasRendition = false;
        java.lang.String viewModelDuration = null;
        com.galbelix.androidapp.ui.news.viewmodel.MediaVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelHasMedia = false;
        java.lang.String viewModelPicture = null;
        int viewModelPremiumResource = 0;
        boolean viewModelHasMediaHD = false;
        boolean viewModelShowDuration = false;
        boolean viewModelHasPicture = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is called once per pass, even if only one of the values changed.
                if (viewModel != null) {
                    // read viewModel.hasRendition
                    viewModelHasRendition = viewModel.hasRendition();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.hasMedia
                    viewModelHasMedia = viewModel.hasMedia();
                    // read viewModel.picture
                    viewModelPicture = viewModel.getPicture();
                    // read viewModel.premiumResource
                    viewModelPremiumResource = viewModel.getPremiumResource();
                    // read viewModel.hasMediaHD
                    viewModelHasMediaHD = viewModel.hasMediaHD();
                    // read viewModel.showDuration
                    viewModelShowDuration = viewModel.showDuration();
                    // read viewModel.hasPicture
                    viewModelHasPicture = viewModel.hasPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both 0x1 and 0x2 lead here, so after setViewModel(null) each view receives the
            // defaults: visible(..., false) for every flag, resource 0, and null text and picture.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.downloadButton, viewModelHasRendition);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setImageResource(this.downloadButton, viewModelPremiumResource);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.logoHd, viewModelHasMediaHD);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView1, viewModelHasMedia);
            // The picture is loaded regardless of hasPicture, whose value only drives the
            // visibility call on the next line.
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView2, viewModelPicture);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView2, viewModelHasPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLength, viewModelDuration);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.textLength, viewModelShowDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
        }
        // Listeners and fonts do not depend on the view model, so they are applied only on full
        // invalidation, not on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // The download button fires source id 2, and the media row (mboundView1) fires source
            // id 1.
            this.downloadButton.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback20);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textLength, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textTitle, "roboto_regular");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galbelix.androidapp.ui.news.viewmodel.MediaVM viewModel = mViewModel;



        // mViewModel is read when the click happens, so a click reaches the model set most
        // recently; with no model set, either click does nothing, and unknown source ids are
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMediaClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickButtonDownload();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
