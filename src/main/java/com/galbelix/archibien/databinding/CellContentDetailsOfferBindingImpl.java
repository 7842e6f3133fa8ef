/*
 * Binds an offer cell (image, title and release text) to a CellDetailsOfferVM whose fields are
 * LiveData, and nests a cell_product_price binding that receives the same view model. A change in
 * the view model or its LiveData sets bits in mDirtyFlags. executeBindings consumes those bits,
 * rebinds only the affected views, passes the view model to the nested binding and then runs that
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to the nested binding, so the two stay in step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class CellContentDetailsOfferBindingImpl extends CellContentDetailsOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per bindings slot (5). setIncludes(0, ...) says the
        // root, in slot 0, contains one cell_product_price include whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cell_product_price"},
            new int[] {4},
            new int[] {R.layout.cell_product_price});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.galbelix.archibien.databinding.CellProductPriceBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CellContentDetailsOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 root, 1 offer image, 2 title, 3 release text, 4 the
        // nested price binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellContentDetailsOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four registration slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galbelix.archibien.databinding.CellProductPriceBinding) bindings[4];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.offerImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the price cell.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData read by the nested binding is observed with the same owner as
        // this binding's.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM Vm) {
        // Slot 1 routes the view model's own property changes to onChangeVm. Bit 0x2 is in every
        // field mask, so all three LiveData are re-read.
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
        // Slots: 0 title, 1 view model, 2 offer image, 3 release. Each handler sets its bit only
        // for fieldId 0; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM) object, fieldId);
            case 2 :
                return onChangeVmOfferImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRelease((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOfferImage(androidx.lifecycle.LiveData<java.lang.String> VmOfferImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRelease(androidx.lifecycle.LiveData<java.lang.CharSequence> VmRelease, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes made during
            // the update set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmReleaseGetValue = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmRelease = null;
        androidx.lifecycle.LiveData<java.lang.String> vmOfferImage = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM vm = mVm;
        java.lang.String vmOfferImageGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10 (full invalidate), 0x2 (view model replaced) and 0x1 (title changed).
            // For example, a change only in the release text (0x8) skips this block.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Called even with a null LiveData, so the observer on an earlier title
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x16 uses 0x4 for the offer image (slot 2); 0x1a below uses 0x8 for the release text
            // (slot 3).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.offerImage
                        vmOfferImage = vm.getOfferImage();
                    }
                    updateLiveDataRegistration(2, vmOfferImage);


                    if (vmOfferImage != null) {
                        // read vm.offerImage.getValue()
                        vmOfferImageGetValue = vmOfferImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.release
                        vmRelease = vm.getRelease();
                    }
                    updateLiveDataRegistration(3, vmRelease);


                    if (vmRelease != null) {
                        // read vm.release.getValue()
                        vmReleaseGetValue = vmRelease.getValue();
                    }
            }
        }
        // 0x12 contains no LiveData bit, so the nested binding receives the view model only on a
        // full invalidate or when the view model is replaced, not when the title, image or release
        // changes.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmReleaseGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The third argument is passed as null, and a null image value is forwarded unchanged.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.offerImage, vmOfferImageGetValue, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        // Runs the nested binding's pending bindings last, after it has received the view model in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.offerImage
        flag 3 (0x8L): vm.release
        flag 4 (0x10L): null
    flag mapping end*/
}
