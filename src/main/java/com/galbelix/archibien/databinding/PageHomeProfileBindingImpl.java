/*
 * Shows or hides parts of the home profile page from the Boolean LiveData returned by the view
 * model's isUserLogged. A new vm, a new LiveData value or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads the
 * LiveData, moves the observer to it and toggles the ComposeView and the included
 * view_compose_only root. The include is invalidated, given the lifecycle owner and rebound along
 * with this binding.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PageHomeProfileBindingImpl extends PageHomeProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_compose_only"},
            new int[] {2},
            new int[] {com.galbelix.archibien.R.layout.view_compose_only});
        sViewsWithIds = null;
    }
    
    /**
     * Bits: 0x1 new isUserLogged value, 0x2 include changed, 0x4 vm replaced, 0x8 full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings is true before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public PageHomeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageHomeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots: 0 for the isUserLogged LiveData and 1 for the
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.galbelix.archibien.databinding.ViewComposeOnlyBinding) bindings[2]
            );
        this.content.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Makes the include pass its rebind requests up to this binding.
        setContainedBinding(this.macLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        macLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (macLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false so the caller knows nothing was set.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.home.viewmodel.HomeLoginVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.home.viewmodel.HomeLoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData bindings are observed too.
        macLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUserLogged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMacLayout((com.galbelix.archibien.databinding.ViewComposeOnlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUserLogged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUserLogged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMacLayout(com.galbelix.archibien.databinding.ViewComposeOnlyBinding MacLayout, int fieldId) {
        // This sets 0x2, which the 0xd mask in executeBindings leaves out, so only
        // executeBindingsOn(macLayout) reacts to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsUserLoggedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUserLogged = null;
        boolean vmIsUserNotLogged = false;
        com.galbelix.archibien.app.login.viewmodel.LoginComposeVM vm = mVm;

        // 0xd is 0x1|0x4|0x8. Example: after setVm the flags are 0x4, and 0x4 & 0xd = 0x4, so the
        // block runs; flags of 0x2 alone give 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isUserLogged()
                    vmIsUserLogged = vm.isUserLogged();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when vm is null, so
                // later values arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, vmIsUserLogged);


                // safeUnbox turns a missing LiveData or a null value into false, so
                // vmIsUserNotLogged is then true.
                if (vmIsUserLogged != null) {
                    // read vm.isUserLogged().getValue()
                    vmIsUserLoggedGetValue = vmIsUserLogged.getValue();
                }


                // read !safeUnbox(vm.isUserLogged().getValue())
                vmIsUserNotLogged = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsUserLoggedGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The ComposeView gets the negated flag and the include root gets the raw Boolean,
            // which may be null, so the two are toggled in opposite senses.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.content, vmIsUserNotLogged);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.macLayout.getRoot(), vmIsUserLoggedGetValue);
        }
        executeBindingsOn(macLayout);
    }
}
