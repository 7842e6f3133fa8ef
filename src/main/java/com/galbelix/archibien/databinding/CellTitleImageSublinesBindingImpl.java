/*
 * Binds a TitleImageSublines view model to a card holding a title, an image and two sublines,
 * writing each LiveData value into its view and attaching the cell click action to the card
 * itself. Replacing the model, or a change in any observed LiveData, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected LiveData, re-registers their observers and then updates the matching views. The local
 * field ids 0–5 used by the registration calls and by onFieldChange are the same as the bit
 * positions in the flag mapping at the bottom.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellTitleImageSublinesBindingImpl extends CellTitleImageSublinesBinding  {

    /**
     * Both are null, so mapBindings gets only the slot count and no include or id tables; the five
     * bound views reach the array through their binding tags, which the second constructor then
     * clears.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public CellTitleImageSublinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots: the root card is at 0, title at 1, image at 2, first
        // subline at 3 and second subline at 4, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellTitleImageSublinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot for each of ids 0–5 in onFieldChange; the casts
        // reorder the array into the superclass parameter order (firstSubline, image,
        // secondSubline, title).
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once each view is captured, because the binding markers are only needed
        // while mapping.
        this.firstSubline.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondSubline.setTag(null);
        this.title.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // Runs last, so the first rebind is queued only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which has no source but is part of every mask in executeBindings
                // (0x51, 0x52, 0x54, 0x58, 0x70), so it forces a full pass; plain assignment is
                // enough because this bit already covers any pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout contains no nested
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.TitleImageSublines) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.TitleImageSublines Vm) {
        // Slot 4 is the same as flag 0x10 and the case 4 branch of onFieldChange.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every read mask, so a new model re-reads all five LiveData and moves
            // their observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot and sets bit 1 << id; a true return
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSecondSubline((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.TitleImageSublines) object, fieldId);
            case 5 :
                return onChangeVmFirstSubline((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSecondSubline(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondSubline, int fieldId) {
        // Only BR._all, the id a LiveData observer reports, marks the field dirty; any other
        // fieldId returns false and queues nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.TitleImageSublines Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstSubline(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFirstSubline, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmSecondSublineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondSubline = null;
        com.galbelix.archibien.common.viewmodel.TitleImageSublines vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFirstSubline = null;
        java.lang.CharSequence vmFirstSublineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        java.lang.CharSequence vmTitleGetValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;

        // 0x7f covers all seven flags; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 = flag 6 | flag 4 | flag 0. For example, after setVm dirtyFlags is 0x10, and
            // 0x10 & 0x51 = 0x10, so this block runs.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.secondSubline
                        vmSecondSubline = vm.getSecondSubline();
                    }
                    // Registration runs even when the LiveData is null, so a null vm drops the
                    // observer on the old LiveData and the view then gets null text.
                    updateLiveDataRegistration(0, vmSecondSubline);


                    if (vmSecondSubline != null) {
                        // read vm.secondSubline.getValue()
                        vmSecondSublineGetValue = vmSecondSubline.getValue();
                    }
            }
            // 0x52 joins flag 1 (title) with the full-invalidate and model flags.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x54 uses flag 2 (image).
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(2, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            // 0x58 uses flag 3 (cell click action).
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(3, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            // firstSubline uses slot 5, so its mask is 0x40 | 0x20 | 0x10 = 0x70.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        // read vm.firstSubline
                        vmFirstSubline = vm.getFirstSubline();
                    }
                    updateLiveDataRegistration(5, vmFirstSubline);


                    if (vmFirstSubline != null) {
                        // read vm.firstSubline.getValue()
                        vmFirstSublineGetValue = vmFirstSubline.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // All reads finish before any view is written; each write uses the same mask as its
            // read block, so a view is touched only when its source was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstSubline, vmFirstSublineGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // A null path is passed when vm or its image LiveData is null.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageRounded(this.image, vmImageGetValue, 0);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The action goes on the root card, so the whole cell is the click target; it is null
            // when the model or LiveData is missing.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondSubline, vmSecondSublineGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.secondSubline
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.image
        flag 3 (0x8L): vm.cellClickAction
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.firstSubline
        flag 6 (0x40L): null
    flag mapping end*/
}
