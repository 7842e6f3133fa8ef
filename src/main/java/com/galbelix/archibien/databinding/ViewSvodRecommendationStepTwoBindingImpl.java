/*
 * Binds one layout's views to a SvodRecomStepTwoGenreVM. Each of 19 genre TextViews gets a text, a
 * click action, a selected drawable and a visibility state, and the Next and Previous buttons get
 * click actions while Next also gets its enabled state. The VM and 39 LiveData values are watched
 * in 40 numbered slots, and each slot owns one bit of the mDirtyFlags long. A change handler sets
 * that bit, and executeBindings then snapshots and clears the bits and updates only the views
 * whose masks match. Bit 40 marks the whole layout as stale, so a full refresh and a VM swap both
 * touch every view.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickGenre;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickPrevious;
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepTwoGenreVM;
import com.galbelix.archibien.base.extensions.TextViewKt;
import com.galbelix.archibien.base.extensions.ViewKt;

import request.type.Genre;

/**
 * Holds every binding for the 24 views that mapBindings collects, indexes 0 to 23. The only bound
 * variable is the SvodRecomStepTwoGenreVM, stored in mVm; setVm stores it and setVariable routes
 * to setVm. Reads of the VM and its LiveData happen in executeBindings, never in the setters, so
 * the views change only when the base class runs a pending rebind.
 */
public class ViewSvodRecommendationStepTwoBindingImpl extends ViewSvodRecommendationStepTwoBinding  {

