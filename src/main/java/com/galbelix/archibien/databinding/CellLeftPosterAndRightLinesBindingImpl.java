/*
 * Binds a cell layout to a CellLeftPosterAndRightLinesVM and to an included view_affinity binding.
 * The layout has a poster on the left and up to four text lines on the right. setVm and the
 * observer callback onFieldChange each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the LiveData
 * whose own bit or the vm bit is set, and writes the values into the views. Bit 0x80000 is part of
 * every mask, so invalidateAll forces a full write, and the lifecycle owner, invalidation and
 * execution are forwarded to the included binding.
 */
package com.galbelix.archibien.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class CellLeftPosterAndRightLinesBindingImpl extends CellLeftPosterAndRightLinesBinding  {

    /**
     * Tells mapBindings that the root, at index 0, includes the view_affinity layout and that its
     * binding goes into slot 16 of the bindings array. That slot later becomes the viewAffinity
     * field of the base class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 here must equal the slot count passed to mapBindings in the public constructor,
        // because slot indices 0 to 16 are shared between the two.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_affinity"},
            new int[] {16},
            new int[] {com.galbelix.archibien.R.layout.view_affinity});
        // No view is looked up by id alone, so every bindings entry comes from a binding tag in
        // the layout or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Rating text: the rating string goes in as text and ratingSize as text size, while the
     * visibility is set on its container mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Countdown container: it gets a fixed rounded dark background and is shown or hidden from the
     * countdown string that mboundView12 displays.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Countdown text: it receives the same countdown value that decides whether mboundView11 is
     * visible.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Image ticket button: it is visible only when the button text is null and isButtonVisible is
     * true, and it fires ticketClickAction.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Text ticket button: it shows buttonText, is visible only when that text is non-null and
     * isButtonVisible is true, and fires the same ticketClickAction.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Rank label: its text comes from rank and its background Drawable from rankBackground, and
     * each is bound under a separate mask.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Week label: text, text color and rounded background come from three separate LiveData in the
     * vm.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Image whose visibility is decided from the Boolean observed in slot 5. It has no other
     * binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Rating container: its visibility follows the rating string shown in mboundView10.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 17-slot array from the binding tags
     * and sIncludes. The private constructor below then casts the slots into typed fields.
     */
    public CellLeftPosterAndRightLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * 19 is the number of observer slots, local field ids 0 to 18, that updateRegistration,
     * updateLiveDataRegistration and onFieldChange share. The seven casts hand the views that have
     * ids (slots 13, 5, 8, 1, 6, 7) and the included binding (slot 16) to the base class.
     */
    private CellLeftPosterAndRightLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[16]
            );
        // Each bound view has its tag cleared because the tag only served mapBindings as a marker.
        // After this the view's tag is no longer used by the binding.
        this.btnTrailer.setTag(null);
        this.cellFirstLine.setTag(null);
        this.cellFourthLine.setTag(null);
        this.cellPoster.setTag(null);
        this.cellSecondLine.setTag(null);
        this.cellThirdLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included binding as a child, so a change inside it reaches onFieldChange
        // as local field 6.
        setContainedBinding(this.viewAffinity);
        setRootTag(root);
        // The first pass writes every view even when no vm has been set. In that case every vm
        // read is skipped and the views get null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, because 0x80000 is in every mask that executeBindings
        // tests. That single bit therefore selects every block, including the constant backgrounds
        // that only bit 19 reaches.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The included binding is invalidated as well, so its views are fully rewritten by
        // executeBindingsOn on the next pass.
        viewAffinity.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if the included binding still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAffinity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only binding id 11 is accepted, and it is cast to the vm type. A value of another type
     * throws ClassCastException, and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the vm variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration with id 2 moves the property observer from the previous vm to the new
     * one, or to nothing if Vm is null. Bit 0x4 is in every read mask, so a new vm re-reads and
     * re-registers all its LiveData. Example: after setVm, the mask 0x80005 matches through 0x4,
     * so countdown is fetched again from the new vm.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on this binding know that variable 11 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so both bindings observe their LiveData against
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAffinity.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot index that was given to updateRegistration or
     * updateLiveDataRegistration, and each handler sets bit 1 << localFieldId. Example: the rank
     * LiveData emits, id 15 sets 0x8000, and the blocks masked with 0x88004 re-read rank and
     * rewrite mboundView2. Returning true asks for a rebind, while an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM) object, fieldId);
            case 3 :
                return onChangeVmWeekTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmRankBackground((androidx.lifecycle.LiveData<Drawable>) object, fieldId);
            case 5 :
                return onChangeVmShowNetflix((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 7 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 8 :
                return onChangeVmFourthLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeVmIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmWeekBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmRank((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmTrailerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeVmWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVmCountdown(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. Any other fieldId is
        // ignored and reports no change.
        if (fieldId == 0) {
            // Callbacks write the flags while executeBindings reads and clears them under the same
            // lock. A bit set during a pass therefore survives into the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds two masks: 0x80006 rewrites the text of mboundView15, and 0x80406 recomputes
     * which of the two ticket buttons is visible.
     */
    private boolean onChangeVmButtonText(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A property change of the vm object itself sets the same bit as setVm, so every LiveData is
     * re-read from it.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only matters together with mask 0x8000c, which re-reads the color and sets the week
     * label's text color.
     */
    private boolean onChangeVmWeekTextColor(androidx.lifecycle.LiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the Drawable under mask 0x80014 and reapplies it as the rank label
     * background.
     */
    private boolean onChangeVmRankBackground(androidx.lifecycle.LiveData<Drawable> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNetflix(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is outside the 0xfffbf read guard and outside every write mask. Such a change only
     * schedules a pass, and the included views are then refreshed by executeBindingsOn at the end
     * of executeBindings.
     */
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The observed value is an Action held in MutableLiveData. When it changes, mask 0x80084
     * reattaches it as the root click handler.
     */
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFourthLine(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of mask 0x80406, so toggling visibility alone recomputes both buttons'
     * visibility. Mask 0x80006 lacks this bit, so the button text is not rewritten in that case.
     */
    private boolean onChangeVmIsButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives both the rating text and the visibility of its container under mask
     * 0x80804.
     */
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the image string and loads it into the poster under mask 0x81004.
     */
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekBackground(androidx.lifecycle.LiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRank(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads trailerVisible and reapplies the trailer button visibility under mask
     * 0x90004.
     */
    private boolean onChangeVmTrailerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 pairs with vm and bit 19 to form mask 0xc0004, which rewrites the week label
     * text and visibility.
     */
    private boolean onChangeVmWeek(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A pass has three phases. It snapshots the flags, reads and registers only the values
     * selected by those flags, and then writes only the views whose mask overlaps the snapshot.
     * Locals keep their null, false or 0 defaults when a read is skipped or vm is null, and those
     * defaults are never written because the matching write mask is also unset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmCountdown = null;
        java.lang.String vmCountdownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmButtonText = null;
        java.lang.String vmButtonTextGetValue = null;
        boolean vmButtonTextGetValueNull = false;
        boolean vmButtonTextGetValueNotNull = false;
        boolean vmButtonTextNullAndButtonVisible = false;
        boolean vmButtonTextNotNullAndButtonVisible = false;
        com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWeekTextColor = null;
        java.lang.Integer vmWeekTextColorGetValue = null;
        int safeUnboxVmWeekTextColorGetValue = 0;
        int vmTitleSize = 0;
        com.galbelix.archibien.base.action.Action vmTicketClickAction = null;
        com.galbelix.archibien.app.video.actions.ClickVideo vmTrailerClickAction = null;
        int vmRatingSize = 0;
        androidx.lifecycle.LiveData<Drawable> vmRankBackground = null;
        Drawable vmRankBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowNetflix = null;
        java.lang.Boolean vmShowNetflixGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFourthLine = null;
        java.lang.CharSequence vmFourthLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        java.lang.CharSequence vmSecondLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonVisible = null;
        java.lang.Boolean vmIsButtonVisibleGetValue = null;
        boolean safeUnboxVmIsButtonVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmRating = null;
        java.lang.String vmRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWeekBackground = null;
        java.lang.Integer vmWeekBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        java.lang.String vmFirstLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRank = null;
        java.lang.String vmRankGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTrailerVisible = null;
        java.lang.Boolean vmTrailerVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmThirdLine = null;
        java.lang.CharSequence vmThirdLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWeek = null;
        java.lang.String vmWeekGetValue = null;

            // 0xfffbf covers bits 0 to 19 except bit 6. All the reads are skipped when only the
            // included binding changed.
            if ((dirtyFlags & 0xfffbfL) != 0) {


                    // Each read mask is the LiveData's own bit, plus vm 0x4, plus full-rebind
                    // 0x80000. Example: countdown is 0x1 + 0x4 + 0x80000 = 0x80005.
                    if ((dirtyFlags & 0x80005L) != 0) {
                        if (vm != null) {
                            // read vm.countdown
                            vmCountdown = vm.getCountdown();
                        }
                        // The registration is done even when vm is null, which drops the previous
                        // observer of slot 0. Later emissions of the new LiveData come back
                        // through onFieldChange with id 0.
                        updateLiveDataRegistration(0, vmCountdown);


                        if (vmCountdown != null) {
                            // read vm.countdown.getValue()
                            vmCountdownGetValue = vmCountdown.getValue();
                        }
                    }
                    // The mask adds isButtonVisible's bit 0x400 to buttonText's 0x2, because the
                    // button visibility computed later depends on both values.
                    if ((dirtyFlags & 0x80406L) != 0) {
                        if (vm != null) {
                            // read vm.buttonText
                            vmButtonText = vm.getButtonText();
                        }
                        updateLiveDataRegistration(1, vmButtonText);


                        if (vmButtonText != null) {
                            // read vm.buttonText.getValue()
                            vmButtonTextGetValue = vmButtonText.getValue();
                        }


                            // read (vm.buttonText.getValue()) == (null)
                            vmButtonTextGetValueNull = (vmButtonTextGetValue) == (null);
                            // read (vm.buttonText.getValue()) != (null)
                            vmButtonTextGetValueNotNull = (vmButtonTextGetValue) != (null);
                        // Bits 0x100000 to 0x800000 live only in the local copy and are never
                        // stored in mDirtyFlags. Exactly one of 0x200000 and 0x100000 is set, and
                        // exactly one of 0x800000 and 0x400000, depending on whether the text is
                        // null.
                        if((dirtyFlags & 0x80406L) != 0) {
                            if(vmButtonTextGetValueNull) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0x80406L) != 0) {
                            if(vmButtonTextGetValueNotNull) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                    }
                    // A null LiveData or a null value is unboxed by safeUnbox to 0, and that 0 is
                    // what reaches setTextColor.
                    if ((dirtyFlags & 0x8000cL) != 0) {
                        if (vm != null) {
                            // read vm.weekTextColor
                            vmWeekTextColor = vm.getWeekTextColor();
                        }
                        updateLiveDataRegistration(3, vmWeekTextColor);


                        if (vmWeekTextColor != null) {
                            // read vm.weekTextColor.getValue()
                            vmWeekTextColorGetValue = vmWeekTextColor.getValue();
                        }


                            // read safeUnbox(vm.weekTextColor.getValue())
                            safeUnboxVmWeekTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWeekTextColorGetValue);
                    }
                    // These four are plain getters, not LiveData, so nothing is registered for
                    // them. They are re-read only when the vm bit or bit 19 is set.
                    if ((dirtyFlags & 0x80004L) != 0) {
                        if (vm != null) {
                            // read vm.titleSize
                            vmTitleSize = vm.getTitleSize();
                            // read vm.ticketClickAction()
                            vmTicketClickAction = vm.ticketClickAction();
                            // read vm.trailerClickAction()
                            vmTrailerClickAction = vm.trailerClickAction();
                            // read vm.ratingSize
                            vmRatingSize = vm.getRatingSize();
                        }
                    }
                    // The Drawable is passed on as it is, null included, to the rank label
                    // background.
                    if ((dirtyFlags & 0x80014L) != 0) {
                        if (vm != null) {
                            // read vm.rankBackground
                            vmRankBackground = vm.getRankBackground();
                        }
                        updateLiveDataRegistration(4, vmRankBackground);


                        if (vmRankBackground != null) {
                            // read vm.rankBackground.getValue()
                            vmRankBackgroundGetValue = vmRankBackground.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x80024L) != 0) {
                        if (vm != null) {
                            // read vm.showNetflix
                            vmShowNetflix = vm.getShowNetflix();
                        }
                        updateLiveDataRegistration(5, vmShowNetflix);


                        if (vmShowNetflix != null) {
                            // read vm.showNetflix.getValue()
                            vmShowNetflixGetValue = vmShowNetflix.getValue();
                        }
                    }
                    // Slot 7 observes the click-action LiveData, so replacing the action inside it
                    // reaches the root view without a new vm.
                    if ((dirtyFlags & 0x80084L) != 0) {
                        if (vm != null) {
                            // read vm.cellClickAction
                            vmCellClickAction = vm.getCellClickAction();
                        }
                        updateLiveDataRegistration(7, vmCellClickAction);


                        if (vmCellClickAction != null) {
                            // read vm.cellClickAction.getValue()
                            vmCellClickActionGetValue = vmCellClickAction.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x80104L) != 0) {
                        if (vm != null) {
                            // read vm.fourthLine
                            vmFourthLine = vm.getFourthLine();
                        }
                        updateLiveDataRegistration(8, vmFourthLine);


                        if (vmFourthLine != null) {
                            // read vm.fourthLine.getValue()
                            vmFourthLineGetValue = vmFourthLine.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x80204L) != 0) {
                        if (vm != null) {
                            // read vm.secondLine
                            vmSecondLine = vm.getSecondLine();
                        }
                        updateLiveDataRegistration(9, vmSecondLine);


                        if (vmSecondLine != null) {
                            // read vm.secondLine.getValue()
                            vmSecondLineGetValue = vmSecondLine.getValue();
                        }
                    }
                    // Slot 11 observes the rating LiveData, and bit 0x800 re-enters this block.
                    // The value read here is shared by the rating text and its container's
                    // visibility.
                    if ((dirtyFlags & 0x80804L) != 0) {
                        if (vm != null) {
                            // read vm.rating
                            vmRating = vm.getRating();
                        }
                        updateLiveDataRegistration(11, vmRating);


                        if (vmRating != null) {
                            // read vm.rating.getValue()
                            vmRatingGetValue = vmRating.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x81004L) != 0) {
                        if (vm != null) {
                            // read vm.image
                            vmImage = vm.getImage();
                        }
                        updateLiveDataRegistration(12, vmImage);


                        if (vmImage != null) {
                            // read vm.image.getValue()
                            vmImageGetValue = vmImage.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x82004L) != 0) {
                        if (vm != null) {
                            // read vm.weekBackground
                            vmWeekBackground = vm.getWeekBackground();
                        }
                        updateLiveDataRegistration(13, vmWeekBackground);


                        if (vmWeekBackground != null) {
                            // read vm.weekBackground.getValue()
                            vmWeekBackgroundGetValue = vmWeekBackground.getValue();
                        }
                    }
                    // firstLine is a String while the other three lines are CharSequence. All four
                    // go through the same TextViewBindingAdapter.setText.
                    if ((dirtyFlags & 0x84004L) != 0) {
                        if (vm != null) {
                            // read vm.firstLine
                            vmFirstLine = vm.getFirstLine();
                        }
                        updateLiveDataRegistration(14, vmFirstLine);


                        if (vmFirstLine != null) {
                            // read vm.firstLine.getValue()
                            vmFirstLineGetValue = vmFirstLine.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x88004L) != 0) {
                        if (vm != null) {
                            // read vm.rank
                            vmRank = vm.getRank();
                        }
                        updateLiveDataRegistration(15, vmRank);


                        if (vmRank != null) {
                            // read vm.rank.getValue()
                            vmRankGetValue = vmRank.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x90004L) != 0) {
                        if (vm != null) {
                            // read vm.trailerVisible
                            vmTrailerVisible = vm.getTrailerVisible();
                        }
                        updateLiveDataRegistration(16, vmTrailerVisible);


                        if (vmTrailerVisible != null) {
                            // read vm.trailerVisible.getValue()
                            vmTrailerVisibleGetValue = vmTrailerVisible.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xa0004L) != 0) {
                        if (vm != null) {
                            // read vm.thirdLine
                            vmThirdLine = vm.getThirdLine();
                        }
                        updateLiveDataRegistration(17, vmThirdLine);


                        if (vmThirdLine != null) {
                            // read vm.thirdLine.getValue()
                            vmThirdLineGetValue = vmThirdLine.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc0004L) != 0) {
                        if (vm != null) {
                            // read vm.week
                            vmWeek = vm.getWeek();
                        }
                        updateLiveDataRegistration(18, vmWeek);


                        if (vmWeek != null) {
                            // read vm.week.getValue()
                            vmWeekGetValue = vmWeek.getValue();
                        }
                    }
            }
            // 0xa00000 is 0x800000 + 0x200000. One of those two is set whenever the buttonText
            // block ran, so isButtonVisible is read and registered in slot 10 exactly then. The
            // block sits outside the 0xfffbf guard because its bits are never stored between
            // passes.
            if ((dirtyFlags & 0xa00000L) != 0) {
                    if (vm != null) {
                        // read vm.isButtonVisible
                        vmIsButtonVisible = vm.isButtonVisible();
                    }
                    updateLiveDataRegistration(10, vmIsButtonVisible);


                    if (vmIsButtonVisible != null) {
                        // read vm.isButtonVisible.getValue()
                        vmIsButtonVisibleGetValue = vmIsButtonVisible.getValue();
                    }


                    // read safeUnbox(vm.isButtonVisible.getValue())
                    safeUnboxVmIsButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsButtonVisibleGetValue);
            }

            // Example: text null and visible true gives true and false, so only the image button
            // shows. Text present and visible true gives false and true. A visible value of false
            // or null gives false for both.
            if ((dirtyFlags & 0x80406L) != 0) {

                    // read (vm.buttonText.getValue()) == (null) ? safeUnbox(vm.isButtonVisible.getValue()) : false
                    vmButtonTextNullAndButtonVisible = ((vmButtonTextGetValueNull) ? (safeUnboxVmIsButtonVisibleGetValue) : (false));
                    // read (vm.buttonText.getValue()) != (null) ? safeUnbox(vm.isButtonVisible.getValue()) : false
                    vmButtonTextNotNullAndButtonVisible = ((vmButtonTextGetValueNotNull) ? (safeUnboxVmIsButtonVisibleGetValue) : (false));
            }
            // batch finished

                if ((dirtyFlags & 0x90004L) != 0) {

                    // The raw Boolean, possibly null, goes to toggleGone, which decides the
                    // trailer button's visibility from it.
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.btnTrailer, vmTrailerVisibleGetValue);
                }
                if ((dirtyFlags & 0x80004L) != 0) {

                    // trailerClickAction is a ClickVideo and is attached with a rounded ripple
                    // whose radius comes from the rounded_corner_radius dimension.
                    com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnTrailer, vmTrailerClickAction, this.btnTrailer.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
                    // TextViewBindingAdapter.setTextSize treats the value as pixels. With vm null
                    // the size stays 0.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.cellFirstLine, vmTitleSize);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView10, vmRatingSize);
                    // Both ticket buttons carry the same action, so whichever one is visible
                    // triggers it.
                    com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView14, vmTicketClickAction);
                    com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView15, vmTicketClickAction);
                }
                if ((dirtyFlags & 0x84004L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineGetValue);
                }
                if ((dirtyFlags & 0x80104L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFourthLine, vmFourthLineGetValue);
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellFourthLine, vmFourthLineGetValue);
                }
                // These backgrounds depend only on resources, so they are drawn only when bit 19
                // is set by invalidateAll. A new vm does not redraw them.
                if ((dirtyFlags & 0x80000L) != 0) {

                    com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.cellPoster, androidx.databinding.ViewDataBinding.getColorFromResource(this.cellPoster, com.galbelix.archibien.R.color.background_mac), this.cellPoster.getResources().getDimension(com.galbelix.archibien.R.dimen.poster_corner_radius));
                    com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView11, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView11, com.galbelix.archibien.R.color.transparent_80_percent_black), this.mboundView11.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
                    com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView14, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView14, com.galbelix.archibien.R.color.brand_color), this.mboundView14.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
                    com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView15, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView15, com.galbelix.archibien.R.color.brand_color), this.mboundView15.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
                    com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView9, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView9, com.galbelix.archibien.R.color.transparent_80_percent_black), this.mboundView9.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
                }
                if ((dirtyFlags & 0x81004L) != 0) {

                    // The poster URL or path goes to loadImage with a null third argument. With vm
                    // null it receives null.
                    com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cellPoster, vmImageGetValue, null);
                }
                if ((dirtyFlags & 0x80204L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSecondLine, vmSecondLineGetValue);
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellSecondLine, vmSecondLineGetValue);
                }
                if ((dirtyFlags & 0xa0004L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellThirdLine, vmThirdLineGetValue);
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellThirdLine, vmThirdLineGetValue);
                }
                if ((dirtyFlags & 0x80084L) != 0) {

                    // The root view becomes clickable with the current action, and a null LiveData
                    // or value passes null.
                    com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
                }
                if ((dirtyFlags & 0x80804L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmRatingGetValue);
                    // The rating text goes to mboundView10, but visibility is decided on its
                    // container mboundView9, so the whole rating box hides together.
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView9, vmRatingGetValue);
                }
                if ((dirtyFlags & 0x80005L) != 0) {

                    // The same countdown string decides the container's visibility and fills the
                    // inner text view.
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView11, vmCountdownGetValue);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmCountdownGetValue);
                }
                if ((dirtyFlags & 0x80406L) != 0) {

                    // The two Booleans computed above are never both true, so at most one ticket
                    // button is shown.
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView14, vmButtonTextNullAndButtonVisible);
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView15, vmButtonTextNotNullAndButtonVisible);
                }
                if ((dirtyFlags & 0x80006L) != 0) {

                    // Mask 0x80006 omits 0x400, so a change that only affects visibility leaves
                    // the button text alone.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmButtonTextGetValue);
                }
                if ((dirtyFlags & 0x80014L) != 0) {

                    // The background uses mask 0x80014 and the rank text uses 0x88004, so each is
                    // rewritten only when its own LiveData changes.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, vmRankBackgroundGetValue);
                }
                if ((dirtyFlags & 0x88004L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRankGetValue);
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmRankGetValue);
                }
                if ((dirtyFlags & 0xc0004L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWeekGetValue);
                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmWeekGetValue);
                }
                if ((dirtyFlags & 0x8000cL) != 0) {

                    // setTextColor takes the unboxed int, and a missing color becomes 0.
                    this.mboundView3.setTextColor(safeUnboxVmWeekTextColorGetValue);
                }
                if ((dirtyFlags & 0x82004L) != 0) {

                    // The Integer from weekBackground, possibly null, goes to backgroundRounded
                    // with the small_corner_radius dimension.
                    com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView3, vmWeekBackgroundGetValue, this.mboundView3.getResources().getDimension(com.galbelix.archibien.R.dimen.small_corner_radius));
                }
                if ((dirtyFlags & 0x80024L) != 0) {

                    com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmShowNetflixGetValue);
                }
                // The included binding runs its own pending work after this binding's views are
                // written, on every pass.
                executeBindingsOn(viewAffinity);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.countdown
        flag 1 (0x2L): vm.buttonText
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.weekTextColor
        flag 4 (0x10L): vm.rankBackground
        flag 5 (0x20L): vm.showNetflix
        flag 6 (0x40L): viewAffinity
        flag 7 (0x80L): vm.cellClickAction
        flag 8 (0x100L): vm.fourthLine
        flag 9 (0x200L): vm.secondLine
        flag 10 (0x400L): vm.isButtonVisible
        flag 11 (0x800L): vm.rating
        flag 12 (0x1000L): vm.image
        flag 13 (0x2000L): vm.weekBackground
        flag 14 (0x4000L): vm.firstLine
        flag 15 (0x8000L): vm.rank
        flag 16 (0x10000L): vm.trailerVisible
        flag 17 (0x20000L): vm.thirdLine
        flag 18 (0x40000L): vm.week
        flag 19 (0x80000L): null
        flag 20 (0x100000L): vm.buttonText == null ? vm.isButtonVisible : false (buttonText not null)
        flag 21 (0x200000L): vm.buttonText == null ? vm.isButtonVisible : false (buttonText null)
        flag 22 (0x400000L): vm.buttonText != null ? vm.isButtonVisible : false (buttonText null)
        flag 23 (0x800000L): vm.buttonText != null ? vm.isButtonVisible : false (buttonText not null)
    flag mapping end*/
}
