/*
 * Keeps one ImageView in sync with a CellSquareImageVM by drawing a fixed rounded grey background,
 * loading the image string held in the view model's image LiveData and wiring the action from its
 * cellClickAction LiveData. Changes arrive through setVm or through onFieldChange for three
 * observed objects. Each one sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears the bits and redoes only the view updates they select, and on each pass it
 * moves the LiveData observers to whatever instances the current view model returns.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellSmallImagesSquareBindingImpl extends CellSmallImagesSquareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public CellSmallImagesSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, the root ImageView, so mapBindings is asked for one
        // slot with no includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellSmallImagesSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the image LiveData, 1 for the view model itself and 2 for
        // the click-action LiveData. These indices must match onFieldChange and the registration
        // calls.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty state so the first pass draws the background and runs the view-model
        // reads even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, but both masks in executeBindings include 0x8, so this
                // single bit reruns every update: 0x8 & 0xb and 0x8 & 0xe are both non-zero.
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
        // 11 is the variable id this binding uses for vm, the same id setVm reports through
        // notifyPropertyChanged. Any other id returns false and is ignored.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellSquareImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellSquareImageVM Vm) {
        // Moves observation from the previous view model to the new one, or drops it for null, so
        // later whole-object changes reach slot 1 of onFieldChange.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 lies inside both 0xb and 0xe, so a new view model rereads the image and the
            // click action, while the background (0x8 alone) is not redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellSquareImageVM) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> Vmimage, int fieldId) {
        // Only field id 0, a change of the whole observed object, is acted on. Other ids return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 alone refreshes only the image: 0x1 & 0xb is non-zero but 0x1 & 0xe
                    // is zero, so the click setup is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellSquareImageVM Vm, int fieldId) {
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
                    // Flag 2 matches 0xe but not 0xb, so only the click action is rewired.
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
            // The flags are copied and cleared under the lock, so a change that lands while this
            // pass runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        com.galbelix.archibien.common.viewmodel.CellSquareImageVM vm = mVm;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // This call runs even when vmImage is null, so swapping in another view model, or
                // none, moves or removes the observer on the previous image LiveData.
                updateLiveDataRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                // The same re-registration, for the click-action LiveData in slot 2.
                updateLiveDataRegistration(2, vmCellClickAction);


                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmCellClickActionGetValue is null when there is no view model or when the LiveData
            // holds no value.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on flag 3, which only invalidateAll sets, so the background is
            // applied at creation and on a full invalidate, never on data changes.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView0, getColorFromResource(this.mboundView0, R.color.grey_f2), java.lang.Float.valueOf(this.mboundView0.getResources().getDimension(R.dimen.poster_corner_radius)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model or no LiveData value, vmImageGetValue is null and that null is
            // passed to loadImage.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mboundView0, vmImageGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): null
    flag mapping end*/
}
