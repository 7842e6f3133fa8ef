/*
 * Hands a DatesTabLayoutVM to the DatesTabLayout that forms this layout's root. This happens when
 * the view-model is set, when it reports a whole-object change, or when everything is invalidated.
 * Only one local slot is observed, the view-model itself. No single property is read here, so
 * setDatesVM always receives the whole object.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.showtime.viewmodel.DatesTabLayoutVM;

public class ViewDatesTabLayoutBindingImpl extends ViewDatesTabLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewDatesTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the DatesTabLayout is itself the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewDatesTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galbelix.archibien.app.showtime.view.DatesTabLayout) bindings[0]
            );
        // Clears the tag mapBindings used to locate the view.
        this.tabs.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set. The 0x3 mask includes 0x2, so the first pass calls setDatesVM,
        // passing null if no view-model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DatesTabLayoutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DatesTabLayoutVM Vm) {
        // Slot 0 now observes the new view-model, so its BR._all notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DatesTabLayoutVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DatesTabLayoutVM Vm, int fieldId) {
        // A notification for a specific property is ignored; only BR._all marks the view-model
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.showtime.viewmodel.DatesTabLayoutVM vm = mVm;

        // 0x3 is vm plus the invalidate bit, so either cause resends the current view-model, which
        // may be null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.galbelix.archibien.app.showtime.view.DatesTabLayoutKt.setDatesVM(this.tabs, vm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
