/*
 * Binds a native ad layout to a NewsNativeProviderDfpVM by tracking one dirty bit per observed
 * value in mDirtyFlags. setVm, the LiveData callbacks routed through onFieldChange and
 * invalidateAll only set bits under synchronized(this) and request a rebind. executeBindings later
 * takes and clears the bits in one step. It then re-reads only the LiveData whose bits are set,
 * re-registers observers on them and pushes the values into the root NativeAdView and its child
 * views. Bit 0x100 comes from invalidateAll and adds one-time setup: it wires the asset views into
 * the ad view and rounds the button background.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

/**
 * Concrete binding whose observed slots 0–7 are the view model and its seven LiveData; the slot
 * numbers must agree across setVm, onFieldChange and executeBindings.
 */
public class NewsOpeNativeSvodBindingImpl extends NewsOpeNativeSvodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.gms.ads.nativead.NativeAdView mboundView0;

    public NewsOpeNativeSvodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots in the bindings array; with no includes and no id map,
        // the slots are filled only from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsOpeNativeSvodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed slots, matching localFieldId 0 to 7 in onFieldChange;
        // slots 1 to 4 of bindings hold the constraint layout, image, title and button.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.gms.ads.nativead.NativeAdView) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.nativeCallToAction.setTag(null);
        this.nativeConstraint.setTag(null);
        this.nativeImage.setTag(null);
        this.nativeTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 still runs every section of executeBindings, because each
                // mask there includes 0x100, for example 0x100 & 0x141 = 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from any source, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 (the vm variable, the same id notified in setVm) is accepted; any other id
        // returns false so the caller knows nothing was set.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsNativeProviderDfpVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsNativeProviderDfpVM Vm) {
        // Observes the view model itself as slot 6, so its own change notifications reach
        // onChangeVm; the later 0x40 bit is in every LiveData mask and forces all seven to be
        // looked up again on the new vm.
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return means a dirty bit was set and a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDataHasBeenLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd>) object, fieldId);
            case 3 :
                return onChangeVmIsTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmImageUrl((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmCallToAction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsNativeProviderDfpVM) object, fieldId);
            case 7 :
                return onChangeVmIsCtaVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id is ignored and causes no rebind; the
        // same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataHasBeenLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallToAction(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsNativeProviderDfpVM Vm, int fieldId) {
        // For the view model, only fieldId 0 sets 0x40 and re-reads every LiveData; notifications
        // with another property id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCtaVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving while views are being
        // updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.Boolean vmDataHasBeenLoadedGetValue = null;
        com.galbelix.archibien.app.news.viewmodel.NewsNativeProviderDfpVM vm = mVm;
        com.google.android.gms.ads.nativead.NativeAd vmDataGetValue = null;
        java.lang.Boolean vmIsTitleVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDataHasBeenLoaded = null;
        androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd> vmData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTitleVisible = null;
        android.graphics.drawable.Drawable vmImageUrlGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmImageUrl = null;
        java.lang.String vmCallToActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCallToAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCtaVisible = null;
        java.lang.Boolean vmIsCtaVisibleGetValue = null;

        // 0x1ff covers all nine flags, so this block runs whenever any value may have changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is the title bit 0x1 plus the vm bit 0x40 plus the full-invalidate bit 0x100;
            // after setVm only 0x40 is set, and 0x40 & 0x141 is non-zero, so the title is read
            // again.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Runs even when vmTitle is null, so slot 0 always follows the current view
                    // model's LiveData.
                    updateLiveDataRegistration(0, vmTitle);


                    // With no vm or no LiveData the value stays null, and null is what the title
                    // view receives.
                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (vm != null) {
                        // read vm.dataHasBeenLoaded
                        vmDataHasBeenLoaded = vm.getDataHasBeenLoaded();
                    }
                    updateLiveDataRegistration(1, vmDataHasBeenLoaded);


                    if (vmDataHasBeenLoaded != null) {
                        // read vm.dataHasBeenLoaded.getValue()
                        vmDataHasBeenLoadedGetValue = vmDataHasBeenLoaded.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (vm != null) {
                        // read vm.data
                        vmData = vm.getData();
                    }
                    updateLiveDataRegistration(2, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (vm != null) {
                        // read vm.isTitleVisible
                        vmIsTitleVisible = vm.isTitleVisible();
                    }
                    updateLiveDataRegistration(3, vmIsTitleVisible);


                    if (vmIsTitleVisible != null) {
                        // read vm.isTitleVisible.getValue()
                        vmIsTitleVisibleGetValue = vmIsTitleVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                    updateLiveDataRegistration(4, vmImageUrl);


                    if (vmImageUrl != null) {
                        // read vm.imageUrl.getValue()
                        vmImageUrlGetValue = vmImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (vm != null) {
                        // read vm.callToAction
                        vmCallToAction = vm.getCallToAction();
                    }
                    updateLiveDataRegistration(5, vmCallToAction);


                    if (vmCallToAction != null) {
                        // read vm.callToAction.getValue()
                        vmCallToActionGetValue = vmCallToAction.getValue();
                    }
            }
            // Uses slot 7, not 6, because slot 6 is the view model itself; 0x1c0 is 0x80 plus 0x40
            // plus 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.isCtaVisible
                        vmIsCtaVisible = vm.isCtaVisible();
                    }
                    updateLiveDataRegistration(7, vmIsCtaVisible);


                    if (vmIsCtaVisible != null) {
                        // read vm.isCtaVisible.getValue()
                        vmIsCtaVisibleGetValue = vmIsCtaVisible.getValue();
                    }
            }
        }
        // Happens only on a full invalidation; it hands the button, title and image to the ad view
        // adapters for the call-to-action, headline and image, and gives the button a yellow
        // rounded background.
        if ((dirtyFlags & 0x100L) != 0) {

                com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindCallToActionView(this.mboundView0, this.nativeCallToAction);
                com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindHeadlineView(this.mboundView0, this.nativeTitle);
                com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindImageView(this.mboundView0, this.nativeImage);
                com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.nativeCallToAction, getColorFromResource(this.nativeCallToAction, R.color.yellow), this.nativeCallToAction.getResources().getDimension(R.dimen.rounded_corner_radius_big));
        }
        // Runs after the asset views are wired when both happen in one pass; vmDataGetValue is
        // null when there is no vm or no ad yet.
        if ((dirtyFlags & 0x144L) != 0) {

                com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindNativeAd(this.mboundView0, vmDataGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativeCallToAction, vmCallToActionGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // The visibility value is a Boolean that may be null when the vm or its LiveData
                // is missing.
                com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.nativeCallToAction, vmIsCtaVisibleGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                // The whole constraint container's visibility follows dataHasBeenLoaded.
                com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.nativeConstraint, vmDataHasBeenLoadedGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

                // Passes null as the third loadImage argument.
                com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.nativeImage, vmImageUrlGetValue, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativeTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.nativeTitle, vmIsTitleVisibleGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.dataHasBeenLoaded
        flag 2 (0x4L): vm.data
        flag 3 (0x8L): vm.isTitleVisible
        flag 4 (0x10L): vm.imageUrl
        flag 5 (0x20L): vm.callToAction
        flag 6 (0x40L): vm
        flag 7 (0x80L): vm.isCtaVisible
        flag 8 (0x100L): null
    flag mapping end*/
}
