/*
 * Keeps the views of the view_offer_details layout in step with an OfferDetailsVM and the eight
 * CharSequence LiveData values it exposes. setVm and the per-source change handlers only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the sources whose bits are set, and writes the text and visibility of the matching
 * TextViews. Each of the nine observed sources owns a local field id, which serves both as its
 * case in onFieldChange and as its dirty bit, while bit 9 belongs to invalidateAll. Every read and
 * write of mDirtyFlags happens under this object's lock.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.common.viewmodel.OfferDetailsVM;

public class ViewOfferDetailsBindingImpl extends ViewOfferDetailsBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds one bit per observed source plus bit 9 for a full refresh; the -1 start value is
     * replaced by 0x200 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root view is captured and its tag cleared, but executeBindings never writes to it.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Each of mboundView1 to mboundView9 shows one vm value: 1 releaseDate, 2 editor, 3 edition, 4
     * region, 5 audio, 6 video and 7 subtitles; content drives only the visibility of 8 and both
     * the text and visibility of 9.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    public ViewOfferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns ten views, indexed 0 to 9 to match the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields (ids 0 to 8), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
        );
        LinearLayout _boundView0 = (LinearLayout) bindings[0];
        this.mboundView0 = _boundView0;
        _boundView0.setTag(null);
        TextView _boundView1 = (TextView) bindings[1];
        this.mboundView1 = _boundView1;
        _boundView1.setTag(null);
        TextView _boundView2 = (TextView) bindings[2];
        this.mboundView2 = _boundView2;
        _boundView2.setTag(null);
        TextView _boundView3 = (TextView) bindings[3];
        this.mboundView3 = _boundView3;
        _boundView3.setTag(null);
        TextView _boundView4 = (TextView) bindings[4];
        this.mboundView4 = _boundView4;
        _boundView4.setTag(null);
        TextView _boundView5 = (TextView) bindings[5];
        this.mboundView5 = _boundView5;
        _boundView5.setTag(null);
        TextView _boundView6 = (TextView) bindings[6];
        this.mboundView6 = _boundView6;
        _boundView6.setTag(null);
        TextView _boundView7 = (TextView) bindings[7];
        this.mboundView7 = _boundView7;
        _boundView7.setTag(null);
        TextView _boundView8 = (TextView) bindings[8];
        this.mboundView8 = _boundView8;
        _boundView8.setTag(null);
        TextView _boundView9 = (TextView) bindings[9];
        this.mboundView9 = _boundView9;
        _boundView9.setTag(null);
        // setRootTag stores this binding on root; invalidateAll then marks everything dirty, so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and bit 9 alone is enough because every mask in
                // executeBindings includes 0x200. For example, 0x200 & 0x221 = 0x200, so every
                // branch runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from a setVm, a source change or invalidateAll
            // until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding untouched, so
        // a caller setting variables by id can tell which ones this layout uses.
        if (BR.vm == variableId) {
            setVm((OfferDetailsVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable OfferDetailsVM Vm) {
        // Registering under id 5 moves the observer from the previous vm to this one, so later
        // whole-object changes arrive in onFieldChange case 5.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 appears in every source mask, so a new vm forces all eight LiveData to be
            // re-fetched and re-registered on the next pass; with a null vm every view receives
            // null.
            mDirtyFlags |= 0x20L;
        }
        // Observers of the @Bindable vm property hear the change first, and then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the source was registered in setVm or
        // executeBindings. A true result tells the caller the binding became dirty, and an id
        // outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReleaseDate((LiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmEditor((LiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmContent((LiveData<CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmEdition((LiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmAudio((LiveData<CharSequence>) object, fieldId);
            case 5 :
                return onChangeVm((OfferDetailsVM) object, fieldId);
            case 6 :
                return onChangeVmSubtitles((LiveData<CharSequence>) object, fieldId);
            case 7 :
                return onChangeVmVideo((LiveData<CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmRegion((LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only a whole-object notification (fieldId BR._all)
     * sets that source's bit, as releaseDate ORs in 0x1 here; any other field id returns false and
     * marks nothing.
     */
    private boolean onChangeVmReleaseDate(LiveData<CharSequence> VmReleaseDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditor(LiveData<CharSequence> VmEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(LiveData<CharSequence> VmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEdition(LiveData<CharSequence> VmEdition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudio(LiveData<CharSequence> VmAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(OfferDetailsVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitles(LiveData<CharSequence> VmSubtitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideo(LiveData<CharSequence> VmVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRegion(LiveData<CharSequence> VmRegion, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null vm, a null LiveData or a LiveData with no value
        // all reach the views as null.
        androidx.lifecycle.LiveData<CharSequence> vmReleaseDate = null;
        com.galbelix.archibien.common.viewmodel.OfferDetailsVM vm = mVm;
        java.lang.CharSequence vmEditorGetValue = null;
        androidx.lifecycle.LiveData<CharSequence> vmEditor = null;
        androidx.lifecycle.LiveData<CharSequence> vmContent = null;
        java.lang.CharSequence vmReleaseDateGetValue = null;
        androidx.lifecycle.LiveData<CharSequence> vmEdition = null;
        java.lang.CharSequence vmAudioGetValue = null;
        androidx.lifecycle.LiveData<CharSequence> vmAudio = null;
        java.lang.CharSequence vmSubtitlesGetValue = null;
        java.lang.CharSequence vmRegionGetValue = null;
        androidx.lifecycle.LiveData<CharSequence> vmSubtitles = null;
        java.lang.CharSequence vmVideoGetValue = null;
        androidx.lifecycle.LiveData<CharSequence> vmVideo = null;
        java.lang.CharSequence vmEditionGetValue = null;
        java.lang.CharSequence vmContentGetValue = null;
        androidx.lifecycle.LiveData<CharSequence> vmRegion = null;

        // 0x3ff covers all ten bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read branch's mask combines bit 9, bit 5 (vm) and the source's own bit; here
            // 0x221 = 0x200 | 0x20 | 0x1. The branch re-fetches the LiveData from vm, re-registers
            // it under its id so the observer follows a replaced or removed instance, and then
            // takes the current value.
            if ((dirtyFlags & 0x221L) != 0) {
                    // read vm.releaseDate
                    vmReleaseDate = null;
                    if (vm != null) {
                        // read vm.releaseDate
                        vmReleaseDate = vm.getReleaseDate();
                    }
                    // Passing null here drops any earlier registration held under id 0.
                    updateLiveDataRegistration(0, vmReleaseDate);


                    if (vmReleaseDate != null) {
                        // read vm.releaseDate.getValue()
                        vmReleaseDateGetValue = vmReleaseDate.getValue();
                    }
            }
            // Worked case: if only the editor LiveData changed, dirtyFlags is 0x2. Then 0x2 &
            // 0x221 = 0 skips releaseDate, 0x2 & 0x222 = 0x2 enters this branch, and every other
            // mask gives 0, so only editor is re-read and only mboundView2 is rewritten.
            if ((dirtyFlags & 0x222L) != 0) {
                    // read vm.editor
                    vmEditor = null;
                    if (vm != null) {
                        // read vm.editor
                        vmEditor = vm.getEditor();
                    }
                    updateLiveDataRegistration(1, vmEditor);


                    if (vmEditor != null) {
                        // read vm.editor.getValue()
                        vmEditorGetValue = vmEditor.getValue();
                    }
            }
            // content uses id 2 and mask 0x224; its single value feeds two views in the write
            // phase.
            if ((dirtyFlags & 0x224L) != 0) {
                    // read vm.content
                    vmContent = null;
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateLiveDataRegistration(2, vmContent);


                    if (vmContent != null) {
                        // read vm.content.getValue()
                        vmContentGetValue = vmContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                    // read vm.edition
                    vmEdition = null;
                    if (vm != null) {
                        // read vm.edition
                        vmEdition = vm.getEdition();
                    }
                    updateLiveDataRegistration(3, vmEdition);


                    if (vmEdition != null) {
                        // read vm.edition.getValue()
                        vmEditionGetValue = vmEdition.getValue();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                    // read vm.audio
                    vmAudio = null;
                    if (vm != null) {
                        // read vm.audio
                        vmAudio = vm.getAudio();
                    }
                    updateLiveDataRegistration(4, vmAudio);


                    if (vmAudio != null) {
                        // read vm.audio.getValue()
                        vmAudioGetValue = vmAudio.getValue();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                    // read vm.subtitles
                    vmSubtitles = null;
                    if (vm != null) {
                        // read vm.subtitles
                        vmSubtitles = vm.getSubtitles();
                    }
                    updateLiveDataRegistration(6, vmSubtitles);


                    if (vmSubtitles != null) {
                        // read vm.subtitles.getValue()
                        vmSubtitlesGetValue = vmSubtitles.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    // read vm.video
                    vmVideo = null;
                    if (vm != null) {
                        // read vm.video
                        vmVideo = vm.getVideo();
                    }
                    updateLiveDataRegistration(7, vmVideo);


                    if (vmVideo != null) {
                        // read vm.video.getValue()
                        vmVideoGetValue = vmVideo.getValue();
                    }
            }
            // region uses bit 8, so its mask is 0x320 = 0x200 | 0x100 | 0x20.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read vm.region
                    vmRegion = null;
                    if (vm != null) {
                        // read vm.region
                        vmRegion = vm.getRegion();
                    }
                    updateLiveDataRegistration(8, vmRegion);


                    if (vmRegion != null) {
                        // read vm.region.getValue()
                        vmRegionGetValue = vmRegion.getValue();
                    }
            }
        }
        // The write phase repeats each source's mask, so a view is touched only when its own value
        // was re-read above.
        if ((dirtyFlags & 0x221L) != 0) {

            // setText and toggleGone receive the same value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmReleaseDateGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, vmReleaseDateGetValue);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEditorGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmEditorGetValue);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEditionGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmEditionGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmRegionGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmRegionGetValue);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAudioGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView5, vmAudioGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmVideoGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView6, vmVideoGetValue);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmSubtitlesGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView7, vmSubtitlesGetValue);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // content drives mboundView8 only through toggleGone and mboundView9 through both
            // setText and toggleGone, so both views change on every content update.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView8, vmContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmContentGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView9, vmContentGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.releaseDate
        flag 1 (0x2L): vm.editor
        flag 2 (0x4L): vm.content
        flag 3 (0x8L): vm.edition
        flag 4 (0x10L): vm.audio
        flag 5 (0x20L): vm
        flag 6 (0x40L): vm.subtitles
        flag 7 (0x80L): vm.video
        flag 8 (0x100L): vm.region
        flag 9 (0x200L): null
    flag mapping end*/
}
