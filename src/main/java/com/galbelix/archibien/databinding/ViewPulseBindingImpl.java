/*
 * Binds a pulse view model to a native ad layout whose root is a NativeAdView. The constructor
 * maps the ten views, creates the close-button listener and marks everything for a first full
 * bind. After that, a new view model or a change in any of its nine LiveData fields sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-reads and
 * re-observes only the matching fields, and pushes the values into the views. A click on
 * pulseClose calls disablePulseVisibility on whichever view model is current, if there is one.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewPulseBindingImpl extends ViewPulseBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only pulse_constraint is looked up by its view id; mapBindings stores it in slot 9 of
        // the bindings array, and the constructor hands that slot to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pulse_constraint, 9);
    }
    // views
    @NonNull
    private final com.google.android.gms.ads.nativead.NativeAdView mboundView0;
    /**
     * Click listener for pulseClose. It is created with source id 1 and forwards to
     * _internalCallbackOnClick. It is attached only during the full rebind, so it is set once and
     * not on every field change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewPulseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, indexes 0 to 9. Slot 0 is
        // the NativeAdView root and slots 1 to 9 are the views named in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPulseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the slots in its own field order (5, 6, 7, 8, 9, 1, 3, 2, 4),
        // not in index order. Swapping entries here would bind the wrong views.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.google.android.gms.ads.nativead.NativeAdView) bindings[0];
        // The binding markers on these views were only needed by mapBindings, so each bound view's
        // tag is reset to null.
        this.mboundView0.setTag(null);
        this.pulseAction.setTag(null);
        this.pulseActionIcon.setTag(null);
        this.pulseButtonLabel.setTag(null);
        this.pulseClose.setTag(null);
        this.pulseContainer.setTag(null);
        this.pulseHeader.setTag(null);
        this.pulseImage.setTag(null);
        this.pulseTitle.setTag(null);
        // setRootTag associates this binding with the root view, so the binding can later be found
        // from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 1);
        // This sets only the 0x400 bit, which makes the first executeBindings register the ad
        // asset views and read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 rather than OR-ing is enough, because every field mask tested in
                // executeBindings contains 0x400 (for example 0x409 for title).
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field, the view model or a full invalidation, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "vm" variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and returns false, so the caller
            // knows the variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel Vm) {
        // Local field 3 observes the view model object itself. When it reports a change,
        // onChangeVm sets the same 0x8 bit set below.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every per-field mask in executeBindings (0x409, 0x40a, 0x40c, 0x418, 0x428, 0x448,
            // 0x488, 0x508, 0x608) includes 0x8. A new view model therefore re-reads and
            // re-registers all nine LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to dirty bit 1 << n. For example, field 4 (subtitle) sets 0x10 and
        // field 9 (hasIconUrl) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIconUrl((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmImageUrl((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel) object, fieldId);
            case 4 :
                return onChangeVmSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDataHasBeenLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmHasCallToAction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd>) object, fieldId);
            case 8 :
                return onChangeVmCallToAction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmHasIconUrl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown local field id is ignored and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observed value changed, marks the field dirty. Any other
     * id returns false and leaves the flags as they were; the handlers below follow the same rule.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconUrl(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataHasBeenLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDataHasBeenLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasCallToAction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasCallToAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCallToAction(androidx.lifecycle.MutableLiveData<java.lang.String> VmCallToAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasIconUrl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmHasCallToAction = null;
        java.lang.String vmCallToAction = null;
        android.graphics.drawable.Drawable vmImageUrl = null;
        com.google.android.gms.ads.nativead.NativeAd vmData = null;
        com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel vm = mVm;
        java.lang.String vmSubtitle = null;
        java.lang.Boolean vmHasIconUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasIconUrl1 = null;
        java.lang.String vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle1 = null;
        android.graphics.drawable.Drawable vmIconUrl1 = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmIconUrl2 = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmImageUrl1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubtitle1 = null;
        java.lang.Boolean vmDataHasBeenLoaded1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDataHasBeenLoaded2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasCallToAction1 = null;
        androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd> vmData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCallToAction1 = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // The title is read when its own bit 0x1, the view-model bit 0x8 or the full-rebind
            // bit 0x400 is set: 0x1 | 0x8 | 0x400 = 0x409.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle1 = vm.getTitle();
                    }
                    // The registration runs even when vmTitle1 is null. When the view model is
                    // null, the observer on the previous title LiveData is dropped instead of
                    // being kept.
                    updateLiveDataRegistration(0, vmTitle1);


                    // A null view model or null LiveData leaves vmTitle null, and setText then
                    // clears pulseHeader.
                    if (vmTitle1 != null) {
                        // read vm.title.getValue()
                        vmTitle = vmTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (vm != null) {
                        // read vm.iconUrl
                        vmIconUrl2 = vm.getIconUrl();
                    }
                    updateLiveDataRegistration(1, vmIconUrl2);


                    if (vmIconUrl2 != null) {
                        // read vm.iconUrl.getValue()
                        vmIconUrl1 = vmIconUrl2.getValue();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl1 = vm.getImageUrl();
                    }
                    updateLiveDataRegistration(2, vmImageUrl1);


                    if (vmImageUrl1 != null) {
                        // read vm.imageUrl.getValue()
                        vmImageUrl = vmImageUrl1.getValue();
                    }
            }
            if ((dirtyFlags & 0x418L) != 0) {

                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle1 = vm.getSubtitle();
                    }
                    updateLiveDataRegistration(4, vmSubtitle1);


                    if (vmSubtitle1 != null) {
                        // read vm.subtitle.getValue()
                        vmSubtitle = vmSubtitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (vm != null) {
                        // read vm.dataHasBeenLoaded
                        vmDataHasBeenLoaded2 = vm.getDataHasBeenLoaded();
                    }
                    updateLiveDataRegistration(5, vmDataHasBeenLoaded2);


                    if (vmDataHasBeenLoaded2 != null) {
                        // read vm.dataHasBeenLoaded.getValue()
                        vmDataHasBeenLoaded1 = vmDataHasBeenLoaded2.getValue();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (vm != null) {
                        // read vm.hasCallToAction
                        vmHasCallToAction1 = vm.getHasCallToAction();
                    }
                    updateLiveDataRegistration(6, vmHasCallToAction1);


                    if (vmHasCallToAction1 != null) {
                        // read vm.hasCallToAction.getValue()
                        vmHasCallToAction = vmHasCallToAction1.getValue();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData1 = vm.getData();
                    }
                    updateLiveDataRegistration(7, vmData1);


                    if (vmData1 != null) {
                        // read vm.data.getValue()
                        vmData = vmData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.callToAction
                        vmCallToAction1 = vm.getCallToAction();
                    }
                    updateLiveDataRegistration(8, vmCallToAction1);


                    if (vmCallToAction1 != null) {
                        // read vm.callToAction.getValue()
                        vmCallToAction = vmCallToAction1.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.hasIconUrl
                        vmHasIconUrl1 = vm.getHasIconUrl();
                    }
                    updateLiveDataRegistration(9, vmHasIconUrl1);


                    if (vmHasIconUrl1 != null) {
                        // read vm.hasIconUrl.getValue()
                        vmHasIconUrl = vmHasIconUrl1.getValue();
                    }
            }
        }
        // The asset registrations run only on a full rebind. pulseHeader becomes the body view,
        // pulseConstraint the call-to-action view, pulseTitle the headline, pulseActionIcon the
        // icon and pulseImage the image.
        if ((dirtyFlags & 0x400L) != 0) {

            com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindBodyView(this.mboundView0, this.pulseHeader);
            com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindCallToActionView(this.mboundView0, this.pulseConstraint);
            com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindHeadlineView(this.mboundView0, this.pulseTitle);
            com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindIconView(this.mboundView0, this.pulseActionIcon);
            com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindImageView(this.mboundView0, this.pulseImage);
            this.pulseClose.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // The NativeAd value, which may be null, is passed to the root NativeAdView whenever
            // data, the view model or a full rebind is flagged.
            com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindNativeAd(this.mboundView0, vmData);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            // One value, hasCallToAction, drives the visibility of both pulseAction and
            // pulseHeader.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.pulseAction, vmHasCallToAction);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.pulseHeader, vmHasCallToAction);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            // The Drawable held in iconUrl is set on pulseActionIcon, and a null value clears the
            // image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pulseActionIcon, vmIconUrl1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.pulseActionIcon, vmHasIconUrl);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pulseButtonLabel, vmCallToAction);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            // pulseContainer's visibility follows dataHasBeenLoaded.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.pulseContainer, vmDataHasBeenLoaded1);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // pulseHeader shows title, while pulseTitle (below) shows subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pulseHeader, vmTitle);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pulseImage, vmImageUrl);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pulseTitle, vmSubtitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read when the click happens, so the view model current at that moment handles it.
        // With no view model the click does nothing.
        com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.disablePulseVisibility();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
