/*
 * Keeps a news video cell in step with a NewsVideoVM. setVm stores and watches the view model,
 * each LiveData it exposes is watched in its own numbered slot, and any change sets that slot's
 * bit in mDirtyFlags. requestRebind leads to executeBindings, which takes and clears the flags,
 * re-reads only the LiveData whose bits are set, and pushes the values into text views, images,
 * visibility toggles, the click action and the web view. Bit 0x1000 comes from invalidateAll and
 * is part of every check, so a full invalidation refreshes everything. Every method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellNewsVideoBindingImpl extends CellNewsVideoBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by binding tag are mapped to their slots in the
        // bindings array. For example, media_container lands in slot 11, which the constructor
        // casts to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_container, 11);
        sViewsWithIds.put(R.id.card_media, 12);
        sViewsWithIds.put(R.id.right_button_container, 13);
        sViewsWithIds.put(R.id.call_to_action, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Holds the left image label; executeBindings sets its text, visibility and rounded
     * background.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Holds the right image label, bound the same way as mboundView4 but with a different corner
     * radius.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root into an array of 15 slots, 0 to 14, matching the highest index
     * the private constructor reads.
     */
    public CellNewsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CellNewsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the parent in a fixed order, and each index must match the layout's
        // mapping. 12 equals the number of watched slots, 0 to 11, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Only slots 0 to 10 get their tags cleared. Slots 11 to 14, the views mapped by id in
        // sViewsWithIds, keep theirs.
        this.bulletSeparator.setTag(null);
        this.card.setTag(null);
        this.cardImage.setTag(null);
        this.cardPlay.setTag(null);
        this.cardSubtitleLeft.setTag(null);
        this.cardSubtitleRight.setTag(null);
        this.cardTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newsWebview.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass binds every view even
        // before any view model is set, with null values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, narrowing the all-ones start value to the single
                // full-refresh bit that every check in executeBindings includes.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable handled and goes to setVm. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not used.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsVideoVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsVideoVM Vm) {
        // Watches the view model itself in slot 3, the slot onFieldChange routes to onChangeVm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in every mask in executeBindings except the full-refresh-only one,
            // so a new view model re-reads all its LiveData and the click action.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a watched slot to its handler, and each handler sets bit 1 << slot. For example,
        // slot 11 sets 0x800. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageRightLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasBulletSeparator((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmImageLeftLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsVideoVM) object, fieldId);
            case 4 :
                return onChangeVmPlayable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSecondLineRight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSecondLineLeft((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmHtmlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsInternal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one reacts only to fieldId 0, setting its bit and returning
     * true. Any other fieldId leaves the flags alone and returns false.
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
    /**
     * A change notified by the view model itself sets the same 0x8 bit as setVm, which forces all
     * its LiveData to be fetched again.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsVideoVM Vm, int fieldId) {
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
    private boolean onChangeVmUrlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUrlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLineLeft(androidx.lifecycle.LiveData<java.lang.String> VmSecondLineLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHtmlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmHtmlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInternal(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInternal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change arriving during the pass
        // then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageRightLabelGetValue = null;
        java.lang.Boolean hasBulletSepBoolean = null;
        com.galbelix.archibien.app.video.actions.ClickVideo vmClickOnCell = null;
        java.lang.String vmImageLeftLabelGetValue = null;
        java.lang.String vmUrlLiveDataGetValue = null;
        boolean vmUrlLiveDataGetValueNotNull = false;
        // mVm is read once, and every block below uses this single reference.
        com.galbelix.archibien.app.news.viewmodel.NewsVideoVM Vm = mVm;
        java.lang.String vmFirstLineGetValue = null;
        java.lang.String vmImageGetValue = null;
        java.lang.Boolean vmIsInternalGetValue = null;
        java.lang.String vmHtmlLiveDataGetValue = null;
        java.lang.String vmSecondLineLeftGetValue = null;
        java.lang.String vmSecondLineRightGetValue = null;
        java.lang.Boolean vmPlayGet = null;

        // For example, 0x1009 is full refresh, plus vm, plus imageRightLabel. If only that label
        // emits, the dirty value 0x1 passes this check, while 0x1 & 0x100a is 0, so the
        // bullet-separator block is skipped.
        if ((dirtyFlags & 0x1009L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmImageRightLabel = null;
            if (Vm != null) {
                vmImageRightLabel = Vm.getImageRightLabel();
            }
            // The slot is re-registered even with null, so slot 0 always follows whatever LiveData
            // the current view model returns.
            updateLiveDataRegistration(0, vmImageRightLabel);


            if (vmImageRightLabel != null) {
                vmImageRightLabelGetValue = vmImageRightLabel.getValue();
            }
        }
        if ((dirtyFlags & 0x100aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmHasBulletSeparator = null;
            if (Vm != null) {
                vmHasBulletSeparator = Vm.getHasBulletSeparator();
            }
            updateLiveDataRegistration(1, vmHasBulletSeparator);


            if (vmHasBulletSeparator != null) {
                hasBulletSepBoolean = vmHasBulletSeparator.getValue();
            }
        }
        if ((dirtyFlags & 0x100cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmImageLeftLabel = null;
            if (Vm != null) {
                vmImageLeftLabel = Vm.getImageLeftLabel();
            }
            updateLiveDataRegistration(2, vmImageLeftLabel);


            if (vmImageLeftLabel != null) {
                vmImageLeftLabelGetValue = vmImageLeftLabel.getValue();
            }
        }
        if ((dirtyFlags & 0x1018L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmPlay = null;
            if (Vm != null) {
                vmPlay = Vm.getPlayable();
            }
            updateLiveDataRegistration(4, vmPlay);


            if (vmPlay != null) {
                vmPlayGet = vmPlay.getValue();
            }
        }
        if ((dirtyFlags & 0x1028L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmSecondLineRight = null;
            if (Vm != null) {
                vmSecondLineRight = Vm.getSecondLineRight();
            }
            updateLiveDataRegistration(5, vmSecondLineRight);


            if (vmSecondLineRight != null) {
                vmSecondLineRightGetValue = vmSecondLineRight.getValue();
            }
        }
        // URL and HTML share a block because setBaseUrl needs both values, so a change to either
        // one re-reads both.
        if ((dirtyFlags & 0x1248L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmUrlLiveData = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> vmHtmlLiveData = null;
            if (Vm != null) {
                vmUrlLiveData = Vm.getUrlLiveData();
                vmHtmlLiveData = Vm.getHtmlLiveData();
            }
            updateLiveDataRegistration(6, vmUrlLiveData);
            updateLiveDataRegistration(9, vmHtmlLiveData);


            if (vmUrlLiveData != null) {
                vmUrlLiveDataGetValue = vmUrlLiveData.getValue();
            }
            if (vmHtmlLiveData != null) {
                vmHtmlLiveDataGetValue = vmHtmlLiveData.getValue();
            }
            // This mask leaves out the HTML bit 0x200. With dirty 0x200, 0x200 & 0x1248 is nonzero
            // but 0x200 & 0x1048 is 0, so the flag stays false. The web view toggle uses the same
            // 0x1048 mask, so that unset false is never applied.
            if ((dirtyFlags & 0x1048L) != 0) {
                // the web view is shown only once a URL is set
                vmUrlLiveDataGetValueNotNull = vmUrlLiveDataGetValue != null;
            }
        }
        if ((dirtyFlags & 0x1088L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
            if (Vm != null) {
                vmImage = Vm.getImage();
            }
            updateLiveDataRegistration(7, vmImage);


            if (vmImage != null) {
                vmImageGetValue = vmImage.getValue();
            }
        }
        if ((dirtyFlags & 0x1108L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmSecondLineLeft = null;
            if (Vm != null) {
                vmSecondLineLeft = Vm.getSecondLineLeft();
            }
            updateLiveDataRegistration(8, vmSecondLineLeft);


            if (vmSecondLineLeft != null) {
                vmSecondLineLeftGetValue = vmSecondLineLeft.getValue();
            }
        }
        // clickOnCell is not LiveData, so it is refreshed only on a view model change or a full
        // refresh.
        if ((dirtyFlags & 0x1008L) != 0) {



                // read com.galbelix.archibien.databinding.CellNewsVideoBinding.getVm().clickOnCell()
                vmClickOnCell = ((Vm) != null) ? Vm.clickOnCell() : null;
        }
        if ((dirtyFlags & 0x1408L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
            if (Vm != null) {
                vmFirstLine = Vm.getFirstLine();
            }
            updateLiveDataRegistration(10, vmFirstLine);


            if (vmFirstLine != null) {
                vmFirstLineGetValue = vmFirstLine.getValue();
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInternal = null;
            if (Vm != null) {
                vmIsInternal = Vm.isInternal();
            }
            updateLiveDataRegistration(11, vmIsInternal);


            if (vmIsInternal != null) {
                vmIsInternalGetValue = vmIsInternal.getValue();
            }
        }
        // Each view is written under the same mask that loaded its value, so a value left unread
        // this pass is never pushed. A missing view model or LiveData passes null.
        if ((dirtyFlags & 0x100aL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.bulletSeparator, hasBulletSepBoolean);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // The click action on the card is set up again only when the view model changes.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.card, vmClickOnCell);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The card's visibility follows the view model's isInternal value.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.card, vmIsInternalGetValue);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cardImage, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cardPlay, vmPlayGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitleLeft, vmSecondLineLeftGetValue);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitleRight, vmSecondLineRightGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, vmFirstLineGetValue);
        }
        // The left label's text and visibility both come from the same string.
        if ((dirtyFlags & 0x100cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmImageLeftLabelGetValue);

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmImageLeftLabelGetValue);
        }
        // Only the full-refresh bit triggers this block, so the black rounded backgrounds are
        // applied on the first pass and after invalidateAll, not on view model changes. The two
        // labels use different corner radius dimensions.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView4, java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.black)), java.lang.Float.valueOf(this.mboundView4.getResources().getDimension(R.dimen.small_corner_radius)));

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView5, java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.black)), java.lang.Float.valueOf(this.mboundView5.getResources().getDimension(R.dimen.rounded_corner_radius)));
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmImageRightLabelGetValue);

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView5, vmImageRightLabelGetValue);
        }
        // Visibility uses the URL check computed above.
        if ((dirtyFlags & 0x1048L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newsWebview, java.lang.Boolean.valueOf(vmUrlLiveDataGetValueNotNull));
        }
        // Receives both the URL and the HTML values together.
        if ((dirtyFlags & 0x1248L) != 0) {

            com.galbelix.archibien.base.extensions.WebViewKt.setBaseUrl(this.newsWebview, vmUrlLiveDataGetValue, vmHtmlLiveDataGetValue);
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
        flag 6 (0x40L): vm.urlLiveData
        flag 7 (0x80L): vm.image
        flag 8 (0x100L): vm.secondLineLeft
        flag 9 (0x200L): vm.htmlLiveData
        flag 10 (0x400L): vm.firstLine
        flag 11 (0x800L): vm.isInternal
    flag mapping end*/
}
