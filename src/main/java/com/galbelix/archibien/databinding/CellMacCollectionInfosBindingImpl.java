/*
 * Binds a collection-info cell to a MACCollectionInfosCellVM and to an included follow-button
 * binding. setVm and onFieldChange only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes those bits, re-reads just the LiveData whose bits are set, and
 * writes the values into the title, description and info texts and the button's visibility. The
 * included button binding is invalidated, queried and executed together with this one, so both
 * stay in step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellMacCollectionInfosBindingImpl extends CellMacCollectionInfosBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five views mapped below. Slot 0 (the root) includes view_base_mac_button,
        // and that binding is placed in slot 4 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button"},
            new int[] {4},
            new int[] {R.layout.view_base_mac_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;

    public CellMacCollectionInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array. With no id-only views,
        // every slot comes from a tagged view or from the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellMacCollectionInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, handled by onFieldChange. The bindings
        // slots map as 0 root, 1 title, 2 description, 3 mboundView3 and 4 followButton.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.collectionInfos.setTag(null);
        this.description.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask tested in executeBindings (0x49, 0x4a,
                // 0x4c, 0x68) includes it, so this forces all views to refresh.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        followButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending while the included button has unapplied changes.
        if (followButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionInfosCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionInfosCellVM Vm) {
        // Moves observation slot 3 onto the new view model.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in all four read masks, so a new vm re-reads title, isMyCollection,
            // description and infos.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // title, 1 isMyCollection, 2 description, 3 vm, 4 followButton, 5 infos.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsMyCollection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionInfosCellVM) object, fieldId);
            case 4 :
                return onChangeFollowButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 5 :
                return onChangeVmInfos((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyCollection(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsMyCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionInfosCellVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding FollowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x10. The button's own changes are
                    // applied through executeBindingsOn instead.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfos(androidx.lifecycle.LiveData<java.lang.String> VmInfos, int fieldId) {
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
        // Takes the flags and resets them in a single locked step. A change that arrives during
        // binding then sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDescription = null;
        com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionInfosCellVM vm = mVm;
        java.lang.String vmDescriptionGetValue = null;
        java.lang.String vmInfosGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMyCollection = null;
        androidx.lifecycle.LiveData<java.lang.String> vmInfos = null;
        java.lang.String vmTitleGetValue = null;
        java.lang.Boolean vmIsMyCollectionGetValue = null;
        boolean notVmIsMyCollection = false;
        boolean vmDescriptionNotEmpty = false;

        // 0x6f covers every bit except 0x10, so a change that only affects followButton skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x49 is title (0x1), vm (0x8) and full rebind (0x40).
            if ((dirtyFlags & 0x49L) != 0) {
                    // read vm.title
                    if (vm != null) {
                        vmTitle = vm.getTitle();
                    }
                    // Observation slot 0 is re-pointed to whatever LiveData the current vm
                    // returns, including null when there is no vm.
                    updateLiveDataRegistration(0, vmTitle);
                    // read vm.title.getValue()
                    if (vmTitle != null) {
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read vm.isMyCollection
                    if (vm != null) {
                        vmIsMyCollection = vm.isMyCollection();
                    }
                    updateLiveDataRegistration(1, vmIsMyCollection);
                    // read vm.isMyCollection.getValue()
                    if (vmIsMyCollection != null) {
                        vmIsMyCollectionGetValue = vmIsMyCollection.getValue();
                    }
                    // read !vm.isMyCollection.getValue()
                    notVmIsMyCollection = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsMyCollectionGetValue);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read vm.description
                    if (vm != null) {
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(2, vmDescription);
                    // read vm.description.getValue()
                    if (vmDescription != null) {
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
                    // read !TextUtils.isEmpty(vm.description.getValue())
                    vmDescriptionNotEmpty = !android.text.TextUtils.isEmpty(vmDescriptionGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.infos
                    if (vm != null) {
                        vmInfos = vm.getInfos();
                    }
                    updateLiveDataRegistration(5, vmInfos);
                    // read vm.infos.getValue()
                    if (vmInfos != null) {
                        vmInfosGetValue = vmInfos.getValue();
                    }
            }
        }

        // Each write uses the same mask as its read, so a view is updated only from a value that
        // was just recomputed.
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.description, vmDescriptionNotEmpty);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Passes the negated collection flag to the included button binding.
            this.followButton.setVisibleOrGone(notVmIsMyCollection);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmInfosGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        // Runs the included binding's pending work after this binding's own writes.
        executeBindingsOn(followButton);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isMyCollection
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm
        flag 4 (0x10L): followButton
        flag 5 (0x20L): vm.infos
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
