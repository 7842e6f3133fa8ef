/*
 * Keeps the profile header in step with a MACSimpleHeaderProfileVM: the title text, a rounded
 * profile image, a second image shown or hidden by a boolean, and the header's click action. The
 * view model sits in observed slot 3 and its three LiveData values in slots 0 to 2. A change in
 * each slot sets its own bit in mDirtyFlags (0x1 image, 0x2 title, 0x4 boolean, 0x8 view model),
 * and 0x10 means a full rebind. executeBindings then re-reads and re-applies only the outputs
 * whose mask includes a set bit.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewMacSimpleHeaderProfileBindingImpl extends ViewMacSimpleHeaderProfileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view in this layout is found through its binding tag,
        // so no view is mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    public long mDirtyFlags = -1L;

    public ViewMacSimpleHeaderProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the header ConstraintLayout, 1 the profile picture, 2 the image
        // whose visibility toggleGone sets (kept as mboundView2), and 3 the username.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMacSimpleHeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the observed slots 0 to 3 used by
        // updateLiveDataRegistration and setVm.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileHeader.setTag(null);
        this.profilePic.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c and 0x18), so
                // every output is recomputed.
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACSimpleHeaderProfileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACSimpleHeaderProfileVM Vm) {
        // Uses slot 3; the LiveData slots 0 to 2 are re-registered from the new model on the next
        // executeBindings, because bit 0x8 is inside all three of their masks.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 hold the LiveData read from the view model in executeBindings and slot 3
        // holds the view model itself; each handler sets its matching bit only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsClub300Member((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACSimpleHeaderProfileVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.Object> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClub300Member(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsClub300Member, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACSimpleHeaderProfileVM Vm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> vmImage = null;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile vmOpenProfile = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsClub300Member = null;
        com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACSimpleHeaderProfileVM vm = mVm;
        java.lang.Object vmValueImage = null;
        java.lang.String vmValueTitleGetValue = null;
        java.lang.Boolean vmValueIsClub300MemberGetValue = null;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // Registering, even with a null LiveData, replaces the earlier registration in
                    // slot 0, so an old model's image stops triggering rebinds once vm is replaced
                    // or becomes null.
                    updateLiveDataRegistration(0, vmImage);

                    if (vmImage != null) {
                        vmValueImage = vmImage.getValue();
                    }
            }
            // Example: the title LiveData emits and sets 0x2. Since 0x2 & 0x1a is nonzero, the
            // title is re-read and set, while 0x2 masked with 0x19, 0x1c and 0x18 gives zero, so
            // the image, the shown-or-hidden image and the click action are left alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.value
                        vmValueTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isClub300Member()
                        vmIsClub300Member = vm.isClub300Member();
                    }
                    updateLiveDataRegistration(2, vmIsClub300Member);

                    if (vmIsClub300Member != null) {
                        vmValueIsClub300MemberGetValue = vmIsClub300Member.getValue();
                    }
            }
            // The click action is not observed, so it is re-read only when the view model is
            // replaced or on a full rebind (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    // read vm.openProfile()

                if (vm != null) {
                    vmOpenProfile = vm.openProfile();
                }
            }
        }
        // Appliers run only after all reads. A null view model leaves each read value null, and
        // those nulls are passed on to toggleGone, setupClickActionWithRipple, loadImageRounded
        // and setText.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmValueIsClub300MemberGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.profileHeader, vmOpenProfile);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageRounded(this.profilePic, vmValueImage, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, vmValueTitleGetValue);
        }
    }
}