    /**
     * Stays null because this layout has no included sub-layouts. mapBindings therefore builds no
     * nested bindings, and hasPendingBindings only needs to look at this object's own dirty bits.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, with the array index where
        // mapBindings stores each of them. Without an entry here a view would not land at a fixed
        // index in the bindings array, and the constructor would cast the wrong element.
        sViewsWithIds = new android.util.SparseIntArray();
        // txtTheme goes to index 22 and flexLayout to index 23, the last two of the 24 slots. No
        // code in this class reads or writes either view after construction.
        sViewsWithIds.put(R.id.txtTheme, 22);
        sViewsWithIds.put(R.id.flexLayout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the binding from an inflated root. The count 24 given to mapBindings is the size of
     * the bindings array, which covers the root at index 0 and the indexes up to 23 that the
     * private constructor reads. If a view is added to the layout, this count and the indexes
     * below must change together.
     */
    public ViewSvodRecommendationStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object[] with each tagged or listed
        // view at its index. The result is passed on so that the field casts happen in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each element of the bindings array to its view type and hands the views to the
     * superclass constructor in that constructor's parameter order. After that it clears the
     * lookup tags, stores the root layout and schedules the first full bind.
     */
    private ViewSvodRecommendationStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 40 is the number of observable slots the base class allocates, and it matches
        // the slot ids 0 to 39 used by updateRegistration, updateLiveDataRegistration and
        // onFieldChange. A slot id of 40 or higher would fall outside that table.
        super(bindingComponent, root, 40
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag frees the view's own tag once mapBindings has used it to find the
        // view. The tag is not needed again, because the view is now reached through its field.
        this.actionType.setTag(null);
        this.adventureType.setTag(null);
        this.animationType.setTag(null);
        this.biopicType.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.comedyDramaticType.setTag(null);
        this.comedyType.setTag(null);
        this.dramaType.setTag(null);
        this.familyType.setTag(null);
        this.fantasticType.setTag(null);
        this.historyType.setTag(null);
        this.horrorType.setTag(null);
        this.judicialType.setTag(null);
        // Index 0 is always the layout root, cast here to ConstraintLayout. It carries no bound
        // expressions, so it is kept only so that its lookup tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicalType.setTag(null);
        this.policeType.setTag(null);
        this.romanticType.setTag(null);
        this.scifiType.setTag(null);
        this.thrillerType.setTag(null);
        this.warType.setTag(null);
        this.westernType.setTag(null);
        // Stores this binding on the root view so that library lookups starting from the root can
        // return this same instance.
        setRootTag(root);
        // Runs last, once every field is assigned. This puts the dirty bits into a known state and
        // asks for the first bind, so the views pick up the VM as soon as one is set.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale and schedules executeBindings. It works because every mask
     * tested in executeBindings includes bit 40 (0x10000000000L).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it in, so any earlier slot bits are dropped.
                // Nothing is lost by this, because bit 40 alone already selects every block in
                // executeBindings. It also replaces the all-ones start value of mDirtyFlags once
                // the constructor calls this.
                mDirtyFlags = 0x10000000000L;
        }
        // Runs outside the synchronized block, so the lock is held only while the flag word is
        // written and never during scheduling.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from a setter or field change until
     * executeBindings copies and zeroes the flags. The lock keeps the read of the 64-bit long
     * consistent with writers on other threads.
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
     * Generic setter used by code that knows only the variable id. Id 11 is the only one this
     * binding accepts. It is the same id that setVm passes to notifyPropertyChanged, so the two
     * must stay equal.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 11 fails at the cast inside this branch with a
        // ClassCastException. It does not fall through to the false result.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepTwoGenreVM) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the VM and marks bit 1 (0x2L). Every mask in executeBindings contains 0x2, so the
     * next bind re-reads every text, click action and LiveData. A null VM is allowed: the fields
     * then keep their null, false or null defaults, and the LiveData slots are unregistered.
     */
    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepTwoGenreVM Vm) {
        // Watches the new VM in slot 1 and drops the watch on the previous one. If the VM itself
        // notifies a change later, onFieldChange routes slot 1 to onChangeVm.
        updateRegistration(1, Vm);
        // mVm is set before the dirty bit, so a bind that sees bit 1 also reads this new VM.
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps any bits already set by LiveData changes that have not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        // Schedules the update instead of running it inline, so several setter calls in a row lead
        // to one executeBindings pass.
        super.requestRebind();
    }

    /**
     * Entry point for every watched slot. localFieldId picks the handler, and each handler sets
     * the bit equal to 1 shifted left by the slot id. For example, slot 24 (nextButtonEnabled)
     * sets 0x1000000, which is 1 shifted left by 24. A true result makes the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot ids passed to updateLiveDataRegistration in executeBindings
        // and to updateRegistration in setVm. Each cast matches the object registered in that
        // slot, so a slot must keep the same type on both sides.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the selected state for the fantastic_type view and maps to bit 0x1.
                return onChangeVmViewSelectedComGalbelixArchibienRIdFantasticType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slot 1 is the VM itself, registered by setVm. All other slots hold LiveData
                // objects that come from it.
                return onChangeVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepTwoGenreVM) object, fieldId);
            case 2 :
                return onChangeVmViewVisibilityGenreFAMILY((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdAdventureType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmViewVisibilityGenreANIMATION((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmViewVisibilityGenreDRAMA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdScifiType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdHistoryType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdFamilyType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmViewVisibilityGenreBIOPIC((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmViewVisibilityGenreFANTASY((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmViewVisibilityGenreJUDICIAL((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmViewVisibilityGenreACTION((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmViewVisibilityGenreADVENTURE((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmViewVisibilityGenreMUSICAL((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmViewVisibilityGenreSCIENCEFICTION((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdComedyDramaticType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdActionType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmViewVisibilityGenreCOMEDY((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdComedyType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmViewVisibilityGenreTHRILLER((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdJudicialType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdWarType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmViewVisibilityGenreDETECTIVE((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                // Slot 24 is the only slot not tied to a genre view: it holds nextButtonEnabled,
                // which drives btnNext.setEnabled.
                return onChangeVmNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdHorrorType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdThrillerType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeVmViewVisibilityGenreCOMEDYDRAMA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdRomanticType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeVmViewVisibilityGenreHORROR((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdDramaType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdWesternType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdPoliceType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeVmViewVisibilityGenreWARMOVIE((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdBiopicType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeVmViewVisibilityGenreHISTORICAL((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeVmViewVisibilityGenreROMANCE((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdMusicalType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeVmViewVisibilityGenreWESTERN((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeVmViewSelectedComGalbelixArchibienRIdAnimationType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 39 sets no bit and returns false, so no rebind follows.
        return false;
    }
    /**
     * Each handler sets its slot's bit only when fieldId is 0. Any other fieldId returns false,
     * leaving the flags unchanged and asking for no rebind. The LiveData argument is not read
     * here, because executeBindings fetches the current value itself.
     */
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdFantasticType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock matches the one in executeBindings, so a change that arrives during
                    // a bind either lands before the snapshot or stays set for the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: when the VM reports a change with fieldId 0, it marks bit 0x2, the same bit
     * setVm marks. The whole layout is then re-read, because each mask in executeBindings includes
     * 0x2.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepTwoGenreVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the FAMILY visibility LiveData, so it sets bit 0x4. executeBindings tests that
     * bit with mask 0x10000000006, which is bit 40, 0x4 and the VM bit 0x2.
     */
    private boolean onChangeVmViewVisibilityGenreFAMILY(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the adventure_type selected state, bit 0x8. Its mask in executeBindings is
     * 0x1000000000a, since 0xa is 0x8 plus 0x2.
     */
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdAdventureType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreANIMATION(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreDRAMA(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdScifiType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdHistoryType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdFamilyType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreBIOPIC(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreFANTASY(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreJUDICIAL(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreACTION(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreADVENTURE(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreMUSICAL(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreSCIENCEFICTION(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdComedyDramaticType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdActionType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreCOMEDY(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdComedyType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreTHRILLER(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdJudicialType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdWarType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreDETECTIVE(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24 when the next-button LiveData changes. Only the btnNext enabled state is
     * rebound, because its mask 0x10001000002 shares no slot bit with the other blocks.
     */
    private boolean onChangeVmNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdHorrorType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdThrillerType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreCOMEDYDRAMA(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdRomanticType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreHORROR(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdDramaType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdWesternType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 31 is written as 0x80000000L. The L suffix keeps it a positive long,
                    // because an int literal 0x80000000 would be negative and would sign-extend
                    // into bits 32 to 63 when OR-ed into the long.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdPoliceType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // From slot 32 onward the bit no longer fits in an int, which is why
                    // mDirtyFlags is a long. At most 64 slots can share this one word.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreWARMOVIE(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdBiopicType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreHISTORICAL(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreROMANCE(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdMusicalType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewVisibilityGenreWESTERN(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewSelectedComGalbelixArchibienRIdAnimationType(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 39 is the last slot and sets bit 39 (0x8000000000L). Bit 40, just above
                    // it, is set only by invalidateAll.
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It first takes and zeroes the dirty bits, then reads
     * only the VM values whose bits are set, then writes only the affected views. Each LiveData is
     * re-registered as it is read, so its later changes come back through onFieldChange.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives after this point
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so that the whole pass uses one VM, even if setVm runs on another thread
        // meanwhile.
        SvodRecomStepTwoGenreVM vm = mVm;
        // Every computed value starts as null or false. A block that does not run, or a null VM,
        // leaves that default, but only views whose masks match are written, so defaults reach a
        // view only when its block ran.
        String vmTypesFilterTextRIdComedyType = null;
        String vmTypesFilterTextRIdRomanticType = null;
        String vmTypesFilterTextRIdAnimationType = null;
        String vmTypesFilterTextRIdBiopicType = null;
        String vmTypesFilterTextRIdThrillerType = null;
        String vmTypesFilterTextRIdJudicialType = null;
        String vmTypesFilterTextRIdWarType = null;
        String vmTypesFilterTextRIdHorrorType = null;
        String vmTypesFilterTextRIdActionType = null;
        String vmTypesFilterTextRIdFantasticType = null;
        String vmTypesFilterTextRIdHistoryType = null;
        String vmTypesFilterTextRIdWesternType = null;
        String vmTypesFilterTextRIdPoliceType = null;
        String vmTypesFilterTextRIdFamilyType = null;
        String vmTypesFilterTextRIdComedyDramaticType = null;
        String vmTypesFilterTextRIdDramaType = null;
        String vmTypesFilterTextRIdAdventureType = null;
        String vmTypesFilterTextRIdMusicalType = null;
        String vmTypesFilterTextRIdScifiType = null;
        ClickGenre vmGenreClickGenreANIMATION = null;
        ClickGenre vmGenreClickGenreBIOPIC = null;
        ClickGenre vmGenreClickGenreCOMEDYDRAMA = null;
        ClickGenre vmGenreClickGenreDETECTIVE = null;
        ClickGenre vmGenreClickGenreWARMOVIE = null;
        ClickGenre vmGenreClickGenreWESTERN = null;
        ClickGenre vmGenreClickGenreDRAMA = null;
        ClickGenre vmGenreClickGenreCOMEDY = null;
        ClickGenre vmGenreClickGenreFANTASY = null;
        ClickGenre vmGenreClickGenreROMANCE = null;
        ClickGenre vmGenreClickGenreHISTORICAL = null;
        ClickGenre vmGenreClickGenreSCIENCEFICTION = null;
        ClickGenre vmGenreClickGenreHORROR = null;
        ClickGenre vmGenreClickGenreJUDICIAL = null;
        ClickGenre vmGenreClickGenreTHRILLER = null;
        ClickGenre vmGenreClickGenreACTION = null;
        ClickGenre vmGenreClickGenreFAMILY = null;
        ClickGenre vmGenreClickGenreADVENTURE = null;
        ClickGenre vmGenreClickGenreMUSICAL = null;
        ClickNext vmNextClick = null;
        ClickPrevious vmPreviousClick = null;
        // The selected values are primitive booleans: a missing VM, a null LiveData or a null
        // value all become false through safeUnbox.
        boolean vmViewSelectedRIdFantasticTypeGetValue = false;
        boolean vmViewSelectedRIdAdventureTypeGetValue = false;
        boolean vmViewSelectedRIdScifiTypeGetValue = false;
        boolean vmViewSelectedRIdHistoryTypeGetValue = false;
        boolean vmViewSelectedRIdFamilyTypeGetValue = false;
        boolean vmViewSelectedRIdComedyDramaticTypeGetValue = false;
        boolean vmViewSelectedRIdActionTypeGetValue = false;
        boolean vmViewSelectedRIdComedyTypeGetValue = false;
        boolean vmViewSelectedRIdJudicialTypeGetValue = false;
        boolean vmViewSelectedRIdWarTypeGetValue = false;
        boolean vmViewSelectedRIdHorrorTypeGetValue = false;
        boolean vmViewSelectedRIdThrillerTypeGetValue = false;
        boolean vmViewSelectedRIdRomanticTypeGetValue = false;
        boolean vmViewSelectedRIdDramaTypeGetValue = false;
        boolean vmViewSelectedRIdWesternTypeGetValue = false;
        boolean vmViewSelectedRIdPoliceTypeGetValue = false;
        boolean vmViewSelectedRIdBiopicTypeGetValue = false;
        boolean vmViewSelectedRIdMusicalTypeGetValue = false;
        boolean vmViewSelectedRIdAnimationTypeGetValue = false;
        boolean vmNextButtonEnabledGetValue = false;
        // The visibility values stay nullable Boolean. A missing VM, a null LiveData or a null
        // value passes null to toggleGone, not false.
        Boolean vmViewVisibilityGenreFAMILYGetValue = null;
        Boolean vmViewVisibilityGenreANIMATIONGetValue = null;
        Boolean vmViewVisibilityGenreDRAMAGetValue = null;
        Boolean vmViewVisibilityGenreBIOPICGetValue = null;
        Boolean vmViewVisibilityGenreFANTASYGetValue = null;
        Boolean vmViewVisibilityGenreJUDICIALGetValue = null;
        Boolean vmViewVisibilityGenreACTIONGetValue = null;
        Boolean vmViewVisibilityGenreADVENTUREGetValue = null;
        Boolean vmViewVisibilityGenreMUSICALGetValue = null;
        Boolean vmViewVisibilityGenreSCIENCEFICTIONGetValue = null;
        Boolean vmViewVisibilityGenreCOMEDYGetValue = null;
        Boolean vmViewVisibilityGenreTHRILLERGetValue = null;
        Boolean vmViewVisibilityGenreDETECTIVEGetValue = null;
        Boolean vmViewVisibilityGenreCOMEDYDRAMAGetValue = null;
        Boolean vmViewVisibilityGenreHORRORGetValue = null;
        Boolean vmViewVisibilityGenreWARMOVIEGetValue = null;
        Boolean vmViewVisibilityGenreHISTORICALGetValue = null;
        Boolean vmViewVisibilityGenreROMANCEGetValue = null;
        Boolean vmViewVisibilityGenreWESTERNGetValue = null;

        // 0x1ffffffffff covers bits 0 through 40, the whole range any slot or invalidateAll can
        // set. The inner reads are skipped only when no bit at all is set.
        if ((dirtyFlags & 0x1ffffffffffL) != 0) {

            // Texts and click actions are plain values, not LiveData, so they are read again only
            // when the VM changes (bit 0x2) or the layout is invalidated (bit 40). A null VM skips
            // this block, and every text and action then stays null.
            if (((dirtyFlags & 0x10000000002L) != 0) && (vm != null)) {
                // Each genre view's label comes from typesFilterText, keyed by that view's own id.
                vmTypesFilterTextRIdComedyType = vm.typesFilterText(R.id.comedy_type);
                vmTypesFilterTextRIdRomanticType = vm.typesFilterText(R.id.romantic_type);
                vmTypesFilterTextRIdAnimationType = vm.typesFilterText(R.id.animation_type);
                vmTypesFilterTextRIdBiopicType = vm.typesFilterText(R.id.biopic_type);
                vmTypesFilterTextRIdThrillerType = vm.typesFilterText(R.id.thriller_type);
                vmTypesFilterTextRIdJudicialType = vm.typesFilterText(R.id.judicial_type);
                // Click actions are built per Genre constant, not per view id. The pairing of each
                // view with its Genre is set where the action is attached further down.
                vmGenreClickGenreANIMATION = vm.genreClick(Genre.ANIMATION);
                vmGenreClickGenreBIOPIC = vm.genreClick(Genre.BIOPIC);
                vmGenreClickGenreCOMEDYDRAMA = vm.genreClick(Genre.COMEDY_DRAMA);
                vmTypesFilterTextRIdWarType = vm.typesFilterText(R.id.war_type);
                vmGenreClickGenreDETECTIVE = vm.genreClick(Genre.DETECTIVE);
                vmGenreClickGenreWARMOVIE = vm.genreClick(Genre.WARMOVIE);
                vmGenreClickGenreWESTERN = vm.genreClick(Genre.WESTERN);
                vmTypesFilterTextRIdHorrorType = vm.typesFilterText(R.id.horror_type);
                // nextClick and previousClick are fetched here together with the genre actions, so
                // the buttons' handlers are refreshed on the same VM change.
                vmNextClick = vm.nextClick();
                vmTypesFilterTextRIdActionType = vm.typesFilterText(R.id.action_type);
                vmTypesFilterTextRIdFantasticType = vm.typesFilterText(R.id.fantastic_type);
                vmTypesFilterTextRIdHistoryType = vm.typesFilterText(R.id.history_type);
                vmTypesFilterTextRIdWesternType = vm.typesFilterText(R.id.western_type);
                vmGenreClickGenreDRAMA = vm.genreClick(Genre.DRAMA);
                vmGenreClickGenreCOMEDY = vm.genreClick(Genre.COMEDY);
                vmGenreClickGenreFANTASY = vm.genreClick(Genre.FANTASY);
                vmGenreClickGenreROMANCE = vm.genreClick(Genre.ROMANCE);
                vmGenreClickGenreHISTORICAL = vm.genreClick(Genre.HISTORICAL);
                vmTypesFilterTextRIdPoliceType = vm.typesFilterText(R.id.police_type);
                vmTypesFilterTextRIdFamilyType = vm.typesFilterText(R.id.family_type);
                vmTypesFilterTextRIdComedyDramaticType = vm.typesFilterText(R.id.comedy_dramatic_type);
                vmTypesFilterTextRIdDramaType = vm.typesFilterText(R.id.drama_type);
                vmTypesFilterTextRIdAdventureType = vm.typesFilterText(R.id.adventure_type);
                vmGenreClickGenreSCIENCEFICTION = vm.genreClick(Genre.SCIENCE_FICTION);
                vmTypesFilterTextRIdMusicalType = vm.typesFilterText(R.id.musical_type);
                vmGenreClickGenreHORROR = vm.genreClick(Genre.HORROR);
                vmPreviousClick = vm.previousClick();
                vmTypesFilterTextRIdScifiType = vm.typesFilterText(R.id.scifi_type);
                vmGenreClickGenreJUDICIAL = vm.genreClick(Genre.JUDICIAL);
                vmGenreClickGenreTHRILLER = vm.genreClick(Genre.THRILLER);
                vmGenreClickGenreACTION = vm.genreClick(Genre.ACTION);
                vmGenreClickGenreFAMILY = vm.genreClick(Genre.FAMILY);
                vmGenreClickGenreADVENTURE = vm.genreClick(Genre.ADVENTURE);
                vmGenreClickGenreMUSICAL = vm.genreClick(Genre.MUSICAL);
            }
            // Pattern repeated for each of the 39 LiveData values: fetch the LiveData from the VM,
            // register it in its slot, then read its current value. The block runs when its own
            // slot bit, the VM bit 0x2 or bit 40 is set. For fantastic_type the mask is
            // 0x10000000003, which is bit 40, 0x2 and slot bit 0x1.
            if ((dirtyFlags & 0x10000000003L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdFantasticType = null;
                if (vm != null) {
                    // viewSelected is keyed by a view id, unlike viewVisibility, which is keyed by
                    // a Genre constant.
                    vmViewSelectedRIdFantasticType = vm.viewSelected(R.id.fantastic_type);
                }
                // Registering the LiveData, or null when there is no VM, replaces whatever was in
                // slot 0 before. This is how a swapped VM stops feeding changes from its old
                // LiveData.
                updateLiveDataRegistration(0, vmViewSelectedRIdFantasticType);
                // safeUnbox turns a null Boolean into false, so an unset LiveData shows as not
                // selected.
                vmViewSelectedRIdFantasticTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdFantasticType != null ? vmViewSelectedRIdFantasticType.getValue() : null);
            }
            // Visibility blocks follow the same fetch, register and read order, but store the raw
            // Boolean and may leave it null.
            if ((dirtyFlags & 0x10000000006L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreFAMILY = null;
                if (vm != null) {
                    vmViewVisibilityGenreFAMILY = vm.viewVisibility(Genre.FAMILY);
                }
                updateLiveDataRegistration(2, vmViewVisibilityGenreFAMILY);
                // Without a LiveData, null is left in place and reaches toggleGone unchanged.
                if (vmViewVisibilityGenreFAMILY != null) {
                    vmViewVisibilityGenreFAMILYGetValue = vmViewVisibilityGenreFAMILY.getValue();
                }
            }
            if ((dirtyFlags & 0x1000000000aL) != 0) {
                LiveData<Boolean> vmViewSelectedRIdAdventureType = null;
                if (vm != null) {
                    vmViewSelectedRIdAdventureType = vm.viewSelected(R.id.adventure_type);
                }
                updateLiveDataRegistration(3, vmViewSelectedRIdAdventureType);
                vmViewSelectedRIdAdventureTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdAdventureType != null ? vmViewSelectedRIdAdventureType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000000012L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreANIMATION = null;
                if (vm != null) {
                    vmViewVisibilityGenreANIMATION = vm.viewVisibility(Genre.ANIMATION);
                }
                updateLiveDataRegistration(4, vmViewVisibilityGenreANIMATION);
                if (vmViewVisibilityGenreANIMATION != null) {
                    vmViewVisibilityGenreANIMATIONGetValue = vmViewVisibilityGenreANIMATION.getValue();
                }
            }
            if ((dirtyFlags & 0x10000000022L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreDRAMA = null;
                if (vm != null) {
                    vmViewVisibilityGenreDRAMA = vm.viewVisibility(Genre.DRAMA);
                }
                updateLiveDataRegistration(5, vmViewVisibilityGenreDRAMA);
                if (vmViewVisibilityGenreDRAMA != null) {
                    vmViewVisibilityGenreDRAMAGetValue = vmViewVisibilityGenreDRAMA.getValue();
                }
            }
            if ((dirtyFlags & 0x10000000042L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdScifiType = null;
                if (vm != null) {
                    vmViewSelectedRIdScifiType = vm.viewSelected(R.id.scifi_type);
                }
                updateLiveDataRegistration(6, vmViewSelectedRIdScifiType);
                vmViewSelectedRIdScifiTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdScifiType != null ? vmViewSelectedRIdScifiType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000000082L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdHistoryType = null;
                if (vm != null) {
                    vmViewSelectedRIdHistoryType = vm.viewSelected(R.id.history_type);
                }
                updateLiveDataRegistration(7, vmViewSelectedRIdHistoryType);
                vmViewSelectedRIdHistoryTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdHistoryType != null ? vmViewSelectedRIdHistoryType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000000102L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdFamilyType = null;
                if (vm != null) {
                    vmViewSelectedRIdFamilyType = vm.viewSelected(R.id.family_type);
                }
                updateLiveDataRegistration(8, vmViewSelectedRIdFamilyType);
                vmViewSelectedRIdFamilyTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdFamilyType != null ? vmViewSelectedRIdFamilyType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000000202L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreBIOPIC = null;
                if (vm != null) {
                    vmViewVisibilityGenreBIOPIC = vm.viewVisibility(Genre.BIOPIC);
                }
                updateLiveDataRegistration(9, vmViewVisibilityGenreBIOPIC);
                if (vmViewVisibilityGenreBIOPIC != null) {
                    vmViewVisibilityGenreBIOPICGetValue = vmViewVisibilityGenreBIOPIC.getValue();
                }
            }
            if ((dirtyFlags & 0x10000000402L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreFANTASY = null;
                if (vm != null) {
                    vmViewVisibilityGenreFANTASY = vm.viewVisibility(Genre.FANTASY);
                }
                updateLiveDataRegistration(10, vmViewVisibilityGenreFANTASY);
                if (vmViewVisibilityGenreFANTASY != null) {
                    vmViewVisibilityGenreFANTASYGetValue = vmViewVisibilityGenreFANTASY.getValue();
                }
            }
            if ((dirtyFlags & 0x10000000802L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreJUDICIAL = null;
                if (vm != null) {
                    vmViewVisibilityGenreJUDICIAL = vm.viewVisibility(Genre.JUDICIAL);
                }
                updateLiveDataRegistration(11, vmViewVisibilityGenreJUDICIAL);
                if (vmViewVisibilityGenreJUDICIAL != null) {
                    vmViewVisibilityGenreJUDICIALGetValue = vmViewVisibilityGenreJUDICIAL.getValue();
                }
            }
            if ((dirtyFlags & 0x10000001002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreACTION = null;
                if (vm != null) {
                    vmViewVisibilityGenreACTION = vm.viewVisibility(Genre.ACTION);
                }
                updateLiveDataRegistration(12, vmViewVisibilityGenreACTION);
                if (vmViewVisibilityGenreACTION != null) {
                    vmViewVisibilityGenreACTIONGetValue = vmViewVisibilityGenreACTION.getValue();
                }
            }
            if ((dirtyFlags & 0x10000002002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreADVENTURE = null;
                if (vm != null) {
                    vmViewVisibilityGenreADVENTURE = vm.viewVisibility(Genre.ADVENTURE);
                }
                updateLiveDataRegistration(13, vmViewVisibilityGenreADVENTURE);
                if (vmViewVisibilityGenreADVENTURE != null) {
                    vmViewVisibilityGenreADVENTUREGetValue = vmViewVisibilityGenreADVENTURE.getValue();
                }
            }
            if ((dirtyFlags & 0x10000004002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreMUSICAL = null;
                if (vm != null) {
                    vmViewVisibilityGenreMUSICAL = vm.viewVisibility(Genre.MUSICAL);
                }
                updateLiveDataRegistration(14, vmViewVisibilityGenreMUSICAL);
                if (vmViewVisibilityGenreMUSICAL != null) {
                    vmViewVisibilityGenreMUSICALGetValue = vmViewVisibilityGenreMUSICAL.getValue();
                }
            }
            if ((dirtyFlags & 0x10000008002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreSCIENCEFICTION = null;
                if (vm != null) {
                    vmViewVisibilityGenreSCIENCEFICTION = vm.viewVisibility(Genre.SCIENCE_FICTION);
                }
                updateLiveDataRegistration(15, vmViewVisibilityGenreSCIENCEFICTION);
                if (vmViewVisibilityGenreSCIENCEFICTION != null) {
                    vmViewVisibilityGenreSCIENCEFICTIONGetValue = vmViewVisibilityGenreSCIENCEFICTION.getValue();
                }
            }
            if ((dirtyFlags & 0x10000010002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdComedyDramaticType = null;
                if (vm != null) {
                    vmViewSelectedRIdComedyDramaticType = vm.viewSelected(R.id.comedy_dramatic_type);
                }
                updateLiveDataRegistration(16, vmViewSelectedRIdComedyDramaticType);
                vmViewSelectedRIdComedyDramaticTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdComedyDramaticType != null ? vmViewSelectedRIdComedyDramaticType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000020002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdActionType = null;
                if (vm != null) {
                    vmViewSelectedRIdActionType = vm.viewSelected(R.id.action_type);
                }
                updateLiveDataRegistration(17, vmViewSelectedRIdActionType);
                vmViewSelectedRIdActionTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdActionType != null ? vmViewSelectedRIdActionType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000040002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreCOMEDY = null;
                if (vm != null) {
                    vmViewVisibilityGenreCOMEDY = vm.viewVisibility(Genre.COMEDY);
                }
                updateLiveDataRegistration(18, vmViewVisibilityGenreCOMEDY);
                if (vmViewVisibilityGenreCOMEDY != null) {
                    vmViewVisibilityGenreCOMEDYGetValue = vmViewVisibilityGenreCOMEDY.getValue();
                }
            }
            if ((dirtyFlags & 0x10000080002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdComedyType = null;
                if (vm != null) {
                    vmViewSelectedRIdComedyType = vm.viewSelected(R.id.comedy_type);
                }
                updateLiveDataRegistration(19, vmViewSelectedRIdComedyType);
                vmViewSelectedRIdComedyTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdComedyType != null ? vmViewSelectedRIdComedyType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000100002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreTHRILLER = null;
                if (vm != null) {
                    vmViewVisibilityGenreTHRILLER = vm.viewVisibility(Genre.THRILLER);
                }
                updateLiveDataRegistration(20, vmViewVisibilityGenreTHRILLER);
                if (vmViewVisibilityGenreTHRILLER != null) {
                    vmViewVisibilityGenreTHRILLERGetValue = vmViewVisibilityGenreTHRILLER.getValue();
                }
            }
            if ((dirtyFlags & 0x10000200002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdJudicialType = null;
                if (vm != null) {
                    vmViewSelectedRIdJudicialType = vm.viewSelected(R.id.judicial_type);
                }
                updateLiveDataRegistration(21, vmViewSelectedRIdJudicialType);
                vmViewSelectedRIdJudicialTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdJudicialType != null ? vmViewSelectedRIdJudicialType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000400002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdWarType = null;
                if (vm != null) {
                    vmViewSelectedRIdWarType = vm.viewSelected(R.id.war_type);
                }
                updateLiveDataRegistration(22, vmViewSelectedRIdWarType);
                vmViewSelectedRIdWarTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdWarType != null ? vmViewSelectedRIdWarType.getValue() : null);
            }
            if ((dirtyFlags & 0x10000800002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreDETECTIVE = null;
                if (vm != null) {
                    vmViewVisibilityGenreDETECTIVE = vm.viewVisibility(Genre.DETECTIVE);
                }
                updateLiveDataRegistration(23, vmViewVisibilityGenreDETECTIVE);
                if (vmViewVisibilityGenreDETECTIVE != null) {
                    vmViewVisibilityGenreDETECTIVEGetValue = vmViewVisibilityGenreDETECTIVE.getValue();
                }
            }
            // Slot 24 reads nextButtonEnabled(). Its value falls back to false through safeUnbox,
            // so with no VM or no value the Next button is disabled.
            if ((dirtyFlags & 0x10001000002L) != 0) {
                LiveData<Boolean> vmNextButtonEnabled = null;
                if (vm != null) {
                    vmNextButtonEnabled = vm.nextButtonEnabled();
                }
                updateLiveDataRegistration(24, vmNextButtonEnabled);
                vmNextButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmNextButtonEnabled != null ? vmNextButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x10002000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdHorrorType = null;
                if (vm != null) {
                    vmViewSelectedRIdHorrorType = vm.viewSelected(R.id.horror_type);
                }
                updateLiveDataRegistration(25, vmViewSelectedRIdHorrorType);
                vmViewSelectedRIdHorrorTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdHorrorType != null ? vmViewSelectedRIdHorrorType.getValue() : null);
            }
            if ((dirtyFlags & 0x10004000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdThrillerType = null;
                if (vm != null) {
                    vmViewSelectedRIdThrillerType = vm.viewSelected(R.id.thriller_type);
                }
                updateLiveDataRegistration(26, vmViewSelectedRIdThrillerType);
                vmViewSelectedRIdThrillerTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdThrillerType != null ? vmViewSelectedRIdThrillerType.getValue() : null);
            }
            if ((dirtyFlags & 0x10008000002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreCOMEDYDRAMA = null;
                if (vm != null) {
                    vmViewVisibilityGenreCOMEDYDRAMA = vm.viewVisibility(Genre.COMEDY_DRAMA);
                }
                updateLiveDataRegistration(27, vmViewVisibilityGenreCOMEDYDRAMA);
                if (vmViewVisibilityGenreCOMEDYDRAMA != null) {
                    vmViewVisibilityGenreCOMEDYDRAMAGetValue = vmViewVisibilityGenreCOMEDYDRAMA.getValue();
                }
            }
            if ((dirtyFlags & 0x10010000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdRomanticType = null;
                if (vm != null) {
                    vmViewSelectedRIdRomanticType = vm.viewSelected(R.id.romantic_type);
                }
                updateLiveDataRegistration(28, vmViewSelectedRIdRomanticType);
                vmViewSelectedRIdRomanticTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdRomanticType != null ? vmViewSelectedRIdRomanticType.getValue() : null);
            }
            if ((dirtyFlags & 0x10020000002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreHORROR = null;
                if (vm != null) {
                    vmViewVisibilityGenreHORROR = vm.viewVisibility(Genre.HORROR);
                }
                updateLiveDataRegistration(29, vmViewVisibilityGenreHORROR);
                if (vmViewVisibilityGenreHORROR != null) {
                    vmViewVisibilityGenreHORRORGetValue = vmViewVisibilityGenreHORROR.getValue();
                }
            }
            if ((dirtyFlags & 0x10040000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdDramaType = null;
                if (vm != null) {
                    vmViewSelectedRIdDramaType = vm.viewSelected(R.id.drama_type);
                }
                updateLiveDataRegistration(30, vmViewSelectedRIdDramaType);
                vmViewSelectedRIdDramaTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdDramaType != null ? vmViewSelectedRIdDramaType.getValue() : null);
            }
            if ((dirtyFlags & 0x10080000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdWesternType = null;
                if (vm != null) {
                    vmViewSelectedRIdWesternType = vm.viewSelected(R.id.western_type);
                }
                updateLiveDataRegistration(31, vmViewSelectedRIdWesternType);
                vmViewSelectedRIdWesternTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdWesternType != null ? vmViewSelectedRIdWesternType.getValue() : null);
            }
            if ((dirtyFlags & 0x10100000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdPoliceType = null;
                if (vm != null) {
                    vmViewSelectedRIdPoliceType = vm.viewSelected(R.id.police_type);
                }
                updateLiveDataRegistration(32, vmViewSelectedRIdPoliceType);
                vmViewSelectedRIdPoliceTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdPoliceType != null ? vmViewSelectedRIdPoliceType.getValue() : null);
            }
            if ((dirtyFlags & 0x10200000002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreWARMOVIE = null;
                if (vm != null) {
                    vmViewVisibilityGenreWARMOVIE = vm.viewVisibility(Genre.WARMOVIE);
                }
                updateLiveDataRegistration(33, vmViewVisibilityGenreWARMOVIE);
                if (vmViewVisibilityGenreWARMOVIE != null) {
                    vmViewVisibilityGenreWARMOVIEGetValue = vmViewVisibilityGenreWARMOVIE.getValue();
                }
            }
            if ((dirtyFlags & 0x10400000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdBiopicType = null;
                if (vm != null) {
                    vmViewSelectedRIdBiopicType = vm.viewSelected(R.id.biopic_type);
                }
                updateLiveDataRegistration(34, vmViewSelectedRIdBiopicType);
                vmViewSelectedRIdBiopicTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdBiopicType != null ? vmViewSelectedRIdBiopicType.getValue() : null);
            }
            if ((dirtyFlags & 0x10800000002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreHISTORICAL = null;
                if (vm != null) {
                    vmViewVisibilityGenreHISTORICAL = vm.viewVisibility(Genre.HISTORICAL);
                }
                updateLiveDataRegistration(35, vmViewVisibilityGenreHISTORICAL);
                if (vmViewVisibilityGenreHISTORICAL != null) {
                    vmViewVisibilityGenreHISTORICALGetValue = vmViewVisibilityGenreHISTORICAL.getValue();
                }
            }
            // ROMANCE visibility uses slot 36 and mask 0x11000000002, which is bit 40
            // (0x10000000000), bit 36 (0x1000000000) and the VM bit 0x2.
            if ((dirtyFlags & 0x11000000002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreROMANCE = null;
                if (vm != null) {
                    vmViewVisibilityGenreROMANCE = vm.viewVisibility(Genre.ROMANCE);
                }
                updateLiveDataRegistration(36, vmViewVisibilityGenreROMANCE);
                if (vmViewVisibilityGenreROMANCE != null) {
                    vmViewVisibilityGenreROMANCEGetValue = vmViewVisibilityGenreROMANCE.getValue();
                }
            }
            if ((dirtyFlags & 0x12000000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdMusicalType = null;
                if (vm != null) {
                    vmViewSelectedRIdMusicalType = vm.viewSelected(R.id.musical_type);
                }
                updateLiveDataRegistration(37, vmViewSelectedRIdMusicalType);
                vmViewSelectedRIdMusicalTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdMusicalType != null ? vmViewSelectedRIdMusicalType.getValue() : null);
            }
            if ((dirtyFlags & 0x14000000002L) != 0) {
                LiveData<Boolean> vmViewVisibilityGenreWESTERN = null;
                if (vm != null) {
                    vmViewVisibilityGenreWESTERN = vm.viewVisibility(Genre.WESTERN);
                }
                updateLiveDataRegistration(38, vmViewVisibilityGenreWESTERN);
                if (vmViewVisibilityGenreWESTERN != null) {
                    vmViewVisibilityGenreWESTERNGetValue = vmViewVisibilityGenreWESTERN.getValue();
                }
            }
            // Last read block: the animation_type selected state in slot 39. Mask 0x18000000002 is
            // bit 40, bit 39 (0x8000000000) and 0x2.
            if ((dirtyFlags & 0x18000000002L) != 0) {
                LiveData<Boolean> vmViewSelectedRIdAnimationType = null;
                if (vm != null) {
                    vmViewSelectedRIdAnimationType = vm.viewSelected(R.id.animation_type);
                }
                updateLiveDataRegistration(39, vmViewSelectedRIdAnimationType);
                vmViewSelectedRIdAnimationTypeGetValue = ViewDataBinding.safeUnbox(vmViewSelectedRIdAnimationType != null ? vmViewSelectedRIdAnimationType.getValue() : null);
            }
        }
        // Writes texts and click actions under the same mask that computed them, so both steps run
        // together. When the VM is null every view receives null text and a null action. The false
        // passed to setupClickAction is the same for each genre view.
        if ((dirtyFlags & 0x10000000002L) != 0) {
            TextViewBindingAdapter.setText(this.actionType, vmTypesFilterTextRIdActionType);
            ViewKt.setupClickAction(this.actionType, vmGenreClickGenreACTION, false);
            TextViewBindingAdapter.setText(this.adventureType, vmTypesFilterTextRIdAdventureType);
            ViewKt.setupClickAction(this.adventureType, vmGenreClickGenreADVENTURE, false);
            TextViewBindingAdapter.setText(this.animationType, vmTypesFilterTextRIdAnimationType);
            ViewKt.setupClickAction(this.animationType, vmGenreClickGenreANIMATION, false);
            TextViewBindingAdapter.setText(this.biopicType, vmTypesFilterTextRIdBiopicType);
            ViewKt.setupClickAction(this.biopicType, vmGenreClickGenreBIOPIC, false);
            // The ripple corner radius is read from the rounded_corner_radius dimension on each VM
            // change or full refresh, and boxed to Float for setupClickActionWithRipple.
            ViewKt.setupClickActionWithRipple(this.btnNext, vmNextClick, Float.valueOf(this.btnNext.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.setupClickActionWithRipple(this.btnPrevious, vmPreviousClick, Float.valueOf(this.btnPrevious.getResources().getDimension(R.dimen.rounded_corner_radius)));
            TextViewBindingAdapter.setText(this.comedyDramaticType, vmTypesFilterTextRIdComedyDramaticType);
            ViewKt.setupClickAction(this.comedyDramaticType, vmGenreClickGenreCOMEDYDRAMA, false);
            TextViewBindingAdapter.setText(this.comedyType, vmTypesFilterTextRIdComedyType);
            ViewKt.setupClickAction(this.comedyType, vmGenreClickGenreCOMEDY, false);
            TextViewBindingAdapter.setText(this.dramaType, vmTypesFilterTextRIdDramaType);
            ViewKt.setupClickAction(this.dramaType, vmGenreClickGenreDRAMA, false);
            TextViewBindingAdapter.setText(this.familyType, vmTypesFilterTextRIdFamilyType);
            ViewKt.setupClickAction(this.familyType, vmGenreClickGenreFAMILY, false);
            TextViewBindingAdapter.setText(this.fantasticType, vmTypesFilterTextRIdFantasticType);
            ViewKt.setupClickAction(this.fantasticType, vmGenreClickGenreFANTASY, false);
            TextViewBindingAdapter.setText(this.historyType, vmTypesFilterTextRIdHistoryType);
            ViewKt.setupClickAction(this.historyType, vmGenreClickGenreHISTORICAL, false);
            TextViewBindingAdapter.setText(this.horrorType, vmTypesFilterTextRIdHorrorType);
            ViewKt.setupClickAction(this.horrorType, vmGenreClickGenreHORROR, false);
            TextViewBindingAdapter.setText(this.judicialType, vmTypesFilterTextRIdJudicialType);
            ViewKt.setupClickAction(this.judicialType, vmGenreClickGenreJUDICIAL, false);
            TextViewBindingAdapter.setText(this.musicalType, vmTypesFilterTextRIdMusicalType);
            ViewKt.setupClickAction(this.musicalType, vmGenreClickGenreMUSICAL, false);
            TextViewBindingAdapter.setText(this.policeType, vmTypesFilterTextRIdPoliceType);
            // The policeType view triggers the Genre.DETECTIVE action, and its visibility below
            // also comes from Genre.DETECTIVE, while its selected state comes from police_type.
            ViewKt.setupClickAction(this.policeType, vmGenreClickGenreDETECTIVE, false);
            TextViewBindingAdapter.setText(this.romanticType, vmTypesFilterTextRIdRomanticType);
            ViewKt.setupClickAction(this.romanticType, vmGenreClickGenreROMANCE, false);
            TextViewBindingAdapter.setText(this.scifiType, vmTypesFilterTextRIdScifiType);
            ViewKt.setupClickAction(this.scifiType, vmGenreClickGenreSCIENCEFICTION, false);
            TextViewBindingAdapter.setText(this.thrillerType, vmTypesFilterTextRIdThrillerType);
            ViewKt.setupClickAction(this.thrillerType, vmGenreClickGenreTHRILLER, false);
            TextViewBindingAdapter.setText(this.warType, vmTypesFilterTextRIdWarType);
            // warType is tied to Genre.WARMOVIE for both its click and its visibility. Other views
            // with differently spelled pairs are historyType to HISTORICAL, fantasticType to
            // FANTASY and scifiType to SCIENCE_FICTION.
            ViewKt.setupClickAction(this.warType, vmGenreClickGenreWARMOVIE, false);
            TextViewBindingAdapter.setText(this.westernType, vmTypesFilterTextRIdWesternType);
            ViewKt.setupClickAction(this.westernType, vmGenreClickGenreWESTERN, false);
        }
        // Each view write repeats its read block's mask, so a view is written only when its value
        // was recomputed in this pass. For actionType that is slot 17 (0x20000) together with 0x2
        // and bit 40.
        if ((dirtyFlags & 0x10000020002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.actionType, vmViewSelectedRIdActionTypeGetValue);
        }
        // Visibility writes use the Genre slot masks. A change in the ACTION visibility LiveData
        // (slot 12, 0x1000) updates only this call, not the selected drawable or the text.
        if ((dirtyFlags & 0x10000001002L) != 0) {
            ViewKt.toggleGone(this.actionType, vmViewVisibilityGenreACTIONGetValue);
        }
        if ((dirtyFlags & 0x1000000000aL) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.adventureType, vmViewSelectedRIdAdventureTypeGetValue);
        }
        if ((dirtyFlags & 0x10000002002L) != 0) {
            ViewKt.toggleGone(this.adventureType, vmViewVisibilityGenreADVENTUREGetValue);
        }
        if ((dirtyFlags & 0x18000000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.animationType, vmViewSelectedRIdAnimationTypeGetValue);
        }
        if ((dirtyFlags & 0x10000000012L) != 0) {
            ViewKt.toggleGone(this.animationType, vmViewVisibilityGenreANIMATIONGetValue);
        }
        if ((dirtyFlags & 0x10400000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.biopicType, vmViewSelectedRIdBiopicTypeGetValue);
        }
        if ((dirtyFlags & 0x10000000202L) != 0) {
            ViewKt.toggleGone(this.biopicType, vmViewVisibilityGenreBIOPICGetValue);
        }
        // Slot 24 drives only this setEnabled call. The click action attached above stays in place
        // whatever the enabled value is.
        if ((dirtyFlags & 0x10001000002L) != 0) {
            this.btnNext.setEnabled(vmNextButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x10000010002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.comedyDramaticType, vmViewSelectedRIdComedyDramaticTypeGetValue);
        }
        if ((dirtyFlags & 0x10008000002L) != 0) {
            ViewKt.toggleGone(this.comedyDramaticType, vmViewVisibilityGenreCOMEDYDRAMAGetValue);
        }
        if ((dirtyFlags & 0x10000080002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.comedyType, vmViewSelectedRIdComedyTypeGetValue);
        }
        if ((dirtyFlags & 0x10000040002L) != 0) {
            ViewKt.toggleGone(this.comedyType, vmViewVisibilityGenreCOMEDYGetValue);
        }
        if ((dirtyFlags & 0x10040000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.dramaType, vmViewSelectedRIdDramaTypeGetValue);
        }
        if ((dirtyFlags & 0x10000000022L) != 0) {
            ViewKt.toggleGone(this.dramaType, vmViewVisibilityGenreDRAMAGetValue);
        }
        if ((dirtyFlags & 0x10000000102L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.familyType, vmViewSelectedRIdFamilyTypeGetValue);
        }
        // FAMILY visibility, slot 2, mask 0x10000000006. Swapping the VM sets 0x2, so this call
        // runs and shows the new VM's value, or null if that VM is absent.
        if ((dirtyFlags & 0x10000000006L) != 0) {
            ViewKt.toggleGone(this.familyType, vmViewVisibilityGenreFAMILYGetValue);
        }
        // fantasticType uses slot 0, the only slot whose bit overlaps the low bits of the VM mask.
        // Its mask 0x10000000003 still means bit 40, the VM bit and slot 0.
        if ((dirtyFlags & 0x10000000003L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.fantasticType, vmViewSelectedRIdFantasticTypeGetValue);
        }
        if ((dirtyFlags & 0x10000000402L) != 0) {
            ViewKt.toggleGone(this.fantasticType, vmViewVisibilityGenreFANTASYGetValue);
        }
        if ((dirtyFlags & 0x10000000082L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.historyType, vmViewSelectedRIdHistoryTypeGetValue);
        }
        if ((dirtyFlags & 0x10800000002L) != 0) {
            ViewKt.toggleGone(this.historyType, vmViewVisibilityGenreHISTORICALGetValue);
        }
        if ((dirtyFlags & 0x10002000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.horrorType, vmViewSelectedRIdHorrorTypeGetValue);
        }
        if ((dirtyFlags & 0x10020000002L) != 0) {
            ViewKt.toggleGone(this.horrorType, vmViewVisibilityGenreHORRORGetValue);
        }
        if ((dirtyFlags & 0x10000200002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.judicialType, vmViewSelectedRIdJudicialTypeGetValue);
        }
        if ((dirtyFlags & 0x10000000802L) != 0) {
            ViewKt.toggleGone(this.judicialType, vmViewVisibilityGenreJUDICIALGetValue);
        }
        if ((dirtyFlags & 0x12000000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.musicalType, vmViewSelectedRIdMusicalTypeGetValue);
        }
        if ((dirtyFlags & 0x10000004002L) != 0) {
            ViewKt.toggleGone(this.musicalType, vmViewVisibilityGenreMUSICALGetValue);
        }
        if ((dirtyFlags & 0x10100000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.policeType, vmViewSelectedRIdPoliceTypeGetValue);
        }
        if ((dirtyFlags & 0x10000800002L) != 0) {
            // policeType's visibility uses DETECTIVE (slot 23, 0x800000), matching its DETECTIVE
            // click action, while its selected state above uses slot 32.
            ViewKt.toggleGone(this.policeType, vmViewVisibilityGenreDETECTIVEGetValue);
        }
        if ((dirtyFlags & 0x10010000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.romanticType, vmViewSelectedRIdRomanticTypeGetValue);
        }
        if ((dirtyFlags & 0x11000000002L) != 0) {
            ViewKt.toggleGone(this.romanticType, vmViewVisibilityGenreROMANCEGetValue);
        }
        if ((dirtyFlags & 0x10000000042L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.scifiType, vmViewSelectedRIdScifiTypeGetValue);
        }
        if ((dirtyFlags & 0x10000008002L) != 0) {
            ViewKt.toggleGone(this.scifiType, vmViewVisibilityGenreSCIENCEFICTIONGetValue);
        }
        if ((dirtyFlags & 0x10004000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.thrillerType, vmViewSelectedRIdThrillerTypeGetValue);
        }
        if ((dirtyFlags & 0x10000100002L) != 0) {
            ViewKt.toggleGone(this.thrillerType, vmViewVisibilityGenreTHRILLERGetValue);
        }
        if ((dirtyFlags & 0x10000400002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.warType, vmViewSelectedRIdWarTypeGetValue);
        }
        if ((dirtyFlags & 0x10200000002L) != 0) {
            ViewKt.toggleGone(this.warType, vmViewVisibilityGenreWARMOVIEGetValue);
        }
        if ((dirtyFlags & 0x10080000002L) != 0) {
            TextViewKt.selectedBlueLeftDrawable(this.westernType, vmViewSelectedRIdWesternTypeGetValue);
        }
        // Final write: westernType visibility, slot 38, mask 0x14000000002. After this pass all
        // bits taken in the snapshot are handled, and new bits come only from later changes.
        if ((dirtyFlags & 0x14000000002L) != 0) {
            ViewKt.toggleGone(this.westernType, vmViewVisibilityGenreWESTERNGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.viewSelected(R.id.fantastic_type)
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.viewVisibility(request.type.Genre.FAMILY)
        flag 3 (0x8L): vm.viewSelected(R.id.adventure_type)
        flag 4 (0x10L): vm.viewVisibility(request.type.Genre.ANIMATION)
        flag 5 (0x20L): vm.viewVisibility(request.type.Genre.DRAMA)
        flag 6 (0x40L): vm.viewSelected(R.id.scifi_type)
        flag 7 (0x80L): vm.viewSelected(R.id.history_type)
        flag 8 (0x100L): vm.viewSelected(R.id.family_type)
        flag 9 (0x200L): vm.viewVisibility(request.type.Genre.BIOPIC)
        flag 10 (0x400L): vm.viewVisibility(request.type.Genre.FANTASY)
        flag 11 (0x800L): vm.viewVisibility(request.type.Genre.JUDICIAL)
        flag 12 (0x1000L): vm.viewVisibility(request.type.Genre.ACTION)
        flag 13 (0x2000L): vm.viewVisibility(request.type.Genre.ADVENTURE)
        flag 14 (0x4000L): vm.viewVisibility(request.type.Genre.MUSICAL)
        flag 15 (0x8000L): vm.viewVisibility(request.type.Genre.SCIENCE_FICTION)
        flag 16 (0x10000L): vm.viewSelected(R.id.comedy_dramatic_type)
        flag 17 (0x20000L): vm.viewSelected(R.id.action_type)
        flag 18 (0x40000L): vm.viewVisibility(request.type.Genre.COMEDY)
        flag 19 (0x80000L): vm.viewSelected(R.id.comedy_type)
        flag 20 (0x100000L): vm.viewVisibility(request.type.Genre.THRILLER)
        flag 21 (0x200000L): vm.viewSelected(R.id.judicial_type)
        flag 22 (0x400000L): vm.viewSelected(R.id.war_type)
        flag 23 (0x800000L): vm.viewVisibility(request.type.Genre.DETECTIVE)
        flag 24 (0x1000000L): vm.nextButtonEnabled()
        flag 25 (0x2000000L): vm.viewSelected(R.id.horror_type)
        flag 26 (0x4000000L): vm.viewSelected(R.id.thriller_type)
        flag 27 (0x8000000L): vm.viewVisibility(request.type.Genre.COMEDY_DRAMA)
        flag 28 (0x10000000L): vm.viewSelected(R.id.romantic_type)
        flag 29 (0x20000000L): vm.viewVisibility(request.type.Genre.HORROR)
        flag 30 (0x40000000L): vm.viewSelected(R.id.drama_type)
        flag 31 (0x80000000L): vm.viewSelected(R.id.western_type)
        flag 32 (0x100000000L): vm.viewSelected(R.id.police_type)
        flag 33 (0x200000000L): vm.viewVisibility(request.type.Genre.WARMOVIE)
        flag 34 (0x400000000L): vm.viewSelected(R.id.biopic_type)
        flag 35 (0x800000000L): vm.viewVisibility(request.type.Genre.HISTORICAL)
        flag 36 (0x1000000000L): vm.viewVisibility(request.type.Genre.ROMANCE)
        flag 37 (0x2000000000L): vm.viewSelected(R.id.musical_type)
        flag 38 (0x4000000000L): vm.viewVisibility(request.type.Genre.WESTERN)
        flag 39 (0x8000000000L): vm.viewSelected(R.id.animation_type)
        flag 40 (0x10000000000L): null
    flag mapping end*/
}
