/*
 * Binds a CellSquareImageVM to a layout whose root is a single ImageView, watching the view model
 * and its two LiveData fields, image and cellClickAction. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock, re-reads the view model, moves the LiveData observers to the current instances
 * and updates the ImageView for the dirty parts only. Bit 0x8 marks a full refresh and is the only
 * bit that applies the rounded grey background.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galbelix.archibien.R;

public class CellImageSquareBindingImpl extends CellImageSquareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra views with ids, so mapBindings fills only slot 0, the
        // root ImageView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView0;

    public CellImageSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of one view, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellImageSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: 0 is the image LiveData, 1 the view model and 2 the
        // cellClickAction LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the layout's binding tag from the ImageView once it is mapped; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet executeBindings tests the masks 0xb and 0xe, which both
                // include 0x8; for example 0x8 & 0xb = 0x8, so a full invalidate also reloads the
                // image and the click action.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a pending bit set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellSquareImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellSquareImageVM Vm) {
        // Moves the field-1 listener from the previous view model to this one, so that onChangeVm
        // hears this instance; a null value only removes the old listener.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both the 0xb and 0xe masks, so a new view model causes both image and
            // cellClickAction to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on each index having been registered with that type in
                // executeBindings or setVm.
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellSquareImageVM) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        // Only fieldId 0 marks the image dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellSquareImageVM Vm, int fieldId) {
        // Sets the same bit as setVm, so a change reported by the view model re-reads both
        // LiveData fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        // Bit 0x4 is only in mask 0xe, so a new click action re-applies the click handler without
        // reloading the image.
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
            // Copying and clearing under the lock means that bits set while this pass runs start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.common.viewmodel.CellSquareImageVM Vm = mVm;
        java.lang.String VmImageGet = null;
        com.galbelix.archibien.base.action.Action VmCellClickActionGet = null;

        // 0xf covers all four bits, so the value reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8: the image changed, the view model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read Vm.image
                    androidx.lifecycle.LiveData<java.lang.String> VmImage = null;
                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;

                    // read Vm
                    com.galbelix.archibien.common.viewmodel.CellSquareImageVM Vm_ = Vm;


                    VmJavaLangObjectNull = (Vm_) != (null);
                    // With a null view model, VmImage stays null and VmImageGet stays null.
                    if (VmJavaLangObjectNull) {


                            // read Vm.image
                            VmImage = Vm_.getImage();
                    }
                    // Registering null drops the old observer, so a LiveData from a previous view
                    // model no longer drives rebinds.
                    updateLiveDataRegistration(0, VmImage);


                    if (VmImage != null) {
                        // read Vm.image.getValue()
                        VmImageGet = VmImage.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: the view model was replaced, the click action changed, or a
            // full refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read Vm.cellClickAction
                    androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction = null;
                    // read Vm != null
                    boolean VmJavaLangObjectNull = false;

                    // read Vm
                    com.galbelix.archibien.common.viewmodel.CellSquareImageVM Vm_ = Vm;


                    VmJavaLangObjectNull = (Vm_) != (null);
                    if (VmJavaLangObjectNull) {


                        // read Vm.cellClickAction
                        VmCellClickAction = Vm_.getCellClickAction();
                    }
                    // Keeps the field-2 observer on the current cellClickAction instance, or
                    // removes it when there is none.
                    updateLiveDataRegistration(2, VmCellClickAction);


                    if (VmCellClickAction != null) {
                        // read Vm.cellClickAction.getValue()
                        VmCellClickActionGet = VmCellClickAction.getValue();
                    }
            }
        }
        // With a null view model or an unset value, null is what reaches
        // setupClickActionWithRipple.
        if ((dirtyFlags & 0xeL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, VmCellClickActionGet);
        }
        // The colour and the corner radius come from resources alone, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.grey_f2), this.mboundView0.getResources().getDimension(R.dimen.medium_corner_radius));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // VmImageGet can be null here when the view model or its value is absent, and
            // loadImage receives that null.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView0, VmImageGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.image
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.cellClickAction
        flag 3 (0x8L): null
    flag mapping end*/
}
