/*
 * Binds a SeasonHeaderVM to a season header layout made of a poster image, a title, first and
 * second text lines and an included button layout held as seasonSeenButton. Setting the vm, or a
 * change in any of its five LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the LiveData
 * whose bit is set, and pushes the values to the views. The included button binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one, so both refresh together.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewSeasonProgressionPrologueBindingImpl extends ViewSeasonProgressionPrologueBinding {

    /**
     * Index 0 (the root layout) holds one included view_base_mac_button layout, stored in bindings
     * slot 5; the table has 6 slots, indexes 0 to 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button"},
            new int[] {5},
            new int[] {R.layout.view_base_mac_button});
        // Null because no extra view is looked up by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewSeasonProgressionPrologueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array, which the
        // three-argument constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewSeasonProgressionPrologueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids, 0 to 6, matching the cases in onFieldChange; the
        // casts take slots 1 to 5, and slot 0 is the root layout.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, now that
        // each one is held in a field.
        this.firstLine.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poster.setTag(null);
        this.secondLine.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 7 (0x80) rather than ORing it in; every read mask in
                // executeBindings includes 0x80, so one full pass re-reads all five LiveData
                // values.
                mDirtyFlags = 0x80L;
        }
        // The included button is invalidated as well, otherwise it would keep its old values
        // through a full refresh.
        seasonSeenButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; when no bit is set, the answer depends on
            // the included button.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seasonSeenButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included button's LiveData bindings follow the same
        // lifecycle as this one.
        seasonSeenButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves state untouched and returns false, which
        // tells the caller the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM Vm) {
        // Registers the new vm under local field 5 and replaces any earlier registration there, so
        // property changes on the vm reach onChangeVm.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 (0x20) is part of every read mask in executeBindings, so a new vm makes all
            // five LiveData be fetched again from it and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under: 0 to 3 and 6 are the vm's
        // LiveData, 4 is the included button and 5 is the vm itself; each handler turns its slot
        // into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProductionWording((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBottomOverlayTextUI((androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI>) object, fieldId);
            case 4 :
                return onChangeSeasonSeenButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 5 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM) object, fieldId);
            case 6 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, and that true result
        // is what asks for a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductionWording(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomOverlayTextUI(androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeasonSeenButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding SeasonSeenButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM vm = mVm;
        java.lang.String vmFirstLineGetValue = null;
        java.lang.String vmTitleGetValue = null;
        com.galbelix.archibien.base.extensions.TextViewUI vmBottomOverlayTextUIGetValue = null;
        java.lang.String vmImageGetValue = null;
        java.lang.String vmProductionWordingGetValue = null;

        // 0xef is every bit except 0x10, so a change only inside the included button skips all vm
        // reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0xefL) != 0) {


            // Each mask is the LiveData's own bit plus 0x20 (vm) and 0x80 (full refresh). For
            // example, a title change sets only 0x2: 0x2 & 0xa2 is nonzero but 0x2 & 0xa1 is zero,
            // so only the title is re-read and only the title view is set.
            if ((dirtyFlags & 0xa1L) != 0) {
                    LiveData<java.lang.String> vmImage = null;
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // Registering even when vmImage is null replaces the earlier registration in
                    // slot 0, so a LiveData from a previous vm no longer drives this view.
                    updateLiveDataRegistration(0, vmImage);
                    if (vmImage != null) {
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    LiveData<java.lang.String> vmTitle = null;
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);
                    if (vmTitle != null) {
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    LiveData<java.lang.String> vmProductionWording = null;
                    if (vm != null) {
                        // read vm.productionWording
                        vmProductionWording = vm.getProductionWording();
                    }
                    updateLiveDataRegistration(2, vmProductionWording);
                    if (vmProductionWording != null) {
                        vmProductionWordingGetValue = vmProductionWording.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    LiveData<com.galbelix.archibien.base.extensions.TextViewUI> vmBottomOverlayTextUI = null;
                    if (vm != null) {
                        // read vm.bottomOverlayTextUI
                        vmBottomOverlayTextUI = vm.getBottomOverlayTextUI();
                    }
                    updateLiveDataRegistration(3, vmBottomOverlayTextUI);
                    if (vmBottomOverlayTextUI != null) {
                        vmBottomOverlayTextUIGetValue = vmBottomOverlayTextUI.getValue();
                    }
            }
            // The first line's own bit is 0x40 because it holds local field 6, so its mask is 0xe0
            // and does not follow the 0xa_ pattern of the others.
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<java.lang.String> vmFirstLine = null;
                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(6, vmFirstLine);
                    if (vmFirstLine != null) {
                        vmFirstLineGetValue = vmFirstLine.getValue();
                    }
            }
        }
        // Views are written only for bits present in this pass; when the vm or its LiveData is
        // null, the value stays null and that null is still handed to the setter.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmImageGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, vmProductionWordingGetValue);
        }
        // When both of their bits are set, secondLine is written twice: first its text from
        // productionWording, then the TextViewUI from bottomOverlayTextUI.
        if ((dirtyFlags & 0xa8L) != 0) {

            com.galbelix.archibien.base.extensions.TextViewKt.applyUI(this.secondLine, vmBottomOverlayTextUIGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        // The included button gets the chance to run its own pending bindings on every pass,
        // whatever bits this binding had.
        executeBindingsOn(seasonSeenButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.productionWording
        flag 3 (0x8L): vm.bottomOverlayTextUI
        flag 4 (0x10L): seasonSeenButton
        flag 5 (0x20L): vm
        flag 6 (0x40L): vm.firstLine
        flag 7 (0x80L): null
    flag mapping end*/
}
