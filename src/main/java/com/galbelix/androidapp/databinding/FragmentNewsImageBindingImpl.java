/*
 * Binds the news image layout to a NewsVM. It loads the view model's picture into an ImageView,
 * shows or hides the image by hasPicture, and sends taps on the image to onPictureClicked. The
 * click listener is a single object built in the constructor and attached on a full invalidation;
 * it looks up the current view model when a tap happens. setViewModel and change notices with
 * field id 0 set bit 0x1, invalidateAll sets 0x2, and executeBindings clears the bits before it
 * reads the view model.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;

/**
 * Implements the callback listener interface so the click object built in the constructor can call
 * back into this binding.
 */
public class FragmentNewsImageBindingImpl extends FragmentNewsImageBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.percentlayout.widget.PercentFrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback29;

    public FragmentNewsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the PercentFrameLayout root and 1 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentNewsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
        // The click object above is built before this call because the first pass, which carries
        // bit 0x2, attaches it to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 passes both the 0x2 and the 0x3 checks, so a full pass
                // reattaches the listener and reloads the picture.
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
        // 12 is the only accepted variable id; other ids return false, and a value that is not a
        // NewsVM throws ClassCastException.
        if (12 == variableId) {
            setViewModel((NewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsVM ViewModel) {
        // Moves the observation in slot 0 to the new view model, so its change notices reach
        // onFieldChange.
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
                return onChangeViewModel((NewsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsVM ViewModel, int fieldId) {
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
            // Flags are copied and cleared under the lock, so bits set during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicture = null;
        boolean viewModelHasPicture = false;
        com.galbelix.androidapp.ui.news.viewmodel.NewsVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the picture stays null and hasPicture stays false, and
                // those defaults are what reach the adapters.
                if (viewModel != null) {
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsVM.picture
                    viewModelPicture = viewModel.getPicture();
                    // read com.galbelix.androidapp.ui.news.viewmodel.NewsVM.hasPicture()
                    viewModelHasPicture = viewModel.hasPicture();
                }
        }
        // The listener object never changes, so it is attached only on passes that carry 0x2; a
        // new view model, which sets 0x1 alone, does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback29);
        }
        // loadImage runs before visible on every pass where the view model or everything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView1, viewModelPicture);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView1, viewModelHasPicture);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the tap happens, not at bind time, so a tap after
        // setViewModel reaches the new one even though the listener was attached earlier; sourceId
        // is not read.
        com.galbelix.androidapp.ui.news.viewmodel.NewsVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPictureClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
