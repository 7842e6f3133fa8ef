/*
 * Pushes a BlockHeaderVM onto a block-header layout by copying the VM's LiveData fields (title,
 * title color, title font, count, subtitle, second subtitle, subdata and the "more" label) and its
 * plain getters (icon, visibility flags, click actions) onto the header views. setVm and each
 * observed LiveData change only set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose inputs have their bit set,
 * following the flag mapping at the end of the class. Views are resolved once in the constructor
 * from the slot array built by mapBindings, and each LiveData is registered again under its own
 * local field id whenever its group runs.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewBlockHeaderCommonBindingImpl extends ViewBlockHeaderCommonBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: the barrier at 12 and
        // the title group at 13, the two highest of the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_barrier, 12);
        sViewsWithIds.put(R.id.group_title, 13);
    }
    /**
     * These views carry bindings but have no public field, and the number suffix is their slot in
     * the bindings array. Slot 0 is the root, shown or hidden from the VM. Slot 1 takes the header
     * click action. Slots 7 and 10 take the subtitle and second-subtitle click actions and
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ViewBlockHeaderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 through 13, covering both the tagged views and the two
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewBlockHeaderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, ids 0 through 8 as dispatched in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, so
        // reordering them swaps views of the same type without any error.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so they are not
        // left on the views as ordinary tags.
        this.headerBullet.setTag(null);
        this.headerCount.setTag(null);
        this.headerIcon.setTag(null);
        this.headerMore.setTag(null);
        this.headerSubdata.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerSubtitle2.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so it can later be found from the view, before
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and every mask tested in executeBindings contains it, so this
                // single bit makes the next pass refresh every view. Plain assignment is enough
                // because this bit supersedes any other pending bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the vm variable, and any other id is rejected with false and changes nothing. A
     * non-null value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM Vm) {
        // Moves observation slot 3 from the old VM to the new one so whole-VM notifications reach
        // onChangeVm. Bit 0x8 is part of every group mask in executeBindings, so a new VM, or
        // null, refreshes all views. notifyPropertyChanged(11) then tells listeners on this
        // binding that vm changed.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each case sets the matching bit from the flag mapping. Returning true makes the base
        // class request a rebind, while an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmMore((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM) object, fieldId);
            case 4 :
                return onChangeVmCount((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmSubtitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmTitleFont((androidx.lifecycle.MutableLiveData<android.graphics.Typeface>) object, fieldId);
            case 7 :
                return onChangeVmSubdata((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmSubtitle2((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report fieldId 0, so any new title value sets bit 0x1, which
     * executeBindings tests only in the 0x209 groups. The other LiveData handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMore(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a notification for the whole VM, marks it dirty, and a change to a single
     * bindable property returns false and leaves the views unchanged. A whole-VM notification is
     * also what makes the unobserved getters, such as the icon or the click actions, get read
     * again without a new setVm.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleFont(androidx.lifecycle.MutableLiveData<android.graphics.Typeface> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubdata(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle2(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the bits under the lock means a change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false and is read only in the block whose mask matches.
        // Each view update below tests the same mask as the read that feeds it, so a view is
        // written only in a pass that read its value.
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmCount = null;
        android.graphics.Typeface vmTitleFontGetValue = null;
        java.lang.CharSequence vmTitleGetValue = null;
        java.lang.CharSequence vmSubdataGetValue = null;
        java.lang.CharSequence vmCountGetValue = null;
        com.galbelix.archibien.base.action.Action vmSubheaderClickAction = null;
        com.galbelix.archibien.base.action.Action vmHeaderClickAction = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTitleColor = null;
        boolean vmTitleAllCaps = false;
        java.lang.CharSequence vmSubtitle2GetValue = null;
        java.lang.CharSequence vmMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Typeface> vmTitleFont = null;
        com.galbelix.archibien.base.action.Action vmIconClickAction = null;
        java.lang.Integer vmTitleColorGetValue = null;
        boolean vmHasText = false;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSubdata = null;
        com.galbelix.archibien.base.action.Action vmSubheader2ClickAction = null;
        boolean vmLabelMoreVisibel = false;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSubtitle = null;
        java.lang.CharSequence vmSubtitleGetValue = null;
        android.graphics.drawable.Drawable vmIcon = null;
        boolean vmIconVisible = false;
        com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmMore = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSubtitle2 = null;

        // 0x209 combines title (0x1), vm (0x8) and the full-refresh bit (0x200). For example, a
        // new title value sets only 0x1, so this group and the headerTitle text update run while
        // the icon and click-action groups are skipped.
        if ((dirtyFlags & 0x209L) != 0) {


                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                }

                // Registering even when vmTitle is null drops the observer on a previous VM's
                // title, so that stale LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.getTitle().getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        // These getters are not observed, so they are read only on the 0x208 bits: a new VM, a
        // whole-VM notification or a full refresh.
        if ((dirtyFlags & 0x208L) != 0) {
                if (vm != null) {
                    // read vm.blockSubheaderClickAction()
                    vmSubheaderClickAction = vm.blockSubheaderClickAction();
                    // read vm.blockHeaderClickAction()
                    vmHeaderClickAction = vm.blockHeaderClickAction();
                    // read vm.isTitleAllCaps()
                    vmTitleAllCaps = vm.isTitleAllCaps();
                    // read vm.iconClickAction()
                    vmIconClickAction = vm.iconClickAction();
                    // read vm.isLabelMoreVisible()
                    vmLabelMoreVisibel = vm.isLabelMoreVisible();
                    // read vm.blockSubheader2ClickAction()
                    vmSubheader2ClickAction = vm.blockSubheader2ClickAction();
                    // read vm.getIcon()
                    vmIcon = vm.getIcon();
                    // read vm.isIconVisible()
                    vmIconVisible = vm.isIconVisible();
                }
        }
        if ((dirtyFlags & 0x20aL) != 0) {


                if (vm != null) {
                    // read vm.getTitleColor()
                    vmTitleColor = vm.getTitleColor();
                }

                updateLiveDataRegistration(1, vmTitleColor);


                if (vmTitleColor != null) {
                    // read vm.getTitleColor().getValue()
                    vmTitleColorGetValue = vmTitleColor.getValue();
                }
        }
        if ((dirtyFlags & 0x20cL) != 0) {


                if (vm != null) {
                    // read vm.getMore()
                    vmMore = vm.getMore();
                }

                updateLiveDataRegistration(2, vmMore);


                if (vmMore != null) {
                    // read vm.getMore().getValue()
                    vmMoreGetValue = vmMore.getValue();
                }
        }
        if ((dirtyFlags & 0x218L) != 0) {


                if (vm != null) {
                    // read vm.getCount()
                    vmCount = vm.getCount();
                }

                updateLiveDataRegistration(4, vmCount);


                if (vmCount != null) {
                    // read vm.getCount().getValue()
                    vmCountGetValue = vmCount.getValue();
                }
            // vmHasText is true whenever a count value exists, even an empty string, and it drives
            // the bullet's visibility below.
            if (vmCountGetValue != null) {
                vmHasText = true;
            }
        }
        if ((dirtyFlags & 0x228L) != 0) {


                if (vm != null) {
                    // read vm.getSubtitle()
                    vmSubtitle = vm.getSubtitle();
                }

                updateLiveDataRegistration(5, vmSubtitle);


                if (vmSubtitle != null) {
                    // read vm.getSubtitle().getValue()
                    vmSubtitleGetValue = vmSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {


                if (vm != null) {
                    // read vm.getTitleFont()
                    vmTitleFont = vm.getTitleFont();
                }

                updateLiveDataRegistration(6, vmTitleFont);


                if (vmTitleFont != null) {
                    // read vm.getTitleFont().getValue()
                    vmTitleFontGetValue = vmTitleFont.getValue();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {


                if (vm != null) {
                    // read vm.getSubdata()
                    vmSubdata = vm.getSubdata();
                }

                updateLiveDataRegistration(7, vmSubdata);


                if (vmSubdata != null) {
                    // read vm.getSubdata().getValue()
                    vmSubdataGetValue = vmSubdata.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {


                if (vm != null) {
                    // read vm.getSubtitle2()
                    vmSubtitle2 = vm.getSubtitle2();
                }

                updateLiveDataRegistration(8, vmSubtitle2);


                if (vmSubtitle2 != null) {
                    // read vm.getSubtitle2().getValue()
                    vmSubtitle2GetValue = vmSubtitle2.getValue();
                }
        }
        // The same title color value goes to both the bullet and the title, so the two always
        // match.
        if ((dirtyFlags & 0x20aL) != 0) {

            com.galbelix.archibien.base.extensions.TextViewKt.setColor(this.headerBullet, vmTitleColorGetValue);
            com.galbelix.archibien.base.extensions.TextViewKt.setColor(this.headerTitle, vmTitleColorGetValue);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerBullet, vmHasText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerCount, vmCountGetValue);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerIcon, vmIconVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerIcon, vmIcon);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.headerIcon, vmIconClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.headerMore, vmLabelMoreVisibel);
            // toggleGone receives the VM object itself here rather than a boolean flag.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vm);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmHeaderClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView10, vmSubheader2ClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView7, vmSubheaderClickAction);
            // setAllCaps is called only from API level 14 up, so on older devices the title keeps
            // whatever casing the layout gives it.
            if (getBuildSdkInt() >= 14) {
                this.headerTitle.setAllCaps(vmTitleAllCaps);
            }
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerMore, vmMoreGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubdata, vmSubdataGetValue);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubtitle, vmSubtitleGetValue);
            // The subtitle row's visibility follows the subtitle text itself, and slot 10 below
            // follows the second subtitle in the same way.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView7, vmSubtitleGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubtitle2, vmSubtitle2GetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView10, vmSubtitle2GetValue);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // The title font has its own bit, 0x40, so a font change applies only the font and
            // leaves the title text alone.
            com.galbelix.archibien.base.extensions.TextViewKt.setFont(this.headerTitle, vmTitleFontGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.titleColor
        flag 2 (0x4L): vm.more
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.count
        flag 5 (0x20L): vm.subtitle
        flag 6 (0x40L): vm.titleFont
        flag 7 (0x80L): vm.subdata
        flag 8 (0x100L): vm.subtitle2
        flag 9 (0x200L): null
    flag mapping end*/
}
