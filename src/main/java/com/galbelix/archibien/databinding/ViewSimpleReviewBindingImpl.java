/*
 * Binds a review row layout to a FolloweesActionVM. Seven inputs (the VM plus six LiveData it
 * exposes) each get one bit in mDirtyFlags, and change callbacks OR those bits in. executeBindings
 * snapshots and clears the bits, then pushes only the affected values into the author image,
 * membership badge, nickname and review text views. setVm and invalidateAll mark bits and request
 * a rebind. Each pass re-registers observers on whichever LiveData the VM currently returns, so
 * swapping the VM moves observation to the new objects. Clicks on the review text go through
 * mCallback25 to _internalCallbackOnClick, which forwards them to the VM.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM;
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.generated.callback.OnClickListener;

public class ViewSimpleReviewBindingImpl extends ViewSimpleReviewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-mapped views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback25;
    /**
     * Bit layout: 0x1 vm, 0x2 membership flag, 0x4 author image, 0x8 body, 0x10 nickname, 0x20
     * author id, 0x40 maxLines, 0x80 full invalidation. Bits 0x100/0x200 and 0x400/0x800 are set
     * only on the local copy in executeBindings, to record whether the body is null and whether
     * the author is a member.
     */
    public long mDirtyFlags = -1L;

    public ViewSimpleReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into the array, at indices 0 to 4, which the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewSimpleReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids, 0 through 6, that onFieldChange dispatches on;
        // indices 1, 3 and 4 go to the superclass view fields.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.cellImage.setTag(null);
        this.firstLine.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewReview.setTag(null);
        setRootTag(root);
        // Source id 1 tags this listener; _internalCallbackOnClick receives it but does not branch
        // on it, since this is the only callback.
        mCallback25 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings contains
                // 0x80, so this single bit forces every view update, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm variable is accepted; any other id returns false, so the caller can tell
            // the variable does not belong to this layout.
            if (BR.vm == variableId) {
                setVm((FolloweesActionVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FolloweesActionVM Vm) {
        // Registers the VM itself as local field 0 before storing it, so later notifications from
        // it reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every dependent mask, so a new VM makes the next pass re-read all six
            // LiveData and re-register observers on them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration.
        // Each case casts the source back to what was registered at that index and sets the
        // matching bit. An unknown id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FolloweesActionVM) object, fieldId);
            case 1 :
                return onChangeVmRelatedReviewAuthorIsClub300Member((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRelatedReviewAuthorImage((LiveData<Object>) object, fieldId);
            case 3 :
                return onChangeVmRelatedReviewBody((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmRelatedReviewAuthorNickname((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmRelatedReviewAuthorId((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmMaxLines((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FolloweesActionVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; any other field id
        // returns false and requests nothing. The six handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelatedReviewAuthorIsClub300Member(LiveData<Boolean> VmRelatedReviewAuthorIsClub300Member, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelatedReviewAuthorImage(LiveData<Object> VmRelatedReviewAuthorImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelatedReviewBody(LiveData<String> VmRelatedReviewBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelatedReviewAuthorNickname(LiveData<String> VmRelatedReviewAuthorNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRelatedReviewAuthorId(LiveData<String> VmRelatedReviewAuthorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxLines(MutableLiveData<Integer> VmMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FolloweesActionVM vm = mVm;
        // Every read starts as null, false or 0, so a null vm or a null LiveData leaves these
        // defaults to be written into the views.
        String vmRelatedReviewAuthorNicknameGetValue = null;
        Integer vmMaxLinesGetValue = null;
        Object vmRelatedReviewAuthorImageGetValue = null;
        LiveData<Boolean> vmRelatedReviewAuthorIsClub300Member = null;
        Boolean vmRelatedReviewAuthorIsClub300MemberGetValue = null;
        ClickProfile vmUserProfileClickAction = null;
        LiveData<String> vmRelatedReviewAuthorId = null;
        Object club300MemberBadgeImage = null;
        LiveData<String> vmRelatedReviewBody = null;
        boolean vmRelatedReviewBodyGetValueNotNull = false;
        String vmRelatedReviewBodyGetValue = null;
        boolean isClub300Member = false;
        LiveData<Object> vmRelatedReviewAuthorImage = null;
        String vmRelatedReviewAuthorIdGetValue = null;
        MutableLiveData<Integer> vmMaxLines = null;
        LiveData<String> vmRelatedReviewAuthorNickname = null;
        int vmMaxLinesInt = 0;

        // 0xff covers the eight input bits; the derived bits 0x100 to 0x800 cannot be set yet at
        // this point.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a membership change alone gives flags 0x2, and 0x2 & 0x87 is non-zero, so
            // this block re-reads the flag and re-registers field 1.
            if ((dirtyFlags & 0x87L) != 0) {
                    if (vm != null) {
                        // read vm.relatedReview.author.isClub300Member
                        vmRelatedReviewAuthorIsClub300Member = vm.getRelatedReviewAuthorIsClub300Member();
                    }
                    // Registering on every pass keeps id 1 pointed at whatever LiveData the VM
                    // returns now.
                    updateLiveDataRegistration(1, vmRelatedReviewAuthorIsClub300Member);


                    if (vmRelatedReviewAuthorIsClub300Member != null) {
                        // read vm.relatedReview.author.isClub300Member.getValue()
                        vmRelatedReviewAuthorIsClub300MemberGetValue = vmRelatedReviewAuthorIsClub300Member.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.relatedReview.author.isClub300Member.getValue())
                    isClub300Member = ViewDataBinding.safeUnbox(vmRelatedReviewAuthorIsClub300MemberGetValue);
                // safeUnbox turns a null value into false, so a missing flag counts as not a
                // member. The outcome is recorded as 0x800 (member) or 0x400 (not a member).
                if((dirtyFlags & 0x87L) != 0) {
                    if(isClub300Member) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (vm != null) {
                        // read vm.relatedReview.author.image
                        vmRelatedReviewAuthorImage = vm.getRelatedReviewAuthorImage();
                    }
                    updateLiveDataRegistration(2, vmRelatedReviewAuthorImage);


                    if (vmRelatedReviewAuthorImage != null) {
                        // read vm.relatedReview.author.image.getValue()
                        vmRelatedReviewAuthorImageGetValue = vmRelatedReviewAuthorImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (vm != null) {
                        // read vm.relatedReview.body
                        vmRelatedReviewBody = vm.getRelatedReviewBody();
                    }
                    updateLiveDataRegistration(3, vmRelatedReviewBody);


                    if (vmRelatedReviewBody != null) {
                        // read vm.relatedReview.body.getValue()
                        vmRelatedReviewBodyGetValue = vmRelatedReviewBody.getValue();
                    }


                    // read vm.relatedReview.body.getValue() != null
                    vmRelatedReviewBodyGetValueNotNull = vmRelatedReviewBodyGetValue != null;
                // Records body presence as 0x200 or 0x100; the boolean itself later drives
                // setRipple on viewReview.
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmRelatedReviewBodyGetValueNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.relatedReview.author.nickname
                        vmRelatedReviewAuthorNickname = vm.getRelatedReviewAuthorNickname();
                    }
                    updateLiveDataRegistration(4, vmRelatedReviewAuthorNickname);


                    if (vmRelatedReviewAuthorNickname != null) {
                        // read vm.relatedReview.author.nickname.getValue()
                        vmRelatedReviewAuthorNicknameGetValue = vmRelatedReviewAuthorNickname.getValue();
                    }
            }
            // The profile click action depends on both the VM and the current author id, so it is
            // rebuilt when either changes. A null VM leaves it null.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.relatedReview.author.id
                        vmRelatedReviewAuthorId = vm.getRelatedReviewAuthorId();
                    }
                    updateLiveDataRegistration(5, vmRelatedReviewAuthorId);


                    if (vmRelatedReviewAuthorId != null) {
                        // read vm.relatedReview.author.id.getValue()
                        vmRelatedReviewAuthorIdGetValue = vmRelatedReviewAuthorId.getValue();
                    }


                    if (vm != null) {
                        // read vm.userProfileClickAction(vm.relatedReview.author.id.getValue())
                        vmUserProfileClickAction = vm.userProfileClickAction(vmRelatedReviewAuthorIdGetValue);
                    }
            }
            // safeUnbox maps a null maxLines value to 0, which is then passed to setMaxLines.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.maxLines
                        vmMaxLines = vm.getMaxLines();
                    }
                    updateLiveDataRegistration(6, vmMaxLines);


                    if (vmMaxLines != null) {
                        // read vm.maxLines.getValue()
                        vmMaxLinesGetValue = vmMaxLines.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.maxLines.getValue())
                    vmMaxLinesInt = ViewDataBinding.safeUnbox(vmMaxLinesGetValue);
            }
        }
        // For a member whose image bit 0x4 is not dirty, the image was not read above, so this
        // reads it for the badge expression below. Example: flags 0x2 with a true flag become
        // 0x802; that skips the 0x85 block but enters this one.
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read vm.relatedReview.author.image
                    vmRelatedReviewAuthorImage = vm.getRelatedReviewAuthorImage();
                }
                updateLiveDataRegistration(2, vmRelatedReviewAuthorImage);


                if (vmRelatedReviewAuthorImage != null) {
                    // read vm.relatedReview.author.image.getValue()
                    vmRelatedReviewAuthorImageGetValue = vmRelatedReviewAuthorImage.getValue();
                }
        }
        // The badge value is the author image for members and Boolean false otherwise. It is only
        // passed to toggleGone for mboundView2 and is never loaded as an image.
        if ((dirtyFlags & 0x87L) != 0) {

                // read safeUnbox(vm.relatedReview.author.isClub300Member.getValue()) ? vm.relatedReview.author.image : false
                club300MemberBadgeImage = ((isClub300Member) ? (vmRelatedReviewAuthorImageGetValue) : (false));
        }
        // cellImage uses the same image value both for circular loading and for its visibility.
        if ((dirtyFlags & 0x85L) != 0) {

            ImageViewKt.loadImageCircle(this.cellImage, vmRelatedReviewAuthorImageGetValue);
            ViewKt.toggleGone(this.cellImage, vmRelatedReviewAuthorImageGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ViewKt.setupClickActionWithRipple(this.cellImage, vmUserProfileClickAction);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.firstLine, vmRelatedReviewAuthorNicknameGetValue);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            ViewKt.toggleGone(this.mboundView2, club300MemberBadgeImage);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            ViewKt.setRipple(this.viewReview, vmRelatedReviewBodyGetValueNotNull);
            TextViewBindingAdapter.setText(this.viewReview, vmRelatedReviewBodyGetValue);
            ViewKt.toggleGone(this.viewReview, vmRelatedReviewBodyGetValue);
        }
        // Attached only on full invalidation. The listener reads mVm at click time, so a later
        // setVm does not need it reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.viewReview.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.viewReview.setMaxLines(vmMaxLinesInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FolloweesActionVM vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a concurrent setVm cannot null it between the check
        // and the call. With no VM the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.relatedReviewClickAction();
        }
    }
}
