/*
 * Connects the player controls layout to a PlayerVM, showing the duration and position text, the
 * mute icon, and the picture-in-picture and quality buttons. Five LiveData use local field ids 0
 * to 4 and bits 0x1 to 0x10; setVm sets 0x20, and invalidateAll sets 0x40 for a full refresh.
 * executeBindings takes and clears these bits, re-reads only the affected LiveData and writes the
 * matching views. The quality button is shown or hidden from whether the current video has more
 * than one source. Four click listeners carry ids 1 to 4 (mute, pip, quality, fullscreen) into
 * _internalCallbackOnClick, which forwards each click to the VM set at that moment.
 */
package com.gardenor.core.playerwrapper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.core.playerwrapper.BR;

/**
 * Implements the click Listener so each of the four OnClickListener instances reports its source
 * id back to this binding.
 */
public class PlayerControlsBindingImpl extends PlayerControlsBinding implements com.gardenor.core.playerwrapper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The media route button (slot 7) and the seekbar (slot 8) have ids but no binding
        // expressions; together with slots 0 to 6 they make up the 9 slots passed to mapBindings.
        sViewsWithIds.put(com.gardenor.core.playerwrapper.R.id.media_route_button, 7);
        sViewsWithIds.put(com.gardenor.core.playerwrapper.R.id.controls_seekbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The field number does not match the source id: mCallback12 has id 3 (quality), mCallback10
     * id 1 (mute), mCallback13 id 4 (fullscreen) and mCallback11 id 2 (pip).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Starts with all bits set, so pending work is reported until the first pass; bit meanings are
     * in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public PlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots. Slot order: 1 position, 2 duration, 3 mute, 4 pip, 5
        // quality, 6 fullscreen, 7 media route button, 8 seekbar; slot 0 is the root.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[7]
            );
        // Only the six views with expressions and the root have their tags cleared here.
        this.controlsDuration.setTag(null);
        this.controlsFullscreen.setTag(null);
        this.controlsMute.setTag(null);
        this.controlsPip.setTag(null);
        this.controlsPosition.setTag(null);
        this.controlsQuality.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x40, so the first pass attaches all four listeners and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70),
                // so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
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

    /**
     * Any id other than BR.vm returns false, and a value of the wrong type throws on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.gardenor.core.player.vm.PlayerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every LiveData mask, so the next pass re-fetches and re-registers all five
     * LiveData from the new VM; listeners stay as they are, because they read mVm on click.
     */
    public void setVm(@Nullable com.gardenor.core.player.vm.PlayerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot n maps to bit 1 << n, e.g. slot 3 (vm.data) sets 0x8. Unknown slots return false and
     * request no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFormattedDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMutedIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmFormattedPosition((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmData((com.gardenor.util.lifecycle.SingleLiveEvent<com.gardenor.core.player.model.Video>) object, fieldId);
            case 4 :
                return onChangeVmPipVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for BR._all; any other fieldId is ignored. The next four
     * handlers differ only in their bit.
     */
    private boolean onChangeVmFormattedDuration(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMutedIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormattedPosition(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The object arrives as a SingleLiveEvent, while executeBindings holds the same value in a
     * LiveData variable.
     */
    private boolean onChangeVmData(com.gardenor.util.lifecycle.SingleLiveEvent<com.gardenor.core.player.model.Video> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPipVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock so that changes made during the pass set new bits
     * and lead to another pass. All reads happen before any view is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmMutedIconGetValue = null;
        java.lang.String vmFormattedPositionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFormattedDuration = null;
        java.lang.String vmFormattedDurationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFormattedPosition = null;
        androidx.lifecycle.LiveData<com.gardenor.core.player.model.Video> vmData = null;
        com.gardenor.core.player.vm.PlayerVM vm = mVm;
        boolean vmDataValueSourcesSizeGreaterThan1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPipVisibility = null;
        java.lang.Boolean vmPipVisibility_androidDatabindingAdapterVisibilityGone = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmMutedIcon = null;
        java.util.List<com.gardenor.core.player.model.QualitySource> vmDataGetValueSources = null;
        com.gardenor.core.player.model.Video vmDataGetValue = null;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the duration bit 0x1 plus the vm bit 0x20 and the full-refresh bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.formattedDuration
                        vmFormattedDuration = vm.getFormattedDuration();
                    }
                    // Registers slot 0 before reading the value, so later changes come back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmFormattedDuration);


                    if (vmFormattedDuration != null) {
                        // read vm.formattedDuration.getValue()
                        vmFormattedDurationGetValue = vmFormattedDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.mutedIcon
                        vmMutedIcon = vm.getMutedIcon();
                    }
                    updateLiveDataRegistration(1, vmMutedIcon);


                    if (vmMutedIcon != null) {
                        // read vm.mutedIcon.getValue()
                        vmMutedIconGetValue = vmMutedIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.formattedPosition
                        vmFormattedPosition = vm.getFormattedPosition();
                    }
                    updateLiveDataRegistration(2, vmFormattedPosition);


                    if (vmFormattedPosition != null) {
                        // read vm.formattedPosition.getValue()
                        vmFormattedPositionGetValue = vmFormattedPosition.getValue();
                    }
            }
            // A missing VM, LiveData, Video or sources list all lead to a count of 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.getData();
                    }
                    updateLiveDataRegistration(3, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }


                    if (vmDataGetValue != null) {
                        // read vm.data.getValue().getSources()
                        vmDataGetValueSources = vmDataGetValue.getSources();
                    }


                    // read vm.data.getValue().getSources().size() > 1, a missing list counting as empty
                    vmDataValueSourcesSizeGreaterThan1 = (vmDataGetValueSources != null ? vmDataGetValueSources.size() : 0) > (1);
            }
            // Unlike the quality flag, the pip value is not unboxed, so toggleGone may receive
            // null when there is no VM, no LiveData or no value.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.pipVisibility
                        vmPipVisibility = vm.getPipVisibility();
                    }
                    updateLiveDataRegistration(4, vmPipVisibility);


                    if (vmPipVisibility != null) {
                        // read vm.pipVisibility.getValue()
                        vmPipVisibility_androidDatabindingAdapterVisibilityGone = vmPipVisibility.getValue();
                    }
            }
        }
        // Each write block repeats the mask of its read block, so a view is written only with a
        // value read in this pass, never with a stale null default.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlsDuration, vmFormattedDurationGetValue);
        }
        // Listeners are attached only on a full refresh; a VM swap does not need it, because each
        // click reads mVm then.
        if ((dirtyFlags & 0x40L) != 0) {

            this.controlsFullscreen.setOnClickListener(mCallback13);
            this.controlsMute.setOnClickListener(mCallback10);
            this.controlsPip.setOnClickListener(mCallback11);
            this.controlsQuality.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The drawable may be null when there is no VM, no LiveData or no value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.controlsMute, vmMutedIconGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.gardenor.core.player.extension.ViewKt.toggleGone(this.controlsPip, vmPipVisibility_androidDatabindingAdapterVisibilityGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlsPosition, vmFormattedPositionGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives true only when the current Video has at least two sources.
            com.gardenor.core.player.extension.ViewKt.toggleGone(this.controlsQuality, vmDataValueSourcesSizeGreaterThan1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 map to mute, pip, quality and fullscreen. mVm is read at click time, so with
        // no VM set a click does nothing, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // vm.onMute()
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                if (vm != null) {
                    vm.onMute();
                }
                break;
            }
            case 2: {
                // vm.onPip()
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                if (vm != null) {
                    vm.onPip();
                }
                break;
            }
            case 3: {
                // vm.onQualityChange()
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                if (vm != null) {
                    vm.onQualityChange();
                }
                break;
            }
            case 4: {
                // vm.onFullScreen()
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                if (vm != null) {
                    vm.onFullScreen();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.formattedDuration
        flag 1 (0x2L): vm.mutedIcon
        flag 2 (0x4L): vm.formattedPosition
        flag 3 (0x8L): vm.data
        flag 4 (0x10L): vm.pipVisibility
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
