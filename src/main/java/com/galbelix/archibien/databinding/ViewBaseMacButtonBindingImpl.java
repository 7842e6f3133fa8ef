/*
 * Keeps a button row in step with a BaseMACButtonVM and a nullable visibleOrGone Boolean. The row
 * is a ConstraintLayout that holds an icon ImageView, a Space and a TextView. Setters and observer
 * callbacks only OR bits into mDirtyFlags under the instance lock and then ask for a rebind.
 * executeBindings later takes and clears those bits in one step, and it writes to the views only
 * the values whose bits were set. The view model and four of its LiveData properties each hold an
 * observer slot (0 to 4), and each pass that reads one re-registers its slot, so a LiveData
 * swapped in by the view model replaces the old observer.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM;

public class ViewBaseMacButtonBindingImpl extends ViewBaseMacButtonBinding  {

    /**
     * Both lookup tables are null because the layout includes no other binding and has no views
     * matched by id alone, so all four views come from the tag mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewBaseMacButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an array of 4 views: index 0 is the root ConstraintLayout, 1
        // the icon, 2 the space and 3 the text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBaseMacButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots: the view model in slot 0, plus its textColor,
        // image, wording and background LiveData in slots 1 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used for mapping are cleared once each view is found, and the root instead gets
        // the binding itself as its tag through setRootTag.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.space.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Queues the first pass, replacing the all-ones starting value of mDirtyFlags with just
        // the invalidate-all bit.
        invalidateAll();
    }

    /**
     * This assigns the flags rather than ORing them, because 0x40 is present in every mask tested
     * in executeBindings (0x43, 0x41, 0x45, 0x49, 0x51, 0x61). The next pass therefore recomputes
     * every view value, whatever else was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set dirty bit counts as pending, and with no included child bindings there is nothing
     * else to check.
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
     * Maps variable id 11 to the view model and id 10 to visibleOrGone, and returns false for any
     * other id. A value of the wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((BaseMACButtonVM) variable);
        }
        else if (10 == variableId) {
            setVisibleOrGone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BaseMACButtonVM Vm) {
        // Moves observer slot 0 from the previous view model to this one, or clears it for null,
        // so only the current view model's callbacks reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so a new view model refreshes the icon, text,
            // colours, background, click action and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        // A plain Boolean cannot be observed, so no slot is registered here, and bit 0x20 only
        // reaches the visibility mask 0x61.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration, and each handler marks just its
        // own bit. An unknown slot returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BaseMACButtonVM) object, fieldId);
            case 1 :
                return onChangeVmTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmWording((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseMACButtonVM Vm, int fieldId) {
        // Only a change reported for BR._all dirties the binding. A callback naming a single
        // property returns false and leaves the views untouched.
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColor, int fieldId) {
        // Bit 0x2 is tested only by mask 0x43, so a text colour change re-reads textColor and
        // re-sets the text colour and nothing else.
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.Integer> VmImage, int fieldId) {
        // Bit 0x4 feeds mask 0x45, which reloads the icon and re-toggles the icon and the space.
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWording(androidx.lifecycle.LiveData<java.lang.String> VmWording, int fieldId) {
        // Bit 0x8 feeds mask 0x49, which only re-sets the label text.
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmBackground, int fieldId) {
        // Bit 0x10 feeds mask 0x51, which only re-sets the root background.
        if (fieldId == com.galbelix.archibien.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter or callback running
        // during this pass sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts empty (null, false or 0). A skipped section or a null view model
        // therefore leaves its value empty, and each view is written only under the same mask that
        // computed its value.
        java.lang.Integer vmTextColor = null;
        com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton vmClickButton = null;
        java.lang.Integer vmImageGetValue = null;
        boolean vmImageNotNull = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmBackground = null;
        boolean vmShouldBeVisibleVisibleOrGone = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmImage = null;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        boolean roomDataBindingVisibleOrGoneNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColor1 = null;
        android.graphics.drawable.Drawable vmBackgroundGetValue = null;
        boolean vmShouldBeVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> vmWording = null;
        com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM vm = mVm;
        java.lang.String vmWordingGetValue = null;
        int vmTextColorInt0 = 0;

        // 0x7f covers bits 0 to 6, the union of every input bit, so with none of them set nothing
        // is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor1 = vm.getTextColor();
                    }
                // Slot 1 is re-registered on every pass, so a null view model or null LiveData
                // unregisters the old observer rather than leaving it attached.
                updateLiveDataRegistration(1, vmTextColor1);


                    // With no LiveData or an unset value, vmTextColor stays null and safeUnbox
                    // turns it into the int 0, so setTextColor receives 0 instead of throwing on
                    // unboxing.
                    if (vmTextColor1 != null) {
                        // read vm.textColor.getValue()
                        vmTextColor = vmTextColor1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor.getValue())
                    vmTextColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColor);
            }
            if ((dirtyFlags & 0x41L) != 0) {


                    // clickButton() is not observed, so it is re-read only when the view model or
                    // the invalidate-all bit changes, and a null view model hands null to the
                    // click setup.
                    if (vm != null) {
                        // read vm.clickButton()
                        vmClickButton = vm.clickButton();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                updateLiveDataRegistration(2, vmImage);


                    // The null check on the image value drives both toggles below. For example, a
                    // null value gives false for the icon and the space, while any Integer gives
                    // true and is passed on to loadImage.
                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }


                    // read vm.image.getValue() != null
                    vmImageNotNull = (vmImageGetValue) != (null);
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (vm != null) {
                        // read vm.wording
                        vmWording = vm.getWording();
                    }
                updateLiveDataRegistration(3, vmWording);


                    // A missing LiveData or unset value leaves the wording null, and that null is
                    // passed to setText as is.
                    if (vmWording != null) {
                        // read vm.wording.getValue()
                        vmWordingGetValue = vmWording.getValue();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (vm != null) {
                        // read vm.background
                        vmBackground = vm.getBackground();
                    }
                updateLiveDataRegistration(4, vmBackground);


                    if (vmBackground != null) {
                        // read vm.background.getValue()
                        vmBackgroundGetValue = vmBackground.getValue();
                    }
            }
            // Visibility depends on both the view model and visibleOrGone (mask 0x61 is bits 0, 5
            // and 6), and a null view model leaves shouldBeVisible false.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (vm != null) {
                        // read vm.shouldBeVisible()
                        vmShouldBeVisible = vm.shouldBeVisible();
                    }
                // The branch is recorded in the local copy as 0x100 for true or 0x80 for false, so
                // visibleOrGone is only examined when shouldBeVisible is true.
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmShouldBeVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

                // read visibleOrGone == null
                roomDataBindingVisibleOrGoneNull = (visibleOrGone) == (null);
            if((dirtyFlags & 0x100L) != 0) {
                if(roomDataBindingVisibleOrGoneNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // A null visibleOrGone is treated as true, so leaving the variable unset hands the
        // decision to shouldBeVisible alone.
        if ((dirtyFlags & 0x100L) != 0) {

                // read visibleOrGone
                visibleOrGone = roomDataBindingVisibleOrGoneNull ? true : visibleOrGone;
        }
        // batch finished
        if (((dirtyFlags & 0x61L) != 0)) {

                // read vm.shouldBeVisible() ? visibleOrGone : false
                vmShouldBeVisibleVisibleOrGone = (vmShouldBeVisible) ? (visibleOrGone) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.icon, vmImageNotNull);
            // The icon and the space share one flag and are toggled together. loadImage gets the
            // raw Integer, null included, with null as its third argument.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.icon, vmImageGetValue, null);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.space, vmImageNotNull);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, vmBackgroundGetValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.rootLayout, vmClickButton);
        }
        // Worked values: shouldBeVisible false gives false whatever visibleOrGone holds.
        // shouldBeVisible true with visibleOrGone null gives true, and true with visibleOrGone
        // false gives false. The result is applied with toggleGone to the whole root layout.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.rootLayout, vmShouldBeVisibleVisibleOrGone);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmWordingGetValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            this.text.setTextColor(vmTextColorInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.textColor
        flag 2 (0x4L): vm.image
        flag 3 (0x8L): vm.wording
        flag 4 (0x10L): vm.background
        flag 5 (0x20L): visibleOrGone
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.shouldBeVisible() == false
        flag 8 (0x100L): vm.shouldBeVisible() == true
        flag 9 (0x200L): visibleOrGone != null
        flag 10 (0x400L): visibleOrGone == null
    flag mapping end*/
}
