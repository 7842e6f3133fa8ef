/*
 * Binds a SimpleProductionPrologueVM to the movie/series search cell: a title, a first line, an
 * image with a placeholder fallback, a click action on the root container, and two included
 * view_base_mac_button bindings, wantToSee and socialActionButton. setVm and the LiveData
 * registrations mark bits in mDirtyFlags through onFieldChange and request a rebind.
 * executeBindings takes and clears the bits under the object lock, re-reads only the properties
 * whose mask matches, updates the views, then runs each included binding's pending work. No second
 * line is read or shown here.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellSearchAutocompleteForMovieSerieBindingImpl extends CellSearchAutocompleteForMovieSerieBinding {

    /**
     * One include list under the root (index 0): two view_base_mac_button layouts whose bindings
     * fill slots 4 and 5 of the six-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button", "view_base_mac_button"},
            new int[] {4, 5},
            new int[] {R.layout.view_base_mac_button, R.layout.view_base_mac_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps six slots from root: 0 root, 1 prologueImg, 2 ficheHeaderTitle, 3 ficheHeaderProducer,
     * 4 wantToSee, 5 socialActionButton.
     */
    public CellSearchAutocompleteForMovieSerieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSearchAutocompleteForMovieSerieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 7 although only six views are mapped, because it counts the
        // registration slots (0 to 6) used by onFieldChange, not views.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[4]
            );
        this.ficheHeaderProducer.setTag(null);
        this.ficheHeaderTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prologueImg.setTag(null);
        // Links both included bindings to this one, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.socialActionButton);
        setContainedBinding(this.wantToSee);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 sits in every mask used below (0x9f, 0x89, 0x8a, 0x8c, 0x98), so this alone redoes
     * every block; both button bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        wantToSee.invalidateAll();
        socialActionButton.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set, or if either button binding still has work, checking
     * wantToSee first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wantToSee.hasPendingBindings()) {
            return true;
        }
        if (socialActionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slots here are image 0, title 1, cellClickAction 2, vm 3, firstLine 4, buttons 5 and 6. This
     * order differs from the collection cell, so the bit values do not carry over between the two
     * classes.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) object, fieldId);
            case 4 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeSocialActionButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 6 :
                return onChangeWantToSee((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets the slot's single bit and returns true, while any
     * other id returns false.
     */
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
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
    private boolean onChangeVm(com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialActionButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding SocialActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWantToSee(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding WantToSee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to both button bindings, so their LiveData observations follow this cell's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wantToSee.setLifecycleOwner(lifecycleOwner);
        socialActionButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the vm variable is accepted; any other id changes nothing and returns false.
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
     * Points slot 3 at the new view model, with null dropping the old registration. Bit 0x8 is in
     * every property mask, so all properties are re-read and their LiveData slots re-registered on
     * the next pass.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the bits in one lock means changes arriving during the view
        // updates trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM vm = mVm;
        int vmPlaceHolderImage = 0;
        java.lang.CharSequence vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        float prologueImgPaddingImg1 = 0f;
        java.lang.Object vmImageOrPlaceHolderImage = null;
        java.lang.CharSequence vmFirstLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFirstLine = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGetValue = null;
        boolean vmImage1 = false;

        // 0x9f leaves out 0x20 and 0x40, so a change in either button binding alone skips every
        // view-model read.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Example: the image LiveData changes and sets 0x1; 0x1 & 0x89 is non-zero, while
            // 0x8a, 0x8c and 0x98 give zero, so only the padding and the image load rerun.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(0, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }


                    vmImage1 = (vmImageGetValue) != (null);
                // Bits 0x100 to 0x800 exist only in this local copy and record the branch, so the
                // placeholder is fetched only when the image value is null.
                if((dirtyFlags & 0x89L) != 0) {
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
            if ((dirtyFlags & 0x8aL) != 0) {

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
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(2, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionGetValue = vmCellClickAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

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
        }
        // The placeholder id stays 0 when vm is null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.placeHolderImage
                    vmPlaceHolderImage = vm.getPlaceHolderImage();
                }
        }

        // The explicit Object cast boxes the placeholder int to Integer, so loadImage receives
        // either a String or an Integer.
        if ((dirtyFlags & 0x89L) != 0) {

                // read vm.image != null ? vm.image : vm.placeHolderImage
                vmImageOrPlaceHolderImage = ((vmImage1) ? (vmImageGetValue) : (java.lang.Object) (vmPlaceHolderImage));
        }
        // The text and toggleGone take the same first-line value read in this pass.
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderProducer, vmFirstLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ficheHeaderProducer, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderTitle, vmTitleGetValue);
        }
        // Here the click action goes on the root container, since this layout has no inner
        // container slot.
        if ((dirtyFlags & 0x8cL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        // Padding and the loaded object come from the same image check; loadImage gets null as its
        // third argument.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.prologueImg, prologueImgPaddingImg1);
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.prologueImg, vmImageOrPlaceHolderImage, null);
        }
        // Both button bindings run their pending work last, on every pass, wantToSee before
        // socialActionButton.
        androidx.databinding.ViewDataBinding.executeBindingsOn(wantToSee);
        androidx.databinding.ViewDataBinding.executeBindingsOn(socialActionButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.firstLine
        flag 5 (0x20L): socialActionButton
        flag 6 (0x40L): wantToSee
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.image == null, reads vm.placeHolderImage
        flag 9 (0x200L): vm.image != null
        flag 10 (0x400L): vm.image == null ? @dimen/placeholder_image_padding
        flag 11 (0x800L): vm.image != null ? @dimen/no_image_padding
    flag mapping end*/
}
