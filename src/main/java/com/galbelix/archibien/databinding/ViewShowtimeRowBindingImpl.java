/*
 * Keeps the showtime row's views in step with a ShowtimeRowVM by recording which of its LiveData
 * fields changed in the bit mask mDirtyFlags and applying only the affected updates on the next
 * executeBindings. setVm and the onChange callbacks set bits under the object's lock and ask for a
 * rebind. executeBindings takes and clears the mask in one step, re-reads the affected LiveData
 * from the current vm, re-registers observers on them, then pushes the values to the views. Each
 * observed object has a fixed slot (0 isPreview, 1 the vm, 2 format, 3 showtimes, 4 hasShowtimes)
 * shared by the registration calls and onFieldChange's switch.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM;

public class ViewShowtimeRowBindingImpl extends ViewShowtimeRowBinding {

    /**
     * Null, so mapBindings has no included layouts to expand and no extra id-only views to
     * collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden from vm.isPreview.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Toggled from the negation of vm.hasShowtimes, opposite to buttonsRow.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ViewShowtimeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views into an array indexed by binding position, which
        // the next constructor reads as slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewShowtimeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the local field count, matching slots 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.galbelix.archibien.app.showtime.view.ShowtimeRowView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each collected view's tag is reset to null, and setRootTag then records this binding on
        // the root.
        this.buttonsRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFormat.setTag(null);
        setRootTag(root);
        // The field starts at all ones, and invalidateAll replaces that with 0x20 so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 belongs to all four masks (0x23, 0x26,
                // 0x2a, 0x32); for example 0x20 & 0x26 is 0x20, not zero, so format is refreshed
                // too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-refresh bit, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ShowtimeRowVM Vm) {
        // Moves the slot 1 observer to the new view model so later whole-object changes on it
        // reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in every mask, so a new vm makes all four LiveData fields be re-read
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration; any slot outside 0 to 4 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPreview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM) object, fieldId);
            case 2 :
                return onChangeVmFormat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowtimes((androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>>) object, fieldId);
            case 4 :
                return onChangeVmHasShowtimes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPreview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPreview, int fieldId) {
        // Only a whole-object change (BR._all) marks the isPreview bit; returning true reports
        // that this binding was affected, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the vm sets 0x2, which like setVm refreshes every view.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormat(androidx.lifecycle.MutableLiveData<java.lang.String> VmFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowtimes(androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>> VmShowtimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasShowtimes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasShowtimes, int fieldId) {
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
        // Reading and clearing under the lock means a bit set by another thread while the views
        // update is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPreview = null;
            com.galbelix.archibien.app.showtime.viewmodel.ShowtimeRowVM vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFormat = null;
            boolean vmHasShowtimesGetValueInverse = false;
            androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>> vmShowtimes = null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasShowtimes = null;
            java.lang.Boolean vmIsPreviewGetValue = null;
            java.lang.String vmFormatGetValue = null;
            java.lang.Boolean vmHasShowtimesGetValue = null;
            java.util.List<com.galbelix.archibien.app.showtime.model.Showtime> vmShowtimesGetValue = null;

        // 0x3f covers all six flags; when it is zero the local values stay null and false, and no
        // update below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is isPreview (0x1), vm (0x2) and full refresh (0x20); a format-only change
            // (0x4) skips this block.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.isPreview
                        vmIsPreview = vm.isPreview();
                    }
                    // Runs even when vmIsPreview is null, so slot 0 always tracks whatever the
                    // current vm returns.
                    updateLiveDataRegistration(0, vmIsPreview);


                    if (vmIsPreview != null) {
                        // read vm.isPreview.getValue()
                        vmIsPreviewGetValue = vmIsPreview.getValue();
                    }
            }
            // 0x26 combines format (0x4) with the vm and full-refresh bits.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.format
                        vmFormat = vm.getFormat();
                    }
                    updateLiveDataRegistration(2, vmFormat);


                    if (vmFormat != null) {
                        // read vm.format.getValue()
                        vmFormatGetValue = vmFormat.getValue();
                    }
            }
            // 0x2a combines showtimes (0x8) with the vm and full-refresh bits.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.showtimes
                        vmShowtimes = vm.getShowtimes();
                    }
                    updateLiveDataRegistration(3, vmShowtimes);


                    if (vmShowtimes != null) {
                        // read vm.showtimes.getValue()
                        vmShowtimesGetValue = vmShowtimes.getValue();
                    }
            }
            // 0x32 combines hasShowtimes (0x10) with the vm and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.hasShowtimes
                        vmHasShowtimes = vm.getHasShowtimes();
                    }
                    updateLiveDataRegistration(4, vmHasShowtimes);


                    // The negation below goes through safeUnbox, which reads null as false, so
                    // with no vm or no value the inverse is true.
                    if (vmHasShowtimes != null) {
                        // read vm.hasShowtimes.getValue()
                        vmHasShowtimesGetValue = vmHasShowtimes.getValue();
                    }


                    // read !vm.hasShowtimes.getValue()
                    vmHasShowtimesGetValueInverse = !ViewDataBinding.safeUnbox(vmHasShowtimesGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives null when there is no vm, no showtimes LiveData, or no value in it.
            com.galbelix.archibien.app.showtime.view.ShowtimeRowViewKt.setShowtimes(this.buttonsRow, vmShowtimesGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // buttonsRow gets the raw Boolean, possibly null, while mboundView3 gets its negation
            // with null counted as false.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.buttonsRow, vmHasShowtimesGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmHasShowtimesGetValueInverse);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The Boolean may be null when there is no vm or isPreview holds no value.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, vmIsPreviewGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The format text is null when the vm or its format value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormat, vmFormatGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPreview
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.format
        flag 3 (0x8L): vm.showtimes
        flag 4 (0x10L): vm.hasShowtimes
        flag 5 (0x20L): null
    flag mapping end*/
}
