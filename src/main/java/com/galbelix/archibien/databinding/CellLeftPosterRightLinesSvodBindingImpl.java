/*
 * Binds one list cell's views to the LiveData properties of a CellLeftPosterAndRightLinesVM, plus
 * an included view_affinity binding. setVm registers the view model as observed slot 0 and marks
 * it dirty. A LiveData change comes back through onFieldChange, whose handler sets one bit in
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock. It rereads only
 * the LiveData whose bits (or the vm or full-invalidate bits) are set, moves the observers to the
 * current LiveData objects, and writes the values into the views. Each view update is guarded by
 * the same mask as the read it depends on, and the included binding is refreshed at the end of
 * every pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds 25 observable slots (0 to 24), one bit per slot in mDirtyFlags. It also uses bit 25 for
 * full invalidation and bits 26 to 29 for branch results that are computed inside executeBindings.
 */
public class CellLeftPosterRightLinesSvodBindingImpl extends CellLeftPosterRightLinesSvodBinding {

    /**
     * Describes the layout to mapBindings: 20 view slots in all, with the root at slot 0
     * containing one included view_affinity layout whose binding is placed in slot 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the text_see_on view id to slot 19, so that view is located and handed to the
     * superclass even though no expression here writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_affinity"},
            new int[] {18},
            new int[] {com.galbelix.archibien.R.layout.view_affinity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.text_see_on, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id are kept only here, named by their slot number; for example mboundView10
     * is the FrameLayout shown or hidden by the countdown value, and mboundView11 is the text view
     * that displays it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Walks the inflated root once, filling a 20-entry array by slot number, then passes that
     * array to the private constructor, which casts each slot to its view type.
     */
    public CellLeftPosterRightLinesSvodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CellLeftPosterRightLinesSvodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed here is the number of observable slots that onFieldChange dispatches on.
        // The casts must stay in the superclass parameter order, with slot 18 being the included
        // binding rather than a view.
        super(bindingComponent, root, 25
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[18]
            );
        // Each located view has its layout-assigned tag cleared once the lookup is done; the
        // id-less views are first stored in their own fields and then cleared the same way.
        this.btnTrailer.setTag(null);
        this.cellFirstLine.setTag(null);
        this.cellFourthLine.setTag(null);
        this.cellPoster.setTag(null);
        this.cellSecondLine.setTag(null);
        this.cellThirdLine.setTag(null);
        this.firstSvodCell.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreSvodCell.setTag(null);
        this.secondSvodCell.setTag(null);
        // Registers the included view_affinity binding as contained in this one, so that its
        // rebinds are coordinated through this binding.
        setContainedBinding(this.viewAffinity);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 25 alone. Every update block in
        // executeBindings includes bit 25 in its mask, so the first pass writes every view,
        // including the constant backgrounds that are gated on bit 25 only.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included one. The assignment overwrites, not
     * ORs, any pending bits, because bit 25 already covers them all. The actual view writes happen
     * later, when the scheduled rebind runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        viewAffinity.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set, or when the included
     * view_affinity binding has pending work of its own.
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
     * Accepts only variable id 11, the same id setVm notifies, and routes it to setVm. Any other
     * id leaves the state untouched and returns false. A value of the wrong type would fail in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call, even with the same or a null view model, sets bit 0 and schedules a rebind. With
     * a null vm, every read stays null, 0 or false, and those defaults are what reach the views.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM Vm) {
        // Moves observation in slot 0 to the new view model, so its own change notifications later
        // arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included binding so that both bindings observe their
     * LiveData under one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAffinity.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number used when the source was registered, and the dirty bit set
     * is 1 shifted left by that number. For example, the countdown LiveData registered in slot 12
     * sets bit 0x1000. An unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM) object, fieldId);
            case 1 :
                return onChangeVmProviderFirstCell((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmProvidersVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 4 :
                return onChangeVmFourthLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmProvidersMoreText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmProviderSecondCell((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmRank((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmProvidersClick((androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 14 :
                return onChangeVmRatingVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmProviderFirstCellMargin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmWeekTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeVmRankBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                // Slot 18 is the included binding, not a LiveData; its bit 0x40000 appears in no
                // mask in executeBindings, so a change there only makes hasPendingBindings return
                // true, and its views are refreshed by executeBindingsOn.
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 19 :
                return onChangeVmProviderSecondCellMargin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeVmWeekBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmTrailerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 24 :
                return onChangeVmWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) is acted on; it sets bit 0, which is part of
     * every read mask, so every LiveData and plain property is re-fetched from the view model on
     * the next pass. Other field ids return false.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like each LiveData handler below, this handler acts only on field id 0, sets its own single
     * bit under the lock and returns true. Here that is bit 0x2, which reruns the first provider
     * icon block.
     */
    private boolean onChangeVmProviderFirstCell(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in two masks, 0x2000005 and 0x2000045, so a providers-visibility change reruns
     * both the providers container block and the ticket button visibility computation.
     */
    private boolean onChangeVmProvidersVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFourthLine(androidx.lifecycle.LiveData<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProvidersMoreText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProviderSecondCell(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRank(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountdown(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProvidersClick(androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to the rating mask 0x2004081 rather than to a mask of its own. A
     * rating-visibility change therefore reruns the rating null test, which decides whether
     * ratingVisibility is read at all.
     */
    private boolean onChangeVmRatingVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProviderFirstCellMargin(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekTextColor(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRankBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the included binding as changed; no block in executeBindings tests this bit, since the
     * included binding renders its own views.
     */
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProviderSecondCellMargin(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekBackground(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTrailerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeek(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads dirty bits, refreshes only the affected values, and then writes views. Each write
     * block uses the same mask as the read that produced its value, or a subset of it, so a view
     * never receives a value that was not read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A LiveData change that arrives while the
        // views are being written then sets fresh bits and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. A vm that is null, or a LiveData that is null or
        // has no value, therefore flows to the views as that default.
        androidx.lifecycle.LiveData<java.lang.Integer> vmProviderFirstCell = null;
        java.lang.Integer vmProviderFirstCellGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmProvidersVisibility = null;
        java.lang.Boolean vmProvidersVisibilityGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFourthLine = null;
        java.lang.CharSequence vmFourthLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        java.lang.CharSequence vmSecondLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonVisible = null;
        java.lang.Boolean vmIsButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsButtonVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vmRating = null;
        java.lang.String vmRatingGetValue = null;
        boolean vmRatingGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> vmProvidersMoreText = null;
        java.lang.String vmProvidersMoreTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProviderSecondCell = null;
        java.lang.Integer vmProviderSecondCellGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRank = null;
        java.lang.String vmRankGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCountdown = null;
        java.lang.String vmCountdownGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmProvidersClick = null;
        com.galbelix.archibien.base.action.Action vmProvidersClickGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmRatingVisibility = null;
        java.lang.Boolean vmRatingVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProviderFirstCellMargin = null;
        java.lang.Integer vmProviderFirstCellMarginGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProviderFirstCellMarginGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWeekTextColor = null;
        java.lang.Integer vmWeekTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmWeekTextColorGetValue = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmRankBackground = null;
        android.graphics.drawable.Drawable vmRankBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmProviderSecondCellMargin = null;
        java.lang.Integer vmProviderSecondCellMarginGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProviderSecondCellMarginGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWeekBackground = null;
        java.lang.Integer vmWeekBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        java.lang.String vmFirstLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTrailerVisible = null;
        java.lang.Boolean vmTrailerVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmThirdLine = null;
        java.lang.CharSequence vmThirdLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWeek = null;
        java.lang.String vmWeekGetValue = null;
        com.galbelix.archibien.app.video.actions.ClickVideo vmTrailerClickAction = null;
        com.galbelix.archibien.base.action.Action vmTicketClickAction = null;
        int vmTitleSize = 0;
        int vmRatingSize = 0;
        int vmAffinityVisibility = 0;
        com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM vm = mVm;

        // The outer mask 0x3fbffff covers bits 0 to 25 except 0x40000, the included-binding bit,
        // so only view-model changes or a full invalidate enter the reading section.
        if ((dirtyFlags & 0x3fbffffL) != 0) {

            // Mask 0x2000001 covers only a new vm and a full invalidate. Title size, rating size,
            // affinity visibility and the two click actions are plain getters rather than
            // LiveData, so they are refreshed only when the vm is replaced or notifies with field
            // id 0.
            if ((dirtyFlags & 0x2000001L) != 0) {

                if (vm != null) {
                    // read vm.titleSize
                    vmTitleSize = vm.getTitleSize();
                    // read vm.ticketClickAction()
                    vmTicketClickAction = vm.ticketClickAction();
                    // read vm.trailerClickAction()
                    vmTrailerClickAction = vm.trailerClickAction();
                    // read vm.ratingSize
                    vmRatingSize = vm.getRatingSize();
                    // read vm.affinityVisibility
                    vmAffinityVisibility = vm.getAffinityVisibility();
                }
            }
            // Mask 0x2000003 is bit 25, bit 1 and bit 0: the first provider value is reread on a
            // full invalidate, on its own LiveData change, or when the vm is swapped. Each later
            // read block follows this same pattern with its own bit.
            if ((dirtyFlags & 0x2000003L) != 0) {

                    if (vm != null) {
                        // read vm.providerFirstCell
                        vmProviderFirstCell = vm.getProviderFirstCell();
                    }
                // Moves observation in slot 1 to the LiveData just fetched, which may be a
                // different object after a vm swap, or clears it when that LiveData is null.
                updateLiveDataRegistration(1, vmProviderFirstCell);

                if (vmProviderFirstCell != null) {
                    // read vm.providerFirstCell.getValue()
                    vmProviderFirstCellGetValue = vmProviderFirstCell.getValue();
                }
            }
            if ((dirtyFlags & 0x2000005L) != 0) {

                    if (vm != null) {
                        // read vm.providersVisibility
                        vmProvidersVisibility = vm.getProvidersVisibility();
                    }
                updateLiveDataRegistration(2, vmProvidersVisibility);

                if (vmProvidersVisibility != null) {
                    // read vm.providersVisibility.getValue()
                    vmProvidersVisibilityGetValue = vmProvidersVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x2000009L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                updateLiveDataRegistration(3, vmCellClickAction);

                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
            }
            if ((dirtyFlags & 0x2000011L) != 0) {

                    if (vm != null) {
                        // read vm.fourthLine
                        vmFourthLine = vm.getFourthLine();
                    }
                updateLiveDataRegistration(4, vmFourthLine);

                if (vmFourthLine != null) {
                    // read vm.fourthLine.getValue()
                    vmFourthLineGetValue = vmFourthLine.getValue();
                }
            }
            if ((dirtyFlags & 0x2000021L) != 0) {

                    if (vm != null) {
                        // read vm.secondLine
                        vmSecondLine = vm.getSecondLine();
                    }
                updateLiveDataRegistration(5, vmSecondLine);

                if (vmSecondLine != null) {
                    // read vm.secondLine.getValue()
                    vmSecondLineGetValue = vmSecondLine.getValue();
                }
            }
            // Mask 0x2000045 also includes the providers-visibility bit 0x4, because the ticket
            // button visibility combines both values.
            if ((dirtyFlags & 0x2000045L) != 0) {

                    if (vm != null) {
                        // read vm.isButtonVisible
                        vmIsButtonVisible = vm.isButtonVisible();
                    }
                updateLiveDataRegistration(6, vmIsButtonVisible);

                if (vmIsButtonVisible != null) {
                    // read vm.isButtonVisible.getValue()
                    vmIsButtonVisibleGetValue = vmIsButtonVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isButtonVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsButtonVisibleGetValue);

                // Records the unboxed button value as a branch bit: bit 29 when true, bit 28 when
                // false. Only bit 29 is tested later, to decide whether providers visibility must
                // be read for the inverse.
                if ((dirtyFlags & 0x2000045L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmIsButtonVisibleGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Mask 0x2004081 includes the rating-visibility bit 0x4000, so changes to either the
            // rating or its visibility recompute whether the rating container shows.
            if ((dirtyFlags & 0x2004081L) != 0) {

                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                updateLiveDataRegistration(7, vmRating);

                if (vmRating != null) {
                    // read vm.rating.getValue()
                    vmRatingGetValue = vmRating.getValue();
                }
                // read vm.rating.getValue() != null
                vmRatingGetValueNotNull = (vmRatingGetValue) != (null);

                // A non-null rating string sets bit 27, which later triggers the read of
                // ratingVisibility; a null rating sets bit 26, which nothing tests, so
                // ratingVisibility is skipped.
                if ((dirtyFlags & 0x2004081L) != 0) {
                    if (vmRatingGetValueNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000101L) != 0) {

                    if (vm != null) {
                        // read vm.providersMoreText
                        vmProvidersMoreText = vm.getProvidersMoreText();
                    }
                updateLiveDataRegistration(8, vmProvidersMoreText);

                if (vmProvidersMoreText != null) {
                    // read vm.providersMoreText.getValue()
                    vmProvidersMoreTextGetValue = vmProvidersMoreText.getValue();
                }
            }
            if ((dirtyFlags & 0x2000201L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                updateLiveDataRegistration(9, vmImage);

                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x2000401L) != 0) {

                    if (vm != null) {
                        // read vm.providerSecondCell
                        vmProviderSecondCell = vm.getProviderSecondCell();
                    }
                updateLiveDataRegistration(10, vmProviderSecondCell);

                if (vmProviderSecondCell != null) {
                    // read vm.providerSecondCell.getValue()
                    vmProviderSecondCellGetValue = vmProviderSecondCell.getValue();
                }
            }
            if ((dirtyFlags & 0x2000801L) != 0) {

                    if (vm != null) {
                        // read vm.rank
                        vmRank = vm.getRank();
                    }
                updateLiveDataRegistration(11, vmRank);

                if (vmRank != null) {
                    // read vm.rank.getValue()
                    vmRankGetValue = vmRank.getValue();
                }
            }
            if ((dirtyFlags & 0x2001001L) != 0) {

                    if (vm != null) {
                        // read vm.countdown
                        vmCountdown = vm.getCountdown();
                    }
                updateLiveDataRegistration(12, vmCountdown);

                if (vmCountdown != null) {
                    // read vm.countdown.getValue()
                    vmCountdownGetValue = vmCountdown.getValue();
                }
            }
            if ((dirtyFlags & 0x2002001L) != 0) {

                    if (vm != null) {
                        // read vm.providersClick
                        vmProvidersClick = vm.getProvidersClick();
                    }
                updateLiveDataRegistration(13, vmProvidersClick);

                if (vmProvidersClick != null) {
                    // read vm.providersClick.getValue()
                    vmProvidersClickGetValue = vmProvidersClick.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing margin value is applied as a
            // margin of 0 rather than failing.
            if ((dirtyFlags & 0x2008001L) != 0) {

                    if (vm != null) {
                        // read vm.providerFirstCellMargin
                        vmProviderFirstCellMargin = vm.getProviderFirstCellMargin();
                    }
                updateLiveDataRegistration(15, vmProviderFirstCellMargin);

                if (vmProviderFirstCellMargin != null) {
                    // read vm.providerFirstCellMargin.getValue()
                    vmProviderFirstCellMarginGetValue = vmProviderFirstCellMargin.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.providerFirstCellMargin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmProviderFirstCellMarginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProviderFirstCellMarginGetValue);
            }
            if ((dirtyFlags & 0x2010001L) != 0) {

                    if (vm != null) {
                        // read vm.weekTextColor
                        vmWeekTextColor = vm.getWeekTextColor();
                    }
                updateLiveDataRegistration(16, vmWeekTextColor);

                if (vmWeekTextColor != null) {
                    // read vm.weekTextColor.getValue()
                    vmWeekTextColorGetValue = vmWeekTextColor.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.weekTextColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmWeekTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWeekTextColorGetValue);
            }
            if ((dirtyFlags & 0x2020001L) != 0) {

                    if (vm != null) {
                        // read vm.rankBackground
                        vmRankBackground = vm.getRankBackground();
                    }
                updateLiveDataRegistration(17, vmRankBackground);

                if (vmRankBackground != null) {
                    // read vm.rankBackground.getValue()
                    vmRankBackgroundGetValue = vmRankBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x2080001L) != 0) {

                    if (vm != null) {
                        // read vm.providerSecondCellMargin
                        vmProviderSecondCellMargin = vm.getProviderSecondCellMargin();
                    }
                updateLiveDataRegistration(19, vmProviderSecondCellMargin);

                if (vmProviderSecondCellMargin != null) {
                    // read vm.providerSecondCellMargin.getValue()
                    vmProviderSecondCellMarginGetValue = vmProviderSecondCellMargin.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.providerSecondCellMargin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmProviderSecondCellMarginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProviderSecondCellMarginGetValue);
            }
            if ((dirtyFlags & 0x2100001L) != 0) {

                    if (vm != null) {
                        // read vm.weekBackground
                        vmWeekBackground = vm.getWeekBackground();
                    }
                updateLiveDataRegistration(20, vmWeekBackground);

                if (vmWeekBackground != null) {
                    // read vm.weekBackground.getValue()
                    vmWeekBackgroundGetValue = vmWeekBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x2200001L) != 0) {

                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                updateLiveDataRegistration(21, vmFirstLine);

                if (vmFirstLine != null) {
                    // read vm.firstLine.getValue()
                    vmFirstLineGetValue = vmFirstLine.getValue();
                }
            }
            if ((dirtyFlags & 0x2400001L) != 0) {

                    if (vm != null) {
                        // read vm.trailerVisible
                        vmTrailerVisible = vm.getTrailerVisible();
                    }
                updateLiveDataRegistration(22, vmTrailerVisible);

                if (vmTrailerVisible != null) {
                    // read vm.trailerVisible.getValue()
                    vmTrailerVisibleGetValue = vmTrailerVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x2800001L) != 0) {

                    if (vm != null) {
                        // read vm.thirdLine
                        vmThirdLine = vm.getThirdLine();
                    }
                updateLiveDataRegistration(23, vmThirdLine);

                if (vmThirdLine != null) {
                    // read vm.thirdLine.getValue()
                    vmThirdLineGetValue = vmThirdLine.getValue();
                }
            }
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (vm != null) {
                        // read vm.week
                        vmWeek = vm.getWeek();
                    }
                updateLiveDataRegistration(24, vmWeek);

                if (vmWeek != null) {
                    // read vm.week.getValue()
                    vmWeekGetValue = vmWeek.getValue();
                }
            }
        }
        // The inverse defaults to false and is computed only when bit 29 shows the button value is
        // true. For example, a true button value with true providers visibility gives false, so
        // the ticket button is hidden.
        boolean vmProvidersVisibilityGetValueInverse = false;
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (vm != null) {
                    // read vm.providersVisibility
                    vmProvidersVisibility = vm.getProvidersVisibility();
                }
            // Slot 2 is re-registered here as well as in the providers-visibility block, since
            // both paths fetch the same LiveData from the vm.
            updateLiveDataRegistration(2, vmProvidersVisibility);

            if (vmProvidersVisibility != null) {
                // read vm.providersVisibility.getValue()
                vmProvidersVisibilityGetValue = vmProvidersVisibility.getValue();
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.providersVisibility.getValue())
            vmProvidersVisibilityGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(vmProvidersVisibilityGetValue);
        }
        // Read only when bit 27 shows a non-null rating. With rating "7.5" and ratingVisibility
        // true the rating container gets true; with a null rating it gets false whatever
        // ratingVisibility holds, and ratingVisibility is not read.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRatingVisibilityGetValue = false;
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (vm != null) {
                    // read vm.ratingVisibility
                    vmRatingVisibility = vm.getRatingVisibility();
                }
            // Slot 14 is registered only on this branch, so while the rating is null,
            // updateLiveDataRegistration is not called for slot 14 in that pass.
            updateLiveDataRegistration(14, vmRatingVisibility);

            if (vmRatingVisibility != null) {
                // read vm.ratingVisibility.getValue()
                vmRatingVisibilityGetValue = vmRatingVisibility.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ratingVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmRatingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRatingVisibilityGetValue);
        }

        // vm.rating.getValue() != null ? vm.ratingVisibility.getValue() : false
        boolean viewVisibleVmRatingAndViewVisibleVmRatingVisibilityAndlegacyboolean = ((dirtyFlags & 0x2004081L) != 0 && vmRatingGetValueNotNull) ? (androidxDatabindingViewDataBindingSafeUnboxVmRatingVisibilityGetValue) : (false);

        // vm.isButtonVisible.getValue() ? !vm.providersVisibility.getValue() : false
        boolean viewVisibleVmProvidersVisibilityValueInverseValueInverseAndViewVisibleImage = ((dirtyFlags & 0x2000045L) != 0 && androidxDatabindingViewDataBindingSafeUnboxVmIsButtonVisibleGetValue) ? (vmProvidersVisibilityGetValueInverse) : (false);

        // From here on the views are written. The two combined visibility booleans just above use
        // false whenever their mask is not dirty, but they are only written to views under those
        // same masks.
        if ((dirtyFlags & 0x2400001L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.btnTrailer, vmTrailerVisibleGetValue);
        }
        // Writes the values read from the plain vm getters; the trailer button's click setup also
        // takes the rounded corner radius, so its ripple uses the same corner radius resource.
        if ((dirtyFlags & 0x2000001L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnTrailer, vmTrailerClickAction, this.btnTrailer.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.cellFirstLine, vmTitleSize);
            com.galbelix.archibien.base.extensions.ViewKt.setupDebounceClickActionWithRipple(this.mboundView13, vmTicketClickAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView9, vmRatingSize);
            // Applies the view model's affinity visibility value directly to the included layout's
            // root view, passing it straight to setVisibility.
            this.viewAffinity.getRoot().setVisibility(vmAffinityVisibility);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFourthLine, vmFourthLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellFourthLine, vmFourthLineGetValue);
        }
        // Mask 0x2000000 is the full-invalidate bit alone: these rounded backgrounds use only
        // color and dimension resources, so they are applied on the constructor's first pass and
        // on later invalidateAll calls.
        if ((dirtyFlags & 0x2000000L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.cellPoster, androidx.databinding.ViewDataBinding.getColorFromResource(this.cellPoster, com.galbelix.archibien.R.color.background_mac), this.cellPoster.getResources().getDimension(com.galbelix.archibien.R.dimen.poster_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.firstSvodCell, androidx.databinding.ViewDataBinding.getColorFromResource(this.firstSvodCell, com.galbelix.archibien.R.color.black_22), this.firstSvodCell.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView10, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView10, com.galbelix.archibien.R.color.transparent_80_percent_black), this.mboundView10.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView13, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView13, com.galbelix.archibien.R.color.brand_color), this.mboundView13.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView14, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView14, com.galbelix.archibien.R.color.light_background_color), this.mboundView14.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView8, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView8, com.galbelix.archibien.R.color.transparent_80_percent_black), this.mboundView8.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.moreSvodCell, androidx.databinding.ViewDataBinding.getColorFromResource(this.moreSvodCell, com.galbelix.archibien.R.color.black), this.moreSvodCell.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.secondSvodCell, androidx.databinding.ViewDataBinding.getColorFromResource(this.secondSvodCell, com.galbelix.archibien.R.color.black_22), this.secondSvodCell.getResources().getDimension(com.galbelix.archibien.R.dimen.rounded_corner_radius));
        }
        // The poster image URL is passed to loadImage with null as its third argument whenever the
        // image LiveData or the vm changes.
        if ((dirtyFlags & 0x2000201L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cellPoster, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0x2000021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSecondLine, vmSecondLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellSecondLine, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellThirdLine, vmThirdLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellThirdLine, vmThirdLineGetValue);
        }
        // The first provider Integer is passed both to loadImageCircle and to toggleGone, so the
        // same possibly null value drives the icon and its visibility.
        if ((dirtyFlags & 0x2000003L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.firstSvodCell, vmProviderFirstCellGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.firstSvodCell, vmProviderFirstCellGetValue);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.addMarginEnd(this.firstSvodCell, androidxDatabindingViewDataBindingSafeUnboxVmProviderFirstCellMarginGetValue, false);
        }
        // The cell click action is unwrapped from its LiveData and attached to the root view, so
        // swapping the action in the LiveData rebinds the root view's click.
        if ((dirtyFlags & 0x2000009L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        // The countdown value drives both the visibility of its frame and the text inside it.
        if ((dirtyFlags & 0x2001001L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView10, vmCountdownGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmCountdownGetValue);
        }
        // Receives the combined value: true only when the button LiveData is true and providers
        // visibility is false or null, since safeUnbox maps null to false before inversion.
        if ((dirtyFlags & 0x2000045L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView13, viewVisibleVmProvidersVisibilityValueInverseValueInverseAndViewVisibleImage);
        }
        if ((dirtyFlags & 0x2002001L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView14, vmProvidersClickGetValue);
        }
        // The providers container gets its click action and its visibility from two separate
        // blocks, each of which reruns only when its own LiveData, the vm or a full invalidate is
        // dirty.
        if ((dirtyFlags & 0x2000005L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView14, vmProvidersVisibilityGetValue);
        }
        // The rank view's background and its text are applied in separate blocks with different
        // masks, so a background change does not reset the text, and vice versa.
        if ((dirtyFlags & 0x2020001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, vmRankBackgroundGetValue);
        }
        if ((dirtyFlags & 0x2000801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRankGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmRankGetValue);
        }
        // The week view is updated by three independent blocks: text and visibility, text color
        // (null becomes 0 after unboxing), and a rounded background built from the week background
        // Integer with the small corner radius.
        if ((dirtyFlags & 0x3000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWeekGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmWeekGetValue);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {

            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxVmWeekTextColorGetValue);
        }
        if ((dirtyFlags & 0x2100001L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView3, vmWeekBackgroundGetValue, this.mboundView3.getResources().getDimension(com.galbelix.archibien.R.dimen.small_corner_radius));
        }
        // The rating container visibility uses the combined rating-and-visibility value from the
        // rating mask, while the rating text below uses the narrower mask 0x2000081 and so skips
        // rating-visibility changes.
        if ((dirtyFlags & 0x2004081L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView8, viewVisibleVmRatingAndViewVisibleVmRatingVisibilityAndlegacyboolean);
        }
        if ((dirtyFlags & 0x2000081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmRatingGetValue);
        }
        // The "more" provider text view shows the text and also uses it for toggleGone, in the
        // same way as the numbered text lines above.
        if ((dirtyFlags & 0x2000101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreSvodCell, vmProvidersMoreTextGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.moreSvodCell, vmProvidersMoreTextGetValue);
        }
        // The second provider icon and its end margin mirror the first one, using slots 10 and 19
        // instead of 1 and 15.
        if ((dirtyFlags & 0x2000401L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.secondSvodCell, vmProviderSecondCellGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.secondSvodCell, vmProviderSecondCellGetValue);
        }
        if ((dirtyFlags & 0x2080001L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.addMarginEnd(this.secondSvodCell, androidxDatabindingViewDataBindingSafeUnboxVmProviderSecondCellMarginGetValue, false);
        }
        // Runs any pending bindings of the included view_affinity layout in every pass, even when
        // no bit of this binding was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewAffinity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.providerFirstCell
        flag 2 (0x4L): vm.providersVisibility
        flag 3 (0x8L): vm.cellClickAction
        flag 4 (0x10L): vm.fourthLine
        flag 5 (0x20L): vm.secondLine
        flag 6 (0x40L): vm.isButtonVisible
        flag 7 (0x80L): vm.rating
        flag 8 (0x100L): vm.providersMoreText
        flag 9 (0x200L): vm.image
        flag 10 (0x400L): vm.providerSecondCell
        flag 11 (0x800L): vm.rank
        flag 12 (0x1000L): vm.countdown
        flag 13 (0x2000L): vm.providersClick
        flag 14 (0x4000L): vm.ratingVisibility
        flag 15 (0x8000L): vm.providerFirstCellMargin
        flag 16 (0x10000L): vm.weekTextColor
        flag 17 (0x20000L): vm.rankBackground
        flag 18 (0x40000L): viewAffinity
        flag 19 (0x80000L): vm.providerSecondCellMargin
        flag 20 (0x100000L): vm.weekBackground
        flag 21 (0x200000L): vm.firstLine
        flag 22 (0x400000L): vm.trailerVisible
        flag 23 (0x800000L): vm.thirdLine
        flag 24 (0x1000000L): vm.week
        flag 25 (0x2000000L): invalidateAll
        flag 26 (0x4000000L): vm.rating.getValue() == null
        flag 27 (0x8000000L): vm.rating.getValue() != null
        flag 28 (0x10000000L): !vm.isButtonVisible.getValue()
        flag 29 (0x20000000L): vm.isButtonVisible.getValue()
    flag mapping end*/
}
