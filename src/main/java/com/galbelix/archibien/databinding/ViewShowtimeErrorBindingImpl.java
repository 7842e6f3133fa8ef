/*
 * Keeps the error layout in step with a ShowtimeErrorVM: an image, caption and details text and
 * two button labels come from LiveData, and two click actions are read straight from the view
 * model. Each source has its own dirty bit. setVm sets one, onFieldChange sets one when an
 * observed LiveData or the view model reports a change, and invalidateAll sets another.
 * executeBindings swaps the bits out under the lock, then rereads and rewrites only the views
 * whose mask matches. The view model bit 0x8 and the full-refresh bit 0x40 appear in every mask,
 * so a new view model or an invalidation redoes every view, while a single LiveData update touches
 * just its own view.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.base.action.Action;

public class ViewShowtimeErrorBindingImpl extends ViewShowtimeErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewShowtimeErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, image 1, caption 2, details 3, first button 4 and
        // second button 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewShowtimeErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observation slots: 0 image, 1 second button text, 2 details, 3 view model, 4
        // caption, 5 first button text; the same numbers pick the branch in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // Tags are cleared only after super has stored the views, because the fields are assigned
        // there.
        this.caption.setTag(null);
        this.details.setTag(null);
        this.firstButton.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is the full-refresh bit; every mask in executeBindings includes it,
                // so this rereads all sources.
                mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.showtime.viewmodel.ShowtimeErrorVM Vm) {
        // The view model uses slot 3, so a whole-object change lands in onChangeVm and sets the
        // same 0x8 bit as this method.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on each slot only ever holding the type registered for it in
                // executeBindings.
                return onChangeVmImage((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmSecondButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeErrorVM) object, fieldId);
            case 4 :
                return onChangeVmCaption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFirstButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmImage, int fieldId) {
        // LiveData updates come in with BR._all, so they pass this check; returning true reports
        // that the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondButtonText(androidx.lifecycle.LiveData<java.lang.String> vmSecondButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetails(androidx.lifecycle.LiveData<java.lang.String> vmDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.showtime.viewmodel.ShowtimeErrorVM vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaption(androidx.lifecycle.LiveData<java.lang.String> vmCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstButtonText(androidx.lifecycle.LiveData<java.lang.String> vmFirstButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by a concurrent change for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmImage = null;
        java.lang.String vmSecondButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSecondButtonText = null;
        Action vmSecondClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDetails = null;
        java.lang.String vmDetailsGetValue = null;
        com.galbelix.archibien.app.showtime.viewmodel.ShowtimeErrorVM vm = mVm;
        Action vmFirstClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCaption = null;
        java.lang.String vmCaptionGetValue = null;
        java.lang.String vmFirstButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstButtonText = null;
        android.graphics.drawable.Drawable vmImageGetValue = null;

        // 0x7f covers all seven bits, so any pending bit means at least one source must be reread.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is 0x40 | 0x8 | 0x1. The image is reread after a full refresh, a new view model
            // or an image update. For example, an image update alone leaves dirtyFlags at 0x1,
            // which matches 0x7f and 0x49 but none of the other masks, so only the ImageView is
            // written.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // Registration runs even when vmImage is null, which drops any observer on the
                    // previous LiveData; a non-null one is observed in slot 0, so its later
                    // emissions set bit 0x1.
                    updateLiveDataRegistration(0, vmImage);


                // A missing LiveData, or one with no value yet, leaves the drawable null, and that
                // null is still written below.
                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            // 0x48 is 0x40 | 0x8. The click actions are plain getters with no observation, so only
            // a new view model or a full refresh rereads them.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (vm != null) {
                        // read vm.secondClickAction
                        vmSecondClickAction = vm.getSecondClickAction();
                        // read vm.firstClickAction
                        vmFirstClickAction = vm.getFirstClickAction();
                    }
            }
            // 0x4a adds the second button text bit 0x2 to the view model and refresh bits.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.secondButtonText
                        vmSecondButtonText = vm.getSecondButtonText();
                    }
                    updateLiveDataRegistration(1, vmSecondButtonText);


                if (vmSecondButtonText != null) {
                    // read vm.secondButtonText.getValue()
                    vmSecondButtonTextGetValue = vmSecondButtonText.getValue();
                }
            }
            // 0x4c adds the details bit 0x4.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.details
                        vmDetails = vm.getDetails();
                    }
                    updateLiveDataRegistration(2, vmDetails);


                if (vmDetails != null) {
                    // read vm.details.getValue()
                    vmDetailsGetValue = vmDetails.getValue();
                }
            }
            // 0x58 adds the caption bit 0x10.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.caption
                        vmCaption = vm.getCaption();
                    }
                    updateLiveDataRegistration(4, vmCaption);


                if (vmCaption != null) {
                    // read vm.caption.getValue()
                    vmCaptionGetValue = vmCaption.getValue();
                }
            }
            // 0x68 adds the first button text bit 0x20.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.firstButtonText
                        vmFirstButtonText = vm.getFirstButtonText();
                    }
                    updateLiveDataRegistration(5, vmFirstButtonText);


                if (vmFirstButtonText != null) {
                    // read vm.firstButtonText.getValue()
                    vmFirstButtonTextGetValue = vmFirstButtonText.getValue();
                }
            }
        }
        // Each write mask repeats its read mask, so a view is written only when its value was read
        // in this pass; otherwise the local would still be null and would blank the view.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, vmCaptionGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, vmDetailsGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.firstButton, vmFirstClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.secondButton, vmSecondClickAction);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // toggleGone receives the same string that was just set as the button's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, vmFirstButtonTextGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.firstButton, vmFirstButtonTextGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img, vmImageGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, vmSecondButtonTextGetValue);
            // The second button gets the same pairing: its label string is passed both to setText
            // and to toggleGone.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.secondButton, vmSecondButtonTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.secondButtonText
        flag 2 (0x4L): vm.details
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.caption
        flag 5 (0x20L): vm.firstButtonText
        flag 6 (0x40L): null
    flag mapping end*/
}
