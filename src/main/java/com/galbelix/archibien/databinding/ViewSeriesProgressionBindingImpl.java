/*
 * Binds a MACSeriesProgressionBar to a layout whose root is the animated progress bar. setVm and
 * whole-object changes on the observed vm set bit 0x1, and invalidateAll sets 0x2. Whenever either
 * bit is set, executeBindings copies the vm's progression, drawable and visibility to the bar.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSeriesProgressionBindingImpl extends ViewSeriesProgressionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, the single slot is the root view itself.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewSeriesProgressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which holds the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSeriesProgressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galbelix.archibien.base.widget.AnimatedProgressBar) bindings[0]
            );
        this.animatedProgressBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass copies the vm values, or the defaults if no vm is set
        // yet.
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
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.common.viewmodel.progression.MACSeriesProgressionBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.common.viewmodel.progression.MACSeriesProgressionBar Vm) {
        // Observes the new vm as local field 0 before storing it, so its later notifications reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.common.viewmodel.progression.MACSeriesProgressionBar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.common.viewmodel.progression.MACSeriesProgressionBar Vm, int fieldId) {
        // Field id 0 is a whole-object change; any other id returns false and does not rebind.
        if (fieldId == 0) {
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
            // The flags are read and cleared together under the lock, so bits set during this pass
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the vm is null: progress 0, no drawable, and visibility
        // 0, which is View.VISIBLE.
        int vmProgression = 0;
        android.graphics.drawable.LayerDrawable vmDrawable = null;
        int vmVisibility = 0;
        com.galbelix.archibien.app.myallocine.common.viewmodel.progression.MACSeriesProgressionBar Vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Vm != null) {
                    vmVisibility = Vm.getVisibility();
                    vmDrawable = Vm.getDrawable();
                    vmProgression = Vm.getProgression();
                }
        }
        // For example, setVm(null) sets 0x1, which passes the 0x3 mask and resets the bar to
        // progress 0 with a null drawable while leaving it visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.animatedProgressBar.setProgress(vmProgression);
            this.animatedProgressBar.setProgressDrawable(vmDrawable);
            this.animatedProgressBar.setVisibility(vmVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
