/*
 * Keeps the views of the production prologue cell in sync with a SimpleProductionPrologueVM and
 * with the included star-rating binding. setVm and the LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads only the
 * affected view-model properties and applies them to the views. Each LiveData is registered in a
 * numbered slot (0 image, 1 title, 2 rating delegate, 4 first line, 5 second line), and slot 3 is
 * the view model itself. onFieldChange maps a slot back to its dirty bit. The nested rating
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellProductionPrologueBindingImpl extends CellProductionPrologueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 9 slots, one per view found by mapBindings. Slot 7, the FrameLayout,
        // includes view_rating_stars_text, and that layout's binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"view_rating_stars_text"},
            new int[] {8},
            new int[] {com.galbelix.archibien.R.layout.view_rating_stars_text});
        // With no id table, only views carrying binding tags are collected into the slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    /**
     * Binding of the included rating layout. It receives the star-rating delegate during each
     * pass.
     */
    @Nullable
    public final com.galbelix.archibien.databinding.ViewRatingStarsTextBinding mboundView71;

    public CellProductionPrologueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 9-element array, indexed as
        // described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CellProductionPrologueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 registers slots 0 to 5 used by onFieldChange. Array indices: 1 checkbox, 2 poster,
        // 3 title, 4 first line, 5 second line.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to locate views are cleared once each view has been
        // captured.
        this.checkbox.setTag(null);
        this.firstLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView71);
        this.poster.setTag(null);
        this.secondLine.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x40 alone falls inside every mask
                // tested in executeBindings (0x48, 0x49, 0x4a, 0x4c, 0x58, 0x68), so each view is
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id returns false so the caller knows the variable was
        // not handled.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM Vm) {
        // Watches the new model in slot 3, so a change notified with BR._all sets bit 0x8 through
        // onChangeVm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it immediately, so several setters can be
        // combined into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmStarRatingVMDelegate((androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) object, fieldId);
            case 4 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all and ORs in the bit for its slot under the lock, so
     * concurrent setters cannot lose bits.
     */
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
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
    private boolean onChangeVmStarRatingVMDelegate(androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate> VmStarRatingVMDelegate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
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
        // The flags are copied and cleared atomically. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or one of its LiveData is null:
        // unchecked, null text, null image and null actions.
        boolean vmIsSelectable = false;
        java.lang.String vmImageValue = null;
        com.galbelix.archibien.base.action.Action vmUpdateCellClickAction = null;
        java.lang.CharSequence vmTitleValue = null;
        com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate vmStarRatingVMDelegateValue = null;
        com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM vm = mVm;
        java.lang.CharSequence vmFirstLineValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        com.galbelix.archibien.base.action.Action vmRatingClick = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFirstLine = null;
        java.lang.CharSequence vmSecondLineValue = null;
        boolean vmIsSelected = false;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate> vmStarRatingVMDelegate = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x48 is vm (0x8) or invalidate-all (0x40). The selection state and actions are
                // plain getters with no observation, so they are re-read only when the model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x48L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm
                    vmJavaLangObjectNull = (vm) == (null);
                    if (!vmJavaLangObjectNull) {


                        // read vm.isSelectable()
                        vmIsSelectable = vm.isSelectable();
                        // read vm.updateCellClickAction()
                        vmUpdateCellClickAction = vm.updateCellClickAction();
                        // read vm.isSelected()
                        vmIsSelected = vm.isSelected();
                        // read vm.ratingClick()
                        vmRatingClick = vm.ratingClick();
                    }
                }
                // 0x49 adds the image bit 0x1. The LiveData is fetched again and slot 0 is
                // re-registered, so the observer follows whatever LiveData the current vm returns.
                if ((dirtyFlags & 0x49L) != 0) {


                    if (vm != null) {
                        // read vm.getImage()
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(0, vmImage);


                    if (vmImage != null) {
                        // read vm.getImage().getValue()
                        vmImageValue = vmImage.getValue();
                    }
                }
                // 0x4a adds the title bit 0x2. The title is re-registered in slot 1 and its
                // current value is read.
                if ((dirtyFlags & 0x4aL) != 0) {


                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.getTitle().getValue()
                        vmTitleValue = vmTitle.getValue();
                    }
                }
                // 0x4c adds the rating-delegate bit 0x4. The value is handed to the included
                // binding further down.
                if ((dirtyFlags & 0x4cL) != 0) {


                    if (vm != null) {
                        // read vm.getStarRatingVMDelegate()
                        vmStarRatingVMDelegate = vm.getStarRatingVMDelegate();
                    }
                    updateLiveDataRegistration(2, vmStarRatingVMDelegate);


                    if (vmStarRatingVMDelegate != null) {
                        // read vm.getStarRatingVMDelegate().getValue()
                        vmStarRatingVMDelegateValue = vmStarRatingVMDelegate.getValue();
                    }
                }
                // 0x58 adds the first-line bit 0x10 and re-registers slot 4.
                if ((dirtyFlags & 0x58L) != 0) {


                    if (vm != null) {
                        // read vm.getFirstLine()
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(4, vmFirstLine);


                    if (vmFirstLine != null) {
                        // read vm.getFirstLine().getValue()
                        vmFirstLineValue = vmFirstLine.getValue();
                    }
                }
                // 0x68 adds the second-line bit 0x20 and re-registers slot 5.
                if ((dirtyFlags & 0x68L) != 0) {


                    if (vm != null) {
                        // read vm.getSecondLine()
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(5, vmSecondLine);


                    if (vmSecondLine != null) {
                        // read vm.getSecondLine().getValue()
                        vmSecondLineValue = vmSecondLine.getValue();
                    }
                }
        }
        // Each view below is written under the same mask its value was read under, so a view never
        // receives a default that was not produced in this pass. mboundView0 is the whole cell and
        // mboundView6 is the rating frame, and each gets its own click action.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmIsSelected);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.checkbox, vmIsSelectable);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmUpdateCellClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView6, vmRatingClick);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLine, vmFirstLineValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Passes the delegate to the included rating layout. That layout renders it when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView71.setDelegate(vmStarRatingVMDelegateValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmImageValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, vmSecondLineValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleValue);
        }
        // Runs the included binding in the same pass, so the rating updates together with the rest
        // of the cell.
        executeBindingsOn(mboundView71);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.starRatingVMDelegate
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.firstLine
        flag 5 (0x20L): vm.secondLine
        flag 6 (0x40L): invalidate all
         flag mapping end*/
}
