/*
 * Binds a follow-list cell to a FollowPersonVM. LiveData for the image, user id, nickname and
 * club-membership flag feed the cell image, the root click action, the badge ImageView and the
 * name TextView, and an included ViewBaseMacButtonBinding is kept in step. setVm and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later swaps those
 * bits out under the lock, reads and re-observes only the LiveData whose bits are set, and updates
 * the matching views. invalidateAll sets the one bit that every mask contains, which forces a full
 * pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellFolloweesBindingImpl extends CellFolloweesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots, and slot 0 (the root) holds one include, the
        // view_base_mac_button layout. mapBindings places that include at index 4 as its own
        // binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button"},
            new int[] {4},
            new int[] {com.galbelix.archibien.R.layout.view_base_mac_button});
        // No views are looked up by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public CellFolloweesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views indexed as the next
        // constructor casts them: 0 root, 1 cell image, 2 badge image, 3 name text, 4 the included
        // button binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellFolloweesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, matching the cases of
        // onFieldChange and the bits 0x1 to 0x20.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings matched are cleared, and setRootTag then ties the root back to
        // this binding.
        this.cellImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x40 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass reads and
                // applies every value. The include is invalidated separately because it keeps its
                // own flags.
                mDirtyFlags = 0x40L;
        }
        followButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or the included button still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FollowPersonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FollowPersonVM Vm) {
        // Registers the new VM under local field 3 so its whole-object notifications reach
        // onChangeVm; a later call moves the registration to the new VM.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all four read masks, so a new VM re-reads every LiveData and
            // re-registers each observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot of the source to its dirty bit; an unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeVmIsClub300Member((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FollowPersonVM) object, fieldId);
            case 4 :
                return onChangeFollowButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 5 :
                return onChangeVmUserNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.Object> VmImage, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; a notification for any other
        // field id returns false, and the other handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClub300Member(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsClub300Member, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserId(androidx.lifecycle.LiveData<java.lang.String> VmUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FollowPersonVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding FollowButton, int fieldId) {
        // A change of the include sets 0x10, which no read mask contains. Only executeBindingsOn
        // at the end of executeBindings acts on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserNickname(androidx.lifecycle.LiveData<java.lang.String> VmUserNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Object> VmImage = null;
        java.lang.Object vmImageGetValue = null;
        com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FollowPersonVM vm = mVm;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile userProfileClickActionVmUserIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmUserId = null;
        java.lang.String vmUserIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmUserNickname = null;
        java.lang.String vmUserNicknameGetValue = null;
        java.lang.Boolean vmIsClub300MemberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsClub300Member = null;

        // 0x6f is every bit except 0x10, the include bit, so when only the button changed, all VM
        // reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x49 = refresh-all 0x40 | vm 0x8 | image 0x1.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        VmImage = vm.getImage();
                    }
                    // This is called even with null, so a missing VM or LiveData drops the old
                    // observer on slot 0.
                    updateLiveDataRegistration(0, VmImage);


                    if (VmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = VmImage.getValue();
                    }
            }
            // 0x4c = 0x40 | 0x8 | userId 0x4. For example, a userId update alone sets 0x4, so 0x4
            // & 0x4c is nonzero while 0x4 & 0x49, 0x4a and 0x68 are zero, and only this block and
            // the click binding run.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.userId
                        VmUserId = vm.getUserId();
                    }
                    updateLiveDataRegistration(2, VmUserId);


                    if (VmUserId != null) {
                        // read vm.userId.getValue()
                        vmUserIdGetValue = VmUserId.getValue();
                    }


                    // The click action is rebuilt from the current user id; with no VM it stays
                    // null, and null is passed to the root view.
                    if (vm != null) {
                        // read vm.userProfileClickAction(vm.userId.getValue())
                        userProfileClickActionVmUserIdGetValue = vm.userProfileClickAction(vmUserIdGetValue);
                    }
            }
            // 0x4a = 0x40 | 0x8 | membership 0x2.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.isClub300Member
                        VmIsClub300Member = vm.isClub300Member();
                    }
                    updateLiveDataRegistration(1, VmIsClub300Member);


                    if (VmIsClub300Member != null) {
                        // read vm.isClub300Member.getValue()
                        vmIsClub300MemberGetValue = VmIsClub300Member.getValue();
                    }
            }
            // 0x68 = 0x40 | nickname 0x20 | 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.userNickname
                        VmUserNickname = vm.getUserNickname();
                    }
                    updateLiveDataRegistration(5, VmUserNickname);


                    if (VmUserNickname != null) {
                        // read vm.userNickname.getValue()
                        vmUserNicknameGetValue = VmUserNickname.getValue();
                    }
            }
        }
        // View updates reuse the read masks, so a view is touched only when a value it shows was
        // read in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.cellImage, vmImageGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, userProfileClickActionVmUserIdGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The membership Boolean is null when there is no VM or no value yet, and toggleGone
            // receives it as is.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmIsClub300MemberGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmUserNicknameGetValue);
        }
        // Runs the include's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(followButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.isClub300Member
        flag 2 (0x4L): vm.userId
        flag 3 (0x8L): vm
        flag 4 (0x10L): followButton
        flag 5 (0x20L): vm.userNickname
        flag 6 (0x40L): null
    flag mapping end*/
}
