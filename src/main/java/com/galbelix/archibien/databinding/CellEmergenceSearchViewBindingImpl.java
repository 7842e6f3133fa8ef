/*
 * Concrete binding for cell_emergence_search_view. It fills the poster, title, creator line and
 * countdown from EmergenceVM LiveData, and toggles the cell's visibility. The view model and six
 * of its LiveData values are local fields 0 to 6, each with a dirty bit: title 0x1, countdown 0x2,
 * isVisible 0x4, cellClickAction 0x8, vm 0x10, image 0x20, creator 0x40. Bit 0x80 means a full
 * refresh. Callbacks and setVm set bits and request a rebind; executeBindings clears them under
 * the lock, re-reads only the affected LiveData and updates only the matching views.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellEmergenceSearchViewBindingImpl extends CellEmergenceSearchViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The sponsored label has no expression bound to it, so it is found by its id and stored
        // in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sponsored_label, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll sets
     * the refresh bit.
     */
    private long mDirtyFlags = -1L;

    public CellEmergenceSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the poster, 2 the countdown text, 3 the title, 4 the
        // second line and 5 the sponsored label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellEmergenceSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: the view model and six of its LiveData values.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.poster.setTag(null);
        this.secondLine.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings apart from the in-pass bits
                // 0x100 and 0x200. A full refresh therefore rebinds every view, including the
                // rounded backgrounds that only this bit triggers.
                mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // each case sets that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM) object, fieldId);
            case 5 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCreator((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, meaning a change to the whole object, counts; any other id is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountdown(androidx.lifecycle.LiveData<java.lang.String> VmCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreator(androidx.lifecycle.LiveData<java.lang.CharSequence> VmCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable; any other id is reported as not set.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM Vm) {
        // Registers the view model as local field 4. Its bit 0x10 is part of every LiveData mask,
        // so a new view model causes all values to be re-read.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits and schedule another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsVisibleGetValue = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmCreator = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCountdown = null;
        java.lang.String vmCountdownGetValue = null;
        java.lang.String vmImageGetValue = null;
        boolean vmIsVisibleGetValueUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisible = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.CharSequence vmCreatorGetValue = null;

        // 0xff means any tracked bit is set; the branch bits 0x100 and 0x200 are only added later
        // inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is the title bit, the vm bit or a full refresh. For example, with only the
            // countdown changed (0x2), 0x2 & 0x91 = 0, so the title is neither re-read nor reset.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registration runs even when the LiveData is null, so the old LiveData of a
                    // replaced view model is unsubscribed.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.countdown
                        vmCountdown = vm.getCountdown();
                    }
                    updateLiveDataRegistration(1, vmCountdown);


                    if (vmCountdown != null) {
                        // read vm.countdown.getValue()
                        vmCountdownGetValue = vmCountdown.getValue();
                    }
            }
            // 0x95 includes the title bit 0x1 because the visibility result also depends on
            // whether the title is present.
            if ((dirtyFlags & 0x95L) != 0) {

                    if (vm != null) {
                        // read vm.isVisible
                        vmIsVisible = vm.isVisible();
                    }
                    updateLiveDataRegistration(2, vmIsVisible);


                    if (vmIsVisible != null) {
                        // read vm.isVisible.getValue()
                        vmIsVisibleGetValue = vmIsVisible.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisible.getValue())
                        vmIsVisibleGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleGetValue);
                // Records the chosen branch in the local flags: 0x200 when isVisible is true, and
                // 0x100 when it is false or null, since safeUnbox turns null into false.
                if((dirtyFlags & 0x95L) != 0) {
                    if(vmIsVisibleGetValueUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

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
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(5, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.creator
                        vmCreator = vm.getCreator();
                    }
                    updateLiveDataRegistration(6, vmCreator);


                    if (vmCreator != null) {
                        // read vm.creator.getValue()
                        vmCreatorGetValue = vmCreator.getValue();
                    }
            }
        }
        // Only the true branch consults the title; the result is overwritten with title != null.
        // For example, isVisible true with a null title yields false, and isVisible false skips
        // this block and also yields false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }


                // read vm.title.getValue() != null
                vmIsVisibleGetValueUnbox = (vmTitleGetValue) != (null);
        }
        // The root view takes the current click action, which may be null when the view model or
        // its LiveData is null.
        if ((dirtyFlags & 0x98L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        // Receives the combined value isVisible && title != null worked out above.
        if ((dirtyFlags & 0x95L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValueUnbox);
        }
        // The same countdown string drives both the text and the toggleGone call on the countdown
        // view.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCountdownGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmCountdownGetValue);
        }
        // These rounded backgrounds depend only on resources, so they are applied only on a full
        // refresh, such as the first pass after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView2, getColorFromResource(this.mboundView2, R.color.search_emergence_countdown_background), this.mboundView2.getResources().getDimension(R.dimen.intermediate_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.poster, getColorFromResource(this.poster, R.color.background_mac), this.poster.getResources().getDimension(R.dimen.medium_corner_radius));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The poster is reloaded only when the image LiveData, the view model or a full
            // refresh marks it dirty.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, vmCreatorGetValue);
        }
        // Title text follows the same 0x91 mask used when the title was read, so the text and the
        // read always run together.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
}
