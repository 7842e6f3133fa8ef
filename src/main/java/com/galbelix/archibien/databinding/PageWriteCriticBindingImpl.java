/*
 * Binds the critic-writing page to two view models: a critic view model (`vm`) and a prologue view
 * model. It pushes their LiveData and observable values into the page's views, and writes edits in
 * the text field back into `vm.criticText`. Setters and change callbacks set bits in `mDirtyFlags`
 * and request a rebind. `executeBindings` then takes and clears those bits under the lock,
 * re-reads only the values whose bits are set, moves its observers to the LiveData objects it
 * read, and updates the affected views. Bit `0x2000` makes the first pass read and apply
 * everything, including the one-time text watcher setup.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

/**
 * Implements the `AfterTextChanged` listener so that each edit in `editText` reaches
 * `_internalCallbackAfterTextChanged` through `mCallback1` (source id 1).
 */
public class PageWriteCriticBindingImpl extends PageWriteCriticBinding implements com.galbelix.archibien.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts, so `mapBindings` only collects this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that have no bound expression but still need a slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts `container`, `critic_container` and `separator` in slots 14, 15 and 16 of the
        // 17-slot array that `mapBindings` fills; these are only handed to the superclass and are
        // never updated here.
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.critic_container, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and handed to `setTextWatcher` as the after-text-changed
     * handler during the first full rebind.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in `vm.criticText` with `setValue`; if `vm`
        // or `criticText` is null the edit is dropped. The store fires `onChangeVmCriticText`,
        // which marks `0x4` and sets the same text back through `TextViewBindingAdapter.setText`,
        // which leaves the view alone when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.criticText.get()
            //         is vm.criticText.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // vm.criticText != null
            boolean vmCriticTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.criticText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCriticText = null;
            // vm
            com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM vm = mVm;
            // editTextandroidTextString
            java.lang.String editTextandroidTextString = null;



            // Taken before the null checks so the text is read even when nothing can receive it.
            editTextandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCriticText = vm.getCriticText();

                vmCriticTextJavaLangObjectNull = (vmCriticText) != (null);
                if (vmCriticTextJavaLangObjectNull) {




                    // `MutableLiveData.setValue` must run on the main thread; the text watcher
                    // calls this from the view's thread.
                    vmCriticText.setValue(((java.lang.String) (editTextandroidTextString)));
                }
            }
        }
    };
    /**
     * One bit per observed value plus control bits (see the flag mapping at the end); all bits
     * start set, and the constructor's `invalidateAll` narrows this to `0x2000`. Every read and
     * write holds the lock on `this`.
     */
    private long mDirtyFlags = -1L;

    /**
     * `mapBindings` walks `root` and fills a 17-slot array, placing tagged views by their binding
     * index and the three id-only views by `sViewsWithIds`.
     */
    public PageWriteCriticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed up is the number of observer slots (0 to 12) that `onFieldChange` dispatches
     * on; the casts fix which array slot feeds each view field of the superclass.
     */
    private PageWriteCriticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.galbelix.archibien.base.widget.ListenableEditText) bindings[12]
            , (com.galbelix.archibien.base.widget.FiveStarsView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags that `mapBindings` used to find each bound view, so they do not linger
        // as view tags.
        this.characterCountText.setTag(null);
        this.close.setTag(null);
        this.editText.setTag(null);
        this.fiveStarView.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poster.setTag(null);
        this.posterBackground.setTag(null);
        this.ratingClearButton.setTag(null);
        this.ratingRepresentation.setTag(null);
        this.shareCritic.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.validateCritic.setTag(null);
        // Ties this binding to `root` so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbelix.archibien.generated.callback.AfterTextChanged(this, 1);
        // Schedules the first full pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Replaces all bits with `0x2000` alone; every mask tested in `executeBindings` includes
     * `0x2000`, so the next pass re-reads every value and also runs the block that only a full
     * invalidate reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules `executeBindings` rather than running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * True while any change is marked and not yet applied; this layout has no included bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 11 goes to `setVm`, 6 goes to `setPrologueVM`, and any other id
     * returns false so the caller learns the layout has no such variable. A value of the wrong
     * type for 11 or 6 fails the cast with a `ClassCastException`.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM) variable);
        }
        else if (6 == variableId) {
            setPrologueVM((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 1 from the old vm to the new one, so its property changes arrive at
     * `onChangeVm`. It then sets `0x2`, which every vm-related mask contains, so every vm-derived
     * value is re-read on the next pass; a null vm yields null, false or 0 for all of them.
     */
    public void setVm(@Nullable com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells outside listeners of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Same pattern as `setVm` with slot 10 and bit `0x400`; that bit is in the title, first-line
     * and image masks (`0x2410`, `0x2500`, `0x2c02`), so exactly those three are re-read.
     */
    public void setPrologueVM(@Nullable com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM PrologueVM) {
        updateRegistration(10, PrologueVM);
        this.mPrologueVM = PrologueVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * `localFieldId` is the slot given at registration, and each handler sets bit `1 << slot`. For
     * example, a new `vm.rating` value arrives on slot 9, sets `0x200`, and the next pass re-reads
     * the rating and redraws `fiveStarView` through mask `0x2202`. A true result makes the base
     * class request a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM) object, fieldId);
            case 2 :
                return onChangeVmCriticText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsSendingCritic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePrologueVMTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmShareEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCharacterCountVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsReadyToBeSent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePrologueVMFirstLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangePrologueVM((com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM) object, fieldId);
            case 11 :
                return onChangePrologueVMImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmRatingRepresentation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A `fieldId` of 0 means the whole LiveData value changed; any other id is ignored and returns
     * false, so no rebind follows. The other handlers below keep the same rule with their own bit.
     */
    private boolean onChangeVmHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change of vm, not to individual property ids, and marks
     * everything that depends on vm.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCriticText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCriticText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An `ObservableBoolean` change also reports `fieldId` 0, so it is handled like the LiveData
     * slots.
     */
    private boolean onChangeVmIsSendingCritic(androidx.databinding.ObservableBoolean VmIsSendingCritic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrologueVMTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> PrologueVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShareEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShareEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCharacterCountVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCharacterCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReadyToBeSent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsReadyToBeSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrologueVMFirstLine(androidx.lifecycle.LiveData<java.lang.CharSequence> PrologueVMFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Float> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit `0x400` with `setPrologueVM`, so a whole-object change re-reads title, first line
     * and image.
     */
    private boolean onChangePrologueVM(com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM PrologueVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrologueVMImage(androidx.lifecycle.LiveData<java.lang.String> PrologueVMImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRatingRepresentation(androidx.lifecycle.MutableLiveData<java.lang.String> VmRatingRepresentation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first read every value whose mask overlaps the dirty
     * bits, then push those values into the views whose mask overlaps them.
     */
    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock; a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field vm
        com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM vm = mVm;
        // field prologueVM
        com.galbelix.archibien.common.viewmodel.PrologueVM prologueVM = mPrologueVM;
        // variables for  Binding Expressions
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRatingRepresentation = null;
        java.lang.String vmRatingRepresentationGet = null;
        java.lang.Float vmRatingGet = null;
        com.galbelix.archibien.app.review.actions.ClickValidateReview vmClickValidateReview = null;
        int vmCorner = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCharacterCountVisible = null;
        java.lang.Boolean vmCharacterCountVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> prologueVMImage = null;
        java.lang.String prologueVMImageGet = null;
        com.galbelix.archibien.app.review.actions.ClickShareReview vmClickShareReview = null;
        java.lang.Integer vmStarColor = null;
        // Defaults such as false and 0 stand for values that were not read in this pass or whose
        // source is null.
        boolean vmShareEnabledSafeUnbox = false;
        com.galbelix.archibien.base.widget.FiveStarsView.Size vmStarSize = null;
        float vmBlurRadius = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsReadyToBeSent = null;
        java.lang.Boolean vmIsReadyToBeSentGet = null;
        boolean vmIsReadyToBeSentSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsReadyToBeSent1 = null;
        // Stays false unless `shareEnabled` was true and `isReadyToBeSent` false, as worked out
        // further down.
        boolean vmShareEnabledNotReadyToBeSent = false;
        java.lang.String vmHintGet = null;
        androidx.databinding.ObservableBoolean vmIsSendingCritic = null;
        boolean vmIsSendingCriticGet = false;
        boolean notVmIsSendingCriticGet = false;
        androidx.lifecycle.LiveData<java.lang.CharSequence> prologueVMFirstLine = null;
        java.lang.CharSequence prologueVMFirstLineGet = null;
        com.galbelix.archibien.base.action.Action vmRemovalClickAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCriticText = null;
        java.lang.String vmCriticTextGet = null;
        com.galbelix.archibien.app.review.actions.ClickCloseReview vmClickCloseReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShareEnabled = null;
        java.lang.Boolean vmShareEnabledGet = null;
        java.lang.CharSequence prologueVMTitleGet = null;
        com.galbelix.archibien.base.widget.FiveStarsView.Style vmStarStyle = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> prologueVMTitle = null;



        // `0x3eef` gathers every bit that feeds a vm-derived value, including `0x400` and `0x800`,
        // because the image block also reads `vm.blurRadius` and `vm.corner`.
        if ((dirtyFlags & 0x3eefL) != 0) {


            // The hint is re-read when vm, the hint LiveData or everything changes
            // (`0x2000|0x2|0x1`).
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (vm != null) {
                        // read vm.hint
                        vmHint = vm.getHint();
                    }
                    // Re-points slot 0 at the hint LiveData that vm now holds (null drops it), so
                    // a replaced vm's old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmHint);


                    if (vmHint != null) {
                        // read vm.hint.get()
                        vmHintGet = vmHint.getValue();
                    }
            }
            // Actions and the star style are plain values with no observer, so they are re-read
            // only when vm itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0x2002L) != 0) {

                    if (vm != null) {
                        // read vm.clickShareReview()
                        vmClickShareReview = vm.clickShareReview();
                        // read vm.clickCloseReview()
                        vmClickCloseReview = vm.clickCloseReview();
                        // read vm.starStyle
                        vmStarStyle = vm.getStarStyle();
                        // read vm.clickValidateReview()
                        vmClickValidateReview = vm.clickValidateReview();
                        // read vm.removalClickAction()
                        vmRemovalClickAction = vm.removalClickAction();
                    }
            }
            // Star color and size are unobserved and ride along with the rating, since all three
            // go into a single `setRating` call.
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (vm != null) {
                        // read vm.starColor
                        vmStarColor = vm.getStarColor();
                        // read vm.starSize
                        vmStarSize = vm.getStarSize();
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(9, vmRating);


                    if (vmRating != null) {
                        // read vm.rating.get()
                        vmRatingGet = vmRating.getValue();
                    }
            }
            // Gives the text shown in `editText`; this is the value the inverse listener writes
            // to.
            if ((dirtyFlags & 0x2006L) != 0) {

                    if (vm != null) {
                        // read vm.criticText
                        vmCriticText = vm.getCriticText();
                    }
                    updateLiveDataRegistration(2, vmCriticText);


                    if (vmCriticText != null) {
                        // read vm.criticText.get()
                        vmCriticTextGet = vmCriticText.getValue();
                    }
            }
            // `isSendingCritic` is an `ObservableBoolean`, hence `updateRegistration` rather than
            // the LiveData variant; a null source counts as false, and its negation is what the
            // loader's `toggleGone` receives.
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (vm != null) {
                        // read vm.isSendingCritic
                        vmIsSendingCritic = vm.isSendingCritic();
                    }
                    updateRegistration(3, vmIsSendingCritic);


                    if (vmIsSendingCritic != null) {
                        // read vm.isSendingCritic.get()
                        vmIsSendingCriticGet = vmIsSendingCritic.get();
                    }


                    // read !vm.isSendingCritic.get()
                    notVmIsSendingCriticGet = !vmIsSendingCriticGet;
            }
            if ((dirtyFlags & 0x20a2L) != 0) {

                    if (vm != null) {
                        // read vm.shareEnabled
                        vmShareEnabled = vm.getShareEnabled();
                    }
                    updateLiveDataRegistration(5, vmShareEnabled);


                    if (vmShareEnabled != null) {
                        // read vm.shareEnabled.get()
                        vmShareEnabledGet = vmShareEnabled.getValue();
                    }


                    // `safeUnbox` turns a null `Boolean` into false, so an unset `shareEnabled`
                    // acts like false.
                    vmShareEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShareEnabledGet);
                // Records the outcome in the local copy only: `0x8000` when true, which lets the
                // `isReadyToBeSent` read below run, and `0x4000` when false.
                if((dirtyFlags & 0x20a2L) != 0) {
                    if(vmShareEnabledSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Visibility of the character counter comes straight from this nullable `Boolean`.
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (vm != null) {
                        // read vm.characterCountVisible
                        vmCharacterCountVisible = vm.getCharacterCountVisible();
                    }
                    updateLiveDataRegistration(6, vmCharacterCountVisible);


                    if (vmCharacterCountVisible != null) {
                        // read vm.characterCountVisible.get()
                        vmCharacterCountVisibleGet = vmCharacterCountVisible.getValue();
                    }
            }
            // Blur radius and corner are read whenever vm, prologueVM or the image changes,
            // because both image loads below need them together with the image.
            if ((dirtyFlags & 0x2c02L) != 0) {

                    if (vm != null) {
                        // read vm.blurRadius
                        vmBlurRadius = vm.getBlurRadius();
                        // read vm.corner
                        vmCorner = vm.getCorner();
                    }
            }
            // Drives both the enabled state and the visibility of `validateCritic`.
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (vm != null) {
                        // read vm.isReadyToBeSent
                        vmIsReadyToBeSent = vm.isReadyToBeSent();
                    }
                    updateLiveDataRegistration(7, vmIsReadyToBeSent);


                    if (vmIsReadyToBeSent != null) {
                        // read vm.isReadyToBeSent.get()
                        vmIsReadyToBeSentGet = vmIsReadyToBeSent.getValue();
                    }


                    // The unboxed copy feeds `setEnabled`, where null counts as false; the raw
                    // `Boolean` goes to `toggleGone`.
                    vmIsReadyToBeSentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsReadyToBeSentGet);
            }
            // Gives both the rating text and whether its view is shown.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.ratingRepresentation
                        vmRatingRepresentation = vm.getRatingRepresentation();
                    }
                    updateLiveDataRegistration(12, vmRatingRepresentation);


                    if (vmRatingRepresentation != null) {
                        // read vm.ratingRepresentation.get()
                        vmRatingRepresentationGet = vmRatingRepresentation.getValue();
                    }
            }
        }
        // `0x2d12` covers the three prologue values; it includes vm's `0x2` because the image
        // block mask `0x2c02` contains it.
        if ((dirtyFlags & 0x2d12L) != 0) {


            // Title is re-read on prologueVM, title or full changes; a null prologueVM leaves it
            // null.
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (prologueVM != null) {
                        // read prologueVM.title
                        prologueVMTitle = prologueVM.getTitle();
                    }
                    updateLiveDataRegistration(4, prologueVMTitle);


                    if (prologueVMTitle != null) {
                        // read prologueVM.title.get()
                        prologueVMTitleGet = prologueVMTitle.getValue();
                    }
            }
            // First line uses mask `0x2500`, made up of full, prologueVM and first-line bits.
            if ((dirtyFlags & 0x2500L) != 0) {

                    if (prologueVM != null) {
                        // read prologueVM.firstLine
                        prologueVMFirstLine = prologueVM.getFirstLine();
                    }
                    updateLiveDataRegistration(8, prologueVMFirstLine);


                    if (prologueVMFirstLine != null) {
                        // read prologueVM.firstLine.get()
                        prologueVMFirstLineGet = prologueVMFirstLine.getValue();
                    }
            }
            // The image URL read here is paired with vm's corner and blur in the same mask.
            if ((dirtyFlags & 0x2c02L) != 0) {

                    if (prologueVM != null) {
                        // read prologueVM.image
                        prologueVMImage = prologueVM.getImage();
                    }
                    updateLiveDataRegistration(11, prologueVMImage);


                    if (prologueVMImage != null) {
                        // read prologueVM.image.get()
                        prologueVMImageGet = prologueVMImage.getValue();
                    }
            }
        }

        // Runs only when `shareEnabled` came out true in this pass; it reads `isReadyToBeSent`
        // again, even if the `0x2082` block already did, and re-registers slot 7 with the same
        // object.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vm != null) {
                    // read vm.isReadyToBeSent
                    vmIsReadyToBeSent1 = vm.isReadyToBeSent();
                }
                updateLiveDataRegistration(7, vmIsReadyToBeSent1);


                if (vmIsReadyToBeSent1 != null) {
                    // read vm.isReadyToBeSent.get()
                    vmIsReadyToBeSentGet = vmIsReadyToBeSent1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isReadyToBeSent.get())
                vmIsReadyToBeSentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsReadyToBeSentGet);
                // Share is shown only while the critic is not yet ready to be sent.
                vmShareEnabledNotReadyToBeSent = !vmIsReadyToBeSentSafeUnbox;
        }

        // vm.shareEnabled ? !vm.isReadyToBeSent.get() : false
        if ((dirtyFlags & 0x20a2L) == 0 || !vmShareEnabledSafeUnbox) {
            // Forces false when `shareEnabled` was not read or was false. Example: `shareEnabled`
            // true and `isReadyToBeSent` false gives true; `shareEnabled` null unboxes to false,
            // so false.
            vmShareEnabledNotReadyToBeSent = false;
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            // Receives the nullable `Boolean` as it is; null is passed through when vm or the
            // LiveData is missing.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.characterCountText, vmCharacterCountVisibleGet);
        }
        // Rebinds all click handlers and the star view's settings only when vm changes; the star
        // view is handed vm itself as its rating listener.
        if ((dirtyFlags & 0x2002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.close, vmClickCloseReview);
            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRatingChangedListener(this.fiveStarView, vm);
            com.galbelix.archibien.base.widget.FiveStarsViewKt.setStyle(this.fiveStarView, vmStarStyle);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.ratingClearButton, vmRemovalClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.shareCritic, vmClickShareReview);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.validateCritic, vmClickValidateReview);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // A null hint is passed when vm or its hint is missing.
            this.editText.setHint(vmHintGet);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            // Going through the adapter rather than `setText` directly avoids replacing identical
            // text, which keeps the cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCriticTextGet);
        }
        // Reached only after `invalidateAll`, so the emoji filter and text watcher are installed
        // once and not stacked on every rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.galbelix.archibien.base.extensions.EditTextKt.removeEmoji(this.editText, true);
            // Installs `mCallback1` for after-text-changed and `editTextandroidTextAttrChanged` as
            // the inverse listener; the before and on-text-changed hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            // Rating, size and color are applied together; the rating may be null when vm or its
            // LiveData is missing.
            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.fiveStarView, vmRatingGet, vmStarSize, vmStarColor);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            // Gets the negation of `isSendingCritic`, so the loader's state flips with the sending
            // flag.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.loader, notVmIsSendingCriticGet);
        }
        if ((dirtyFlags & 0x2c02L) != 0) {

            // Both views use the same image URL, with vm's corner for the poster and vm's blur
            // radius for the background; a missing vm gives 0 for both.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageRounded(this.poster, prologueVMImageGet, vmCorner);
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageBlur(this.posterBackground, prologueVMImageGet, vmBlurRadius, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The same string sets the text and is handed to `toggleGone`.
            this.ratingRepresentation.setText(vmRatingRepresentationGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ratingRepresentation, vmRatingRepresentationGet);
        }
        if ((dirtyFlags & 0x20a2L) != 0) {

            // Uses the value settled by the `shareEnabled` check and the forced-false rule above.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.shareCritic, vmShareEnabledNotReadyToBeSent);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, prologueVMFirstLineGet);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, prologueVMTitleGet);
        }
        // Enabled state and visibility come from the same LiveData, one unboxed and one raw.
        if ((dirtyFlags & 0x2082L) != 0) {

            this.validateCritic.setEnabled(vmIsReadyToBeSentSafeUnbox);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.validateCritic, vmIsReadyToBeSentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.galbelix.archibien.app.review.viewmodel.MacWriteCriticVM vm = mVm;
        // `sourceId` is not checked because `mCallback1` (id 1) is the only callback; after each
        // edit vm recomputes its character-count text, and nothing happens while vm is unset.
        if (vm != null) {
            vm.updateCharCountText();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.hint
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.criticText
        flag 3 (0x8L): vm.isSendingCritic
        flag 4 (0x10L): prologueVM.title
        flag 5 (0x20L): vm.shareEnabled
        flag 6 (0x40L): vm.characterCountVisible
        flag 7 (0x80L): vm.isReadyToBeSent
        flag 8 (0x100L): prologueVM.firstLine
        flag 9 (0x200L): vm.rating
        flag 10 (0x400L): prologueVM
        flag 11 (0x800L): prologueVM.image
        flag 12 (0x1000L): vm.ratingRepresentation
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): vm.shareEnabled is false
        flag 15 (0x8000L): vm.shareEnabled is true
    flag mapping end*/
}
