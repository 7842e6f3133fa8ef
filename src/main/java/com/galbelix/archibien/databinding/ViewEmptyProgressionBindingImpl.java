/*
 * Binds the empty progression view: the wording LiveData fills the text view, and the
 * followedSeries LiveData hides the included follow button when its value is true. Setters and
 * change callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * clears those bits, reads only the affected LiveData, re-registers observers, updates the views
 * and then runs the include's pending work through executeBindingsOn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on followButton, so the include
 * refreshes, reports pending work and observes with the same owner as this binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewEmptyProgressionBindingImpl extends ViewEmptyProgressionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root (index 0), and its binding goes to slot 2 of the mapped
        // array, which the constructor reads as bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button"},
            new int[] {2},
            new int[] {R.layout.view_base_mac_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ViewEmptyProgressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the wording text view and 2 the included button
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewEmptyProgressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observed slots are 0 wording, 1 vm, 2 followButton and 3 followedSeries,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both 0x13 and 0x1a, so the next pass recomputes both the text and
                // the button's visibility.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include as well, so its own values are rebound when executeBindingsOn
        // runs it.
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
        // Pending work in the include counts as pending here, so flushing this binding also
        // flushes the include.
        if (followButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesEmptyProgressionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesEmptyProgressionVM Vm) {
        // Moves observation slot 1 to the new view model, so its BR._all notifications reach
        // onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 appears in both 0x13 and 0x1a, so a new view model refreshes the text and the
            // button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include's LiveData observers tied to the same lifecycle owner as
        // this binding.
        followButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWording((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesEmptyProgressionVM) object, fieldId);
            case 2 :
                return onChangeFollowButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 3 :
                return onChangeVmFollowedSeries((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWording(androidx.lifecycle.LiveData<java.lang.String> VmWording, int fieldId) {
        // Only BR._all marks the field dirty; any other id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesEmptyProgressionVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding FollowButton, int fieldId) {
        // Sets bit 0x4, which neither 0x13 nor 0x1a contains, so a change reported by the include
        // does not recompute this binding's views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowedSeries(androidx.lifecycle.LiveData<java.lang.Boolean> VmFollowedSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives mid-pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFollowedSeriesViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmFollowedSeriesGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFollowedSeries = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWording = null;
        boolean vmFollowedSeriesGetValue = false;
        java.lang.String vmWordingGetValue = null;
        com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesEmptyProgressionVM vm = mVm;

        // 0x1b combines wording, vm, followedSeries and the full-refresh bit, the only inputs that
        // require reading the view model.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x13 is wording, vm or full refresh. For example, a wording change sets 0x1: 0x1 &
            // 0x13 = 0x1 rereads the text, while 0x1 & 0x1a = 0 leaves the button untouched.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read Vm.wording
                        vmWording = vm.getWording();
                    }
                updateLiveDataRegistration(0, vmWording);

                if (vmWording != null) {
                    // read Vm.wording.getValue()
                    vmWordingGetValue = vmWording.getValue();
                }
            }
            // 0x1a is vm, followedSeries or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (vm != null) {
                            // read Vm.followedSeries
                            vmFollowedSeries = vm.getFollowedSeries();
                        }
                // Registration is renewed on each pass so the observer follows the current view
                // model's LiveData; with a null vm the slot registers null.
                updateLiveDataRegistration(3, vmFollowedSeries);


                        // read Vm.followedSeries.getValue()
                        vmFollowedSeriesGetValue1 = vmFollowedSeries != null ? vmFollowedSeries.getValue() : null;


                        // read safeUnbox(Vm.followedSeries.getValue())
                        vmFollowedSeriesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFollowedSeriesGetValue1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmFollowedSeriesGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read safeUnbox(Vm.followedSeries.getValue()) ? View.GONE : View.VISIBLE
                        vmFollowedSeriesViewVISIBLEViewGONE = ((vmFollowedSeriesGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null value into false. So a missing vm, LiveData or value leaves
            // the button VISIBLE, and only true makes it GONE.
            this.followButton.getRoot().setVisibility(vmFollowedSeriesViewVISIBLEViewGONE);
        }
        // The wording text is set only under 0x13; a null LiveData or a null value sets null text.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWordingGetValue);
        }
        // Runs the include's pending bindings after this binding's own updates within the same
        // pass.
        executeBindingsOn(followButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wording
        flag 1 (0x2L): vm
        flag 2 (0x4L): followButton
        flag 3 (0x8L): vm.followedSeries
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.followedSeries.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(vm.followedSeries.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
