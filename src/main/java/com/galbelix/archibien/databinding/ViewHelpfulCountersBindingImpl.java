/*
 * Binds a HelpfulCountersVM to a layout with two TextView cells, one for the helpful count and one
 * for the unhelpful count. Each cell gets its text, start and left icon, background and click
 * action from the view model. Setting the view model, or a change in any of its six observed
 * LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose own bit is set, or whose
 * view-model bit 0x2 or full-invalidate bit 0x80 is set. Local field ids 0 to 6 used for observer
 * registration match both the onFieldChange switch and bits 0x1 to 0x40.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewHelpfulCountersBindingImpl extends ViewHelpfulCountersBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views looked up by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout, taken from bindings[0]; the parent class does not expose it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into an array of three slots: index 0 is the root, 1 the helpful
     * cell and 2 the unhelpful cell, as the second constructor reads them.
     */
    public ViewHelpfulCountersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHelpfulCountersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 7 as the local field count makes observer slots 0 to 6 available for the view
        // model and its six LiveData fields.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cellHelpful.setTag(null);
        this.cellUnhelpful.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tags are cleared before this call, and invalidateAll then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to only 0x80, a bit that every mask in executeBindings includes, so the
        // next pass refreshes every view. Single-field bits set earlier are dropped because 0x80
        // already covers them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains; executeBindings clears all of them at
        // once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the BR.vm id and returns false for every other id without touching state. A
        // value of the wrong type for that id fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.review.viewmodel.HelpfulCountersVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.review.viewmodel.HelpfulCountersVM Vm) {
        // Moves the local field 1 registration to the new object before storing it, so later
        // whole-object changes reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings contains 0x2, so a new view model, including null,
            // makes the next pass re-read all six fields and both click actions.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under. Unknown ids return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnhelpfulCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.review.viewmodel.HelpfulCountersVM) object, fieldId);
            case 2 :
                return onChangeVmUnhelpfulIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmHelpfulIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVmHelpfulBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmHelpfulCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUnhelpfulBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUnhelpfulCount(androidx.lifecycle.LiveData<java.lang.String> VmUnhelpfulCount, int fieldId) {
        // This handler and the five like it set only their own bit, and only when fieldId is
        // BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.review.viewmodel.HelpfulCountersVM Vm, int fieldId) {
        // Bit 0x2 belongs to every mask, so a whole-object change of the view model refreshes all
        // views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnhelpfulIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmUnhelpfulIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelpfulIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmHelpfulIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelpfulBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmHelpfulBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelpfulCount(androidx.lifecycle.LiveData<java.lang.String> VmHelpfulCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnhelpfulBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmUnhelpfulBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it fetches the LiveData objects and their current values for each
     * dirty group, then it applies those values to the views. Example: if only the helpful count
     * changed, the flags are 0x20 and only the 0xa2 mask matches. Just the helpful cell's text is
     * set, and icons, backgrounds and click actions stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHelpfulCountGetValue = null;
        java.lang.String vmUnhelpfulCountGetValue = null;
        com.galbelix.archibien.app.review.viewmodel.HelpfulCountersVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmUnhelpfulCount = null;
        android.graphics.drawable.Drawable vmUnhelpfulIconGetValue = null;
        android.graphics.drawable.Drawable vmHelpfulIconGetValue = null;
        com.galbelix.archibien.app.review.actions.ClickOpinionHelpful vmClickHelpful = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmUnhelpfulBackground = null;
        com.galbelix.archibien.app.review.actions.ClickOpinionUnhelpful vmClickUnhelpful = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmHelpfulIcon = null;
        android.graphics.drawable.Drawable vmHelpfulBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmUnhelpfulIcon = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmHelpfulBackground = null;
        android.graphics.drawable.Drawable vmUnhelpfulBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHelpfulCount = null;

        // 0xff covers all eight bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {
                        // Each mask is one field bit, plus 0x2 for a new view model, plus 0x80 for
                        // a full invalidate. For example, 0x83 = 0x1 | 0x2 | 0x80 for the
                        // unhelpful count.
                        if ((dirtyFlags & 0x83L) != 0) {
                                if (vm != null) {
                                    vmUnhelpfulCount = vm.getUnhelpfulCount();
                                }
                        }
                        // Click actions depend only on the view model itself, so they are fetched
                        // under 0x82 and never on a LiveData change.
                        if ((dirtyFlags & 0x82L) != 0) {
                                if (vm != null) {
                                    vmClickHelpful = vm.clickHelpful();
                                    vmClickUnhelpful = vm.clickUnhelpful();
                                }
                        }
                        if ((dirtyFlags & 0x86L) != 0) {
                                if (vm != null) {
                                    vmUnhelpfulIcon = vm.getUnhelpfulIcon();
                                }
                        }
                        if ((dirtyFlags & 0x8aL) != 0) {
                                if (vm != null) {
                                    vmHelpfulIcon = vm.getHelpfulIcon();
                                }
                        }
                        if ((dirtyFlags & 0x92L) != 0) {
                                if (vm != null) {
                                    vmHelpfulBackground = vm.getHelpfulBackground();
                                }
                        }
                        if ((dirtyFlags & 0xa2L) != 0) {
                                if (vm != null) {
                                    vmHelpfulCount = vm.getHelpfulCount();
                                }
                        }
                        if ((dirtyFlags & 0xc2L) != 0) {
                                if (vm != null) {
                                    vmUnhelpfulBackground = vm.getUnhelpfulBackground();
                                }
                        }


                        // Re-registering under id 0 points the observer at the current LiveData,
                        // which may be a different object after a view-model change. With a null
                        // view model, both the LiveData and its value stay null.
                        if ((dirtyFlags & 0x83L) != 0) {
                                    updateLiveDataRegistration(0, vmUnhelpfulCount);
                                    // read vm.unhelpfulCount.value
                                    vmUnhelpfulCountGetValue = vmUnhelpfulCount != null ? vmUnhelpfulCount.getValue() : null;
                        }
                        if ((dirtyFlags & 0x86L) != 0) {
                                    updateLiveDataRegistration(2, vmUnhelpfulIcon);
                                    // read vm.unhelpfulIcon.value
                                    vmUnhelpfulIconGetValue = vmUnhelpfulIcon != null ? vmUnhelpfulIcon.getValue() : null;
                        }
                        if ((dirtyFlags & 0x8aL) != 0) {
                                    updateLiveDataRegistration(3, vmHelpfulIcon);
                                    // read vm.helpfulIcon.value
                                    vmHelpfulIconGetValue = vmHelpfulIcon != null ? vmHelpfulIcon.getValue() : null;
                        }
                        if ((dirtyFlags & 0x92L) != 0) {
                                    updateLiveDataRegistration(4, vmHelpfulBackground);
                                    // read vm.helpfulBackground.value
                                    vmHelpfulBackgroundGetValue = vmHelpfulBackground != null ? vmHelpfulBackground.getValue() : null;
                        }
                        if ((dirtyFlags & 0xa2L) != 0) {
                                    updateLiveDataRegistration(5, vmHelpfulCount);
                                    // read vm.helpfulCount.value
                                    vmHelpfulCountGetValue = vmHelpfulCount != null ? vmHelpfulCount.getValue() : null;
                        }
                        if ((dirtyFlags & 0xc2L) != 0) {
                                    updateLiveDataRegistration(6, vmUnhelpfulBackground);
                                    // read vm.unhelpfulBackground.value
                                    vmUnhelpfulBackgroundGetValue = vmUnhelpfulBackground != null ? vmUnhelpfulBackground.getValue() : null;
                        }
        }
        // The view model was read only when at least one bit was set. With a null view model, the
        // setters below still receive null text, icons and backgrounds.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cellHelpful, vmHelpfulBackgroundGetValue);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The same icon goes to both the start and the left drawable setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.cellHelpful, vmHelpfulIconGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.cellHelpful, vmHelpfulIconGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHelpful, vmHelpfulCountGetValue);
        }
        // Both cells' click actions are set together because both come from the view model and
        // share the 0x82 mask.
        if ((dirtyFlags & 0x82L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellHelpful, vmClickHelpful);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellUnhelpful, vmClickUnhelpful);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cellUnhelpful, vmUnhelpfulBackgroundGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.cellUnhelpful, vmUnhelpfulIconGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.cellUnhelpful, vmUnhelpfulIconGetValue);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellUnhelpful, vmUnhelpfulCountGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x80 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.unhelpfulCount
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.unhelpfulIcon
        flag 3 (0x8L): vm.helpfulIcon
        flag 4 (0x10L): vm.helpfulBackground
        flag 5 (0x20L): vm.helpfulCount
        flag 6 (0x40L): vm.unhelpfulBackground
        flag 7 (0x80L): null
    flag mapping end*/
}
