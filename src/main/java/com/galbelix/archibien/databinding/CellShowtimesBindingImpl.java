/*
 * Binds a ShowtimeCellVM to a LinearLayout root. setVm watches the view model in observer slot 0,
 * and executeBindings reads its formatShowtimesMap LiveData, watches it in slot 1 and passes the
 * current map to LinearLayoutKt.setFormatShowtimesMap. setVm, invalidateAll and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates the view. The mask 0x7 covers all three
 * bits, so any pending change reads the whole chain again.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellShowtimesBindingImpl extends CellShowtimesBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id, so
     * mapping yields only the bound root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellShowtimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a one-entry array whose index 0 is the LinearLayout
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CellShowtimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: slot 0 for the view model and slot 1 for its map
        // LiveData.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows
        // them to 0x4 and schedules the first bind, which runs with a null vm and passes a null
        // map if no vm was set before then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone stands for a full refresh that
                // the 0x7 mask in executeBindings treats like any other change.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeCellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.showtime.viewmodel.ShowtimeCellVM Vm) {
        // Points the slot 0 listener at the new view model before storing it, so later
        // notifications come from the current object.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings through
        // the base class.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeCellVM) object, fieldId);
            case 1 :
                return onChangeVmFormatShowtimesMap((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.showtime.viewmodel.ShowtimeCellVM Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty; a notification
        // for a single property id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormatShowtimesMap(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>>> VmFormatShowtimesMap, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>> androidxLifecycleLiveDataGetValueVmFormatShowtimesMap = null;
        com.galbelix.archibien.app.showtime.viewmodel.ShowtimeCellVM vm = mVm;
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>>> vmFormatShowtimesMap = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getFormatShowtimesMap()
                    vmFormatShowtimesMap = vm.getFormatShowtimesMap();
                }
                // Registered on every pass, so a different LiveData returned by a replaced view
                // model takes over slot 1.
                updateLiveDataRegistration(1, vmFormatShowtimesMap);


                // A null vm or null LiveData leaves the map null, and setFormatShowtimesMap then
                // receives null.
                if (vmFormatShowtimesMap != null) {
                    // read vm.getFormatShowtimesMap().getValue()
                    androidxLifecycleLiveDataGetValueVmFormatShowtimesMap = vmFormatShowtimesMap.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.galbelix.archibien.base.extensions.LinearLayoutKt.setFormatShowtimesMap(this.mboundView0, androidxLifecycleLiveDataGetValueVmFormatShowtimesMap);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.formatShowtimesMap
        flag 2 (0x4L): null
    flag mapping end*/
}
