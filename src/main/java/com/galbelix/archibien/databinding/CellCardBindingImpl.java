/*
 * Binds one card cell's views to a CellCardVM: setVm stores the view model and observes it as
 * local field 3, and executeBindings reads its LiveData fields into the title, subtitles, image,
 * image labels, play icon and bullet separator. Each observed source owns one bit of mDirtyFlags,
 * and onFieldChange turns a change notification into that bit. executeBindings takes and clears
 * the whole mask under the object lock, then redoes only the reads and view updates whose mask it
 * hits. Every mask also holds bit 0x200, which invalidateAll sets, so the constructor's call
 * paints everything once, including the rounded label backgrounds that data changes never repaint.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellCardBindingImpl extends CellCardBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; each id maps to the slot where mapBindings
     * stores that view, slots 9 to 12, after the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_container, 9);
        sViewsWithIds.put(R.id.card_media, 10);
        sViewsWithIds.put(R.id.right_button_container, 11);
        sViewsWithIds.put(R.id.call_to_action, 12);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps the root's views into a 13-slot array (indices 0 to 12) and hands it to the private
     * constructor.
     */
    public CellCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching onFieldChange cases 0 to 8; each
        // cast picks a view from the slot mapBindings put it in, so these indices must agree with
        // sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        // The views found through layout tags have those tags cleared now that mapping is done.
        this.bulletSeparator.setTag(null);
        this.card.setTag(null);
        this.cardImage.setTag(null);
        this.cardPlay.setTag(null);
        this.cardSubtitleLeft.setTag(null);
        this.cardSubtitleRight.setTag(null);
        this.cardTitle.setTag(null);
        // These two label views are kept here rather than in the superclass; they receive the
        // image left and right labels.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Must run last: it sets flag 0x200 and requests a rebind, so the first executeBindings
        // sees every field assigned and applies every binding.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x200 is part of every mask in executeBindings and so
     * already covers any bits that were pending; during construction this replaces the field's
     * all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a setter or change notification and the next
     * executeBindings.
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
     * Only id 11, the id setVm announces through notifyPropertyChanged, is accepted; any other id
     * returns false and changes nothing, and an object of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed object in slot 3, then sets 0x8. Every per-view mask includes 0x8, so the
     * next pass re-reads all LiveData from the new model and re-registers slots 0-2 and 4-8. With
     * null, those reads are skipped, the views get null values and the LiveData observers are
     * dropped.
     */
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellCardVM Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used with updateRegistration or updateLiveDataRegistration,
     * and each handler sets that slot's flag bit; returning true asks the base class to schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageRightLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasBulletSeparator((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmImageLeftLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellCardVM) object, fieldId);
            case 4 :
                return onChangeVmPlayable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSecondLineRight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSecondLineLeft((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (field id 0) marks the flag, and any other field id returns false;
     * the handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmImageRightLabel(androidx.lifecycle.LiveData<java.lang.String> VmImageRightLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasBulletSeparator(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasBulletSeparator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageLeftLabel(androidx.lifecycle.LiveData<java.lang.String> VmImageLeftLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellCardVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayable(androidx.lifecycle.LiveData<java.lang.Boolean> VmPlayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLineRight(androidx.lifecycle.LiveData<java.lang.String> VmSecondLineRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLineLeft(androidx.lifecycle.LiveData<java.lang.String> VmSecondLineLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and clear happen under the lock, so a change that arrives while the views are
     * updated sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null when their read block is skipped, but each view below is written only
        // under the same mask as its read, so a skipped field never overwrites a view with null.
        androidx.lifecycle.LiveData<java.lang.String> VmSecondLineRight = null;
        java.lang.String imageLeftLabelVmGetValue1 = null;
        java.lang.Boolean vmHasBulletSeparatorGetValue = null;
        java.lang.String vmSecondLineRightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> VmImageLeftLabel = null;
        com.galbelix.archibien.base.action.Action clickOnCell = null;
        java.lang.String firstLineVmGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmHasBulletSeparator = null;
        androidx.lifecycle.LiveData<java.lang.String> VmImage = null;
        java.lang.Boolean vmPlayableGetValue1 = null;
        java.lang.String imageVmGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> VmImageRightLabel = null;
        java.lang.String imageRightLabelVmGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> VmSecondLineLeft = null;
        com.galbelix.archibien.common.viewmodel.CellCardVM Vm = mVm;
        java.lang.String secondLineLeftVmGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> VmFirstLine = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmPlayable = null;

        // 0x3ff covers all ten flags; if none is set, no view model reads happen.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x209 is this LiveData's own bit (0x1), vm replaced (0x8) and full invalidation
            // (0x200); for example, a new view model sets 0x8, which matches this block and every
            // other read block.
            if ((dirtyFlags & 0x209L) != 0) {
                    if (Vm != null) {
                        // read vm.imageRightLabel
                        VmImageRightLabel = Vm.getImageRightLabel();
                    }
                    // Runs even when the source is null so that the slot's previous observer is
                    // dropped; with a LiveData it starts observing it, and later values arrive as
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, VmImageRightLabel);


                    if (VmImageRightLabel != null) {
                        // read vm.imageRightLabel.getValue()
                        imageRightLabelVmGetValue1 = VmImageRightLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                    if (Vm != null) {
                        // read vm.hasBulletSeparator
                        VmHasBulletSeparator = Vm.getHasBulletSeparator();
                    }
                    updateLiveDataRegistration(1, VmHasBulletSeparator);


                    if (VmHasBulletSeparator != null) {
                        // read vm.hasBulletSeparator.getValue()
                        vmHasBulletSeparatorGetValue = VmHasBulletSeparator.getValue();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                    if (Vm != null) {
                        // read vm.imageLeftLabel
                        VmImageLeftLabel = Vm.getImageLeftLabel();
                    }
                    updateLiveDataRegistration(2, VmImageLeftLabel);


                    if (VmImageLeftLabel != null) {
                        // read vm.imageLeftLabel.getValue()
                        imageLeftLabelVmGetValue1 = VmImageLeftLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {
                    if (Vm != null) {
                        // read vm.playable
                        VmPlayable = Vm.getPlayable();
                    }
                    updateLiveDataRegistration(4, VmPlayable);


                    if (VmPlayable != null) {
                        // read vm.playable.getValue()
                        vmPlayableGetValue1 = VmPlayable.getValue();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                    if (Vm != null) {
                        // read vm.secondLineRight
                        VmSecondLineRight = Vm.getSecondLineRight();
                    }
                    updateLiveDataRegistration(5, VmSecondLineRight);


                    if (VmSecondLineRight != null) {
                        // read vm.secondLineRight.getValue()
                        vmSecondLineRightGetValue = VmSecondLineRight.getValue();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                    if (Vm != null) {
                        // read vm.image
                        VmImage = Vm.getImage();
                    }
                    updateLiveDataRegistration(6, VmImage);


                    if (VmImage != null) {
                        // read vm.image.getValue()
                        imageVmGetValue1 = VmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    if (Vm != null) {
                        // read vm.secondLineLeft
                        VmSecondLineLeft = Vm.getSecondLineLeft();
                    }
                    updateLiveDataRegistration(7, VmSecondLineLeft);


                    if (VmSecondLineLeft != null) {
                        // read vm.secondLineLeft.getValue()
                        secondLineLeftVmGetValue1 = VmSecondLineLeft.getValue();
                    }
            }
            // clickOnCell() is not observed, so the action is refreshed only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x208L) != 0) {



                if (Vm != null) {
                    // read vm.clickOnCell()
                    clickOnCell = Vm.clickOnCell();
                }
            }
            // Example: a firstLine update reaches onFieldChange with slot 8 and sets 0x100; 0x100
            // & 0x308 is non-zero while every other mask gives 0, so only the title is read and
            // set.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (Vm != null) {
                        // read vm.firstLine
                        VmFirstLine = Vm.getFirstLine();
                    }
                    updateLiveDataRegistration(8, VmFirstLine);


                    if (VmFirstLine != null) {
                        // read vm.firstLine.getValue()
                        firstLineVmGetValue1 = VmFirstLine.getValue();
                    }
            }
        }
        // Each apply block tests the same mask as the read that fed it, so a view is only written
        // with a value read in this pass.
        if ((dirtyFlags & 0x20aL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.bulletSeparator, vmHasBulletSeparatorGetValue);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.card, clickOnCell);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cardImage, imageVmGetValue1, null);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cardPlay, vmPlayableGetValue1);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitleLeft, secondLineLeftVmGetValue1);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitleRight, vmSecondLineRightGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, firstLineVmGetValue1);
        }
        // The left label's text and its visibility toggle are both driven by the same string.
        if ((dirtyFlags & 0x20cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, imageLeftLabelVmGetValue1);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, imageLeftLabelVmGetValue1);
        }
        // Only a full invalidation (bit 0x200) paints the rounded black backgrounds, so they are
        // set once after construction and never on data changes; the two labels use different
        // corner radius dimensions.
        if ((dirtyFlags & 0x200L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView2, getColorFromResource(this.mboundView2, R.color.black), this.mboundView2.getResources().getDimension(R.dimen.small_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView3, getColorFromResource(this.mboundView3, R.color.black), this.mboundView3.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, imageRightLabelVmGetValue1);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, imageRightLabelVmGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageRightLabel
        flag 1 (0x2L): vm.hasBulletSeparator
        flag 2 (0x4L): vm.imageLeftLabel
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.playable
        flag 5 (0x20L): vm.secondLineRight
        flag 6 (0x40L): vm.image
        flag 7 (0x80L): vm.secondLineLeft
        flag 8 (0x100L): vm.firstLine
        flag 9 (0x200L): null
    flag mapping end*/
}
