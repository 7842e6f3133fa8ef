/*
 * Keeps a product price row in step with a CellDetailsOfferVM: it wires five views, observes the
 * view model and four of its LiveData fields, and refreshes only the views whose inputs changed.
 * setVm and the change callbacks set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads the matching values, moves
 * its observers onto the current LiveData objects and pushes the values into the views. Bit 0x20
 * forces every view to refresh, and invalidateAll sets only that bit.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellProductPriceBindingImpl extends CellProductPriceBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here is reached by index in the mapped array, none by id
     * lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public CellProductPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the root at index 0 and the other bound views
        // at 1 to 4, and the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer slots 0 to 4, matching the cases in onFieldChange;
        // bindings[1] becomes companyImage and bindings[2] packaging.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // setTag(null) removes the tags that were used to locate each view once the views are
        // collected.
        this.companyImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[3] is the price text and bindings[4] the buy button, which executeBindings
        // later fills with price and button text.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[4];
        this.mboundView2.setTag(null);
        this.packaging.setTag(null);
        setRootTag(root);
        // Starts with a full refresh: the 0x20 bit makes the first executeBindings pass read and
        // show every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is contained in every mask
                // executeBindings tests, so any bits already pending are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last pass, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and its value must be a CellDetailsOfferVM or the cast
        // fails; every other id returns false so the caller knows it was not consumed.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM Vm) {
        // Moves the observer in slot 2 onto the new view model before storing it, so changes from
        // the old one no longer mark this binding dirty.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every refresh mask, so a new view model re-reads all four LiveData
            // fields and the click action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each case casts the object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPackaging((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCompanyImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.lifecycle.LiveData<java.lang.String> VmButtonText, int fieldId) {
        // Only fieldId 0 marks the button text dirty; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPackaging(androidx.lifecycle.LiveData<java.lang.String> VmPackaging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.LiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompanyImage(androidx.lifecycle.LiveData<java.lang.String> VmCompanyImage, int fieldId) {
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
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmButtonText = null;
        java.lang.String vmCompanyImageGetValue = null;
        java.lang.String vmButtonTextGetValue = null;
        java.lang.String vmPriceGetValue = null;
        com.galbelix.archibien.base.action.Action vmBuyClickAction = null;
        com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCompanyImage = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPrice = null;
        java.lang.String vmPackagingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPackaging = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x25 means button text, view model or full refresh. Example: only the price
            // emits, so flags are 0x8; 0x25 & 0x8 is 0, leaving the button text untouched, while
            // 0x2c & 0x8 refreshes the price.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                // Re-points slot 0 at the LiveData the current vm returns, or at null when vm is
                // null.
                updateLiveDataRegistration(0, vmButtonText);


                if (vmButtonText != null) {
                    // read vm.buttonText.getValue()
                    vmButtonTextGetValue = vmButtonText.getValue();
                }
            }
            // The click action is not LiveData, so it is read again only for a new view model or a
            // full refresh (0x24).
            if ((dirtyFlags & 0x24L) != 0) {

                    if (vm != null) {
                        // read vm.buyClickAction()
                        vmBuyClickAction = vm.buyClickAction();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.packaging
                        vmPackaging = vm.getPackaging();
                    }
                updateLiveDataRegistration(1, vmPackaging);


                if (vmPackaging != null) {
                    // read vm.packaging.getValue()
                    vmPackagingGetValue = vmPackaging.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                updateLiveDataRegistration(3, vmPrice);


                if (vmPrice != null) {
                    // read vm.price.getValue()
                    vmPriceGetValue = vmPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.companyImage
                        vmCompanyImage = vm.getCompanyImage();
                    }
                updateLiveDataRegistration(4, vmCompanyImage);


                if (vmCompanyImage != null) {
                    // read vm.companyImage.getValue()
                    vmCompanyImageGetValue = vmCompanyImage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only when the image value, the view model or everything changed; with no vm the
            // value passed is null.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageFit(this.companyImage, vmCompanyImageGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The corner radius is read in pixels from the rounded_corner_radius dimension each
            // time the action is set up.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView2, vmBuyClickAction, (this.mboundView2.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius)));
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packaging, vmPackagingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonText
        flag 1 (0x2L): vm.packaging
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.price
        flag 4 (0x10L): vm.companyImage
        flag 5 (0x20L): null
    flag mapping end*/
}
