/*
 * Binds a cell with a circular poster and two text lines to a view model that exposes its image,
 * line texts, first-line color and click action as LiveData. Setting the view model, or a change
 * in any of those LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected LiveData and pushes their values
 * into the views. Each LiveData is observed through a numbered registration slot, and
 * onFieldChange maps that slot back to its dirty bit. Every access to the flags happens under the
 * binding's own monitor.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.action.Action;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.extensions.TextViewKt;

public class CellCirclePosterAndSubtitlesBindingImpl extends CellCirclePosterAndSubtitlesBinding  {

    /**
     * The layout has no includes and no id-only views, so both tables stay null and are passed to
     * mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a four-element array: slot 0 is the root ConstraintLayout, 1 the poster, 2
     * the first line and 3 the second line, as the casts in the private constructor show.
     */
    public CellCirclePosterAndSubtitlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellCirclePosterAndSubtitlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, once they have been
        // captured.
        this.cellFirstLine.setTag(null);
        this.cellPoster.setTag(null);
        this.cellSecondLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask in executeBindings (0x49, 0x4a, 0x4c, 0x58, 0x68), so
                // this bit alone forces every view to be rebound; it also replaces the all-ones
                // start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including changes that executeBindings has not yet consumed.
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
        // 11 is the id of the vm variable; any other id changes nothing and returns false, so the
        // caller knows the variable was not accepted.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM Vm) {
        // Registering the view model in slot 3 routes its own property changes to onChangeVm,
        // replacing whatever was registered in that slot before.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in every field mask, so a new view model makes executeBindings re-read
            // all five LiveData from it.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that vm changed; the rebind is then scheduled rather
        // than run at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 image, 1 click action, 2 first-line color, 3
        // the view model, 4 first line, 5 second line. An unknown slot returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<Action>) object, fieldId);
            case 2 :
                return onChangeVmFirstLineColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM) object, fieldId);
            case 4 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        // Only fieldId 0 sets the image bit; any other id returns false and leaves the flags
        // untouched. Each handler below follows the same pattern with its own bit.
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
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<Action> VmCellClickAction, int fieldId) {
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
    private boolean onChangeVmFirstLineColor(androidx.lifecycle.LiveData<java.lang.Integer> VmFirstLineColor, int fieldId) {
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
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM Vm, int fieldId) {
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
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmSecondLine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and leads to another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFirstLineGetValue = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSecondLine = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        Action vmCellClickActionGetValue = null;
        androidx.lifecycle.MutableLiveData<Action> vmCellClickAction = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFirstLineColor = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM vm = mVm;
        java.lang.Integer vmFirstLineColorGetValue = null;
        java.lang.String vmSecondLineGetValue = null;

        // 0x7f covers all seven bits. When none is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is 0x40 (full invalidate), 0x8 (view model replaced) and 0x1 (image changed).
            // For example, a change only in the second line (0x20) skips this block.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // This runs even when vmImage is null, so a null view model, or one that
                    // returns a different LiveData, drops the observer on the earlier one. The
                    // value then stays null, and the poster is loaded with null.
                    updateLiveDataRegistration(0, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            // Same pattern for the click action: 0x4a combines the invalidate, view-model and
            // click-action bits, with the LiveData observed in slot 1.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(1, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            // 0x4c uses bit 0x4 for the first-line color, observed in slot 2.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.firstLineColor
                        vmFirstLineColor = vm.getFirstLineColor();
                    }
                    updateLiveDataRegistration(2, vmFirstLineColor);


                    if (vmFirstLineColor != null) {
                        // read vm.firstLineColor.getValue()
                        vmFirstLineColorGetValue = vmFirstLineColor.getValue();
                    }
            }
            // 0x58 uses bit 0x10 for the first-line text (slot 4); 0x68 below uses 0x20 for the
            // second line (slot 5).
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(4, vmFirstLine);


                    if (vmFirstLine != null) {
                        // read vm.firstLine.getValue()
                        vmFirstLineGetValue = vmFirstLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.secondLine
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(5, vmSecondLine);


                    if (vmSecondLine != null) {
                        // read vm.secondLine.getValue()
                        vmSecondLineGetValue = vmSecondLine.getValue();
                    }
            }
        }
        // The view updates reuse the masks above, so each view is touched only when its value was
        // recomputed in this pass. With a null view model, each view receives null.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The color is passed as a boxed Integer, so a missing value reaches
            // TextViewKt.setColor as null rather than 0.
            TextViewKt.setColor(this.cellFirstLine, vmFirstLineColorGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            ImageViewKt.loadImageCircle(this.cellPoster, vmImageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSecondLine, vmSecondLineGetValue);
            // The text setter and toggleGone receive the same second-line value in the same pass.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellSecondLine, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The click action is attached to the root layout, so the whole cell responds. The
            // corner radius is read from R.dimen.medium_corner_radius each time this branch runs.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue, ((android.view.View)(this.mboundView0)).getResources().getDimension(R.dimen.medium_corner_radius));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm.firstLineColor
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.firstLine
        flag 5 (0x20L): vm.secondLine
        flag 6 (0x40L): null
    flag mapping end*/
}
