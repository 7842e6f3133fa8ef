/*
 * Fills a prologue card from a SimpleProductionPrologueVM: a title, two text lines whose
 * visibility is also passed through toggleGone, an image taken from a String value or, when that
 * is null, from the vm's placeholder int with padding picked to match, and a click action on the
 * whole card. Six observation slots feed onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings takes and clears that mask, re-reads only the LiveData whose masks intersect it,
 * and writes only those views. The constructor's invalidateAll makes the first pass write
 * everything.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewSimplePrologueBindingImpl extends ViewSimplePrologueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * img_space is found by its id and stored at index 5; it is exposed to callers, but nothing in
     * this binding writes data to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_space, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSimplePrologueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six array slots: 0 root, 1 prologueImg, 2 ficheHeaderTitle, 3 ficheHeaderProducer, 4
        // ficheHeaderCasting, 5 img_space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSimplePrologueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observation slots (0 title, 1 cellClickAction, 2 vm, 3 secondLine,
        // 4 image, 5 firstLine), separate from the six view indices passed below.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the tagged views are reset; img_space was located by id instead.
        this.ficheHeaderCasting.setTag(null);
        this.ficheHeaderProducer.setTag(null);
        this.ficheHeaderTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prologueImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and belongs to every mask tested (0x45, 0x46,
                // 0x4c, 0x64, 0x54), so the next pass writes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 11, which setVm also notifies; other ids return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM Vm) {
        // Bit 0x4 is in all five masks, so a new or null vm re-reads every LiveData and moves each
        // slot's registration.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its own bit only for fieldId 0; other field ids and unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) object, fieldId);
            case 3 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<CharSequence> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copy and clear under the lock, so updates that arrive mid-pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.CharSequence vmFirstLineGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        int vmPlaceHolderImage = 0;
        java.lang.Object vmImageVmPlaceHolderImage = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        java.lang.String vmImageGetValue = null;
        boolean vmImageGetValueJavaLangObjectNull = false;
        java.lang.CharSequence vmSecondLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        java.lang.CharSequence vmTitleGetValue = null;
        com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFirstLine = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmImageVmPlaceHolderImageFromGetResourcesGetDimensionVmImageVmPlaceHolderImageNoImagePaddingResource = 0f;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is title (0x1), vm (0x4) and invalidate-all (0x40); for example a title change
            // alone gives 0x1, and only the title text is rewritten.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read vm.title
                    vmTitle = null;
                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            // Mask 0x46 re-reads the action whenever the MutableLiveData changes, so the card's
            // click handler follows its current value.
            if ((dirtyFlags & 0x46L) != 0) {
                    // read vm.cellClickAction
                    vmCellClickAction = null;
                if (vm != null) {
                    // read vm.getCellClickAction()
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(1, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
            }
            // 0x4c covers secondLine (0x8); its value drives both the text and the toggleGone call
            // on ficheHeaderCasting.
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read vm.secondLine
                    vmSecondLine = null;
                if (vm != null) {
                    // read vm.getSecondLine()
                    vmSecondLine = vm.getSecondLine();
                }
                updateLiveDataRegistration(3, vmSecondLine);


                if (vmSecondLine != null) {
                    // read vm.secondLine.getValue()
                    vmSecondLineGetValue = vmSecondLine.getValue();
                }
            }
            // 0x64 covers firstLine (0x20), whose value goes to ficheHeaderProducer.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read vm.firstLine
                    vmFirstLine = null;
                if (vm != null) {
                    // read vm.getFirstLine()
                    vmFirstLine = vm.getFirstLine();
                }
                updateLiveDataRegistration(5, vmFirstLine);


                if (vmFirstLine != null) {
                    // read vm.firstLine.getValue()
                    vmFirstLineGetValue = vmFirstLine.getValue();
                }
            }
            // 0x54 covers image (0x10); the image value, the padding and the placeholder choice
            // are all derived here, so they change only with these bits.
            if ((dirtyFlags & 0x54L) != 0) {
                    // read vm.image
                    vmImage = null;
                if (vm != null) {
                    // read vm.getImage()
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(4, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }


                // read vm.image.getValue() != null
                vmImageGetValueJavaLangObjectNull = (vmImageGetValue) != (null);
                // The enclosing mask is tested again, so this always runs: a non-null image sets
                // 0x100 and 0x400, a null one sets 0x80 and 0x200, only in the local copy. The
                // padding that follows comes from no_image_padding when the image is non-null and
                // from placeholder_image_padding otherwise, read in pixels from prologueImg's
                // resources.
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmImageGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.image.getValue() != null ? @dimen/no_image_padding : @dimen/placeholder_image_padding
                androidxDatabindingViewDataBindingSafeUnboxVmImageVmPlaceHolderImageFromGetResourcesGetDimensionVmImageVmPlaceHolderImageNoImagePaddingResource = this.prologueImg.getResources().getDimension((vmImageGetValueJavaLangObjectNull) ? (com.galbelix.archibien.R.dimen.no_image_padding) : (com.galbelix.archibien.R.dimen.placeholder_image_padding));
                }
        }
        // Bit 0x80 is set only in a pass where the image value was null, so the placeholder is
        // read just then; with a null vm it stays 0.
        if ((dirtyFlags & 0x80L) != 0) {

            if (vm != null) {
                // read vm.getPlaceHolderImage()
                vmPlaceHolderImage = vm.getPlaceHolderImage();
            }
        }
        // A non-null String is passed on as is; a null value with getPlaceHolderImage() returning
        // 7 passes an Integer 7, alongside the placeholder padding chosen above.
        if ((dirtyFlags & 0x54L) != 0) {
            // read vm.image.getValue() != null ? vm.image.getValue() : vm.placeHolderImage
            if (vmImageGetValueJavaLangObjectNull) {
                vmImageVmPlaceHolderImage = vmImageGetValue;
            }
            else {
                vmImageVmPlaceHolderImage = vmPlaceHolderImage;
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Both calls take the same secondLine value, null when the vm or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderCasting, vmSecondLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ficheHeaderCasting, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderProducer, vmFirstLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ficheHeaderProducer, vmFirstLineGetValue);
        }
        // The title gets its text only; unlike the two lines above, its visibility is not tied to
        // the value.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The action is attached to the whole card through the root view, using the overload
            // without a corner radius.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Padding is applied before loadImage, both with the values chosen above; the third
            // loadImage argument is null.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.prologueImg, androidxDatabindingViewDataBindingSafeUnboxVmImageVmPlaceHolderImageFromGetResourcesGetDimensionVmImageVmPlaceHolderImageNoImagePaddingResource);
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.prologueImg, vmImageVmPlaceHolderImage, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.secondLine
        flag 4 (0x10L): vm.image
        flag 5 (0x20L): vm.firstLine
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): vm.image.getValue() != null ? vm.image.getValue() : vm.placeHolderImage == false
        flag 8 (0x100L): vm.image.getValue() != null ? vm.image.getValue() : vm.placeHolderImage == true
        flag 9 (0x200L): vm.image.getValue() != null ? @dimen/no_image_padding : @dimen/placeholder_image_padding == false
        flag 10 (0x400L): vm.image.getValue() != null ? @dimen/no_image_padding : @dimen/placeholder_image_padding == true
    flag mapping end*/
}
