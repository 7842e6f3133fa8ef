/*
 * Drives a like-button ImageView from a TheaterLikeViewModel: isFavorite sets the activated state,
 * color tints the image, and a click calls onLikeButtonClick. Observers sit in three slots: 0 for
 * isFavorite, 1 for the view model and 2 for color. Their change callbacks set bits in
 * mDirtyFlags, and executeBindings takes those bits and refreshes only the parts each mask
 * selects. The click listener is built once in the constructor and attached during the first pass,
 * which invalidateAll forces.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TheaterButtonLikeBindingImpl extends TheaterButtonLikeBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapping only needs the layout's own bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;

    public TheaterButtonLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has a single slot, and bindings[0] is the ImageView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TheaterButtonLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: isFavorite, the view model and color.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[0]
            );
        this.imgTheaterLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It belongs to both the 0xb and 0xe masks and is the
                // only bit that attaches the click listener.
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
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.common.TheaterLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.common.TheaterLikeViewModel ViewModel) {
        // Slot 1 now observes the new model, and a null model drops the observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 for isFavorite, 1 for the view model
        // and 2 for color.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galbelix.androidapp.ui.common.TheaterLikeViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.common.TheaterLikeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.common.TheaterLikeViewModel viewModel = mViewModel;
        boolean viewModelIsFavoriteGet = false;
        androidx.databinding.ObservableInt viewModelColor = null;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
        int viewModelColorGet = 0;

        // 0xf is true if any of the four flags is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1, so isFavorite is re-read when it changed, when the model was
            // replaced, or on a full rebind. A color-only change (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = (viewModel != null) ? viewModel.isFavorite() : null;
                    // Re-registering each pass keeps slot 0 on the observable of the current
                    // model. A replaced model's old observable stops triggering rebinds, and null
                    // clears the slot.
                    updateRegistration(0, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoriteGet = viewModelIsFavorite.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2: the color changed, the model was replaced, or a full rebind is
            // due.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.color();
                    }
                    updateRegistration(2, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgTheaterLike.setOnClickListener(mCallback19);
        }
        // For example, dirtyFlags 0x4 runs only this colorize call. If either the model or its
        // color is null, the value passed is 0.
        if ((dirtyFlags & 0xeL) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.colorize(this.imgTheaterLike, viewModelColorGet);
        }
        // If either the model or isFavorite is null, the value passed is false.
        if ((dirtyFlags & 0xbL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.activated(this.imgTheaterLike, viewModelIsFavoriteGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galbelix.androidapp.ui.common.TheaterLikeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local, so the null check and the call use the same reference
        // even if setViewModel runs in between. A click with no model is ignored. sourceId is not
        // checked because 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLikeButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavorite
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.color
        flag 3 (0x8L): null
    flag mapping end*/
}
