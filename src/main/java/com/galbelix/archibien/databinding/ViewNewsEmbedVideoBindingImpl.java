/*
 * Binds a NewsVideoEmbedVM to an embedded-video layout: a placeholder image (mboundView1), a
 * fallback image, and a third image (mboundView3) shown only when a placeholder URL exists. setVm
 * and the LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the view-model values
 * whose bits are set, and pushes them into the views. Each LiveData is registered under its own
 * local field id (0, 1, 3, 4) so that a change maps back to exactly one flag; the player container
 * is passed to the superclass but no value is bound to it here.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewNewsEmbedVideoBindingImpl extends ViewNewsEmbedVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the player container is looked up by view id; it lands in bindings[4], which the
        // private constructor hands to the superclass.
        sViewsWithIds.put(R.id.player_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 11 is the vm variable; any other id returns false so the caller learns this
        // binding does not accept it.
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.newslist.viewmodel.NewsVideoEmbedVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.newslist.viewmodel.NewsVideoEmbedVM Vm) {
        // Registers the view model itself under local field 2, so a change it reports reaches
        // onFieldChange case 2 and sets flag 0x4 again.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that vm changed, then requestRebind schedules
        // executeBindings to apply the new values.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ViewNewsEmbedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapped, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNewsEmbedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the local field count, one slot each for showPlaceholder, showFallBackImage,
        // vm, placeholderUrl and fallbackImageUrl (ids 0 to 4).
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (com.gardenor.core.player.view.PlayerContainerView) bindings[4]
            );
        this.fallbackImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x20 so the first executeBindings runs every branch, including the
        // resource-only rounded background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) overlaps every mask tested in executeBindings (0x25, 0x26, 0x24,
                // 0x2c, 0x34, 0x20), so one pass rebinds every view; overwriting earlier bits
                // loses nothing for that reason.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any flag is set until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; true
        // means a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPlaceholder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowFallBackImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.newslist.viewmodel.NewsVideoEmbedVM) object, fieldId);
            case 3 :
                return onChangeVmPlaceholderUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFallbackImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPlaceholder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPlaceholder, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFallBackImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFallBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.newslist.viewmodel.NewsVideoEmbedVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlaceholderUrl(androidx.lifecycle.LiveData<java.lang.String> VmPlaceholderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFallbackImageUrl(androidx.lifecycle.LiveData<java.lang.String> VmFallbackImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.newslist.viewmodel.NewsVideoEmbedVM Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> VmPlaceholderUrl = null;
        java.lang.Boolean VmShowPlaceholderGetValue = null;
        java.lang.Boolean VmShowFallBackImageGetValue = null;
        com.galbelix.archibien.app.newslist.viewmodel.ClickPlaceholder vmClickPlaceholder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmShowFallBackImage = null;
        androidx.lifecycle.LiveData<java.lang.String> VmFallbackImageUrl = null;
        java.lang.String VmPlaceholderUrlGetValue = null;
        boolean VmPlaceholderUrlGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmShowPlaceholder = null;
        java.lang.String VmFallbackImageUrlGetValue = null;

        // 0x3f covers flags 0 to 5; with none set no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 = showPlaceholder 0x1 | vm 0x4 | full 0x20. Example: a showPlaceholder change
            // sets 0x1, 0x1 & 0x25 is non-zero, so this read and the toggleGone on mboundView1 run
            // while the URL blocks are skipped.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (Vm != null) {
                        // read Vm.showPlaceholder
                        VmShowPlaceholder = Vm.getShowPlaceholder();
                    }
                    // Called even with null, so slot 0 follows the current LiveData; with no vm,
                    // no showPlaceholder source stays registered.
                    updateLiveDataRegistration(0, VmShowPlaceholder);
                    if (VmShowPlaceholder != null) {
                        // read Vm.showPlaceholder.getValue()
                        VmShowPlaceholderGetValue = VmShowPlaceholder.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (Vm != null) {
                        // read Vm.showFallBackImage
                        VmShowFallBackImage = Vm.getShowFallBackImage();
                    }
                    updateLiveDataRegistration(1, VmShowFallBackImage);
                    if (VmShowFallBackImage != null) {
                        // read Vm.showFallBackImage.getValue()
                        VmShowFallBackImageGetValue = VmShowFallBackImage.getValue();
                    }
            }
            // clickPlaceholder is read as a plain value, not observed, so it refreshes only on a
            // vm change or full invalidation (0x24).
            if ((dirtyFlags & 0x24L) != 0) {

                    if (Vm != null) {
                        // read Vm.clickPlaceholder
                        vmClickPlaceholder = Vm.getClickPlaceholder();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Vm != null) {
                        // read Vm.placeholderUrl
                        VmPlaceholderUrl = Vm.getPlaceholderUrl();
                    }
                    updateLiveDataRegistration(3, VmPlaceholderUrl);
                    // With no vm or a null LiveData value the URL stays null and the derived flag
                    // below stays false, which hides mboundView3.
                    if (VmPlaceholderUrl != null) {
                        // read Vm.placeholderUrl.getValue()
                        VmPlaceholderUrlGetValue = VmPlaceholderUrl.getValue();
                    }


                    // read Vm.placeholderUrl.getValue() != null
                    VmPlaceholderUrlGetValue1 = (VmPlaceholderUrlGetValue) != null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Vm != null) {
                        // read Vm.fallbackImageUrl
                        VmFallbackImageUrl = Vm.getFallbackImageUrl();
                    }
                    updateLiveDataRegistration(4, VmFallbackImageUrl);
                    if (VmFallbackImageUrl != null) {
                        // read Vm.fallbackImageUrl.getValue()
                        VmFallbackImageUrlGetValue = VmFallbackImageUrl.getValue();
                    }
            }
        }

        // The Boolean passed to toggleGone is null when vm or its LiveData is null.
        if ((dirtyFlags & 0x26L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.fallbackImage, VmShowFallBackImageGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, i.e. after invalidateAll; colour and corner radius come from
            // resources and never depend on vm.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.fallbackImage, getColorFromResource(fallbackImage, R.color.background_mac), this.fallbackImage.getResources().getDimension(R.dimen.poster_corner_radius));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.fallbackImage, VmFallbackImageUrlGetValue, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmClickPlaceholder);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, VmShowPlaceholderGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView1, VmPlaceholderUrlGetValue, null);
            // mboundView3's visibility follows whether the placeholder URL is non-null, computed
            // in the 0x2c block above.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, VmPlaceholderUrlGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showPlaceholder
        flag 1 (0x2L): vm.showFallBackImage
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.placeholderUrl
        flag 4 (0x10L): vm.fallbackImageUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
