/*
 * Drives an image cell from a NewsImageVM. The image view follows the image LiveData's value, the
 * caption text view follows the caption LiveData's value, and the image gets a rounded background.
 * Writes only set bits in mDirtyFlags and request a rebind; executeBindings takes the bits under
 * the lock and redoes only the matching views. The view model is watched in slot 1, the image in
 * slot 0 and the caption in slot 2.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsImageVM;

public class CellNewsImageBindingImpl extends CellNewsImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed: root, image and caption sit at indices 0, 1 and 2 of the bindings
        // array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.caption
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public CellNewsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bindings entries: the root, the image view and the caption text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellNewsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newsImage.setTag(null);
        setRootTag(root);
        // Sets 0x8, the only bit that applies the rounded background, together with image and
        // caption.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 already satisfies every mask.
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
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((NewsImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewsImageVM Vm) {
        // Moves the slot-1 observer to the new view model. The rounded background is not redone
        // for it, because 0x2 falls outside the 0x8 check.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 image, 1 view model, 2 caption; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsImageVM) object, fieldId);
            case 2 :
                return onChangeVmCaption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        // Only field id 0 marks the image dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsImageVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaption(androidx.lifecycle.LiveData<java.lang.String> VmCaption, int fieldId) {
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
            // Zeroing under the lock keeps changes that land during the pass for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmCaptionGet = null;
        java.lang.String vmImageGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        com.galbelix.archibien.app.news.viewmodel.NewsImageVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCaption = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is image, vm or full refresh. Example: a caption emission sets 0x4; 0x4 & 0xb is
            // 0, so the image is not reloaded, while 0x4 & 0xe is 4, so the caption is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // Moves slot 0 to the current image LiveData, or clears it when there is none,
                    // so a previous view model's image stops triggering rebinds.
                    updateLiveDataRegistration(0, vmImage);


                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.caption
                        vmCaption = vm.getCaption();
                    }
                    // Same rule for the caption in slot 2.
                    updateLiveDataRegistration(2, vmCaption);


                    if (vmCaption != null) {
                        // read vm.caption.get()
                        vmCaptionGet = vmCaption.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCaptionGet);
            // The same caption value, possibly null, goes to both setText and toggleGone.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmCaptionGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newsImage, vmImageGet);
            // Both calls get the same value, which is null when vm, its image LiveData or the held
            // value is null.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.newsImage, vmImageGet, null);
        }
        // Only a full refresh sets 0x8, either at construction or through an explicit
        // invalidateAll; the colour and corner radius are read from resources each time this runs.
        if ((dirtyFlags & 0x8L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.newsImage, getColorFromResource(newsImage, R.color.background_mac), newsImage.getResources().getDimension(R.dimen.poster_corner_radius));
        }
    }
}
