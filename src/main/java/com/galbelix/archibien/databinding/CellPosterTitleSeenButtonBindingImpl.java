/*
 * Keeps the poster cell's views in step with a CellPosterAndSubtitlesVM. Each LiveData the view
 * model exposes is observed, and a change sets one bit in mDirtyFlags; requestRebind later runs
 * executeBindings, which pushes only the values whose bits are set. Three included layouts (MAC
 * button, seen status, affinity) are child bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to them, so they follow the parent's lifecycle
 * and rebind right after it. Flag updates happen under the object's lock, while view work in
 * executeBindings runs on a snapshot of the flags.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellPosterTitleSeenButtonBindingImpl extends CellPosterTitleSeenButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: indices 0 to 3 are views of this layout, and 4 to 6
        // receive the three included layouts, all of which sit inside view 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button", "view_product_seen_status", "view_affinity"},
            new int[] {4, 5, 6},
            new int[] {com.galbelix.archibien.R.layout.view_base_mac_button,
                com.galbelix.archibien.R.layout.view_product_seen_status,
                com.galbelix.archibien.R.layout.view_affinity});
        // No view is looked up by id; every slot is filled through tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The seen-status child binding; its visibility and delegate are driven from vm in
     * executeBindings.
     */
    @Nullable
    private final com.galbelix.archibien.databinding.ViewProductSeenStatusBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CellPosterTitleSeenButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellPosterTitleSeenButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observation slots, matching onFieldChange cases 0 to 7;
        // bindings[3], [1], [4] and [6] become the title, poster, MAC button and affinity fields
        // of the parent.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[6]
            );
        // Tags were needed only to locate views during mapBindings, so they are cleared once the
        // references are held.
        this.cellFirstLine.setTag(null);
        this.cellPoster.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galbelix.archibien.databinding.ViewProductSeenStatusBinding) bindings[5];
        // Registering each included binding as contained routes the child's rebind requests
        // through this binding.
        setContainedBinding(this.mboundView01);;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.socialActionButton);
        setContainedBinding(this.viewAffinity);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills all views even before
        // a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the invalidate-all bit alone already
                // satisfies every section mask in executeBindings; for example, 0x100 & 0x160 is
                // non-zero.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, and then one rebind is requested for the whole tree.
        socialActionButton.invalidateAll();
        mboundView01.invalidateAll();
        viewAffinity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the flag setters use; then each child is
            // asked in turn, and the first pending one short-circuits to true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialActionButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (viewAffinity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id accepted here; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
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
        // Moves observation slot 5 to the new vm so its notifications reach onChangeVm; with null,
        // the slot simply stops observing.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 appears in every section mask, so replacing vm refreshes every bound view
            // on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own vm property (id 11) before scheduling the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData observers start and stop with
        // this cell.
        super.setLifecycleOwner(lifecycleOwner);
        socialActionButton.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        viewAffinity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true asks for a rebind, while false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowNetflix((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVmMacStatusDelegate((androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate>) object, fieldId);
            case 5 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM) object, fieldId);
            case 6 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSocialActionButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowNetflix(androidx.lifecycle.LiveData<java.lang.Boolean> Vmv, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the bit; any other field id
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> Vmv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> Vmv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMacStatusDelegate(androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate> Vmv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM Vm, int fieldId) {
        // A notification about a single vm property, with a non-zero id, does not mark vm dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> Vmv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialActionButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding SocialActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that lands while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowNetflix = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        java.lang.Boolean vmShowNetflixGetValue = null;
        int socialActionButtonRootViewVISIBLEViewGONEViewMACStatusVMDelegate2 = 0;
        java.lang.String vmFirstLineGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate vmMacStatusDelegateGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate> vmMacStatusDelegate = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        boolean vmHideMACStatusSocialActionButtonVisibleViewGoneViewMACStatusVMDelegate = false;
        java.lang.String vmImageGetValue = null;
        // vm is read once into a local, so every section in this pass sees the same instance even
        // if setVm runs meanwhile.
        com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM vm = mVm;
        boolean vmHideMACStatus = false;

        // 0x17b is the union of all vm-related bits and invalidate-all; a change flagged only for
        // the two included bindings (0x4, 0x80) skips value reading entirely.
        if ((dirtyFlags & 0x17bL) != 0) {


            // Each section reads its LiveData when its own bit, the vm bit or invalidate-all is
            // set; for example, a showNetflix-only change gives 0x001 & 0x121 != 0, while a
            // firstLine-only change (0x040) skips this section.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.showNetflix
                        vmShowNetflix = vm.getShowNetflix();
                    }
                    // Re-registering every time moves observation to the LiveData instance vm
                    // currently returns, or drops it when vm or the getter gives null.
                    updateLiveDataRegistration(0, vmShowNetflix);


                    // A null LiveData or an unset value leaves the Boolean null, and that null is
                    // what toggleGone receives.
                    if (vmShowNetflix != null) {
                        // read vm.showNetflix.getValue()
                        vmShowNetflixGetValue = vmShowNetflix.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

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
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(1, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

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
            if ((dirtyFlags & 0x130L) != 0) {

                    if (vm != null) {
                        // read vm.macStatusDelegate
                        vmMacStatusDelegate = vm.getMacStatusDelegate();
                    }
                    updateLiveDataRegistration(4, vmMacStatusDelegate);


                    if (vmMacStatusDelegate != null) {
                        // read vm.macStatusDelegate.getValue()
                        vmMacStatusDelegateGetValue = vmMacStatusDelegate.getValue();
                    }
            }
            // hideMACStatus is read as a plain boolean rather than observed, so it refreshes only
            // when vm is replaced or everything is invalidated; with a null vm it stays false.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (vm != null) {
                        // read vm.hideMACStatus
                        vmHideMACStatus = vm.getHideMACStatus();
                    }
                if ((dirtyFlags & 0x120L) != 0) {
                    if (vmHideMACStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // read !vm.hideMACStatus
                        vmHideMACStatusSocialActionButtonVisibleViewGoneViewMACStatusVMDelegate = !vmHideMACStatus;
                        // read vm.hideMACStatus ? View.GONE : View.VISIBLE
                        socialActionButtonRootViewVISIBLEViewGONEViewMACStatusVMDelegate2 = ((vmHideMACStatus)?View.GONE:View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // The click action goes on the root view, so the whole cell carries it; it is
            // reapplied on cell-action, vm or invalidate-all changes.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The value is null when vm, the LiveData or its value is missing, and it is passed on
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The poster string may be null; the third argument is always null in this call.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cellPoster, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The seen-status view gets the flag itself and the MAC button gets its negation, so
            // hideMACStatus true gives seen status true, button false and the button root GONE,
            // and false gives the reverse with the root VISIBLE.
            this.mboundView01.setVisibleOrGone(vmHideMACStatus);
            this.socialActionButton.getRoot().setVisibility(socialActionButtonRootViewVISIBLEViewGONEViewMACStatusVMDelegate2);
            this.socialActionButton.setVisibleOrGone(vmHideMACStatusSocialActionButtonVisibleViewGoneViewMACStatusVMDelegate);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The delegate is null when vm, the LiveData or its value is missing.
            this.mboundView01.setDelegate(vmMacStatusDelegateGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The Boolean may be null, as traced above.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmShowNetflixGetValue);
        }
        // Children run last, after this pass has handed them their visibility and delegate, so
        // they render with the values just set.
        executeBindingsOn(socialActionButton);
        executeBindingsOn(mboundView01);
        executeBindingsOn(viewAffinity);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showNetflix
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): viewAffinity
        flag 3 (0x8L): vm.cellClickAction
        flag 4 (0x10L): vm.macStatusDelegate
        flag 5 (0x20L): vm
        flag 6 (0x40L): vm.firstLine
        flag 7 (0x80L): socialActionButton
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): vm.hideMACStatus is false
        flag 10 (0x400L): vm.hideMACStatus is true
    flag mapping end*/
}
