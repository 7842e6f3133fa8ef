/*
 * Connects a player bar layout to a PlayerBarVM, which supplies the bar's title, subtitle, preview
 * title, title line limit, progress bar colour and ad-playing state. The constructor collects the
 * layout's views into an array by slot, passes them to the parent and then calls invalidateAll, so
 * the first pass sets every view. Changes arrive as single bits in mDirtyFlags: one bit for each
 * of six LiveData (local field ids 0 to 5), 0x40 for a new VM and 0x80 for a full refresh.
 * executeBindings takes and clears these bits, re-reads and re-registers only the LiveData whose
 * bits are set, and then writes the matching views. Clicks on the root layout and on the close
 * button carry source ids 1 and 2 into _internalCallbackOnClick, which forwards them to whichever
 * VM is set at that moment.
 */
package com.gardenor.core.playerwrapper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.core.playerwrapper.BR;
import com.gardenor.core.playerwrapper.R;

/**
 * Implements the click Listener so that each OnClickListener built below can pass its source id
 * back to _internalCallbackOnClick on this instance.
 */
public class PlayerBarViewBindingImpl extends PlayerBarViewBinding implements com.gardenor.core.playerwrapper.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id and mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 follow the root (slot 0) and the five expression views in slots 1 to 5,
        // which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Root layout click handler; source id 1 leads to vm.onBarClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Close button click handler; source id 2 leads to vm.onCloseBar().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit set of pending work, laid out in the flag mapping at the end of the class. It starts at
     * -1 (all bits set), so hasPendingBindings reports true even before invalidateAll narrows it
     * to 0x80.
     */
    private long mDirtyFlags = -1L;

    public PlayerBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must cover indices 0 to 7, because the private constructor casts
        // bindings[0] through bindings[7] by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots the parent tracks (ids 0 to 5 in onFieldChange). Each
        // cast takes a view from its fixed slot, e.g. slot 1 is the close button and slot 5 is the
        // progress bar.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.gardenor.core.player.view.PlayerContainerView) bindings[6]
            , (com.gardenor.core.player.view.PlayerBarTextView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.gardenor.core.player.view.PlayerBarTextView) bindings[3]
            , (com.gardenor.core.player.view.PlayerBarTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag of each view located through bindings; only the root and the five
        // expression views are cleared, not the two views found by id.
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postroll.setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 2);
        // The callbacks are built after super() returns because they capture this. Their ids 1 and
        // 2 must match the cases in _internalCallbackOnClick.
        mCallback1 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees the 0x80 bit, which attaches both click
        // listeners and reads all six LiveData.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them: 0x80 is in every mask that executeBindings tests
     * (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this single bit refreshes every view and also
     * re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any change, until executeBindings copies and clears the
     * flags.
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
     * Returns false for any id other than BR.vm, which tells the caller that this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A variable of the wrong type fails here with a ClassCastException, not silently.
            setVm((com.gardenor.core.player.vm.PlayerBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every LiveData mask, so on the next pass all six LiveData are fetched from
     * the new VM (or skipped when it is null) and re-registered. The click listeners are not
     * touched, because they read mVm when a click happens.
     */
    public void setVm(@Nullable com.gardenor.core.player.vm.PlayerBarVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the vm property and then schedules a binding pass instead of
        // running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and slot
     * n maps to bit 1 << n (slot 3 is 0x8). An id outside 0 to 5 returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText>) object, fieldId);
            case 1 :
                return onChangeVmProgressBarColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmAdPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTitleMaxLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPostRollPreviewTitle((androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText>) object, fieldId);
            case 5 :
                return onChangeVmSubTitle((androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when fieldId equals BR._all; any other fieldId leaves the
     * flags unchanged. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBarColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleMaxLines(androidx.lifecycle.LiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostRollPreviewTitle(androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubTitle(androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets a
     * fresh bit and leads to another pass instead of being lost. All reads happen first, then all
     * view writes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.core.player.view.PlayerBarText vmPostRollPreviewTitleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmTitleMaxLinesGetValue = 0;
        java.lang.Integer vmTitleMaxLinesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTitleMaxLines = null;
        com.gardenor.core.player.vm.PlayerBarVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgressBarColor = null;
        java.lang.Integer vmProgressBarColorGetValue = null;
        androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText> vmPostRollPreviewTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAdPlaying = null;
        java.lang.Boolean vmAdPlaying_androidDatabindingAdapterBoolUnboxed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAdPlayingNot = false;
        com.gardenor.core.player.view.PlayerBarText vmTitleGetValue = null;
        com.gardenor.core.player.view.PlayerBarText vmSubTitleGetValue = null;
        androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText> vmTitle = null;
        androidx.lifecycle.LiveData<com.gardenor.core.player.view.PlayerBarText> vmSubTitle = null;

        // 0xff covers all eight bits; with none set, the whole read phase is skipped and only the
        // write blocks below are tested.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the title bit 0x1 plus the vm bit 0x40 and the full-refresh bit 0x80. For
            // example, a title change alone leaves the flags at 0x1, so only this block and the
            // title text write run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registers slot 0 before reading the value, so future changes to whichever
                    // LiveData the current VM returns come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.progressBarColor
                        vmProgressBarColor = vm.getProgressBarColor();
                    }
                    updateLiveDataRegistration(1, vmProgressBarColor);


                    if (vmProgressBarColor != null) {
                        // read vm.progressBarColor.getValue()
                        vmProgressBarColorGetValue = vmProgressBarColor.getValue();
                    }
            }
            // When there is no VM, no LiveData or no value, safeUnbox turns the null into false,
            // so the negated value passed on is true.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.adPlaying
                        vmAdPlaying = vm.getAdPlaying();
                    }
                    updateLiveDataRegistration(2, vmAdPlaying);


                    if (vmAdPlaying != null) {
                        // read vm.adPlaying.getValue()
                        vmAdPlaying_androidDatabindingAdapterBoolUnboxed = vmAdPlaying.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.adPlaying.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmAdPlayingNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmAdPlaying_androidDatabindingAdapterBoolUnboxed);
            }
            // safeUnbox gives 0 when the VM, the LiveData or its value is missing, and that 0 is
            // what setMaxLines receives below.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.titleMaxLines
                        vmTitleMaxLines = vm.getTitleMaxLines();
                    }
                    updateLiveDataRegistration(3, vmTitleMaxLines);


                    if (vmTitleMaxLines != null) {
                        // read vm.titleMaxLines.getValue()
                        vmTitleMaxLinesGetValue = vmTitleMaxLines.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.titleMaxLines.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmTitleMaxLinesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTitleMaxLinesGetValue);
            }
            // 0xd0 is the preview-title bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.postRollPreviewTitle
                        vmPostRollPreviewTitle = vm.getPostRollPreviewTitle();
                    }
                    updateLiveDataRegistration(4, vmPostRollPreviewTitle);


                    if (vmPostRollPreviewTitle != null) {
                        // read vm.postRollPreviewTitle.getValue()
                        vmPostRollPreviewTitleGetValue = vmPostRollPreviewTitle.getValue();
                    }
            }
            // 0xe0 is the subtitle bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.subTitle
                        vmSubTitle = vm.getSubTitle();
                    }
                    updateLiveDataRegistration(5, vmSubTitle);


                    if (vmSubTitle != null) {
                        // read vm.subTitle.getValue()
                        vmSubTitleGetValue = vmSubTitle.getValue();
                    }
            }
        }
        // Only a full refresh (construction or invalidateAll) attaches the listeners. A VM swap
        // does not need to, because each click reads mVm at that time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Each write block tests the same mask as its read block, so a view is written only with a
        // value read in this pass. Otherwise it would receive the null or 0 defaults that its
        // locals start with.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.postroll.setPlayerText(vmPostRollPreviewTitleGetValue);
        }
        // setProgressColor receives the Integer as read, which is null when there is no VM, no
        // LiveData or no value.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.gardenor.core.player.extension.DataBindingKt.setProgressColor(this.progressBar, vmProgressBarColorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives true while no ad is playing, e.g. adPlaying holding true yields false here.
            com.gardenor.core.player.extension.ViewKt.toggleGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxVmAdPlayingNot);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.subtitle.setPlayerText(vmSubTitleGetValue);
        }
        // setMaxLines gets the unboxed value, which is 0 when titleMaxLines is missing.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.title.setMaxLines(androidxDatabindingViewDataBindingSafeUnboxVmTitleMaxLinesGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.title.setPlayerText(vmTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener when it was built. Each case reads mVm
        // at click time, so a click with no VM set does nothing, and an unknown id falls through
        // without effect.
        switch(sourceId) {
            case 1: {
                // vm.onBarClick()
                com.gardenor.core.player.vm.PlayerBarVM vm = mVm;
                if (vm != null) {
                    vm.onBarClick();
                }
                break;
            }
            case 2: {
                // vm.onCloseBar()
                com.gardenor.core.player.vm.PlayerBarVM vm = mVm;
                if (vm != null) {
                    vm.onCloseBar();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.progressBarColor
        flag 2 (0x4L): vm.adPlaying
        flag 3 (0x8L): vm.titleMaxLines
        flag 4 (0x10L): vm.postRollPreviewTitle
        flag 5 (0x20L): vm.subTitle
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
