/*
 * Keeps a square cell's image, title text and click action in step with a CarouselHeaderImageVM
 * and its three LiveData fields. setVm and the LiveData change callbacks set bits in mDirtyFlags
 * under a lock and then request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Bits 0 to 2 stand for the image, title and
 * click-action LiveData and bit 3 for the model itself. Bit 4 marks a full invalidation, which
 * also applies the rounded grey backgrounds.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class CellBigImageSquareBindingImpl extends CellBigImageSquareBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are found only by
     * id, so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CellBigImageSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three bound views into an array: index 0 is the root ConstraintLayout, 1
        // the image and 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellBigImageSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields: image, title and click-action LiveData at ids 0 to 2, and
        // the model at id 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags left on the views once they have been mapped, so they are not
        // mistaken for unbound views later.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind so the background and all model values are applied before anything
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet it reaches every branch of executeBindings because each
                // mask includes 0x10 (0x19, 0x1a and 0x1c).
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the vm variable, so callers can tell whether this
        // layout accepts the variable.
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CarouselHeaderImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CarouselHeaderImageVM Vm) {
        // Moves observation from any previous model to this one at local field 3, so changes to
        // the model's own properties mark bit 3.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the vm property changed before the rebind runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local field it was registered under; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CarouselHeaderImageVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        // Only a field id of 0, a change of the whole LiveData value, marks the image bit; other
        // ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CarouselHeaderImageVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmImageGetValue = null;
        com.galbelix.archibien.common.viewmodel.CarouselHeaderImageVM Vm = mVm;
        java.lang.String VmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmTitle = null;
        com.galbelix.archibien.base.action.Action VmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmImage = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction = null;

        // 0x1f covers all five bits; with none set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when the image, the model or a full invalidation is dirty. The LiveData is
            // re-read from the model and re-registered at id 0 so later emissions are observed. If
            // the model is null, a null registration stops observing and the image value stays
            // null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Vm != null) {
                    // read Vm.image
                    VmImage = Vm.getImage();
                }
                updateLiveDataRegistration(0, VmImage);


                if (VmImage != null) {
                    // read Vm.image.getValue()
                    VmImageGetValue = VmImage.getValue();
                }
            }
            // Example: a new title emitted alone sets only 0x2. The 0x1a test passes, but 0x19 and
            // 0x1c do not, so only the title is re-read and only setText runs below.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Vm != null) {
                    // read Vm.title
                    VmTitle = Vm.getTitle();
                }
                updateLiveDataRegistration(1, VmTitle);


                if (VmTitle != null) {
                    // read Vm.title.getValue()
                    VmTitleGetValue = VmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Vm != null) {
                    // read Vm.cellClickAction
                    VmCellClickAction = Vm.getCellClickAction();
                }
                updateLiveDataRegistration(2, VmCellClickAction);


                if (VmCellClickAction != null) {
                    // read Vm.cellClickAction.getValue()
                    VmCellClickActionGetValue = VmCellClickAction.getValue();
                }
            }
        }
        // The rounded grey background and corner radius depend on nothing in the model, so they
        // are applied only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.image, getColorFromResource(this.image, R.color.grey_f2), image.getResources().getDimension(R.dimen.poster_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView0, getColorFromResource(this.mboundView0, R.color.grey_f2), this.mboundView0.getResources().getDimension(R.dimen.poster_corner_radius));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Loads the current image value into the ImageView. A null value is passed through as
            // is when the model or its LiveData is missing.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.image, VmImageGetValue, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Installs the click action with a ripple clipped to the same corner radius as the
            // background; the action may be null.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmCellClickActionGetValue, this.mboundView0.getResources().getDimension(R.dimen.poster_corner_radius));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
