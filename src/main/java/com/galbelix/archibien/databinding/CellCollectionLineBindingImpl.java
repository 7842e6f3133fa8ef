/*
 * Binds one collection-row view tree (a root ConstraintLayout, a checkbox, a poster image and two
 * text lines) to the MACCollectionLineCellVM held in mVm. setVm and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the view-model values whose bits are set, re-registers the LiveData observers and pushes
 * the values into the views. Each observed source owns a slot number n and the dirty bit 1<<n, so
 * slot 3, the view model, is bit 0x8, while bit 0x20 means refresh everything. The lock on this
 * object guards that shared bit set between change callbacks and the binding pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellCollectionLineBindingImpl extends CellCollectionLineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellCollectionLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a five-entry array of tagged views, which
        // the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellCollectionLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 4 become the superclass fields (checkbox, firstLine, poster, title), and
        // index 0, the root, is kept here as mboundView0.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The views were found through their binding tags, and each tag is reset to null once the
        // view is held in a field; setRootTag then attaches this binding to the root.
        this.checkbox.setTag(null);
        this.firstLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poster.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ends construction with only the full-refresh bit 0x20 set, replacing the all-ones field
        // initializer, and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x20 is part of every mask that
                // executeBindings tests, so it already covers any finer bits that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even one LiveData bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionLineCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionLineCellVM Vm) {
        // Registers the new view model in slot 3, so its own property notifications reach case 3
        // of onFieldChange.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of every per-value mask, so replacing the view model refreshes all
            // five views on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed source was registered in. These cases must match
        // the slot numbers passed to updateRegistration and updateLiveDataRegistration, or a
        // change would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionLineCellVM) object, fieldId);
            case 4 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        // Only BR._all marks the image dirty; any other fieldId returns false and no rebind
        // follows. The four handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionLineCellVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the views are updating sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionLineCellVM vm = mVm;
        com.galbelix.archibien.base.action.Action vmUpdateCellClickAction = null;
        boolean vmIsSelectedGetValueBoolean = false;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSelected = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.Boolean vmIsSelectedGetValue = null;
        java.lang.String vmFirstLineGetValue = null;

        // 0x3f covers all six bits; with none set the pass reads nothing and touches no view.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x29 is full refresh, view model or image. For example, a title-only change
                // (0x2) gives 0x2 & 0x29 = 0, so the poster is neither re-read nor reloaded.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read Vm.image
                            vmImage = vm.getImage();
                        }
                        // This runs even when vm is null, so slot 0 always follows whatever the
                        // current view model supplies, null included.
                        updateLiveDataRegistration(0, vmImage);


                        if (vmImage != null) {
                            // read Vm.image.getValue()
                            vmImageGetValue = vmImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read Vm.title
                            vmTitle = vm.getTitle();
                        }
                        updateLiveDataRegistration(1, vmTitle);


                        if (vmTitle != null) {
                            // read Vm.title.getValue()
                            vmTitleGetValue = vmTitle.getValue();
                        }
                }
                // The click action is a plain method result, not LiveData, so it is refreshed only
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (vm != null) {
                            // read Vm.updateCellClickAction()
                            vmUpdateCellClickAction = vm.updateCellClickAction();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read Vm.isSelected()
                            vmIsSelected = vm.isSelected();
                        }
                        updateLiveDataRegistration(2, vmIsSelected);


                        // With no view model or no value the Boolean stays null, and safeUnbox
                        // turns it into false, so the checkbox is set unchecked.
                        if (vmIsSelected != null) {
                            // read Vm.isSelected().getValue()
                            vmIsSelectedGetValue = vmIsSelected.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isSelected().getValue())
                        vmIsSelectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedGetValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read Vm.firstLine
                            vmFirstLine = vm.getFirstLine();
                        }
                        updateLiveDataRegistration(4, vmFirstLine);


                        if (vmFirstLine != null) {
                            // read Vm.firstLine.getValue()
                            vmFirstLineGetValue = vmFirstLine.getValue();
                        }
                }
        }
        // Each write below tests the same mask as the read block that computed its value, so a
        // view is set only from a value read in this pass and is otherwise left alone.
        if ((dirtyFlags & 0x28L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmUpdateCellClickAction);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmImageGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmIsSelectedGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.isSelected
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.firstLine
        flag 5 (0x20L): null
    flag mapping end*/
}
