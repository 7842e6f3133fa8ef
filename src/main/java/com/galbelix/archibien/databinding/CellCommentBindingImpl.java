/*
 * Binds the comment cell's views to a PostVM: an avatar, a nickname, a date line, and a body text
 * whose click action and maximum line count come from the view model. It also binds two reply
 * controls that share one click action, plus an arrow and a margin view for replies. setVm and
 * onFieldChange only set dirty bits; executeBindings snapshots them, re-reads the affected values,
 * re-registers LiveData observers and updates the views. Slot n of a source maps to dirty bit
 * 1<<n, and 0x400 means refresh everything. Bits 0x800 to 0x4000 exist only in the local copy
 * during a pass and record which way the answer test went.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellCommentBindingImpl extends CellCommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView6;
    @NonNull
    public final android.widget.ImageButton mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public CellCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry view array: index 0 is the root, indices 1 to 5 go to the
        // superclass fields, and indices 6 to 8 are the two reply controls and the body text kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CellCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is arrow (index 4), date (index 5), avatar (index 2), nickname
        // (index 3) and response margin (index 1).
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.arrowResponse.setTag(null);
        this.cellDate.setTag(null);
        this.cellImage.setTag(null);
        this.cellNickname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.responseMargin.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x400 set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x400 is part of every read
                // mask and so supersedes any finer bits.
                mDirtyFlags = 0x400L;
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
        // Both vm and visibleOrGone are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.PostVM) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.PostVM Vm) {
        // Slot 1 tracks the view model itself, matching case 1 of onFieldChange and dirty bit 0x2.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every read mask, so a new view model refreshes every view on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 8 here must match the numbers passed to updateRegistration and
        // updateLiveDataRegistration. Slot 2 (answerable) is registered only during passes that
        // set one of the answer branch bits.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.PostVM) object, fieldId);
            case 2 :
                return onChangeVmAnswerable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAnswer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPostMetaInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmMaxLines((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        // Like the eight handlers after it, this marks its bit only for BR._all and otherwise
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.PostVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnswerable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAnswerable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(androidx.lifecycle.LiveData<java.lang.String> VmBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.lifecycle.LiveData<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnswer(androidx.lifecycle.LiveData<java.lang.Boolean> VmAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostMetaInfo(androidx.lifecycle.LiveData<java.lang.String> VmPostMetaInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxLines(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxLines, int fieldId) {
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
            // Copying and clearing the flags under the lock lets changes made during the pass set
            // new bits for a later pass; the branch bits added below go only into this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmAnswerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAnswerable = null;
        boolean vmAnswerGetValueUnboxVmAnswerGetValueBoolean = false;
        com.galbelix.archibien.common.viewmodel.PostVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        boolean vmAnswerGetValueBooleanInv = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxLines = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBody = null;
        boolean vmAnswerableGetValueUnboxVmAnswerableGetValue = false;
        com.galbelix.archibien.base.action.Action vmButtonClickAction = null;
        java.lang.String vmPostMetaInfoGetValue = null;
        java.lang.String vmBodyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAnswer = null;
        androidx.lifecycle.LiveData<java.lang.String> vmNickname = null;
        int vmMaxLinesGetValueInt = 0;
        java.lang.Boolean vmAnswerableGetValue = null;
        java.lang.String vmImageGetValue = null;
        boolean vmAnswerGetValueUnboxVmAnswerGetValue = false;
        java.lang.String vmNicknameGetValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPostMetaInfo = null;
        java.lang.Integer vmMaxLinesGetValue = null;
        boolean answerButtonVisible = false;
        boolean responseVisible = false;

        // 0x5ff covers bits 0 to 8 plus the full-refresh bit, so a change to answerable alone
        // still enters here through the 0x446 block.
        if ((dirtyFlags & 0x5ffL) != 0) {

                // 0x403 is full refresh, view model or the cellClickAction LiveData; its current
                // Action value becomes the body text's click handler.
                if ((dirtyFlags & 0x403L) != 0) {

                        if (vm != null) {
                            // read Vm.cellClickAction
                            vmCellClickAction = vm.getCellClickAction();
                        }
                        updateLiveDataRegistration(0, vmCellClickAction);


                        if (vmCellClickAction != null) {
                            // read Vm.cellClickAction.getValue()
                            vmCellClickActionGetValue = vmCellClickAction.getValue();
                        }
                }
                // buttonClickAction is a method call, not LiveData, so both reply controls get a
                // new action only when the view model changes or everything is invalidated.
                if ((dirtyFlags & 0x402L) != 0) {

                        if (vm != null) {
                            // read Vm.buttonClickAction()
                            vmButtonClickAction = vm.buttonClickAction();
                        }
                }
                if ((dirtyFlags & 0x40aL) != 0) {

                        if (vm != null) {
                            // read Vm.body
                            vmBody = vm.getBody();
                        }
                        updateLiveDataRegistration(3, vmBody);


                        if (vmBody != null) {
                            // read Vm.body.getValue()
                            vmBodyGetValue = vmBody.getValue();
                        }
                }
                if ((dirtyFlags & 0x412L) != 0) {

                        if (vm != null) {
                            // read Vm.nickname
                            vmNickname = vm.getNickname();
                        }
                        updateLiveDataRegistration(4, vmNickname);


                        if (vmNickname != null) {
                            // read Vm.nickname.getValue()
                            vmNicknameGetValue = vmNickname.getValue();
                        }
                }
                if ((dirtyFlags & 0x422L) != 0) {

                        if (vm != null) {
                            // read Vm.image
                            vmImage = vm.getImage();
                        }
                        updateLiveDataRegistration(5, vmImage);


                        if (vmImage != null) {
                            // read Vm.image.getValue()
                            vmImageGetValue = vmImage.getValue();
                        }
                }
                // 0x446 adds the answerable bit 0x4 to the answer bit, so a change to either one
                // re-reads answer and recomputes both visibility flags.
                if ((dirtyFlags & 0x446L) != 0) {

                        if (vm != null) {
                            // read Vm.answer
                            vmAnswer = vm.getAnswer();
                        }
                        updateLiveDataRegistration(6, vmAnswer);


                        if (vmAnswer != null) {
                            // read Vm.answer.getValue()
                            vmAnswerGetValue = vmAnswer.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.answer.getValue())
                        vmAnswerGetValueUnboxVmAnswerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAnswerGetValue);
                        // read com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(Vm.answer.getValue())
                        vmAnswerGetValueUnboxVmAnswerGetValueBoolean = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmAnswerGetValue);
                    // Records which way myUnbox(answer) went: 0x1000 when true, 0x800 when false.
                    if((dirtyFlags & 0x446L) != 0) {
                        if(vmAnswerGetValueUnboxVmAnswerGetValueBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(Vm.answer.getValue()))
                        vmAnswerGetValueBooleanInv = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(!vmAnswerGetValueUnboxVmAnswerGetValue);
                    // The same is done for the negation: 0x4000 when true, 0x2000 when false. The
                    // negation is taken after safeUnbox, so a null answer becomes true before
                    // myUnbox sees it.
                    if((dirtyFlags & 0x446L) != 0) {
                        if(vmAnswerGetValueBooleanInv) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x482L) != 0) {

                        if (vm != null) {
                            // read Vm.postMetaInfo
                            vmPostMetaInfo = vm.getPostMetaInfo();
                        }
                        updateLiveDataRegistration(7, vmPostMetaInfo);


                        if (vmPostMetaInfo != null) {
                            // read Vm.postMetaInfo.getValue()
                            vmPostMetaInfoGetValue = vmPostMetaInfo.getValue();
                        }
                }
                // With no view model or no value, safeUnbox yields 0, and that 0 is what
                // setMaxLines receives.
                if ((dirtyFlags & 0x502L) != 0) {

                        if (vm != null) {
                            // read Vm.maxLines
                            vmMaxLines = vm.getMaxLines();
                        }
                        updateLiveDataRegistration(8, vmMaxLines);


                        if (vmMaxLines != null) {
                            // read Vm.maxLines.getValue()
                            vmMaxLinesGetValue = vmMaxLines.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.maxLines.getValue())
                        vmMaxLinesGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLinesGetValue);
                }
        }
        // Vm.answerable is only read when one of the answer branches needs it
        if ((dirtyFlags & 0x5000L) != 0) {

                // 0x5000 is 0x4000 | 0x1000. For example, if myUnbox(answer) returns true, bit
                // 0x1000 is set and answerable is read. If both myUnbox calls return false,
                // answerable keeps its default false and slot 2 is left as it was.
                if (vm != null) {
                    // read Vm.answerable
                    vmAnswerable = vm.getAnswerable();
                }
                updateLiveDataRegistration(2, vmAnswerable);


                if (vmAnswerable != null) {
                    // read Vm.answerable.getValue()
                    vmAnswerableGetValue = vmAnswerable.getValue();
                }


                // read com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(Vm.answerable.getValue())
                vmAnswerableGetValueUnboxVmAnswerableGetValue = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmAnswerableGetValue);
        }
        // For example, if myUnbox(answer) and answerable are both true, responseVisible is true
        // and answerButtonVisible is false unless myUnbox(!answer) is also true. Whenever
        // answerable reads false, both flags are false.
        if ((dirtyFlags & 0x446L) != 0) {

                // Vm.answer ? Vm.answerable : false
                responseVisible = vmAnswerGetValueUnboxVmAnswerGetValueBoolean ? vmAnswerableGetValueUnboxVmAnswerableGetValue : false;
                // !Vm.answer ? Vm.answerable : false
                answerButtonVisible = vmAnswerGetValueBooleanInv ? vmAnswerableGetValueUnboxVmAnswerableGetValue : false;
        }
        // 0x442 leaves out the answerable bit, so the arrow follows answer alone and a change to
        // answerable only leaves it untouched. Its value is always computed here because 0x442
        // lies inside 0x446.
        if ((dirtyFlags & 0x442L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.arrowResponse, vmAnswerGetValueUnboxVmAnswerGetValueBoolean);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDate, vmPostMetaInfoGetValue);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.cellImage, vmImageGetValue);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellNickname, vmNicknameGetValue);
        }
        // Both reply controls receive the same Action from buttonClickAction.
        if ((dirtyFlags & 0x402L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView6, vmButtonClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView7, vmButtonClickAction);
        }
        // The button at index 6 follows answerButtonVisible, while the image button at index 7 and
        // the margin view follow responseVisible, so the two controls show in opposite answer
        // states.
        if ((dirtyFlags & 0x446L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView6, answerButtonVisible);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView7, responseVisible);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.responseMargin, responseVisible);
        }
        // The body text takes its line limit from maxLines, its text from body and its click
        // handler from cellClickAction, each under its own mask.
        if ((dirtyFlags & 0x502L) != 0) {

            this.mboundView8.setMaxLines(vmMaxLinesGetValueInt);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBodyGetValue);
        }
        // Setting a new value on cellClickAction marks bit 0x1, which reaches this handler update
        // through mask 0x403.
        if ((dirtyFlags & 0x403L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView8, vmCellClickActionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cellClickAction
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.answerable
        flag 3 (0x8L): vm.body
        flag 4 (0x10L): vm.nickname
        flag 5 (0x20L): vm.image
        flag 6 (0x40L): vm.answer
        flag 7 (0x80L): vm.postMetaInfo
        flag 8 (0x100L): vm.maxLines
        flag 10 (0x400L): null
        flag 11 (0x800L): myUnbox(vm.answer) is false
        flag 12 (0x1000L): myUnbox(vm.answer) is true
        flag 13 (0x2000L): myUnbox(!vm.answer) is false
        flag 14 (0x4000L): myUnbox(!vm.answer) is true
    flag mapping end*/
}
