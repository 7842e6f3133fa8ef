/*
 * Keeps a player screen's views in step with a PlayerVM held in the inherited mVm field. Each
 * observed LiveData and each of the three included layouts owns one local field id and one bit of
 * mDirtyFlags. onFieldChange and setVm set those bits, invalidateAll replaces them with a
 * full-refresh bit, and requestRebind leads to executeBindings. executeBindings takes and clears
 * the bits under the object lock, re-reads only the values behind dirty bits, re-registers their
 * observers, combines them into visibility booleans and writes only the views whose mask matches.
 * Clicks go through six listener objects that call back into _internalCallbackOnClick, which
 * forwards them to the view model when one is set.
 */
package com.gardenor.core.playerwrapper.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gardenor.core.player.extension.ViewKt;
import com.gardenor.core.player.model.Video;
import com.gardenor.core.player.vm.PlayerVM;
import com.gardenor.core.playerwrapper.BR;
import com.gardenor.core.playerwrapper.R;
import com.gardenor.util.lifecycle.SingleLiveEvent;

/**
 * Adds dirty-bit bookkeeping and click dispatch to the layout's binding type. Implementing the
 * Listener interface lets each OnClickListener built in the constructor route its click back here
 * with the small source id it was created with.
 */
public class PlayerFragmentBindingImpl extends PlayerFragmentBinding implements com.gardenor.core.playerwrapper.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three included layouts placed under binding slot 0, the root. Their bindings
     * land in slots 9, 10 and 11 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots 12 to 14, so mapBindings can still
     * place those views in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 15 to match the 15 binding slots the public constructor asks mapBindings for.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel: the include name, its slot and its layout resource at the
        // same index belong together. Reordering one array without the others would put the wrong
        // binding class into a slot and break the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"player_post_roll_preview", "player_controls", "player_video_list"},
            new int[] {9, 10, 11},
            new int[] {com.gardenor.core.playerwrapper.R.layout.player_post_roll_preview,
                com.gardenor.core.playerwrapper.R.layout.player_controls,
                com.gardenor.core.playerwrapper.R.layout.player_video_list});
        // Slot numbers here must agree with the indices cast in the private constructor: slot 12
        // is the FrameLayout, 13 an ImageView and 14 the Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardenor.core.playerwrapper.R.id.player_container, 12);
        sViewsWithIds.put(com.gardenor.core.playerwrapper.R.id.cover_overlay, 13);
        sViewsWithIds.put(com.gardenor.core.playerwrapper.R.id.barrier, 14);
    }
    /**
     * There is one click listener per clickable view, and each holds this binding and a source id
     * from 1 to 6 that _internalCallbackOnClick switches on. They are created once in the
     * constructor and attached to views only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback10 carries source id 1 and goes on clickOverlay. The others follow the same
     * pattern, each mCallbackN carrying id N minus 9, so mCallback15 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mDirtyFlags holds one bit per observed field, 0x1 to 0x20000, matching onFieldChange ids 0
     * to 17; it also holds 0x40000 for a new view model and 0x80000 for a full refresh.
     * mDirtyFlags2 is only zeroed outside executeBindings, which builds its second word of choice
     * bits in a local copy. Both fields start at -1L, but the constructor's invalidateAll call
     * overwrites them before any bind.
     */
    private  long mDirtyFlags2 = -1L;

    /**
     * Entry point for inflating code. mapBindings walks the inflated root once and returns 15
     * slots holding views, include bindings or null, which the private constructor then casts to
     * the superclass's typed fields.
     */
    public PlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 18 is the number of local field ids this binding can observe: the fifteen LiveData
        // values plus the three included bindings handled in onFieldChange. Each cast below must
        // match what sits in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.gardenor.core.playerwrapper.databinding.PlayerControlsBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.gardenor.core.playerwrapper.databinding.PlayerPostRollPreviewBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.gardenor.core.playerwrapper.databinding.PlayerVideoListBinding) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, freeing each view's tag; this
        // must follow the lookup, which has already run in the public constructor.
        this.clickOverlay.setTag(null);
        this.close.setTag(null);
        this.closeAd.setTag(null);
        this.closePip.setTag(null);
        this.mutedButton.setTag(null);
        this.playPause.setTag(null);
        // Registering each include as a contained binding forwards any rebind the include requests
        // to this binding, so the include is flushed by this binding's executeBindings.
        setContainedBinding(this.playerControls);
        this.position.setTag(null);
        setContainedBinding(this.postRollPreview);
        this.rootPlayerLayout.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.videoList);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 6);
        // The numbers passed are the source ids dispatched in _internalCallbackOnClick; two
        // listeners given the same id would trigger the same view-model action.
        mCallback13 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.gardenor.core.playerwrapper.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; no view shows view-model state until executeBindings
        // consumes this initial 0x80000 bit.
        invalidateAll();
    }

    /**
     * Requests a full refresh of this layout and of each include. Assignment rather than OR
     * replaces any pending bits with 0x80000 alone. That is enough because every view-writing mask
     * in executeBindings contains 0x80000, so every view is rewritten. mDirtyFlags2 is cleared as
     * well.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of the flag fields in this class, so a bit set
        // while executeBindings takes its snapshot is not lost.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags2 = 0x0L;
        }
        // Each include is invalidated separately because this binding's bits do not cover the
        // includes' views.
        postRollPreview.invalidateAll();
        playerControls.invalidateAll();
        videoList.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports outstanding work if either flag word is non-zero or any include still has pending
     * bindings. The includes are asked only after this binding's own flags come back clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (postRollPreview.hasPendingBindings()) {
            return true;
        }
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        if (videoList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.vm. Any other id leaves the binding untouched and returns false, which tells
     * a generic caller the layout has no such variable. A value of the wrong type for BR.vm fails
     * the cast with a ClassCastException.
     */
    @Override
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
     * Stores the view model first, then sets bit 0x40000 under the lock. Every mask that reads a
     * LiveData includes 0x40000, so the next pass re-reads each value from the new model and moves
     * each observer registration onto its LiveData. With a null model each read yields null, which
     * safeUnbox turns into false. clickOverlay, for example, then ends up shown, because both of
     * its conditions are negations.
     */
    @Override
    public void setVm(@Nullable com.gardenor.core.player.vm.PlayerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies anything observing this binding's own properties that vm changed; this is
        // separate from the rebind below.
        notifyPropertyChanged(BR.vm);
        // Schedules the pass that consumes the 0x40000 bit; without it the new model would only
        // appear after some other change.
        super.requestRebind();
    }

    /**
     * Passes the owner down to each include so that LiveData in their expressions is observed
     * under the same lifecycle; LiveData-backed bindings are observed only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postRollPreview.setLifecycleOwner(lifecycleOwner);
        playerControls.setLifecycleOwner(lifecycleOwner);
        videoList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for the local field id the changed object was registered
     * under; ids 7, 10 and 13 belong to the includes. A true result makes the base class request a
     * rebind. Ids outside 0 to 17 return false and are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmbedMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVideoListActivated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPipMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEmbeddedPlayButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmFormattedPosition((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmData((com.gardenor.util.lifecycle.SingleLiveEvent<com.gardenor.core.player.model.Video>) object, fieldId);
            case 7 :
                return onChangeVideoList((com.gardenor.core.playerwrapper.databinding.PlayerVideoListBinding) object, fieldId);
            case 8 :
                return onChangeVmIsAdPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmDedicatedControlsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePlayerControls((com.gardenor.core.playerwrapper.databinding.PlayerControlsBinding) object, fieldId);
            case 11 :
                return onChangeVmDedicatedMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmShowRestart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangePostRollPreview((com.gardenor.core.playerwrapper.databinding.PlayerPostRollPreviewBinding) object, fieldId);
            case 14 :
                return onChangeVmMutedIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeVmIsFullscreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmPostRollVideo((com.gardenor.util.lifecycle.SingleLiveEvent<com.gardenor.core.player.model.Video>) object, fieldId);
            case 17 :
                return onChangeVmPlayIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so only that id marks bit 0x1, and any other field id
     * returns false and triggers no rebind. Embed mode feeds the visibility masks of the muted
     * button, position, post-roll preview and title.
     */
    private boolean onChangeVmEmbedMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmEmbedMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in the video list visibility mask 0xc8902 and the dedicated-mode read
     * mask, so this change affects just whether the video list shows.
     */
    private boolean onChangeVmVideoListActivated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVideoListActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the title text, mask 0xc0004, and title visibility, mask 0xc1b05,
     * because a null title also hides the title.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches closePip's visibility directly, and reaches the muted button and position
     * through the pip-or-embed condition.
     */
    private boolean onChangeVmPipMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmPipMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matters only to playPause visibility, mask 0xc1b10, where an enabled embedded play
     * button shows the button outside dedicated mode.
     */
    private boolean onChangeVmEmbeddedPlayButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmbeddedPlayButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0xc0020, so a new position string replaces the position text
     * without re-evaluating any visibility.
     */
    private boolean onChangeVmFormattedPosition(androidx.lifecycle.LiveData<java.lang.String> VmFormattedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 enters only the muted button mask 0xc1149, and the event's value counts solely as
     * null or non-null.
     */
    private boolean onChangeVmData(com.gardenor.util.lifecycle.SingleLiveEvent<com.gardenor.core.player.model.Video> VmData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for the video list include is in none of the masks in executeBindings, so this
     * change re-reads no view-model value. Returning true still requests a rebind, and that pass
     * ends by running executeBindingsOn for each include.
     */
    private boolean onChangeVideoList(com.gardenor.core.playerwrapper.databinding.PlayerVideoListBinding VideoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in more view masks than any other bit. clickOverlay, close, closeAd, the muted
     * button, playPause, the controls include, position, title and the video list all show or hide
     * with ad playback.
     */
    private boolean onChangeVmIsAdPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAdPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the visibility of close, playPause, the controls include and title. Its
     * value counts only together with dedicated mode or with no ad playing.
     */
    private boolean onChangeVmDedicatedControlsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDedicatedControlsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for the controls include is likewise in none of the masks in executeBindings; the
     * resulting pass only flushes the includes.
     */
    private boolean onChangePlayerControls(com.gardenor.core.playerwrapper.databinding.PlayerControlsBinding PlayerControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 gates close, closeAd, playPause, the post-roll preview, title and the video list,
     * since dedicated mode decides which of them may appear.
     */
    private boolean onChangeVmDedicatedMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmDedicatedMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 hides clickOverlay, the muted button, the controls include, position and title
     * while a restart prompt is up. The same bit makes playPause visible through its OR with
     * showRestartOn.
     */
    private boolean onChangeVmShowRestart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowRestart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for the post-roll include is in no mask either, so the resulting pass only
     * flushes the includes.
     */
    private boolean onChangePostRollPreview(com.gardenor.core.playerwrapper.databinding.PlayerPostRollPreviewBinding PostRollPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 appears only in mask 0xc4000, which swaps the muted button's drawable without
     * touching its visibility.
     */
    private boolean onChangeVmMutedIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmMutedIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reaches only the video list mask 0xc8902, because fullscreen hides the list even
     * in dedicated mode.
     */
    private boolean onChangeVmIsFullscreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reaches only the post-roll mask 0xd0801. A non-null video shows the preview when
     * dedicated or embed mode is on.
     */
    private boolean onChangeVmPostRollVideo(com.gardenor.util.lifecycle.SingleLiveEvent<com.gardenor.core.player.model.Video> VmPostRollVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 appears only in mask 0xe0000, which replaces the playPause drawable.
     */
    private boolean onChangeVmPlayIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmPlayIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates the boolean expressions with short-circuiting. A LiveData is read and observed
     * only when a branch bit, set earlier from another value, says its result can change the
     * outcome. Branch bits are ORed into the local dirtyFlags, and a few into dirtyFlags2, as each
     * condition is decided, and later blocks test them. A block therefore sees a branch bit only
     * if an earlier block set it, so the order of the blocks matters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Snapshots and clears the flags under the lock, so a change reported while the views are
        // being written sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Reads the view model's live data for the dirty bits and updates the affected views
        PlayerVM vm = mVm;
        // Each branch assigns these locals, and the else arms give clean groups null or false, so
        // every local has a value before the view writes.
        Boolean embedModeValue;
        boolean inEmbedMode;
        boolean hasTitle;
        LiveData<Boolean> pipMode;
        Boolean pipModeValue;
        LiveData<Boolean> dedicatedControlsVisibility;
        boolean controlsVisible;
        Boolean controlsVisibilityValue;
        boolean inDedicatedMode;
        Boolean dedicatedModeValue;
        Drawable mutedIconValue;
        Drawable playIconValue;
        LiveData<Boolean> embedMode;
        LiveData<Boolean> dedicatedMode;
        String titleValue;
        Boolean adPlayingValue;
        boolean notAdPlaying;
        boolean adIsPlaying;
        LiveData<Boolean> adPlaying;
        String formattedPositionValue;
        // 0xfdb7f is the union of every observed LiveData bit plus 0x40000 and 0x80000. The
        // include bits 0x80, 0x400 and 0x2000 are not in it, so a change reported only by an
        // include skips this whole first read stage.
        if ((dirtyFlags & 0xfdb7fL) != 0) {
            // Mask 0xc1149 covers embed mode, pip mode, data, ad playback, showRestart, a new
            // model and a full refresh. These are all inputs of the muted button's visibility,
            // which needs embed mode first.
            if ((dirtyFlags & 0xc1149L) != 0) {
                if (vm != null) {
                    embedMode = vm.getEmbedMode();
                } else {
                    embedMode = null;
                }
                // Points local field 0 at this LiveData and drops any earlier registration, so
                // later changes come back as onFieldChange with id 0; with vm null it is called
                // with null.
                updateLiveDataRegistration(0, embedMode);
                if (embedMode != null) {
                    embedModeValue = embedMode.getValue();
                } else {
                    embedModeValue = null;
                }
                // safeUnbox turns a null Boolean, from a missing model or an unset LiveData, into
                // false.
                inEmbedMode = ViewDataBinding.safeUnbox(embedModeValue);
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= inEmbedMode ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xc1149L) != 0) {
                    // 0x2000000000 means embed mode is on and 0x1000000000 means it is off. The
                    // off bit later triggers reading pip mode, since pip-or-embed is already true
                    // when embed mode is on.
                    dirtyFlags |= inEmbedMode ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                inEmbedMode = false;
                embedMode = null;
                embedModeValue = null;
            }
            // The title is read both for its text and for its visibility; mask 0xc1b05 covers
            // every input of title visibility.
            if ((dirtyFlags & 0xc1b05L) != 0) {
                LiveData<String> title;
                if (vm != null) {
                    title = vm.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
                // Only null counts as no title; any non-null string passes this test.
                hasTitle = titleValue != null;
                if ((dirtyFlags & 0xc1b05L) != 0) {
                    // 0x8000000000 marks a present title and lets the later embed-mode checks
                    // decide the title condition; 0x4000000000 marks its absence.
                    dirtyFlags |= hasTitle ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                hasTitle = false;
                titleValue = null;
            }
            // Pip mode's value is kept as a Boolean because closePip's visibility call takes it
            // directly instead of an unboxed value.
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (vm != null) {
                    pipMode = vm.getPipMode();
                } else {
                    pipMode = null;
                }
                updateLiveDataRegistration(3, pipMode);
                if (pipMode != null) {
                    pipModeValue = pipMode.getValue();
                } else {
                    pipModeValue = null;
                }
            } else {
                pipModeValue = null;
                pipMode = null;
            }
            // Position text is read only for its own mask; no visibility depends on it.
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData<String> formattedPosition;
                if (vm != null) {
                    formattedPosition = vm.getFormattedPosition();
                } else {
                    formattedPosition = null;
                }
                updateLiveDataRegistration(5, formattedPosition);
                if (formattedPosition != null) {
                    formattedPositionValue = formattedPosition.getValue();
                } else {
                    formattedPositionValue = null;
                }
            } else {
                formattedPositionValue = null;
            }
            // Ad playback is read here for clickOverlay, which needs its negation at once.
            // 0x2000000000000000 records that no ad is playing, and that bit later triggers the
            // showRestart read for clickOverlay.
            if ((dirtyFlags & 0xc1100L) != 0) {
                if (vm != null) {
                    adPlaying = vm.isAdPlaying();
                } else {
                    adPlaying = null;
                }
                updateLiveDataRegistration(8, adPlaying);
                if (adPlaying != null) {
                    adPlayingValue = adPlaying.getValue();
                } else {
                    adPlayingValue = null;
                }
                adIsPlaying = ViewDataBinding.safeUnbox(adPlayingValue);
                notAdPlaying = !adIsPlaying;
                if ((dirtyFlags & 0xc1100L) != 0) {
                    dirtyFlags |= notAdPlaying ? 0x2000000000000000L : 0x1000000000000000L;
                }
            } else {
                adPlaying = null;
                adPlayingValue = null;
                adIsPlaying = false;
                notAdPlaying = false;
            }
            // 0x8000000000000 records that dedicated controls are visible and 0x4000000000000 that
            // they are not. The visible bit later causes an ad-playback read for controlsNoAd.
            if ((dirtyFlags & 0xc1b10L) != 0) {
                if (vm != null) {
                    dedicatedControlsVisibility = vm.getDedicatedControlsVisibility();
                } else {
                    dedicatedControlsVisibility = null;
                }
                updateLiveDataRegistration(9, dedicatedControlsVisibility);
                if (dedicatedControlsVisibility != null) {
                    controlsVisibilityValue = dedicatedControlsVisibility.getValue();
                } else {
                    controlsVisibilityValue = null;
                }
                controlsVisible = ViewDataBinding.safeUnbox(controlsVisibilityValue);
                if ((dirtyFlags & 0xc1b10L) != 0) {
                    dirtyFlags |= controlsVisible ? 0x8000000000000L : 0x4000000000000L;
                }
            } else {
                controlsVisibilityValue = null;
                dedicatedControlsVisibility = null;
                controlsVisible = false;
            }
            // Dedicated mode drives more branches than any other value, so its result sets five
            // pairs of bits. Each pair records on or off for a different dependent expression.
            // Later blocks then read videoListActivated, ad playback, dedicated controls
            // visibility or embed mode only where the chosen side needs them.
            if ((dirtyFlags & 0xd8b03L) != 0) {
                if (vm != null) {
                    dedicatedMode = vm.getDedicatedMode();
                } else {
                    dedicatedMode = null;
                }
                updateLiveDataRegistration(11, dedicatedMode);
                if (dedicatedMode != null) {
                    dedicatedModeValue = dedicatedMode.getValue();
                } else {
                    dedicatedModeValue = null;
                }
                inDedicatedMode = ViewDataBinding.safeUnbox(dedicatedModeValue);
                // Set only when the embed-off bit 0x40000000 is present. With dedicated mode on,
                // 0x200000 later makes the title condition read the dedicated controls visibility.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= inDedicatedMode ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc8902L) != 0) {
                    // 0x800000, dedicated on, lets the video list block read videoListActivated;
                    // with dedicated off the list stays hidden without that read.
                    dirtyFlags |= inDedicatedMode ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xc0900L) != 0) {
                    // 0x20000000000, dedicated on, lets closeAd read ad playback; the dirtyFlags2
                    // counterpart 0x8 does the same for close.
                    dirtyFlags |= inDedicatedMode ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0xc0b00L) != 0) {
                    dirtyFlags2 |= inDedicatedMode ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0xd0801L) != 0) {
                    // dirtyFlags2 0x10, dedicated off, leads to reading embed mode for the
                    // post-roll condition dedicatedOrEmbed, which is already true when dedicated
                    // mode is on.
                    dirtyFlags2 |= inDedicatedMode ? 0x20L : 0x10L;
                }
            } else {
                dedicatedModeValue = null;
                dedicatedMode = null;
                inDedicatedMode = false;
            }
            // The muted icon is a plain drawable passed straight to the image view, so a null
            // value clears the image.
            if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData<Drawable> mutedIcon;
                if (vm != null) {
                    mutedIcon = vm.getMutedIcon();
                } else {
                    mutedIcon = null;
                }
                updateLiveDataRegistration(14, mutedIcon);
                if (mutedIcon != null) {
                    mutedIconValue = mutedIcon.getValue();
                } else {
                    mutedIconValue = null;
                }
            } else {
                mutedIconValue = null;
            }
            // The play icon is handled the same way for playPause.
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData<Drawable> playIcon;
                if (vm != null) {
                    playIcon = vm.getPlayIcon();
                } else {
                    playIcon = null;
                }
                updateLiveDataRegistration(17, playIcon);
                if (playIcon != null) {
                    playIconValue = playIcon.getValue();
                } else {
                    playIconValue = null;
                }
            } else {
                playIconValue = null;
            }
        } else {
            // Reached only when the dirty bits are include bits alone. All values default to null
            // or false, and none of the view masks below match, so the pass ends by flushing the
            // includes.
            playIconValue = null;
            mutedIconValue = null;
            embedMode = null;
            formattedPositionValue = null;
            dedicatedMode = null;
            dedicatedControlsVisibility = null;
            pipModeValue = null;
            titleValue = null;
            pipMode = null;
            embedModeValue = null;
            adPlaying = null;
            controlsVisibilityValue = null;
            dedicatedModeValue = null;
            adPlayingValue = null;
            hasTitle = false;
            inEmbedMode = false;
            adIsPlaying = false;
            notAdPlaying = false;
            controlsVisible = false;
            inDedicatedMode = false;
        }
        // Once the title-present bit 0x8000000000 is set, embed mode is read again and the
        // 0x80000000 or 0x40000000 bit is decided for the title condition.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (vm != null) {
                embedMode = vm.getEmbedMode();
            }
            updateLiveDataRegistration(0, embedMode);
            if (embedMode != null) {
                embedModeValue = embedMode.getValue();
            }
            inEmbedMode = ViewDataBinding.safeUnbox(embedModeValue);
            if ((dirtyFlags & 0x8000000000L) != 0) {
                dirtyFlags |= inEmbedMode ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0xc1149L) != 0) {
                dirtyFlags |= inEmbedMode ? 0x2000000000L : 0x1000000000L;
            }
        }
        boolean pipOrEmbed;
        // The embed-off bits serve two purposes here. 0x1000000000 reads pip mode as the second
        // operand of pipOrEmbed, and 0x40000000 reads dedicated mode for the title condition.
        if ((dirtyFlags & 0x1040000000L) != 0) {
            // Example: embed off and pip on sets 0x1000000000, so pipOrEmbed is read as true here.
            // With embed on this read is skipped, and the later embed check forces pipOrEmbed to
            // true.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (vm != null) {
                    pipMode = vm.getPipMode();
                }
                updateLiveDataRegistration(3, pipMode);
                if (pipMode != null) {
                    pipModeValue = pipMode.getValue();
                }
                pipOrEmbed = ViewDataBinding.safeUnbox(pipModeValue);
            } else {
                pipOrEmbed = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (vm != null) {
                    dedicatedMode = vm.getDedicatedMode();
                }
                updateLiveDataRegistration(11, dedicatedMode);
                if (dedicatedMode != null) {
                    dedicatedModeValue = dedicatedMode.getValue();
                }
                inDedicatedMode = ViewDataBinding.safeUnbox(dedicatedModeValue);
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= inDedicatedMode ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc8902L) != 0) {
                    dirtyFlags |= inDedicatedMode ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xc0900L) != 0) {
                    dirtyFlags |= inDedicatedMode ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0xc0b00L) != 0) {
                    dirtyFlags2 |= inDedicatedMode ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0xd0801L) != 0) {
                    dirtyFlags2 |= inDedicatedMode ? 0x20L : 0x10L;
                }
            }
        } else {
            pipOrEmbed = false;
        }
        boolean videoListOn;
        // Runs if dirtyFlags holds any of 0x200000, 0x800000 or 0x20000000000, or dirtyFlags2
        // holds 0x8 or 0x10. All of these bits are set from dedicated mode; otherwise videoListOn
        // stays false.
        if ((dirtyFlags & 0x20000a00000L) == 0 && (dirtyFlags2 & 0x18L) == 0) {
            videoListOn = false;
        } else {
            // With dedicated mode off, embed mode decides dedicatedOrEmbed, so it is read here. If
            // the LiveData is now null, the earlier value is used instead.
            if ((dirtyFlags2 & 0x10L) != 0) {
                if (vm != null) {
                    embedMode = vm.getEmbedMode();
                }
                updateLiveDataRegistration(0, embedMode);
                inEmbedMode = ViewDataBinding.safeUnbox(embedMode != null ? embedMode.getValue() : embedModeValue);
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= inEmbedMode ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xc1149L) != 0) {
                    dirtyFlags |= inEmbedMode ? 0x2000000000L : 0x1000000000L;
                }
            }
            // Reached only with dedicated mode on. The list's activation flag becomes videoListOn,
            // the first operand of the list's visibility chain.
            if ((dirtyFlags & 0x800000L) != 0) {
                LiveData<Boolean> videoListActivated;
                if (vm != null) {
                    videoListActivated = vm.getVideoListActivated();
                } else {
                    videoListActivated = null;
                }
                updateLiveDataRegistration(1, videoListActivated);
                videoListOn = ViewDataBinding.safeUnbox(videoListActivated != null ? videoListActivated.getValue() : null);
            } else {
                videoListOn = false;
            }
            // Ad playback is needed for closeAd when 0x20000000000 is set and for close's
            // dedicatedNoAd when dirtyFlags2 0x8 is set; notAdPlaying is recomputed only in the
            // second case.
            if ((dirtyFlags & 0x20000000000L) != 0 || (dirtyFlags2 & 0x8L) != 0) {
                if (vm != null) {
                    adPlaying = vm.isAdPlaying();
                }
                updateLiveDataRegistration(8, adPlaying);
                if (adPlaying != null) {
                    adPlayingValue = adPlaying.getValue();
                }
                adIsPlaying = ViewDataBinding.safeUnbox(adPlayingValue);
                if ((dirtyFlags2 & 0x8L) != 0) {
                    notAdPlaying = !adIsPlaying;
                    if ((dirtyFlags & 0xc1100L) != 0) {
                        dirtyFlags |= notAdPlaying ? 0x2000000000000000L : 0x1000000000000000L;
                    }
                }
            }
            // With dedicated mode on and embed mode off, the title depends on whether the
            // dedicated controls are visible, so that value is read again here.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (vm != null) {
                    dedicatedControlsVisibility = vm.getDedicatedControlsVisibility();
                }
                updateLiveDataRegistration(9, dedicatedControlsVisibility);
                controlsVisible = ViewDataBinding.safeUnbox(dedicatedControlsVisibility != null
                        ? dedicatedControlsVisibility.getValue() : controlsVisibilityValue);
                if ((dirtyFlags & 0xc1b10L) != 0) {
                    dirtyFlags |= controlsVisible ? 0x8000000000000L : 0x4000000000000L;
                }
            }
        }
        // Finishes pipOrEmbed: embed mode on forces true, otherwise the pip value read above
        // stands. Example: embed true and pip false give true, which sets 0x8000000, and also
        // 0x800000000000 when position's mask is dirty.
        if ((dirtyFlags & 0xc1149L) != 0) {
            if (inEmbedMode) {
                pipOrEmbed = true;
            }
            if ((dirtyFlags & 0xc1149L) != 0) {
                dirtyFlags |= pipOrEmbed ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0xc1109L) != 0) {
                dirtyFlags |= pipOrEmbed ? 0x800000000000L : 0x400000000000L;
            }
        } else {
            pipOrEmbed = false;
        }
        boolean hasData;
        // 0x8000000, pip or embed on, reads the data event for the muted button. 0x8000000000000
        // or 0x800000000000 re-read ad playback for controlsNoAd and pipOrEmbedNoAd.
        if ((dirtyFlags & 0x8800008000000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                SingleLiveEvent<Video> data;
                if (vm != null) {
                    data = vm.getData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // Only whether the event currently holds a Video matters; the Video's contents are
                // not used here.
                hasData = (data != null ? data.getValue() : null) != null;
            } else {
                hasData = false;
            }
            if ((dirtyFlags & 0x8800000000000L) != 0) {
                if (vm != null) {
                    adPlaying = vm.isAdPlaying();
                }
                updateLiveDataRegistration(8, adPlaying);
                if (adPlaying != null) {
                    adPlayingValue = adPlaying.getValue();
                }
                adIsPlaying = ViewDataBinding.safeUnbox(adPlayingValue);
                notAdPlaying = !adIsPlaying;
                if ((dirtyFlags & 0xc1100L) != 0) {
                    dirtyFlags |= notAdPlaying ? 0x2000000000000000L : 0x1000000000000000L;
                }
            }
        } else {
            hasData = false;
        }
        // hasData is cleared when neither pip nor embed mode is on, so the muted button stays
        // hidden in dedicated-only mode. Its true bit 0x20000000000000 then queues an ad-playback
        // read.
        if ((dirtyFlags & 0xc1149L) != 0) {
            if (!pipOrEmbed) {
                hasData = false;
            }
            if ((dirtyFlags & 0xc1149L) != 0) {
                dirtyFlags |= hasData ? 0x20000000000000L : 0x10000000000000L;
            }
        } else {
            hasData = false;
        }
        boolean pipOrEmbedNoAd;
        // Position shows in pip or embed mode only while no ad plays. 0x800000000000000 then
        // triggers the showRestart read that supplies the last operand.
        if ((dirtyFlags & 0xc1109L) != 0) {
            pipOrEmbedNoAd = pipOrEmbed && notAdPlaying;
            if ((dirtyFlags & 0xc1109L) != 0) {
                dirtyFlags |= pipOrEmbedNoAd ? 0x800000000000000L : 0x400000000000000L;
            }
        } else {
            pipOrEmbedNoAd = false;
        }
        boolean controlsNoAd;
        // controlsNoAd feeds both the controls include and playPause. Its false bit 0x40000000000
        // makes playPause fall back to the embedded play button check, and its true bit
        // 0x80000000000000 reads showRestart for the controls include.
        if ((dirtyFlags & 0xc1b10L) != 0) {
            controlsNoAd = controlsVisible && notAdPlaying;
            if ((dirtyFlags & 0xc1b10L) != 0) {
                dirtyFlags |= controlsNoAd ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xc1300L) != 0) {
                dirtyFlags |= controlsNoAd ? 0x80000000000000L : 0x40000000000000L;
            }
        } else {
            controlsNoAd = false;
        }
        boolean showRestartOn;
        boolean embeddedPlayButtonOn;
        Boolean showRestartValue;
        boolean notShowRestart;
        LiveData<Boolean> showRestart;
        // Entered when one of four branch bits asks for the embedded play button, ad playback or
        // showRestart; each inner block checks its own bit.
        if ((dirtyFlags & 0x8a0040000000000L) != 0) {
            if ((dirtyFlags & 0x40000000000L) != 0) {
                LiveData<Boolean> embeddedPlayButton;
                if (vm != null) {
                    embeddedPlayButton = vm.getEmbeddedPlayButton();
                } else {
                    embeddedPlayButton = null;
                }
                updateLiveDataRegistration(4, embeddedPlayButton);
                // 0x800000000, button enabled, later reads dedicated mode, because the button
                // counts only outside dedicated mode.
                embeddedPlayButtonOn = ViewDataBinding.safeUnbox(embeddedPlayButton != null
                        ? embeddedPlayButton.getValue() : null);
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags |= embeddedPlayButtonOn ? 0x800000000L : 0x400000000L;
                }
            } else {
                embeddedPlayButtonOn = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                if (vm != null) {
                    adPlaying = vm.isAdPlaying();
                }
                updateLiveDataRegistration(8, adPlaying);
                if (adPlaying != null) {
                    adPlayingValue = adPlaying.getValue();
                }
                adIsPlaying = ViewDataBinding.safeUnbox(adPlayingValue);
                notAdPlaying = !adIsPlaying;
                if ((dirtyFlags & 0xc1100L) != 0) {
                    dirtyFlags |= notAdPlaying ? 0x2000000000000000L : 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x880000000000000L) != 0) {
                if (vm != null) {
                    showRestart = vm.getShowRestart();
                } else {
                    showRestart = null;
                }
                updateLiveDataRegistration(12, showRestart);
                if (showRestart != null) {
                    showRestartValue = showRestart.getValue();
                } else {
                    showRestartValue = null;
                }
                // showRestart is read once here for both the controls include and position;
                // notShowRestart is the operand their visibility needs.
                showRestartOn = ViewDataBinding.safeUnbox(showRestartValue);
                notShowRestart = !showRestartOn;
            } else {
                showRestart = null;
                notShowRestart = false;
                showRestartOn = false;
                showRestartValue = null;
            }
        } else {
            showRestart = null;
            notShowRestart = false;
            embeddedPlayButtonOn = false;
            showRestartOn = false;
            showRestartValue = null;
        }
        boolean dataNoAd;
        if ((dirtyFlags & 0xc1149L) != 0) {
            // The muted button needs data present and no ad. Its true bit, dirtyFlags2 0x2, reads
            // showRestart for the last operand.
            dataNoAd = hasData && notAdPlaying;
            if ((dirtyFlags & 0xc1149L) != 0) {
                dirtyFlags2 |= dataNoAd ? 0x2L : 0x1L;
            }
        } else {
            dataNoAd = false;
        }
        // The controls include is visible only when dedicated controls are visible, no ad plays
        // and no restart prompt is up. The result is false whenever mask 0xc1300 is clean, and
        // then the view is not written.
        boolean controlsVisibleOnView = (dirtyFlags & 0xc1300L) != 0 && controlsNoAd && notShowRestart;
        // Position is visible only in pip or embed mode, with no ad and no restart prompt.
        boolean positionVisible = (dirtyFlags & 0xc1109L) != 0 && pipOrEmbedNoAd && notShowRestart;
        boolean playPauseCondition;
        // With the embedded button on, playPauseCondition becomes the negation of dedicated mode,
        // and the dedicated-mode bit pairs are recorded again for the blocks that follow.
        if ((dirtyFlags & 0x800000000L) != 0) {
            LiveData<Boolean> dedicatedModeData = vm != null ? vm.getDedicatedMode() : dedicatedMode;
            updateLiveDataRegistration(11, dedicatedModeData);
            inDedicatedMode = ViewDataBinding.safeUnbox(dedicatedModeData != null ? dedicatedModeData.getValue() : dedicatedModeValue);
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= inDedicatedMode ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xc8902L) != 0) {
                dirtyFlags |= inDedicatedMode ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xc0900L) != 0) {
                dirtyFlags |= inDedicatedMode ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0xc0b00L) != 0) {
                dirtyFlags2 |= inDedicatedMode ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0xd0801L) != 0) {
                dirtyFlags2 |= inDedicatedMode ? 0x20L : 0x10L;
            }
            playPauseCondition = !inDedicatedMode;
        } else {
            playPauseCondition = false;
        }
        if ((dirtyFlags2 & 0x2L) != 0) {
            if (vm != null) {
                showRestart = vm.getShowRestart();
            }
            updateLiveDataRegistration(12, showRestart);
            if (showRestart != null) {
                showRestartValue = showRestart.getValue();
            }
            showRestartOn = ViewDataBinding.safeUnbox(showRestartValue);
            notShowRestart = !showRestartOn;
        }
        // First part of the title condition: embed off, dedicated on and dedicated controls
        // visible. The embed-on part is added below, once the title-present bit is checked.
        boolean titleCondition = (dirtyFlags & 0x40000000L) != 0 && inDedicatedMode && controlsVisible;
        // The video list needs dedicated mode. With it off, videoListOn is forced false and
        // 0x10000000 is set instead of 0x20000000, so fullscreen is not read.
        if ((dirtyFlags & 0xc8902L) != 0) {
            if (!inDedicatedMode) {
                videoListOn = false;
            }
            if ((dirtyFlags & 0xc8902L) != 0) {
                dirtyFlags |= videoListOn ? 0x20000000L : 0x10000000L;
            }
        } else {
            videoListOn = false;
        }
        // Drops the embedded-button term unless the button is on.
        if ((dirtyFlags & 0x40000000000L) == 0 || !embeddedPlayButtonOn) {
            playPauseCondition = false;
        }
        // The muted button is visible only in pip or embed mode, with data present, no ad and no
        // restart prompt.
        boolean mutedButtonVisible = (dirtyFlags & 0xc1149L) != 0 && dataNoAd && notShowRestart;
        boolean dedicatedOrEmbed;
        // The post-roll preview needs dedicated or embed mode, and its true bit 0x8000000000000000
        // then reads the post-roll video. Example: dedicated false and embed true give true.
        if ((dirtyFlags & 0xd0801L) != 0) {
            dedicatedOrEmbed = inDedicatedMode || inEmbedMode;
            if ((dirtyFlags & 0xd0801L) != 0) {
                dirtyFlags |= dedicatedOrEmbed ? 0x8000000000000000L : 0x4000000000000000L;
            }
        } else {
            dedicatedOrEmbed = false;
        }
        // Second part of the title condition: with a non-null title and embed mode on, the title
        // condition holds whatever the dedicated state.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (inEmbedMode) {
                titleCondition = true;
            }
        } else {
            titleCondition = false;
        }
        // playPauseCondition ends as controlsNoAd, or the embedded button being on outside
        // dedicated mode. A false result sets 0x100000000, which reads showRestart so a restart
        // prompt can still show the button.
        if ((dirtyFlags & 0xc1b10L) != 0) {
            if (controlsNoAd) {
                playPauseCondition = true;
            }
            if ((dirtyFlags & 0xc1b10L) != 0) {
                dirtyFlags |= playPauseCondition ? 0x200000000L : 0x100000000L;
            }
        } else {
            playPauseCondition = false;
        }
        // A null title forces the condition false whatever the modes say.
        if ((dirtyFlags & 0xc1b05L) != 0) {
            if (!hasTitle) {
                titleCondition = false;
            }
            if ((dirtyFlags & 0xc1b05L) != 0) {
                dirtyFlags |= titleCondition ? 0x2000000L : 0x1000000L;
            }
        } else {
            titleCondition = false;
        }
        // With the title condition true so far, ad playback is read to apply the no-ad rule.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (vm != null) {
                adPlaying = vm.isAdPlaying();
            }
            updateLiveDataRegistration(8, adPlaying);
            if (adPlaying != null) {
                adPlayingValue = adPlaying.getValue();
            }
            adIsPlaying = ViewDataBinding.safeUnbox(adPlayingValue);
            notAdPlaying = !adIsPlaying;
            if ((dirtyFlags & 0xc1100L) != 0) {
                dirtyFlags |= notAdPlaying ? 0x2000000000000000L : 0x1000000000000000L;
            }
        }
        // With the condition false, showRestart alone can still make playPause visible, so it is
        // read into showRestartOn.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (vm != null) {
                showRestart = vm.getShowRestart();
            }
            updateLiveDataRegistration(12, showRestart);
            if (showRestart != null) {
                showRestartValue = showRestart.getValue();
            }
            showRestartOn = ViewDataBinding.safeUnbox(showRestartValue);
        }
        boolean notFullscreen;
        if ((dirtyFlags & 0x20000000L) != 0) {
            LiveData<Boolean> fullscreen;
            if (vm != null) {
                fullscreen = vm.isFullscreen();
            } else {
                fullscreen = null;
            }
            updateLiveDataRegistration(15, fullscreen);
            // Reached only when the list is active in dedicated mode; fullscreen on hides the
            // list.
            notFullscreen = !ViewDataBinding.safeUnbox(fullscreen != null ? fullscreen.getValue() : null);
        } else {
            notFullscreen = false;
        }
        boolean postRollVisible;
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            SingleLiveEvent<Video> postRollVideo;
            if (vm != null) {
                postRollVideo = vm.getPostRollVideo();
            } else {
                postRollVideo = null;
            }
            updateLiveDataRegistration(16, postRollVideo);
            // Only the presence of the post-roll Video matters.
            postRollVisible = (postRollVideo != null ? postRollVideo.getValue() : null) != null;
        } else {
            postRollVisible = false;
        }
        boolean titleNoAd;
        if ((dirtyFlags & 0xc1b05L) != 0) {
            // titleNoAd true sets 0x2000000000000, which reads showRestart for the title's last
            // operand.
            titleNoAd = titleCondition && notAdPlaying;
            if ((dirtyFlags & 0xc1b05L) != 0) {
                dirtyFlags |= titleNoAd ? 0x2000000000000L : 0x1000000000000L;
            }
        } else {
            titleNoAd = false;
        }
        // The list also needs videoListOn. notFullscreen true sets 0x200000000000000, which reads
        // ad playback as the last operand.
        if ((dirtyFlags & 0xc8902L) != 0) {
            if (!videoListOn) {
                notFullscreen = false;
            }
            if ((dirtyFlags & 0xc8902L) != 0) {
                dirtyFlags |= notFullscreen ? 0x200000000000000L : 0x100000000000000L;
            }
        } else {
            notFullscreen = false;
        }
        // playPause shows when its condition holds or a restart prompt is up, so the restart state
        // alone is enough to show the button.
        boolean playPauseVisible = (dirtyFlags & 0xc1b10L) != 0 && (playPauseCondition || showRestartOn);
        // closeAd shows only in dedicated mode while an ad plays; otherwise adIsPlaying is forced
        // false and reused as closeAd's result.
        if ((dirtyFlags & 0xc0900L) == 0 || !inDedicatedMode) {
            adIsPlaying = false;
        }
        // The post-roll preview needs a non-null video and dedicated or embed mode.
        if ((dirtyFlags & 0xd0801L) == 0 || !dedicatedOrEmbed) {
            postRollVisible = false;
        }
        boolean dedicatedNoAd;
        // close needs dedicated mode with no ad; the dedicated controls visibility value read
        // earlier is the third operand.
        if ((dirtyFlags & 0xc0b00L) != 0) {
            dedicatedNoAd = inDedicatedMode && notAdPlaying;
            if ((dirtyFlags & 0xc0b00L) != 0) {
                dirtyFlags |= dedicatedNoAd ? 0x200000000000L : 0x100000000000L;
            }
        } else {
            dedicatedNoAd = false;
        }
        // Supplies the last operand of the video list chain.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            LiveData<Boolean> adPlayingData = vm != null ? vm.isAdPlaying() : adPlaying;
            updateLiveDataRegistration(8, adPlayingData);
            notAdPlaying = !ViewDataBinding.safeUnbox(adPlayingData != null ? adPlayingData.getValue() : adPlayingValue);
            if ((dirtyFlags & 0xc1100L) != 0) {
                dirtyFlags |= notAdPlaying ? 0x2000000000000000L : 0x1000000000000000L;
            }
        }
        // close ends as dedicated mode, no ad and dedicated controls visible; controlsVisible is
        // reused as close's result.
        if ((dirtyFlags & 0xc0b00L) == 0 || !dedicatedNoAd) {
            controlsVisible = false;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (vm != null) {
                showRestart = vm.getShowRestart();
            }
            updateLiveDataRegistration(12, showRestart);
            if (showRestart != null) {
                showRestartValue = showRestart.getValue();
            }
            notShowRestart = !ViewDataBinding.safeUnbox(showRestartValue);
        }
        // The title is visible only with non-null text, the mode condition met, no ad and no
        // restart prompt.
        boolean titleVisible = (dirtyFlags & 0xc1b05L) != 0 && titleNoAd && notShowRestart;
        // The video list is visible only in dedicated mode, with the list activated, not
        // fullscreen and no ad.
        boolean videoListVisible = (dirtyFlags & 0xc8902L) != 0 && notFullscreen && notAdPlaying;
        // With no ad playing, showRestart is read so clickOverlay hides while a restart prompt is
        // up.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            if (vm != null) {
                showRestart = vm.getShowRestart();
            }
            updateLiveDataRegistration(12, showRestart);
            notShowRestart = !ViewDataBinding.safeUnbox(showRestart != null ? showRestart.getValue() : showRestartValue);
        }
        // clickOverlay covers the player only while no ad plays and no restart prompt shows.
        boolean clickOverlayVisible = (dirtyFlags & 0xc1100L) != 0 && notAdPlaying && notShowRestart;
        // Only a full refresh carries 0x80000, so listeners and rounded backgrounds are applied
        // after construction or invalidateAll, not on each data change; setVm alone does not
        // repeat them.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.clickOverlay.setOnClickListener(mCallback10);
            this.close.setOnClickListener(mCallback13);
            // Each rounded background uses the same black_transparent color and
            // player_widget_corner_radius dimension, both resolved from the view's own resources.
            ViewKt.backgroundRounded(this.close,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.close, R.color.black_transparent)),
                    Float.valueOf(this.close.getResources().getDimension(R.dimen.player_widget_corner_radius)));
            this.closeAd.setOnClickListener(mCallback14);
            ViewKt.backgroundRounded(this.closeAd,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.closeAd, R.color.black_transparent)),
                    Float.valueOf(this.closeAd.getResources().getDimension(R.dimen.player_widget_corner_radius)));
            this.closePip.setOnClickListener(mCallback12);
            ViewKt.backgroundRounded(this.closePip,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.closePip, R.color.black_transparent)),
                    Float.valueOf(this.closePip.getResources().getDimension(R.dimen.player_widget_corner_radius)));
            this.mutedButton.setOnClickListener(mCallback11);
            ViewKt.backgroundRounded(this.mutedButton,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.mutedButton, R.color.black_transparent)),
                    Float.valueOf(this.mutedButton.getResources().getDimension(R.dimen.player_widget_corner_radius)));
            this.playPause.setOnClickListener(mCallback15);
            // The position text gets the rounded background; playPause receives only its listener
            // in this block.
            ViewKt.backgroundRounded(this.position,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.position, R.color.black_transparent)),
                    Float.valueOf(this.position.getResources().getDimension(R.dimen.player_widget_corner_radius)));
        }
        // Each toggleGone call takes a boolean computed above and is guarded by the mask of that
        // boolean's inputs, so a view is written only when one of its inputs changed.
        if ((dirtyFlags & 0xc1100L) != 0) {
            ViewKt.toggleGone(this.clickOverlay, clickOverlayVisible);
        }
        if ((dirtyFlags & 0xc0b00L) != 0) {
            ViewKt.toggleGone(this.close, controlsVisible);
        }
        if ((dirtyFlags & 0xc0900L) != 0) {
            ViewKt.toggleGone(this.closeAd, adIsPlaying);
        }
        // closePip receives the boxed pip value directly.
        if ((dirtyFlags & 0xc0008L) != 0) {
            ViewKt.toggleGone(this.closePip, pipModeValue);
        }
        // Drawable writes are separate from visibility writes, so a new icon does not re-run the
        // visibility logic.
        if ((dirtyFlags & 0xc4000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mutedButton, mutedIconValue);
        }
        if ((dirtyFlags & 0xc1149L) != 0) {
            ViewKt.toggleGone(this.mutedButton, mutedButtonVisible);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playPause, playIconValue);
        }
        if ((dirtyFlags & 0xc1b10L) != 0) {
            ViewKt.toggleGone(this.playPause, playPauseVisible);
        }
        if ((dirtyFlags & 0xc1300L) != 0) {
            ViewKt.toggleGone(this.playerControls.getRoot(), controlsVisibleOnView);
        }
        // Runs on a new model or a full refresh, after which the two includes bind their own
        // expressions against it; videoList is given no model in this method.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.playerControls.setVm(vm);
            this.postRollPreview.setVm(vm);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(this.position, formattedPositionValue);
        }
        if ((dirtyFlags & 0xc1109L) != 0) {
            ViewKt.toggleGone(this.position, positionVisible);
        }
        if ((dirtyFlags & 0xd0801L) != 0) {
            ViewKt.toggleGone(this.postRollPreview.getRoot(), postRollVisible);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if ((dirtyFlags & 0xc1b05L) != 0) {
            ViewKt.toggleGone(this.title, titleVisible);
        }
        if ((dirtyFlags & 0xc8902L) != 0) {
            ViewKt.toggleGone(this.videoList.getRoot(), videoListVisible);
        }
        // Runs each include's pending bindings after this layout's views are written, so the
        // parent and its includes update in the same pass.
        executeBindingsOn(postRollPreview);
        executeBindingsOn(playerControls);
        executeBindingsOn(videoList);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id its listener was given in the constructor. Each case
        // reads mVm once into a local and does nothing if it is null, so clicks before setVm, or
        // after setVm(null), are ignored. Ids 4 and 5, close and closeAd, both call onCloseFull.
        switch(sourceId) {
            // Id 6 comes from playPause.
            case 6: {
                // localize variables for thread safety
                // vm
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPlayPause();
                }
                break;
            }
            // Id 4 comes from close.
            case 4: {
                // localize variables for thread safety
                // vm
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCloseFull();
                }
                break;
            }
            // Id 5 comes from closeAd, which triggers the same view-model call as close.
            case 5: {
                // localize variables for thread safety
                // vm
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCloseFull();
                }
                break;
            }
            // Id 2 comes from mutedButton.
            case 2: {
                // localize variables for thread safety
                // vm
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onMute();
                }
                break;
            }
            // Id 3 comes from closePip.
            case 3: {
                // localize variables for thread safety
                // vm
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClosePip();
                }
                break;
            }
            // Id 1 comes from clickOverlay.
            case 1: {
                // localize variables for thread safety
                // vm
                com.gardenor.core.player.vm.PlayerVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPlayerClick();
                }
                break;
            }
        }
    }
}
