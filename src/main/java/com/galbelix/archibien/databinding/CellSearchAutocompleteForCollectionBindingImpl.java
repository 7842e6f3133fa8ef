/*
 * Binds a SimpleProductionPrologueVM to a search cell: a title, a first and second text line, an
 * image with a placeholder fallback, a click action on the inner container, and an included
 * view_base_mac_button binding held as addToCollection. setVm and the LiveData registrations feed
 * changes through onFieldChange, which sets one bit in mDirtyFlags per changed input, and a rebind
 * is requested. executeBindings then takes and clears those bits under the object lock, re-reads
 * only the view-model properties whose mask matches, pushes the values into the views, and finally
 * runs the included binding's pending work. Every writer and reader of mDirtyFlags synchronizes on
 * this instance.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellSearchAutocompleteForCollectionBindingImpl extends CellSearchAutocompleteForCollectionBinding {

    /**
     * Describes one include under the root layout (index 0): the view_base_mac_button layout,
     * whose binding lands in slot 6 of the seven-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no view is looked up by plain id; all seven slots come from the layout's
     * binding tags and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button"},
            new int[] {6},
            new int[] {R.layout.view_base_mac_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container receives the click action; mboundView0 is the root and gets only its tag
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the seven slots from root once and hands them to the private constructor, so slot order
     * must match the casts there.
     */
    public CellSearchAutocompleteForCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSearchAutocompleteForCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 7 is the number of registration slots (0 to 6) that onFieldChange
        // switches on. Slots 6, 5, 4, 3 and 2 fill addToCollection, casting, ficheHeaderProducer,
        // ficheHeaderTitle and prologueImg in that order.
        super(bindingComponent, root, 7
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Links the included binding to this one, so a rebind the button binding requests is
        // routed through this binding.
        setContainedBinding(this.addToCollection);
        // Each mapped view's lookup tag is cleared, and setRootTag below ties the root view to
        // this binding.
        this.casting.setTag(null);
        this.ficheHeaderProducer.setTag(null);
        this.ficheHeaderTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.prologueImg.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough to redo every block, because each mask in executeBindings (0xdf,
     * 0x85, 0x86, 0x8c, 0x94, 0xc4) contains it. This assignment replaces any pending bits rather
     * than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        addToCollection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding holds any dirty bit, or if the included button binding
     * still has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addToCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot numbers must agree with the ids passed to the registration calls: title 0,
     * cellClickAction 1, vm 2, secondLine 3, image 4, firstLine 6. An unknown slot returns false
     * and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeAddToCollection((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 6 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats only fieldId 0 as a change. It sets its single bit and returns true; any
     * other field id returns false, so no rebind is due.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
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
    private boolean onChangeAddToCollection(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding AddToCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives the included binding the same owner, so its LiveData observations follow this cell's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addToCollection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the vm variable is accepted. Any other id leaves all state untouched and returns false,
     * so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of vm
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points registration slot 2 at the new view model before storing it; a null Vm just drops the
     * old registration. Bit 0x4 is in every property mask, so the next pass re-reads all
     * properties and re-registers each LiveData slot.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the bits in one lock means a change arriving while the views
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        java.lang.CharSequence vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.CharSequence vmSecondLineGetValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFirstLine = null;
        java.lang.CharSequence vmFirstLineGetValue = null;
        int vmPlaceHolderImage = 0;
        float prologueImgPaddingImg1 = 0f;
        java.lang.Object vmImageOrPlaceHolderImage = null;
        java.lang.Object vmImageImage = null;
        boolean vmImage1 = false;

        // 0xdf covers every input bit except 0x20, so a change to the included button alone skips
        // all view-model reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Runs when vm, title or full invalidation is dirty. Example: the title LiveData
            // changes, onFieldChange sets 0x1, and 0x1 & 0x85 is non-zero while the other masks
            // give zero, so only the title is re-read and re-set.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registers even when vmTitle is null, so slot 0 tracks the current vm; null
                    // drops the old observer, and a previous view model's title stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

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
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (vm != null) {
                        // read vm.secondLine
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(3, vmSecondLine);


                    if (vmSecondLine != null) {
                        // read vm.secondLine.getValue()
                        vmSecondLineGetValue = vmSecondLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(4, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageImage = vmImage.getValue();
                    }


                    vmImage1 = (vmImageImage) != (null);
                // Bits 0x100 to 0x800 live only in this local copy. They record which branch was
                // taken, so the placeholder is read only when the image value is null.
                if((dirtyFlags & 0x94L) != 0) {
                    if(vmImage1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    if (vmImage1) {
                        prologueImgPaddingImg1 = prologueImg.getResources().getDimension(R.dimen.no_image_padding);
                    } else {
                        prologueImgPaddingImg1 = prologueImg.getResources().getDimension(R.dimen.placeholder_image_padding);
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(6, vmFirstLine);


                    if (vmFirstLine != null) {
                        // read vm.firstLine.getValue()
                        vmFirstLineGetValue = vmFirstLine.getValue();
                    }
            }
        }
        // With vm null, the placeholder id stays 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.placeHolderImage
                    vmPlaceHolderImage = vm.getPlaceHolderImage();
                }
        }

        // Example: a non-null image value is loaded as is, while a null one loads the placeholder
        // int, boxed to Integer by the conditional.
        if ((dirtyFlags & 0x94L) != 0) {

                // read vm.image != null ? vm.image : vm.placeHolderImage
                vmImageOrPlaceHolderImage = ((vmImage1) ? (vmImageImage) : (vmPlaceHolderImage));
        }
        // casting's text and the toggleGone call use one value read in this pass, so the text and
        // the visibility change from the same input.
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.casting, vmSecondLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.casting, vmSecondLineGetValue);
        }
        // firstLine controls visibility of ficheHeaderProducer. The casting visibility follows
        // secondLine and is toggled in the block above.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderProducer, vmFirstLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ficheHeaderProducer, vmFirstLineGetValue);
        }
        // The title gets no visibility toggle, so a null value only changes the text.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderTitle, vmTitleGetValue);
        }
        // The action is attached to the inner container, not the root, and a null action is passed
        // through unchanged.
        if ((dirtyFlags & 0x86L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmCellClickActionGetValue);
        }
        // Padding and the loaded object come from the same image check; loadImage gets null as its
        // third argument.
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.prologueImg, prologueImgPaddingImg1);
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.prologueImg, vmImageOrPlaceHolderImage, null);
        }
        // Runs the included button binding's own pending work on every pass, whether or not any
        // local bit was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(addToCollection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.secondLine
        flag 4 (0x10L): vm.image
        flag 5 (0x20L): addToCollection
        flag 6 (0x40L): vm.firstLine
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.image == null, reads vm.placeHolderImage
        flag 9 (0x200L): vm.image != null
        flag 10 (0x400L): vm.image == null ? @dimen/placeholder_image_padding
        flag 11 (0x800L): vm.image != null ? @dimen/no_image_padding
    flag mapping end*/
}
