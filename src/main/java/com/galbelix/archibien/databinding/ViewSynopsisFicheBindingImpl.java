/*
 * Binds a SynopsisVM onto six views of a synopsis layout: a root LinearLayout, an ImageView and
 * four TextViews. Each observed source owns one bit in mDirtyFlags, as the flag mapping at the end
 * lists. setVm, invalidateAll and the onChange handlers only set bits and request a rebind.
 * executeBindings later takes the flags, re-reads and re-registers just the sources whose bits are
 * set, then pushes values into the views. Bits 3 (the vm) and 9 (0x200) sit in every mask, so a
 * new vm or an invalidateAll refreshes every source.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM;

public class ViewSynopsisFicheBindingImpl extends ViewSynopsisFicheBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings fills just the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * The 6 sizes the bindings array to slots 0..5, which the other constructor reads as the six
     * bound views.
     */
    public ViewSynopsisFicheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewSynopsisFicheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observed fields, matching localFieldIds 0..8 used by the
        // registration calls and by onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to locate the view while mapping, so it is cleared once the
        // reference is held; the same is done for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Schedules a first full bind, so views get their initial state before any setVm call;
        // with no vm, every value read is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 9 alone;
                // since every mask in executeBindings includes 0x200, every branch still runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, because handlers and setVm may set bits
            // from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding untouched and returns false.
        if (BR.vm == variableId) {
            setVm((SynopsisVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SynopsisVM Vm) {
        // Observes the new vm under local id 3, so its notifications come back through
        // onFieldChange case 3; passing null drops the observer on the old vm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every source mask, e.g. 0x8 & 0x218 is non-zero, so a new vm makes
            // every LiveData be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // slot n maps to bit 1 << n; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 1 :
                return onChangeVmClassification((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmClassificationIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM) object, fieldId);
            case 4 :
                return onChangeVmSynopsis((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeVmIsClub300((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMaxLines((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmOriginalTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmGlobalInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the bit; true tells the
        // caller a rebind is needed. The handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClassification(androidx.lifecycle.LiveData<java.lang.String> VmClassification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClassificationIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmClassificationIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM Vm, int fieldId) {
        // Notifications about one property of the vm are ignored here; only a whole-object change
        // marks bit 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSynopsis(androidx.lifecycle.LiveData<android.text.Spanned> VmSynopsis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClub300(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsClub300, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxLines(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOriginalTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmOriginalTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGlobalInfo(androidx.lifecycle.LiveData<java.lang.String> VmGlobalInfo, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM vm = mVm;
        com.galbelix.archibien.app.movie.actions.ClickClub300 vmClub300ActionClick = null;
        androidx.lifecycle.LiveData<java.lang.String> vmClassification = null;
        android.graphics.drawable.Drawable vmClassificationIconGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> vmSynopsis = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsClub300 = null;
        java.lang.Integer vmMaxLinesGetValue = null;
        java.lang.CharSequence vmOriginalTitleGetValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        android.text.Spanned vmSynopsisGetValue = null;
        java.lang.String vmGlobalInfoGetValue = null;
        java.lang.Boolean vmIsClub300GetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmClassificationIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxLines = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmOriginalTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGlobalInfo = null;
        java.lang.String vmClassificationGetValue = null;

        // 0x3ff covers bits 0..9, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The click action is a plain call, not a LiveData, so nothing is registered; with no
            // vm it stays null and is passed as null below.
            if (((dirtyFlags & 0x208L) != 0) && (vm != null)) {
                // read vm::club300ActionClick()
                vmClub300ActionClick = vm.club300ActionClick();
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                // read vm.cellClickAction
                vmCellClickAction = vm != null ? vm.getCellClickAction() : null;
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when null, so later changes of this object reach onChangeVmCellClickAction. Each
                // registration below does the same for its own slot.
                updateLiveDataRegistration(0, vmCellClickAction);


                // read vm.cellClickAction.getValue()
                vmCellClickActionGetValue = vmCellClickAction != null ? vmCellClickAction.getValue() : null;
            }
            if (((dirtyFlags & 0x20aL) != 0)) {
                // read vm.classification
                vmClassification = vm != null ? vm.getClassification() : null;
                updateLiveDataRegistration(1, vmClassification);


                // read vm.classification.getValue()
                vmClassificationGetValue = vmClassification != null ? vmClassification.getValue() : null;
            }
            if (((dirtyFlags & 0x20cL) != 0)) {
                // read vm.classificationIcon
                vmClassificationIcon = vm != null ? vm.getClassificationIcon() : null;
                updateLiveDataRegistration(2, vmClassificationIcon);


                // read vm.classificationIcon.getValue()
                vmClassificationIconGetValue = vmClassificationIcon != null ? vmClassificationIcon.getValue() : null;
            }
            if (((dirtyFlags & 0x218L) != 0)) {
                // read vm.synopsis
                vmSynopsis = vm != null ? vm.getSynopsis() : null;
                updateLiveDataRegistration(4, vmSynopsis);


                // read vm.synopsis.getValue()
                vmSynopsisGetValue = vmSynopsis != null ? vmSynopsis.getValue() : null;
            }
            if (((dirtyFlags & 0x228L) != 0)) {
                // read vm.isClub300
                vmIsClub300 = vm != null ? vm.isClub300() : null;
                updateLiveDataRegistration(5, vmIsClub300);


                // read vm.isClub300.getValue()
                vmIsClub300GetValue = vmIsClub300 != null ? vmIsClub300.getValue() : null;
            }
            if (((dirtyFlags & 0x248L) != 0)) {
                // read vm.maxLines
                vmMaxLines = vm != null ? vm.getMaxLines() : null;
                updateLiveDataRegistration(6, vmMaxLines);


                // read vm.maxLines.getValue()
                vmMaxLinesGetValue = vmMaxLines != null ? vmMaxLines.getValue() : null;
            }
            if (((dirtyFlags & 0x288L) != 0)) {
                // read vm.originalTitle
                vmOriginalTitle = vm != null ? vm.getOriginalTitle() : null;
                updateLiveDataRegistration(7, vmOriginalTitle);


                // read vm.originalTitle.getValue()
                vmOriginalTitleGetValue = vmOriginalTitle != null ? vmOriginalTitle.getValue() : null;
            }
            if (((dirtyFlags & 0x308L) != 0)) {
                // read vm.globalInfo
                vmGlobalInfo = vm != null ? vm.getGlobalInfo() : null;
                updateLiveDataRegistration(8, vmGlobalInfo);


                // read vm.globalInfo.getValue()
                vmGlobalInfoGetValue = vmGlobalInfo != null ? vmGlobalInfo.getValue() : null;
            }
        }
        // The root's visibility and the text in mboundView5 both come from the synopsis value, so
        // both update under mask 0x218.
        if ((dirtyFlags & 0x218L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmSynopsisGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSynopsisGetValue);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Runs whenever the vm changes, with the action read at the top of the method.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmClub300ActionClick);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // The image's visibility follows isClub300; its click action is set separately under
            // 0x208.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, vmIsClub300GetValue);
        }
        // Only invalidateAll sets bit 9 alone, so this black rounded background, which does not
        // depend on the vm, is applied once per full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.black), this.mboundView1.getResources().getDimension(R.dimen.medium_corner_radius));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGlobalInfoGetValue);
            // Text is set before visibility is toggled, both from the same value; mboundView3 and
            // mboundView4 repeat this pattern.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmGlobalInfoGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOriginalTitleGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmOriginalTitleGetValue);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmClassificationGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmClassificationGetValue);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // The icon is set as both the left and the start drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, vmClassificationIconGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, vmClassificationIconGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // safeUnbox turns a null Integer into 0, so with no vm or an empty maxLines LiveData
            // this calls setMaxLines(0).
            this.mboundView5.setMaxLines(androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLinesGetValue));
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The whole text view gets the cell click action, which is null when there is no vm or
            // no value.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView5, vmCellClickActionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cellClickAction
        flag 1 (0x2L): vm.classification
        flag 2 (0x4L): vm.classificationIcon
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.synopsis
        flag 5 (0x20L): vm.isClub300
        flag 6 (0x40L): vm.maxLines
        flag 7 (0x80L): vm.originalTitle
        flag 8 (0x100L): vm.globalInfo
        flag 9 (0x200L): null
    flag mapping end*/
}
