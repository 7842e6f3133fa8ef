/*
 * Binds the profile header views to a MACFullHeaderProfileVM. setVm registers the model at local
 * field 4. Each executeBindings pass re-reads the model's LiveData for title, club-300 membership,
 * follower and following counts, image, isMe and member-since date, registers each at its own
 * local field, and writes the values to text views, visibility and the image loader. Setters,
 * LiveData change callbacks and invalidateAll record work as bits in mDirtyFlags under the object
 * lock, following the flag mapping at the end. executeBindings swaps the set out and updates only
 * the views whose mask intersects it, and forwards lifecycle, invalidation and execution to the
 * included follow button binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewMacFullHeaderProfileBindingImpl extends ViewMacFullHeaderProfileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 9 is filled by the included view_base_mac_button layout inside
        // root slot 0, and that slot becomes followButton.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button"},
            new int[] {9},
            new int[] { com.galbelix.archibien.R.layout.view_base_mac_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ViewMacFullHeaderProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every index read in the next constructor, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewMacFullHeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching cases 0 to 8 in onFieldChange.
        // Array order differs from parameter order: for example, profilePic is slot 2 and settings
        // is slot 1.
        super(bindingComponent, root, 9
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.followerCounter.setTag(null);
        this.followingCounter.setTag(null);
        // Slot 3 is an ImageView held only here. It is shown or hidden together with
        // memberClub300.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.memberClub300.setTag(null);
        this.memberSince.setTag(null);
        this.profileHeader.setTag(null);
        this.profilePic.setTag(null);
        this.settings.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Starts with a full bind so every view is filled the first time executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit and is part of every view mask, so this one bit
                // forces every branch in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty flags and must be invalidated separately.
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
        // Pending work in the included button counts as pending here too, because executeBindings
        // runs it.
        if (followButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macProfile.viewmodel.MACFullHeaderProfileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macProfile.viewmodel.MACFullHeaderProfileVM Vm) {
        // Observes the model itself at local field 4, so a whole-object change sets 0x10 through
        // onChangeVm.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new model refreshes all LiveData
            // reads and click actions.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button binding uses the same lifecycle owner as the header.
        followButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateRegistration or
        // updateLiveDataRegistration, and each handler sets the bit from the flag mapping.
        // Changing a slot number without changing its case here would dirty the wrong views.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsClub300Member((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFollowerCounter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFollowingCounter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.macProfile.viewmodel.MACFullHeaderProfileVM) object, fieldId);
            case 5 :
                return onChangeFollowButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 6 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeVmIsMe((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMemberSince((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all counts. Any other field id returns false and schedules no rebind.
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
    private boolean onChangeVmFollowerCounter(androidx.lifecycle.LiveData<java.lang.String> VmFollowerCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFollowingCounter(androidx.lifecycle.LiveData<java.lang.String> VmFollowingCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macProfile.viewmodel.MACFullHeaderProfileVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding FollowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.Object> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMe(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberSince(androidx.lifecycle.LiveData<java.lang.String> VmMemberSince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. Bits set by callbacks while the
            // views update below belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsClub300Member = null;
        java.lang.String vmFollowerCounterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFollowerCounter = null;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickSetting androidxLifecycleLiveDataSettingClick = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        com.galbelix.archibien.app.myallocine.macProfile.viewmodel.MACFullHeaderProfileVM vm = mVm;
        java.lang.String vmFollowingCounterGetValue = null;
        java.lang.Boolean vmIsClub300MemberGetValue = null;
        boolean vmIsMeViewGONEViewVISIBLE = false;
        java.lang.String vmTitleGetValue = null;
        java.lang.Object vmImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMemberSince = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFollowingCounter = null;
        androidx.lifecycle.LiveData<java.lang.Object> vmImage = null;
        java.lang.String vmMemberSinceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMe = null;
        boolean vmIsMeGetValue = false;
        int vmIsMeViewVISIBLEViewGONE = 0;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickFollowing androidxLifecycleLiveDataFollowingClick = null;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickFollower androidxLifecycleLiveDataFollowerClick = null;

        // 0x3df is the union of the model, LiveData and invalidate-all bits tested below. If none
        // of them is set, reading the model is skipped entirely.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // The click actions depend only on the model, so their mask 0x210 is the model bit
            // plus invalidate-all. A null model leaves all three actions null.
            if ((dirtyFlags & 0x210L) != 0) {

                    if (vm != null) {
                        // read vm.followerClick
                        androidxLifecycleLiveDataFollowerClick = vm.followerClick();
                        // read vm.settingClick
                        androidxLifecycleLiveDataSettingClick = vm.settingClick();
                        // read vm.followingClick
                        androidxLifecycleLiveDataFollowingClick = vm.followingClick();
                    }
            }
            // Each LiveData branch uses invalidate-all, the model bit and its own bit. For the
            // title, 0x211 = 0x200 + 0x10 + 0x1, so a new title value alone re-reads only this
            // field.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Re-registered on every pass through this branch, so slot 0 tracks whichever
                    // LiveData the current model returns.
                    updateLiveDataRegistration(0, vmTitle);


                    // A null LiveData or an unset value leaves vmTitleGetValue null, and that null
                    // is passed to setText.
                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (vm != null) {
                        // read vm.isClub300Member
                        vmIsClub300Member = vm.isClub300Member();
                    }
                    updateLiveDataRegistration(1, vmIsClub300Member);


                    // The value is kept as a nullable Boolean rather than unboxed, so toggleGone
                    // below receives null when it is unset.
                    if (vmIsClub300Member != null) {
                        // read vm.isClub300Member.getValue()
                        vmIsClub300MemberGetValue = vmIsClub300Member.getValue();
                    }
            }
            if ((dirtyFlags & 0x214L) != 0) {

                    if (vm != null) {
                        // read vm.followerCounter
                        vmFollowerCounter = vm.getFollowerCounter();
                    }
                    updateLiveDataRegistration(2, vmFollowerCounter);


                    if (vmFollowerCounter != null) {
                        // read vm.followerCounter.getValue()
                        vmFollowerCounterGetValue = vmFollowerCounter.getValue();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (vm != null) {
                        // read vm.followingCounter
                        vmFollowingCounter = vm.getFollowingCounter();
                    }
                    updateLiveDataRegistration(3, vmFollowingCounter);


                    if (vmFollowingCounter != null) {
                        // read vm.followingCounter.getValue()
                        vmFollowingCounterGetValue = vmFollowingCounter.getValue();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(6, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            // isMe is unboxed with safeUnbox, so a null LiveData or a null value behaves as false.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.isMe
                        vmIsMe = vm.isMe();
                    }
                    updateLiveDataRegistration(7, vmIsMe);


                    // read vm.isMe.getValue(), null counts as false
                    vmIsMeGetValue = safeUnbox(vmIsMe != null ? vmIsMe.getValue() : null);
                if((dirtyFlags & 0x290L) != 0) {
                    if(vmIsMeGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !vm.isMe.getValue()
                    vmIsMeViewGONEViewVISIBLE = !vmIsMeGetValue;
                    // read vm.isMe.getValue() ? View.VISIBLE : View.GONE
                    vmIsMeViewVISIBLEViewGONE = vmIsMeGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.memberSince
                        vmMemberSince = vm.getMemberSince();
                    }
                    updateLiveDataRegistration(8, vmMemberSince);


                    if (vmMemberSince != null) {
                        // read vm.memberSince.getValue()
                        vmMemberSinceGetValue = vmMemberSince.getValue();
                    }
            }
        }
        // Both views follow the same isMe value in opposite senses. With isMe true, the follow
        // button gets false and settings becomes VISIBLE. With isMe false or unset, the follow
        // button gets true and settings becomes GONE.
        if ((dirtyFlags & 0x290L) != 0) {

            this.followButton.setVisibleOrGone(vmIsMeViewGONEViewVISIBLE);
            this.settings.setVisibility(vmIsMeViewVISIBLEViewGONE);
        }
        // Each write uses the same mask as the read of its value above, so a view is only written
        // with a value read in this pass.
        if ((dirtyFlags & 0x214L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCounter, vmFollowerCounterGetValue);
        }
        // All three click targets are rebound together whenever the model changes.
        if ((dirtyFlags & 0x210L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.followerCounter, androidxLifecycleLiveDataFollowerClick);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.followingCounter, androidxLifecycleLiveDataFollowingClick);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.settings, androidxLifecycleLiveDataSettingClick);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingCounter, vmFollowingCounterGetValue);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // The slot-3 image and the memberClub300 text receive the same value, so they show or
            // hide together.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmIsClub300MemberGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.memberClub300, vmIsClub300MemberGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberSince, vmMemberSinceGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // The image value is an untyped Object from the model and is passed straight to
            // loadImageCircle.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.profilePic, vmImageGetValue);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, vmTitleGetValue);
        }
        // Runs the included button binding last, on every pass, whatever the dirty bits are.
        executeBindingsOn(followButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isClub300Member
        flag 2 (0x4L): vm.followerCounter
        flag 3 (0x8L): vm.followingCounter
        flag 4 (0x10L): vm
        flag 5 (0x20L): followButton
        flag 6 (0x40L): vm.image
        flag 7 (0x80L): vm.isMe
        flag 8 (0x100L): vm.memberSince
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.isMe.getValue() is false
        flag 11 (0x800L): vm.isMe.getValue() is true
    flag mapping end*/
}
