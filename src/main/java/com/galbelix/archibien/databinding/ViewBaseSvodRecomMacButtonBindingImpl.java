/*
 * Binds a BaseMACButtonVM to one Button, the layout root, setting its wording, start icon, text
 * color, background tint and a click action with ripple. The vm and each of its four LiveData
 * values have their own observer slot and dirty bit. setVm or a LiveData change sets bits and
 * requests a rebind. executeBindings later takes and clears the bits, re-reads only the values
 * those bits cover and pushes them onto the button.
 */
package com.galbelix.archibien.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM;
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton;
import com.galbelix.archibien.base.extensions.ViewKt;

public class ViewBaseSvodRecomMacButtonBindingImpl extends ViewBaseSvodRecomMacButtonBinding  {

    /**
     * No included layouts and no id-mapped child views are declared, so mapBindings below finds
     * only the root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final Button mboundView0;

    public ViewBaseSvodRecomMacButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view, so slot 0 of the resulting array is the root Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBaseSvodRecomMacButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, 0 to 4, used by updateRegistration and
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x20 set, so the first executeBindings refreshes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings, so this single bit already forces all five properties to
                // refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x20, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is routed to setVm; any other id stores nothing and returns false.
        if (11 == variableId) {
            setVm((BaseMACButtonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseMACButtonVM Vm) {
        // Moves observer slot 2 onto the new vm, replacing whatever it watched before.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 is in every mask, so a new vm re-reads all four LiveData values and the
            // click action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration: 0 wording, 1 icon, 2 vm, 3
        // background color, 4 text color; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWording((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIconDrawable((LiveData<Drawable>) object, fieldId);
            case 2 :
                return onChangeVm((BaseMACButtonVM) object, fieldId);
            case 3 :
                return onChangeVmBackgroundColor((LiveData<ColorStateList>) object, fieldId);
            case 4 :
                return onChangeVmTextColor((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWording(LiveData<String> VmWording, int fieldId) {
        // Only fieldId 0 sets the bit and returns true to ask for a rebind; other field ids are
        // ignored. The four handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconDrawable(LiveData<Drawable> VmIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(BaseMACButtonVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundColor(LiveData<ColorStateList> VmBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(LiveData<Integer> VmTextColor, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and zeroes the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmWordingGet = null;
        ColorStateList vmBackgroundColorGet = null;
        int vmTextColorJavaLangObjectNull = 0;
        LiveData<ColorStateList> vmBackgroundColor = null;
        Drawable vmIconDrawableGet = null;
        LiveData<String> vmWording = null;
        LiveData<Integer> vmTextColor = null;
        LiveData<Drawable> vmIconDrawable = null;
        BaseMACButtonVM vm = mVm;
        ClickButton vmClickButtonGet = null;
        Integer vmTextColorGet = null;

        // 0x3f covers all six flags; with none of them set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is wording 0x1 plus vm 0x4 plus invalidate 0x20. Example: when only the wording
            // LiveData changes, dirtyFlags is 0x1, so this block runs while the background block
            // (0x2c = 0x8 + 0x4 + 0x20) is skipped.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.wording
                        vmWording = vm.getWording();
                    }
                    // Points slot 0 at the current vm's wording LiveData, or at null when vm is
                    // null, so later wording changes reach onChangeVmWording.
                    updateLiveDataRegistration(0, vmWording);


                    // A null vm or LiveData leaves the text null.
                    if (vmWording != null) {
                        // read vm.wording.getValue()
                        vmWordingGet = vmWording.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    if (vm != null) {
                        // read vm.iconDrawable
                        vmIconDrawable = vm.getIconDrawable();
                    }
                    updateLiveDataRegistration(1, vmIconDrawable);


                    if (vmIconDrawable != null) {
                        // read vm.iconDrawable.getValue()
                        vmIconDrawableGet = vmIconDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor = vm.getBackgroundColor();
                    }
                    updateLiveDataRegistration(3, vmBackgroundColor);


                    if (vmBackgroundColor != null) {
                        // read vm.backgroundColor.getValue()
                        vmBackgroundColorGet = vmBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                    }
                    updateLiveDataRegistration(4, vmTextColor);


                    // A missing vm, LiveData or value leaves a null Integer, which safeUnbox turns
                    // into 0, so setTextColor then receives 0.
                    if (vmTextColor != null) {
                        // read vm.textColor.getValue()
                        vmTextColorGet = vmTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor.getValue())
                    vmTextColorJavaLangObjectNull = ViewDataBinding.safeUnbox(vmTextColorGet);
            }
            // 0x24 has no bit of its own: the click action is not observed and is re-read only
            // when vm changes or everything is invalidated.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (vm != null) {
                        // read vm.clickButton()
                        vmClickButtonGet = vm.clickButton();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // setBackgroundTintList needs API 21; on older builds the tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(vmBackgroundColorGet);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.mboundView0, vmIconDrawableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView0.setTextColor(vmTextColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView0.setText(vmWordingGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The corner radius comes from the rounded_corner_radius dimension in pixels; with a
            // null vm the action passed is null.
            ViewKt.setupClickActionWithRipple(this.mboundView0, vmClickButtonGet, Float.valueOf(mboundView0.getResources().getDimension(R.dimen.rounded_corner_radius)));
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wording
        flag 1 (0x2L): vm.iconDrawable
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.backgroundColor
        flag 4 (0x10L): vm.textColor
        flag 5 (0x20L): null
    flag mapping end*/
}
