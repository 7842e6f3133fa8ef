/*
 * Keeps a row of two buttons in step with a FullscreenPOIMapViewVM. The row's visibility follows
 * the vm's showDirectionButtons LiveData. The first button shows carText and runs clickCar(), and
 * the second shows walkText and runs clickWalk(). setVm and onFieldChange only set bits in the
 * shared mDirtyFlags mask and request a rebind; executeBindings later takes and clears that mask
 * and writes just the views whose bits are set. The constructor ends with invalidateAll, so the
 * first pass writes every view even while no vm is set, using null values.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewShowtimeRoadButtonBindingImpl extends ViewShowtimeRoadButtonBinding {

    /**
     * Both lookups are null, so mapBindings collects only the three tagged views, filling indices
     * 0 to 2 of the array handed to the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Index 0 is the root row whose visibility is toggled; indices 1 and 2 are the two buttons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public ViewShowtimeRoadButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShowtimeRoadButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observation slots (0 showDirectionButtons, 1 carText, 2 the vm
        // itself, 3 walkText), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone is enough: it is part of every mask
                // executeBindings tests (0x15, 0x14, 0x16, 0x1c), so every branch runs on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the same id setVm notifies, is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.map.FullscreenPOIMapViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.map.FullscreenPOIMapViewVM Vm) {
        // Slot 2 watches the vm object itself, so a whole-vm change later reaches onChangeVm and
        // sets the same 0x4 bit.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in all four masks, so a new vm, or null, makes the next pass re-read
            // every LiveData and both click actions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // handler marks its bit and returns true only when fieldId is 0, and an unknown slot
        // returns false without scheduling anything.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDirectionButtons((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCarText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.map.FullscreenPOIMapViewVM) object, fieldId);
            case 3 :
                return onChangeVmWalkText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDirectionButtons(androidx.lifecycle.MutableLiveData<Boolean> VmShowDirectionButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarText(androidx.lifecycle.LiveData<java.lang.String> VmCarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.map.FullscreenPOIMapViewVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalkText(androidx.lifecycle.LiveData<java.lang.String> VmWalkText, int fieldId) {
        if (fieldId == 0) {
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
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
        // triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDirectionButtons = null;
        com.galbelix.archibien.common.map.ClickCar androidxDatabindingViewDataBindingSafeUnboxVmClickCar = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCarText = null;
        java.lang.Boolean vmShowDirectionButtonsGetValue = null;
        java.lang.String vmCarTextGetValue = null;
        com.galbelix.archibien.common.map.FullscreenPOIMapViewVM vm = mVm;
        com.galbelix.archibien.common.map.ClickWalk androidxDatabindingViewDataBindingSafeUnboxVmClickWalk = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWalkText = null;
        java.lang.String vmWalkTextGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is showDirectionButtons (0x1), vm (0x4) and invalidate-all (0x10); for example
            // dirtyFlags 0x1 runs only this read and the visibility update further down.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.showDirectionButtons
                    vmShowDirectionButtons = null;
                if (vm != null) {
                    // read vm.getShowDirectionButtons()
                    vmShowDirectionButtons = vm.getShowDirectionButtons();
                }
                // Moves slot 0 onto whatever LiveData the current vm returns, or stops observing
                // when it is null, so later value changes set bit 0x1.
                updateLiveDataRegistration(0, vmShowDirectionButtons);


                if (vmShowDirectionButtons != null) {
                    // read vm.showDirectionButtons.getValue()
                    vmShowDirectionButtonsGetValue = vmShowDirectionButtons.getValue();
                }
            }
            // The click actions are plain method results, not observed, so only a vm change or
            // invalidate-all (mask 0x14) re-reads them.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read vm.clickCar
                androidxDatabindingViewDataBindingSafeUnboxVmClickCar = null;
                    // read vm.clickWalk
                androidxDatabindingViewDataBindingSafeUnboxVmClickWalk = null;
                if (vm != null) {
                    // read vm.clickCar()
                    androidxDatabindingViewDataBindingSafeUnboxVmClickCar = vm.clickCar();
                    // read vm.clickWalk()
                    androidxDatabindingViewDataBindingSafeUnboxVmClickWalk = vm.clickWalk();
                }
            }
            // 0x16 is carText (0x2) plus vm and invalidate-all; with no vm or no LiveData the text
            // stays null.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read vm.carText
                    vmCarText = null;
                if (vm != null) {
                    // read vm.getCarText()
                    vmCarText = vm.getCarText();
                }
                updateLiveDataRegistration(1, vmCarText);


                if (vmCarText != null) {
                    // read vm.carText.getValue()
                    vmCarTextGetValue = vmCarText.getValue();
                }
            }
            // 0x1c is walkText (0x8) plus vm and invalidate-all, observed through slot 3.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.walkText
                    vmWalkText = null;
                if (vm != null) {
                    // read vm.getWalkText()
                    vmWalkText = vm.getWalkText();
                }
                updateLiveDataRegistration(3, vmWalkText);


                if (vmWalkText != null) {
                    // read vm.walkText.getValue()
                    vmWalkTextGetValue = vmWalkText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The Boolean passed is null when the vm or its LiveData is missing.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmShowDirectionButtonsGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCarTextGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The corner radius is read from the rounded_corner_radius dimension on each pass and
            // boxed as a Float; with a null vm both buttons receive null actions.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmClickCar, java.lang.Float.valueOf(this.mboundView1.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius)));
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmClickWalk, java.lang.Float.valueOf(this.mboundView2.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmWalkTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showDirectionButtons
        flag 1 (0x2L): vm.carText
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.walkText
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
