/*
 * Keeps a marker info-window layout in step with a MarkerInfoWindowVM. The constructor takes the
 * 17 views found in the inflated hierarchy, hands eight to the superclass and keeps nine here,
 * then calls invalidateAll so that the first pass binds everything. setVm and the LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the vm properties whose bits are set,
 * re-registers their LiveData observers and pushes the values into the views. The flag-mapping
 * block at the end of the class lists which bit stands for which property.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

/**
 * Binds the vm held in mVm; the superclass owns the id-carrying view fields that this class fills
 * and tags.
 */
public class ViewPoiMarkerInfoWindowBindingImpl extends ViewPoiMarkerInfoWindowBinding  {

    /**
     * Null because the layout has no included sub-layouts that need binding of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression still need a slot in the bindings
        // array, so they are listed here with their slot numbers.
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is the one the private constructor reads back as the CardView passed to the
        // superclass.
        sViewsWithIds.put(R.id.info_card, 15);
        sViewsWithIds.put(R.id.mcdo_ads_chevron, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field is the view in slot N of the bindings array; only this class writes
     * to these views, so they are kept here rather than in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * mboundView14 is clicked through vm.restaurantClick(), shown or hidden by isMacDoRestaurant,
     * and given a rounded background on full invalidation only.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Gets the showtimes list from vm.showtimes, while its visibility comes separately from
     * vm.showtimesVisible.
     */
    @NonNull
    private final com.galbelix.archibien.app.showtime.view.MapShowtimeRowView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ViewPoiMarkerInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array: slots 0 to 14 hold the tagged views, and slots 15 and 16
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewPoiMarkerInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable slots, matching the localFieldId cases 0 to 13 in
        // onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried from the layout once it has been picked out of
        // the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.galbelix.archibien.app.showtime.view.MapShowtimeRowView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // These fields were set by the superclass constructor from the array slots passed just
        // above, so they can be untagged here.
        this.mcdoAdsBody.setTag(null);
        this.mcdoAdsPicture.setTag(null);
        this.mcdoAdsTitle.setTag(null);
        this.mcdoRestaurantFirstline.setTag(null);
        this.mcdoRestaurantSecondline.setTag(null);
        this.showtimeMapBottomSheet.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Without this call the views would stay unbound until the first setVm, because this sets
        // bit 14 and every block in executeBindings tests that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since each mask tested in
                // executeBindings includes 0x4000, for example 0x4012 for the title.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change or invalidation until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 11 is the vm, the same id setVm passes to notifyPropertyChanged; any other id
     * leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.map.MarkerInfoWindowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the vm itself as local slot 1, sets bit 1 and requests a rebind. Every mask in
     * executeBindings except the bare 0x4000 includes bit 1, so a new vm re-reads all of its
     * properties.
     */
    public void setVm(@Nullable com.galbelix.archibien.common.map.MarkerInfoWindowVM Vm) {
        // Re-registering on each call moves slot 1 to the new vm, so notifications then come from
        // the current instance.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration,
     * and each slot maps to one dirty bit; for example, slot 4 (title) sets 0x10. A true result
     * means a rebind is needed, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMacDoRestaurant((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.map.MarkerInfoWindowVM) object, fieldId);
            case 2 :
                return onChangeVmRestaurantName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowtimesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmInfoFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 7 :
                return onChangeVmInfoThirdLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmInfoSecondLineLeftDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmShowtimes((androidx.lifecycle.LiveData<java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>>) object, fieldId);
            case 10 :
                return onChangeVmInfoSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmCta((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmCtaBackgroundRounded((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmRestaurantAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here and in each handler below; any other id returns false
     * and leaves the flags as they are.
     */
    private boolean onChangeVmIsMacDoRestaurant(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsMacDoRestaurant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setVm, so a change notification from the vm re-reads every property,
     * just as a new vm does.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.map.MarkerInfoWindowVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRestaurantName(androidx.lifecycle.LiveData<java.lang.String> VmRestaurantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowtimesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowtimesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmInfoFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The click action lives in a MutableLiveData, so the vm can swap the bottom sheet's click
     * handler after binding.
     */
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoThirdLine(androidx.lifecycle.LiveData<java.lang.String> VmInfoThirdLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoSecondLineLeftDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmInfoSecondLineLeftDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowtimes(androidx.lifecycle.LiveData<java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>> VmShowtimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmInfoSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCta(androidx.lifecycle.LiveData<java.lang.String> VmCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCtaBackgroundRounded(androidx.lifecycle.LiveData<java.lang.Integer> VmCtaBackgroundRounded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRestaurantAddress(androidx.lifecycle.LiveData<java.lang.String> VmRestaurantAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and zeroes them inside the lock, so a change that arrives
     * while binding sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on the same vm even if setVm runs
        // meanwhile.
        com.galbelix.archibien.common.map.MarkerInfoWindowVM vm = mVm;
        // If vm is null, these defaults stay null or false, so texts are set to null and
        // toggleGone receives null or false.
        java.lang.Integer vmCtaBackgroundRoundedGetValue = null;
        android.graphics.drawable.Drawable vmInfoSecondLineLeftDrawableGetValue = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        java.lang.Boolean vmIsMacDoRestaurantGetValue = null;
        boolean vmIsMacDoRestaurantBoolean = false;
        boolean vmIsMacDoRestaurantVmGetMcDoAdsDealVisibleBooleanFalse = false;
        java.lang.Boolean vmShowtimesVisibleGetValue = null;
        java.lang.String vmInfoSecondLineGetValue = null;
        java.lang.String vmInfoFirstLineGetValue = null;
        java.lang.String vmInfoThirdLineGetValue = null;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmCtaGetValue = null;
        java.lang.String vmRestaurantNameGetValue = null;
        java.lang.String vmRestaurantAddressGetValue = null;
        java.util.List<com.galbelix.archibien.app.showtime.model.Showtime> vmShowtimesGetValue = null;
        com.galbelix.archibien.base.action.Action vmRestaurantClick = null;
        com.galbelix.archibien.base.action.Action vmMcDoAdsDealClick = null;
        java.lang.String vmGetMcDoAdsDealPicture = null;
        boolean vmGetMcDoAdsDealVisible = false;
        java.lang.String vmGetMcDoAdsDealTitle = null;
        java.lang.String vmGetMcDoAdsDealBody = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRestaurantName1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmInfoThirdLine1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmInfoSecondLine1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle1 = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmInfoSecondLineLeftDrawable1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmInfoFirstLine1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCta1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCtaBackgroundRounded1 = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRestaurantAddress1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsMacDoRestaurant1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowtimesVisible1 = null;
        androidx.lifecycle.LiveData<java.util.List<com.galbelix.archibien.app.showtime.model.Showtime>> vmShowtimes1 = null;

        // 0x7fff covers bits 0 to 14; only then does any vm data need reading.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // These values come from plain getters and are not observed, so only a new vm (bit 1)
            // or a full invalidation (bit 14) re-reads them.
            if ((dirtyFlags & 0x4002L) != 0) {



                    if (vm != null) {
                        // read vm::restaurantClick
                        vmRestaurantClick = vm.restaurantClick();
                        // read vm::mcDoAdsDealClick
                        vmMcDoAdsDealClick = vm.McDoAdsDealClick();
                        // read vm::mcDoAdsDealPicture
                        vmGetMcDoAdsDealPicture = vm.getMcDoAdsDealPicture();
                        // read vm::mcDoAdsDealTitle
                        vmGetMcDoAdsDealTitle = vm.getMcDoAdsDealTitle();
                        // read vm::mcDoAdsDealBody
                        vmGetMcDoAdsDealBody = vm.getMcDoAdsDealBody();
                    }
            }
            // 0x4003 is bit 0 (isMacDoRestaurant changed), bit 1 (vm) and bit 14 (invalidate all).
            if ((dirtyFlags & 0x4003L) != 0) {


                    if (vm != null) {
                        // read vm.isMacDoRestaurant
                        vmIsMacDoRestaurant1 = vm.isMacDoRestaurant();
                    }
                    // Registering on every pass keeps slot 0 on the current vm's LiveData, so a
                    // later value change comes back as onFieldChange(0, ...) and sets bit 0.
                    updateLiveDataRegistration(0, vmIsMacDoRestaurant1);


                    if (vmIsMacDoRestaurant1 != null) {
                        // read vm.isMacDoRestaurant.getValue()
                        vmIsMacDoRestaurantGetValue = vmIsMacDoRestaurant1.getValue();
                    }


                    // read safeUnbox(vm.isMacDoRestaurant.getValue())
                    vmIsMacDoRestaurantBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMacDoRestaurantGetValue);

                // safeUnbox turns a null value into false. So true sets the local bit 16, which
                // gates the read of mcDoAdsDealVisible below, and false or null sets bit 15.
                if((dirtyFlags & 0x4003L) != 0) {
                    if(vmIsMacDoRestaurantBoolean) {
                            // These bits go only into the local copy, so they steer the present
                            // pass and are never stored in mDirtyFlags.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x4006 is bit 2 (restaurantName), bit 1 and bit 14; the pattern repeats below with
            // one property bit per block, such as 0x400a for bit 3.
            if ((dirtyFlags & 0x4006L) != 0) {


                    if (vm != null) {
                        // read vm.restaurantName
                        vmRestaurantName1 = vm.getRestaurantName();
                    }
                    updateLiveDataRegistration(2, vmRestaurantName1);


                    if (vmRestaurantName1 != null) {
                        // read vm.restaurantName.getValue()
                        vmRestaurantNameGetValue = vmRestaurantName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x400aL) != 0) {


                    if (vm != null) {
                        // read vm.showtimesVisible
                        vmShowtimesVisible1 = vm.getShowtimesVisible();
                    }
                    updateLiveDataRegistration(3, vmShowtimesVisible1);


                    if (vmShowtimesVisible1 != null) {
                        // read vm.showtimesVisible.getValue()
                        vmShowtimesVisibleGetValue = vmShowtimesVisible1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4012L) != 0) {


                    if (vm != null) {
                        // read vm.title
                        vmTitle1 = vm.getTitle();
                    }
                    updateLiveDataRegistration(4, vmTitle1);


                    if (vmTitle1 != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4022L) != 0) {


                    if (vm != null) {
                        // read vm.infoFirstLine
                        vmInfoFirstLine1 = vm.getInfoFirstLine();
                    }
                    updateLiveDataRegistration(5, vmInfoFirstLine1);


                    if (vmInfoFirstLine1 != null) {
                        // read vm.infoFirstLine.getValue()
                        vmInfoFirstLineGetValue = vmInfoFirstLine1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4042L) != 0) {


                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction1 = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(6, vmCellClickAction1);


                    if (vmCellClickAction1 != null) {
                        // read vm.cellClickAction.getValue()
                        vmCellClickActionGetValue = vmCellClickAction1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4082L) != 0) {


                    if (vm != null) {
                        // read vm.infoThirdLine
                        vmInfoThirdLine1 = vm.getInfoThirdLine();
                    }
                    updateLiveDataRegistration(7, vmInfoThirdLine1);


                    if (vmInfoThirdLine1 != null) {
                        // read vm.infoThirdLine.getValue()
                        vmInfoThirdLineGetValue = vmInfoThirdLine1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4102L) != 0) {


                    if (vm != null) {
                        // read vm.infoSecondLineLeftDrawable
                        vmInfoSecondLineLeftDrawable1 = vm.getInfoSecondLineLeftDrawable();
                    }
                    updateLiveDataRegistration(8, vmInfoSecondLineLeftDrawable1);


                    if (vmInfoSecondLineLeftDrawable1 != null) {
                        // read vm.infoSecondLineLeftDrawable.getValue()
                        vmInfoSecondLineLeftDrawableGetValue = vmInfoSecondLineLeftDrawable1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4202L) != 0) {


                    if (vm != null) {
                        // read vm.showtimes
                        vmShowtimes1 = vm.getShowtimes();
                    }
                    updateLiveDataRegistration(9, vmShowtimes1);


                    if (vmShowtimes1 != null) {
                        // read vm.showtimes.getValue()
                        vmShowtimesGetValue = vmShowtimes1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4402L) != 0) {


                    if (vm != null) {
                        // read vm.infoSecondLine
                        vmInfoSecondLine1 = vm.getInfoSecondLine();
                    }
                    updateLiveDataRegistration(10, vmInfoSecondLine1);


                    if (vmInfoSecondLine1 != null) {
                        // read vm.infoSecondLine.getValue()
                        vmInfoSecondLineGetValue = vmInfoSecondLine1.getValue();
                    }
            }
            if ((dirtyFlags & 0x4802L) != 0) {


                    if (vm != null) {
                        // read vm.cta
                        vmCta1 = vm.getCta();
                    }
                    updateLiveDataRegistration(11, vmCta1);


                    if (vmCta1 != null) {
                        // read vm.cta.getValue()
                        vmCtaGetValue = vmCta1.getValue();
                    }
            }
            // 0x5002 adds bit 12 (ctaBackgroundRounded) to bits 1 and 14.
            if ((dirtyFlags & 0x5002L) != 0) {


                    if (vm != null) {
                        // read vm.ctaBackgroundRounded
                        vmCtaBackgroundRounded1 = vm.getCtaBackgroundRounded();
                    }
                    updateLiveDataRegistration(12, vmCtaBackgroundRounded1);


                    if (vmCtaBackgroundRounded1 != null) {
                        // read vm.ctaBackgroundRounded.getValue()
                        vmCtaBackgroundRoundedGetValue = vmCtaBackgroundRounded1.getValue();
                    }
            }
            // 0x6002 adds bit 13 (restaurantAddress) to bits 1 and 14.
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (vm != null) {
                        // read vm.restaurantAddress
                        vmRestaurantAddress1 = vm.getRestaurantAddress();
                    }
                    updateLiveDataRegistration(13, vmRestaurantAddress1);


                    if (vmRestaurantAddress1 != null) {
                        // read vm.restaurantAddress.getValue()
                        vmRestaurantAddressGetValue = vmRestaurantAddress1.getValue();
                    }
            }
        }

        // mcDoAdsDealVisible is read only when isMacDoRestaurant is true in this pass; otherwise
        // it keeps its false default.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (vm != null) {
                    // read vm.mcDoAdsDealVisible
                    vmGetMcDoAdsDealVisible = vm.getMcDoAdsDealVisible();
                }
        }

        // Worked example: isMacDoRestaurant true and mcDoAdsDealVisible false gives false, so the
        // ads panel is hidden. A null isMacDoRestaurant unboxes to false, so the panel is hidden
        // whatever the deal flag says.
        if ((dirtyFlags & 0x4003L) != 0) {

                // the ads deal is only shown for a McDonald's restaurant
                vmIsMacDoRestaurantVmGetMcDoAdsDealVisibleBooleanFalse = ((vmIsMacDoRestaurantBoolean) ? (vmGetMcDoAdsDealVisible) : (false));
        }

        // The ads panel gets the combined boolean, while the restaurant badge and both restaurant
        // lines get the boxed Boolean as read, so a null value goes through to toggleGone as null.
        if ((dirtyFlags & 0x4003L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView10, vmIsMacDoRestaurantVmGetMcDoAdsDealVisibleBooleanFalse);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView14, vmIsMacDoRestaurantGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mcdoRestaurantFirstline, vmIsMacDoRestaurantGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mcdoRestaurantSecondline, vmIsMacDoRestaurantGetValue);
        }
        // The click actions, ads texts and ads picture come from the unobserved getters read under
        // the same mask, so they change only with a new vm or a full invalidation.
        if ((dirtyFlags & 0x4002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView10, vmMcDoAdsDealClick);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView14, vmRestaurantClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcdoAdsBody, vmGetMcDoAdsDealBody);
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.mcdoAdsPicture, vmGetMcDoAdsDealPicture, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcdoAdsTitle, vmGetMcDoAdsDealTitle);
        }
        // Depends on no vm data: the fixed colour and corner radius come from resources and are
        // applied only when bit 14 is set.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView14, getColorFromResource(this.mboundView14, R.color.mac_do), this.mboundView14.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        // The same title value sets both the text and the visibility, so they change together.
        if ((dirtyFlags & 0x4012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x4022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmInfoFirstLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmInfoFirstLineGetValue);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInfoSecondLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmInfoSecondLineGetValue);
        }
        // The left drawable has its own bit, so a new drawable does not reset the second-line
        // text, and a new text does not reset the drawable.
        if ((dirtyFlags & 0x4102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, vmInfoSecondLineLeftDrawableGetValue);
        }
        // The list and its visibility are separate LiveData, so the list can update while the row
        // view stays hidden.
        if ((dirtyFlags & 0x4202L) != 0) {

            com.galbelix.archibien.app.showtime.view.MapShowtimeRowViewKt.setShowtimes(this.mboundView5, vmShowtimesGetValue);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView5, vmShowtimesVisibleGetValue);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmInfoThirdLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView6, vmInfoThirdLineGetValue);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCtaGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView7, vmCtaGetValue);
        }
        // The CTA background follows its own Integer LiveData, apart from the CTA text and its
        // visibility above.
        if ((dirtyFlags & 0x5002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView7, vmCtaBackgroundRoundedGetValue, null);
        }
        // Sets only the text; the visibility of this line follows isMacDoRestaurant in the 0x4003
        // block.
        if ((dirtyFlags & 0x4006L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcdoRestaurantFirstline, vmRestaurantNameGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcdoRestaurantSecondline, vmRestaurantAddressGetValue);
        }
        // Re-wires the bottom sheet click whenever the cellClickAction value changes, or when the
        // vm changes or all is invalidated.
        if ((dirtyFlags & 0x4042L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.showtimeMapBottomSheet, vmCellClickActionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMacDoRestaurant
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.restaurantName
        flag 3 (0x8L): vm.showtimesVisible
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): vm.infoFirstLine
        flag 6 (0x40L): vm.cellClickAction
        flag 7 (0x80L): vm.infoThirdLine
        flag 8 (0x100L): vm.infoSecondLineLeftDrawable
        flag 9 (0x200L): vm.showtimes
        flag 10 (0x400L): vm.infoSecondLine
        flag 11 (0x800L): vm.cta
        flag 12 (0x1000L): vm.ctaBackgroundRounded
        flag 13 (0x2000L): vm.restaurantAddress
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): vm.isMacDoRestaurant is false
        flag 16 (0x10000L): vm.isMacDoRestaurant is true, vm.mcDoAdsDealVisible is read
    flag mapping end*/
}
