/*
 * Binds a step-three view model to a layout of radio buttons, text views, containers and two
 * buttons. It pushes LiveData texts, colors and backgrounds into views, derives the radio checked
 * states from the user-selection LiveData, and wires click actions. The view model is registered
 * under local field 1 and twenty LiveData sources under local fields 0 and 2–20. Each change sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears all bits at
 * once, and re-reads and re-applies only the values whose mask matches. Until setVm (or
 * setVariable with id 11) supplies a view model, a pass writes only defaults: color 0, null texts
 * and backgrounds, null actions.
 */
package com.galbelix.archibien.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickBingeWatchMovieKid;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickFormat;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickPrevious;
import com.galbelix.archibien.app.svodrecomsearch.action.ClickResult;
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat;
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie;
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection;
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepThreeFormatVM;
import com.galbelix.archibien.base.extensions.ViewKt;

/**
 * The six ConstraintLayout fields are containers that only this class refers to. The buttons,
 * radio buttons, cards and text views live in fields that the superclass constructor fills from
 * the same bindings array. All view state written here comes from executeBindings, driven by the
 * bits in mDirtyFlags.
 */
public class ViewSvodRecommendationStepThreeBindingImpl extends ViewSvodRecommendationStepThreeBinding  {

    /**
     * A null include table passed to mapBindings means no included layouts are mapped for this
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are found by their id rather than by a binding expression. Each id maps to
     * a slot in the 25-slot bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three entries fill the last slots, 22 to 24. Slots 0 to 21 are the views that carry
        // binding expressions, so 22 + 3 = 25 matches the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 22 is handed to the superclass as a TextView, and slots 23 and 24 as CardViews. If
        // the view types in the layout change, these casts in the private constructor must change
        // with them.
        sViewsWithIds.put(R.id.txtFormat, 22);
        sViewsWithIds.put(R.id.cardFormat, 23);
        sViewsWithIds.put(R.id.cardBingeWatchMovieKid, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container for the SHORT format row. It fires formatClick(SHORT), the same action as
     * radioFormatShort, and takes its background from cellBackgroundColorFormat(SHORT).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container for the binge-watch "yes" row. It shares bingeWatchMovieKidClick(true) with
     * radioBingeWatchMovieKidYes and takes its background from cellBackgroundColor(true).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Container for the binge-watch "no" row. It shares bingeWatchMovieKidClick(false) with
     * radioBingeWatchMovieKidNo and takes its background from cellBackgroundColor(false).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * Container for the LONG format row. It shares formatClick(LONG) with radioFormatLong and
     * takes its background from cellBackgroundColorFormat(LONG).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Container for the NO_PREFERENCES row. It shares formatClick(NO_PREFERENCES) with
     * radioNoPreferences and takes its background from cellBackgroundColorFormat(NO_PREFERENCES).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the root's view tree once and returns an Object array of 25 slots. The
     * private constructor then casts each slot to its view type, so this is the only place the
     * tree is searched.
     */
    public ViewSvodRecommendationStepThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to super is the number of local field ids (0 to 20) that setVm and
     * executeBindings register observers under, and that onFieldChange dispatches on. Each cast
     * below must match the view type at that slot in the layout, or construction fails with a
     * ClassCastException.
     */
    private ViewSvodRecommendationStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only after mapBindings has located every view. From here on, the
        // binding reaches views through its fields, not through their tags.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        // Slot 0 is the root container. executeBindings never writes to it; it only gets its tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.radioBingeWatchMovieKidNo.setTag(null);
        this.radioBingeWatchMovieKidYes.setTag(null);
        this.radioFormatLong.setTag(null);
        this.radioFormatShort.setTag(null);
        this.radioNoPreferences.setTag(null);
        this.txtBingeWatchMovieKid.setTag(null);
        this.txtBingeWatchMovieKidNo.setTag(null);
        this.txtBingeWatchMovieKidYesFirstLine.setTag(null);
        this.txtBingeWatchMovieKidYesSecondLine.setTag(null);
        this.txtFormatLongFirstLine.setTag(null);
        this.txtFormatLongSecondLine.setTag(null);
        this.txtFormatNoPreferences.setTag(null);
        this.txtFormatShortFirstLine.setTag(null);
        this.txtFormatShortSecondLine.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Ensures a first pass runs even if setVm is never called. With a null vm, every block
        // runs with null sources. The result: text colors 0, null texts and backgrounds,
        // radioBingeWatchMovieKidNo and radioNoPreferences checked, and the other radio buttons
        // unchecked.
        invalidateAll();
    }

    /**
     * Forces the next pass to recompute everything by setting flag 21. Every mask tested in
     * executeBindings includes 0x200000, so this single bit reaches every block. For example,
     * 0x200000 & 0x200003 is non-zero.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as every other write to mDirtyFlags and the snapshot in
        // executeBindings. This keeps a bit from being lost between the read and the clear there.
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are replaced. That
                // loses nothing, because flag 21 alone selects every block those bits would have
                // selected.
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings instead of running it here. Any bits set before the pass runs
        // are consumed together by one snapshot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is waiting, including flag 21 after invalidateAll. Because
        // executeBindings zeroes the field, this returns false right after a pass until the next
        // change or setVm.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts, and setVm reports changes under the
        // same id. Any other id returns false and changes nothing. An object that is not the
        // expected view model, passed with id 11, fails at the cast.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepThreeFormatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepThreeFormatVM Vm) {
        // Moves the local-field-1 observer from the previous view model to this one, or drops it
        // when Vm is null. This way onFieldChange case 1 only hears from the current view model.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings. The next pass therefore re-reads
            // every LiveData and click action from the new view model and re-points registrations
            // 0 and 2–20 to its LiveData instances.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change of the variable with id 11 to property listeners registered on this
        // binding.
        notifyPropertyChanged(11);
        // The new view model's values reach the views only in the scheduled pass, not during this
        // call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under by updateRegistration or
        // updateLiveDataRegistration. Each cast matches the type stored in that slot; for example,
        // slot 19 always holds the userSelection MutableLiveData. A true result means a dirty bit
        // was set, so a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextColorFormatSecondarySvodRecomFormatSHORT((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepThreeFormatVM) object, fieldId);
            case 2 :
                return onChangeVmTextColorFormatSvodRecomFormatSHORT((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTextColorSecondaryBooleanTrue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTextColorFormatSvodRecomFormatLONG((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCellBackgroundColorBooleanFalse((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeVmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmCellBackgroundColorFormatSvodRecomFormatLONG((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeVmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmTextColorFormatSecondarySvodRecomFormatLONG((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmCellBackgroundColorBooleanTrue((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeVmTextColorBooleanTrue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmCellBackgroundColorFormatSvodRecomFormatSHORT((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeVmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmTextColorBooleanFalse((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeVmUserSelection((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection>) object, fieldId);
            case 20 :
                return onChangeVmTextColorFormatSvodRecomFormatNOPREFERENCES((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0–20 were never registered, so a call with one of them changes no bits and
        // requests nothing.
        return false;
    }
    /**
     * Every handler below has this shape. A fieldId of 0 ORs in bit 1 << localFieldId under the
     * lock and returns true; any other fieldId returns false and leaves the flags alone. Here slot
     * 0 gives 0x1, which drives the text color of txtFormatShortSecondLine (mask 0x200003).
     */
    private boolean onChangeVmTextColorFormatSecondarySvodRecomFormatSHORT(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorFormatSecondarySvodRecomFormatSHORT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacting to the view model sets the same 0x2 bit as setVm, so the whole layout is
     * recomputed. A notification carrying any fieldId other than 0 is ignored.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepThreeFormatVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives the text color of txtFormatShortFirstLine through mask 0x200006.
     */
    private boolean onChangeVmTextColorFormatSvodRecomFormatSHORT(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorFormatSvodRecomFormatSHORT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, drives the text color of txtBingeWatchMovieKidYesSecondLine through mask
     * 0x20000a.
     */
    private boolean onChangeVmTextColorSecondaryBooleanTrue(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorSecondaryBooleanTrue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives the text of txtBingeWatchMovieKidYesFirstLine through mask
     * 0x200012.
     */
    private boolean onChangeVmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the text color of txtFormatLongFirstLine through mask 0x200022.
     */
    private boolean onChangeVmTextColorFormatSvodRecomFormatLONG(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorFormatSvodRecomFormatLONG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the text of txtFormatShortSecondLine through mask 0x200042.
     */
    private boolean onChangeVmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, drives the background of the binge-watch "no" container mboundView17.
     */
    private boolean onChangeVmCellBackgroundColorBooleanFalse(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackgroundColorBooleanFalse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives the background of the NO_PREFERENCES container mboundView9.
     */
    private boolean onChangeVmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives the background of the LONG container mboundView5.
     */
    private boolean onChangeVmCellBackgroundColorFormatSvodRecomFormatLONG(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackgroundColorFormatSvodRecomFormatLONG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, drives the text of txtBingeWatchMovieKid through mask 0x200402.
     */
    private boolean onChangeVmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid(androidx.lifecycle.LiveData<java.lang.String> VmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, drives the text of txtFormatLongSecondLine through mask 0x200802.
     */
    private boolean onChangeVmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, drives the text of txtFormatShortFirstLine through mask 0x201002.
     */
    private boolean onChangeVmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, drives the text color of txtFormatLongSecondLine through mask 0x202002.
     */
    private boolean onChangeVmTextColorFormatSecondarySvodRecomFormatLONG(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorFormatSecondarySvodRecomFormatLONG, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, drives the background of the binge-watch "yes" container mboundView13.
     */
    private boolean onChangeVmCellBackgroundColorBooleanTrue(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackgroundColorBooleanTrue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, drives the text color of txtBingeWatchMovieKidYesFirstLine through mask
     * 0x208002.
     */
    private boolean onChangeVmTextColorBooleanTrue(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorBooleanTrue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, drives the background of the SHORT container mboundView1.
     */
    private boolean onChangeVmCellBackgroundColorFormatSvodRecomFormatSHORT(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmCellBackgroundColorFormatSvodRecomFormatSHORT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, drives the text of txtFormatLongFirstLine through mask 0x220002.
     */
    private boolean onChangeVmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, drives the text color of txtBingeWatchMovieKidNo through mask
     * 0x240002.
     */
    private boolean onChangeVmTextColorBooleanFalse(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorBooleanFalse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, has the widest reach of the LiveData bits. One change to the selection
     * re-derives all five radio checked states and the visibility of
     * txtBingeWatchMovieKidYesSecondLine.
     */
    private boolean onChangeVmUserSelection(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection> VmUserSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, drives the text color of txtFormatNoPreferences through mask
     * 0x300002.
     */
    private boolean onChangeVmTextColorFormatSvodRecomFormatNOPREFERENCES(androidx.lifecycle.LiveData<java.lang.Integer> VmTextColorFormatSvodRecomFormatNOPREFERENCES, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The rest of the method works on this local copy. It can therefore add bits 22 and 23 for
        // its own branching without touching the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock. A bit set by an observer after this point
            // stays in mDirtyFlags and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every block in this pass uses the same view model even if
        // setVm runs meanwhile. That later setVm sets bit 0x2 again and gets its own pass.
        SvodRecomStepThreeFormatVM vm = mVm;
        // Each local starts at null, 0 or false. A value is applied to its view only under the
        // same mask that computed it, so the defaults of a skipped block are never written. The
        // defaults are written only when vm or its LiveData is null.
        ClickBingeWatchMovieKid vmBingeWatchMovieKidClickFalse = null;
        ClickBingeWatchMovieKid vmBingeWatchMovieKidClickTrue = null;
        ClickFormat vmFormatClickSHORT = null;
        ClickFormat vmFormatClickNOPREFERENCES = null;
        ClickFormat vmFormatClickLONG = null;
        ClickPrevious vmPreviousClick = null;
        ClickResult vmResultClick = null;
        LiveData<Integer> vmTextColorFormatSecondarySvodRecomFormatSHORT = null;
        LiveData<Integer> vmTextColorFormatSvodRecomFormatSHORT = null;
        LiveData<Integer> vmTextColorSecondaryBooleanTrue = null;
        LiveData<String> vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine = null;
        LiveData<Integer> vmTextColorFormatSvodRecomFormatLONG = null;
        LiveData<String> vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine = null;
        LiveData<Drawable> vmCellBackgroundColorBooleanFalse = null;
        LiveData<Drawable> vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES = null;
        LiveData<Drawable> vmCellBackgroundColorFormatSvodRecomFormatLONG = null;
        LiveData<String> vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid = null;
        LiveData<String> vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine = null;
        LiveData<String> vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine = null;
        LiveData<Integer> vmTextColorFormatSecondarySvodRecomFormatLONG = null;
        LiveData<Drawable> vmCellBackgroundColorBooleanTrue = null;
        LiveData<Integer> vmTextColorBooleanTrue = null;
        LiveData<Drawable> vmCellBackgroundColorFormatSvodRecomFormatSHORT = null;
        LiveData<String> vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine = null;
        LiveData<Integer> vmTextColorBooleanFalse = null;
        MutableLiveData<SvodRecomUserSelection> vmUserSelection = null;
        LiveData<Integer> vmTextColorFormatSvodRecomFormatNOPREFERENCES = null;
        Integer vmTextColorFormatSecondarySvodRecomFormatSHORTGetValue = null;
        Integer vmTextColorFormatSvodRecomFormatSHORTGetValue = null;
        Integer vmTextColorSecondaryBooleanTrueGetValue = null;
        Integer vmTextColorFormatSvodRecomFormatLONGGetValue = null;
        Integer vmTextColorFormatSecondarySvodRecomFormatLONGGetValue = null;
        Integer vmTextColorBooleanTrueGetValue = null;
        Integer vmTextColorBooleanFalseGetValue = null;
        Integer vmTextColorFormatSvodRecomFormatNOPREFERENCESGetValue = null;
        // safeUnbox turns a null Integer into 0. A LiveData with no value therefore sets text
        // color 0, which is fully transparent, rather than throwing on unboxing.
        int vmTextColorFormatSecondarySvodRecomFormatSHORTGetValueSafeUnbox = 0;
        int vmTextColorFormatSvodRecomFormatSHORTGetValueSafeUnbox = 0;
        int vmTextColorSecondaryBooleanTrueGetValueSafeUnbox = 0;
        int vmTextColorFormatSvodRecomFormatLONGGetValueSafeUnbox = 0;
        int vmTextColorFormatSecondarySvodRecomFormatLONGGetValueSafeUnbox = 0;
        int vmTextColorBooleanTrueGetValueSafeUnbox = 0;
        int vmTextColorBooleanFalseGetValueSafeUnbox = 0;
        int vmTextColorFormatSvodRecomFormatNOPREFERENCESGetValueSafeUnbox = 0;
        java.lang.String vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLineGetValue = null;
        java.lang.String vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLineGetValue = null;
        java.lang.String vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidGetValue = null;
        java.lang.String vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLineGetValue = null;
        java.lang.String vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLineGetValue = null;
        java.lang.String vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLineGetValue = null;
        android.graphics.drawable.Drawable vmCellBackgroundColorBooleanFalseGetValue = null;
        android.graphics.drawable.Drawable vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCESGetValue = null;
        Drawable vmCellBackgroundColorFormatSvodRecomFormatLONGGetValue = null;
        android.graphics.drawable.Drawable vmCellBackgroundColorBooleanTrueGetValue = null;
        android.graphics.drawable.Drawable vmCellBackgroundColorFormatSvodRecomFormatSHORTGetValue = null;
        com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection vmUserSelectionGetValue = null;
        SvodRecomSerieMovie userSelectionSerieMovie = null;
        Boolean userSelectionBingeWatchMovieKid = null;
        com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat userSelectionFormat = null;
        // Boolean results derived from the user selection. All stay false unless the userSelection
        // block (mask 0x280002) runs with a non-null selection.
        boolean vmUserSelectionIsSERIE = false;
        boolean isKidYesChecked = false;
        boolean isKidNoChecked = false;
        boolean isSHORT = false;
        boolean isLONG = false;
        boolean hasFormat = false;

        // 0x3fffff is bits 0 to 21, that is 2^22 − 1. If none of the 21 source bits or the
        // full-invalidate bit is set, every block is skipped and only the tail checks run, which
        // also find nothing to do.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Each mask here is flag 21 (0x200000), plus the vm bit (0x2), plus the source's own
            // bit. For example, 0x200003 re-reads this color on a full invalidation, a new view
            // model, or a change to slot 0.
            if ((dirtyFlags & 0x200003L) != 0) {
                if (vm != null) {
                    // read vm.textColorFormatSecondary(SHORT)
                    vmTextColorFormatSecondarySvodRecomFormatSHORT = vm.textColorFormatSecondary(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.SHORT);
                }
                // Runs even when vm is null. Passing null then removes the slot-0 observer, so a
                // dropped view model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, vmTextColorFormatSecondarySvodRecomFormatSHORT);

                if (vmTextColorFormatSecondarySvodRecomFormatSHORT != null) {
                    // read vm.textColorFormatSecondary(SHORT).getValue()
                    vmTextColorFormatSecondarySvodRecomFormatSHORTGetValue = vmTextColorFormatSecondarySvodRecomFormatSHORT.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColorFormatSecondary(SHORT).getValue())
                vmTextColorFormatSecondarySvodRecomFormatSHORTGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorFormatSecondarySvodRecomFormatSHORTGetValue);
            }
            // Click actions are not observed. They are fetched again only on a full invalidation
            // or a view-model change (mask 0x200002), and each action object is later given to
            // both a container and its radio button.
            if ((dirtyFlags & 0x200002L) != 0) {
                if (vm != null) {
                    // read vm.bingeWatchMovieKidClick(false)
                    vmBingeWatchMovieKidClickFalse = vm.bingeWatchMovieKidClick(false);
                    // read vm.formatClick(SHORT)
                    vmFormatClickSHORT = vm.formatClick(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.SHORT);
                    // read vm.formatClick(NO_PREFERENCES)
                    vmFormatClickNOPREFERENCES = vm.formatClick(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.NO_PREFERENCES);
                    // read vm.formatClick(LONG)
                    vmFormatClickLONG = vm.formatClick(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.LONG);
                    // read vm.previousClick()
                    vmPreviousClick = vm.previousClick();
                    // read vm.bingeWatchMovieKidClick(true)
                    vmBingeWatchMovieKidClickTrue = vm.bingeWatchMovieKidClick(true);
                    // read vm.resultClick()
                    vmResultClick = vm.resultClick();
                }
            }
            // The SHORT primary text color is re-read when vm changes or slot 2 fires. Its unboxed
            // value goes to txtFormatShortFirstLine.
            if ((dirtyFlags & 0x200006L) != 0) {
                if (vm != null) {
                    // read vm.textColorFormat(SHORT)
                    vmTextColorFormatSvodRecomFormatSHORT = vm.textColorFormat(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.SHORT);
                }
                updateLiveDataRegistration(2, vmTextColorFormatSvodRecomFormatSHORT);

                if (vmTextColorFormatSvodRecomFormatSHORT != null) {
                    // read vm.textColorFormat(SHORT).getValue()
                    vmTextColorFormatSvodRecomFormatSHORTGetValue = vmTextColorFormatSvodRecomFormatSHORT.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColorFormat(SHORT).getValue())
                vmTextColorFormatSvodRecomFormatSHORTGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorFormatSvodRecomFormatSHORTGetValue);
            }
            // 0x20000a is 0x200000 | 0x8 | 0x2: full invalidation, view model, or slot 3.
            if ((dirtyFlags & 0x20000aL) != 0) {
                if (vm != null) {
                    // read vm.textColorSecondary(true)
                    vmTextColorSecondaryBooleanTrue = vm.textColorSecondary(true);
                }
                updateLiveDataRegistration(3, vmTextColorSecondaryBooleanTrue);

                if (vmTextColorSecondaryBooleanTrue != null) {
                    // read vm.textColorSecondary(true).getValue()
                    vmTextColorSecondaryBooleanTrueGetValue = vmTextColorSecondaryBooleanTrue.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColorSecondary(true).getValue())
                vmTextColorSecondaryBooleanTrueGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorSecondaryBooleanTrueGetValue);
            }
            // Text values are not unboxed. A null from getValue reaches setText unchanged.
            if ((dirtyFlags & 0x200012L) != 0) {
                if (vm != null) {
                    // read vm.textValue(R.id.txtBingeWatchMovieKidYesFirstLine)
                    vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine = vm.textValue(R.id.txtBingeWatchMovieKidYesFirstLine);
                }
                updateLiveDataRegistration(4, vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine);

                if (vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine != null) {
                    // read vm.textValue(R.id.txtBingeWatchMovieKidYesFirstLine).getValue()
                    vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLineGetValue = vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLine.getValue();
                }
            }
            // The LONG primary color follows the same read, register and unbox steps as the SHORT
            // one, in slot 5.
            if ((dirtyFlags & 0x200022L) != 0) {
                if (vm != null) {
                    // read vm.textColorFormat(LONG)
                    vmTextColorFormatSvodRecomFormatLONG = vm.textColorFormat(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.LONG);
                }
                updateLiveDataRegistration(5, vmTextColorFormatSvodRecomFormatLONG);

                if (vmTextColorFormatSvodRecomFormatLONG != null) {
                    // read vm.textColorFormat(LONG).getValue()
                    vmTextColorFormatSvodRecomFormatLONGGetValue = vmTextColorFormatSvodRecomFormatLONG.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColorFormat(LONG).getValue())
                vmTextColorFormatSvodRecomFormatLONGGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorFormatSvodRecomFormatLONGGetValue);
            }
            // Slot 6 text for the short format's second line, re-read on mask 0x200042.
            if ((dirtyFlags & 0x200042L) != 0) {
                if (vm != null) {
                    // read vm.textValue(R.id.txtFormatShortSecondLine)
                    vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine = vm.textValue(R.id.txtFormatShortSecondLine);
                }
                updateLiveDataRegistration(6, vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine);

                if (vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine != null) {
                    // read vm.textValue(R.id.txtFormatShortSecondLine).getValue()
                    vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLineGetValue = vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLine.getValue();
                }
            }
            // Drawable values are passed to setBackground exactly as getValue returns them, null
            // included.
            if ((dirtyFlags & 0x200082L) != 0) {
                if (vm != null) {
                    // read vm.cellBackgroundColor(false)
                    vmCellBackgroundColorBooleanFalse = vm.cellBackgroundColor(false);
                }
                updateLiveDataRegistration(7, vmCellBackgroundColorBooleanFalse);

                if (vmCellBackgroundColorBooleanFalse != null) {
                    // read vm.cellBackgroundColor(false).getValue()
                    vmCellBackgroundColorBooleanFalseGetValue = vmCellBackgroundColorBooleanFalse.getValue();
                }
            }
            // The NO_PREFERENCES background source is kept in slot 8 and applied to mboundView9.
            if ((dirtyFlags & 0x200102L) != 0) {
                if (vm != null) {
                    // read vm.cellBackgroundColorFormat(NO_PREFERENCES)
                    vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES = vm.cellBackgroundColorFormat(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.NO_PREFERENCES);
                }
                updateLiveDataRegistration(8, vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES);

                if (vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES != null) {
                    // read vm.cellBackgroundColorFormat(NO_PREFERENCES).getValue()
                    vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCESGetValue = vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCES.getValue();
                }
            }
            // The LONG background source is kept in slot 9 and applied to mboundView5.
            if ((dirtyFlags & 0x200202L) != 0) {
                if (vm != null) {
                    // read vm.cellBackgroundColorFormat(LONG)
                    vmCellBackgroundColorFormatSvodRecomFormatLONG = vm.cellBackgroundColorFormat(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.LONG);
                }
                updateLiveDataRegistration(9, vmCellBackgroundColorFormatSvodRecomFormatLONG);

                if (vmCellBackgroundColorFormatSvodRecomFormatLONG != null) {
                    // read vm.cellBackgroundColorFormat(LONG).getValue()
                    vmCellBackgroundColorFormatSvodRecomFormatLONGGetValue = vmCellBackgroundColorFormatSvodRecomFormatLONG.getValue();
                }
            }
            // Slot 10 is the heading-like text of txtBingeWatchMovieKid. It is keyed by the view
            // id passed to textValue.
            if ((dirtyFlags & 0x200402L) != 0) {
                if (vm != null) {
                    // read vm.textValue(R.id.txtBingeWatchMovieKid)
                    vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid = vm.textValue(R.id.txtBingeWatchMovieKid);
                }
                updateLiveDataRegistration(10, vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid);

                if (vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid != null) {
                    // read vm.textValue(R.id.txtBingeWatchMovieKid).getValue()
                    vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidGetValue = vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKid.getValue();
                }
            }
            // Slot 11 gives the long format's second text line.
            if ((dirtyFlags & 0x200802L) != 0) {
                if (vm != null) {
                    // read vm.textValue(R.id.txtFormatLongSecondLine)
                    vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine = vm.textValue(R.id.txtFormatLongSecondLine);
                }
                updateLiveDataRegistration(11, vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine);

                if (vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine != null) {
                    // read vm.textValue(R.id.txtFormatLongSecondLine).getValue()
                    vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLineGetValue = vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLine.getValue();
                }
            }
            // Slot 12 gives the short format's first text line. Its mask is 0x201002, because bit
            // 12 is 0x1000.
            if ((dirtyFlags & 0x201002L) != 0) {
                if (vm != null) {
                    // read vm.textValue(R.id.txtFormatShortFirstLine)
                    vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine = vm.textValue(R.id.txtFormatShortFirstLine);
                }
                updateLiveDataRegistration(12, vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine);

                if (vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine != null) {
                    // read vm.textValue(R.id.txtFormatShortFirstLine).getValue()
                    vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLineGetValue = vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLine.getValue();
                }
            }
            // The secondary LONG color goes to txtFormatLongSecondLine, the second line of the
            // LONG row.
            if ((dirtyFlags & 0x202002L) != 0) {
                if (vm != null) {
                    // read vm.textColorFormatSecondary(LONG)
                    vmTextColorFormatSecondarySvodRecomFormatLONG = vm.textColorFormatSecondary(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.LONG);
                }
                updateLiveDataRegistration(13, vmTextColorFormatSecondarySvodRecomFormatLONG);

                if (vmTextColorFormatSecondarySvodRecomFormatLONG != null) {
                    // read vm.textColorFormatSecondary(LONG).getValue()
                    vmTextColorFormatSecondarySvodRecomFormatLONGGetValue = vmTextColorFormatSecondarySvodRecomFormatLONG.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColorFormatSecondary(LONG).getValue())
                vmTextColorFormatSecondarySvodRecomFormatLONGGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorFormatSecondarySvodRecomFormatLONGGetValue);
            }
            // The "true" background goes to mboundView13, the binge-watch "yes" container.
            if ((dirtyFlags & 0x204002L) != 0) {
                if (vm != null) {
                    // read vm.cellBackgroundColor(true)
                    vmCellBackgroundColorBooleanTrue = vm.cellBackgroundColor(true);
                }
                updateLiveDataRegistration(14, vmCellBackgroundColorBooleanTrue);

                if (vmCellBackgroundColorBooleanTrue != null) {
                    // read vm.cellBackgroundColor(true).getValue()
                    vmCellBackgroundColorBooleanTrueGetValue = vmCellBackgroundColorBooleanTrue.getValue();
                }
            }
            // The "true" text color goes to txtBingeWatchMovieKidYesFirstLine. It is unboxed to 0
            // when unset.
            if ((dirtyFlags & 0x208002L) != 0) {
                if (vm != null) {
                    // read vm.textColor(true)
                    vmTextColorBooleanTrue = vm.textColor(true);
                }
                updateLiveDataRegistration(15, vmTextColorBooleanTrue);

                if (vmTextColorBooleanTrue != null) {
                    // read vm.textColor(true).getValue()
                    vmTextColorBooleanTrueGetValue = vmTextColorBooleanTrue.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor(true).getValue())
                vmTextColorBooleanTrueGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorBooleanTrueGetValue);
            }
            // The SHORT background is kept in slot 16 and applied to mboundView1.
            if ((dirtyFlags & 0x210002L) != 0) {
                if (vm != null) {
                    // read vm.cellBackgroundColorFormat(SHORT)
                    vmCellBackgroundColorFormatSvodRecomFormatSHORT = vm.cellBackgroundColorFormat(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.SHORT);
                }
                updateLiveDataRegistration(16, vmCellBackgroundColorFormatSvodRecomFormatSHORT);

                if (vmCellBackgroundColorFormatSvodRecomFormatSHORT != null) {
                    // read vm.cellBackgroundColorFormat(SHORT).getValue()
                    vmCellBackgroundColorFormatSvodRecomFormatSHORTGetValue = vmCellBackgroundColorFormatSvodRecomFormatSHORT.getValue();
                }
            }
            // Slot 17 gives the long format's first text line.
            if ((dirtyFlags & 0x220002L) != 0) {
                if (vm != null) {
                    // read vm.textValue(R.id.txtFormatLongFirstLine)
                    vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine = vm.textValue(R.id.txtFormatLongFirstLine);
                }
                updateLiveDataRegistration(17, vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine);

                if (vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine != null) {
                    // read vm.textValue(R.id.txtFormatLongFirstLine).getValue()
                    vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLineGetValue = vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLine.getValue();
                }
            }
            // The "false" text color goes to txtBingeWatchMovieKidNo, next to the "no" radio
            // button.
            if ((dirtyFlags & 0x240002L) != 0) {
                if (vm != null) {
                    // read vm.textColor(false)
                    vmTextColorBooleanFalse = vm.textColor(false);
                }
                updateLiveDataRegistration(18, vmTextColorBooleanFalse);

                if (vmTextColorBooleanFalse != null) {
                    // read vm.textColor(false).getValue()
                    vmTextColorBooleanFalseGetValue = vmTextColorBooleanFalse.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor(false).getValue())
                vmTextColorBooleanFalseGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorBooleanFalseGetValue);
            }
            // Everything the radio buttons show comes from one read of the selection here. A
            // change in slot 19 updates all of them together, so they never reflect two different
            // selections.
            if ((dirtyFlags & 0x280002L) != 0) {
                if (vm != null) {
                    // read vm.userSelection
                    vmUserSelection = vm.getUserSelection();
                }
                // Slot 19 is the only MutableLiveData registration. onChangeVmUserSelection's cast
                // relies on that.
                updateLiveDataRegistration(19, vmUserSelection);

                if (vmUserSelection != null) {
                    // read vm.userSelection.getValue()
                    vmUserSelectionGetValue = vmUserSelection.getValue();
                }

                // When the LiveData is null or holds no value, the three fields stay null. The
                // comparisons below then give false, and safeUnbox turns the null Boolean into
                // false.
                if (vmUserSelectionGetValue != null) {
                    // read vm.userSelection.getValue().serieMovie
                    userSelectionSerieMovie = vmUserSelectionGetValue.getSerieMovie();
                    // read vm.userSelection.getValue().bingeWatchMovieKid
                    userSelectionBingeWatchMovieKid = vmUserSelectionGetValue.getBingeWatchMovieKid();
                    // read vm.userSelection.getValue().format
                    userSelectionFormat = vmUserSelectionGetValue.getFormat();
                }

                // read vm.userSelection.getValue().serieMovie == SERIE
                vmUserSelectionIsSERIE = (userSelectionSerieMovie) == (com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie.SERIE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userSelection.getValue().bingeWatchMovieKid)
                isKidYesChecked = androidx.databinding.ViewDataBinding.safeUnbox(userSelectionBingeWatchMovieKid);
                // read vm.userSelection.getValue().format == SHORT
                isSHORT = (userSelectionFormat) == (com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.SHORT);
                // read vm.userSelection.getValue().format == LONG
                isLONG = (userSelectionFormat) == (com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.LONG);
                // Separates "no format chosen yet" (null) from an explicit choice. The two cases
                // drive radioNoPreferences differently below.
                hasFormat = userSelectionFormat != null;

                // selects which branch of the no-preferences check gets evaluated below
                if (hasFormat) {
                        // Bit 0x800000 lives only in the local copy. It gates the NO_PREFERENCES
                        // comparison later in this pass and is never stored back into mDirtyFlags.
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read !vm.userSelection.getValue().bingeWatchMovieKid
                isKidNoChecked = androidx.databinding.ViewDataBinding.safeUnbox(!isKidYesChecked);
            }
            // 0x300002 is 0x200000 | 0x100000 | 0x2. This block runs on a full invalidation, a
            // view-model change, or slot 20.
            if ((dirtyFlags & 0x300002L) != 0) {
                if (vm != null) {
                    // read vm.textColorFormat(NO_PREFERENCES)
                    vmTextColorFormatSvodRecomFormatNOPREFERENCES = vm.textColorFormat(com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.NO_PREFERENCES);
                }
                updateLiveDataRegistration(20, vmTextColorFormatSvodRecomFormatNOPREFERENCES);

                if (vmTextColorFormatSvodRecomFormatNOPREFERENCES != null) {
                    // read vm.textColorFormat(NO_PREFERENCES).getValue()
                    vmTextColorFormatSvodRecomFormatNOPREFERENCESGetValue = vmTextColorFormatSvodRecomFormatNOPREFERENCES.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColorFormat(NO_PREFERENCES).getValue())
                vmTextColorFormatSvodRecomFormatNOPREFERENCESGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorFormatSvodRecomFormatNOPREFERENCESGetValue);
            }
        }

        // Defaults to false. It is read below only when the userSelection block ran, which is also
        // the only place that can set bit 0x800000.
        boolean isNoPreferences = false;
        // The enum comparison runs only when a format exists. If the userSelection block was
        // skipped, this bit is absent and isNoPreferences stays false.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read vm.userSelection.getValue().format == NO_PREFERENCES
                isNoPreferences = (userSelectionFormat) == (com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat.NO_PREFERENCES);
        }
        boolean isNoPreferencesChecked = false;
        // Worked cases: a null format gives true; NO_PREFERENCES gives true; SHORT or LONG gives
        // false. With isSHORT and isLONG, exactly one of the three format radio buttons is checked
        // for any of these four values.
        if ((dirtyFlags & 0x280002L) != 0) {
                // no format selected yet counts as "no preferences"
                isNoPreferencesChecked = hasFormat ? isNoPreferences : true;
        }

        // Runs on a full invalidation or a view-model change. A null view model passes null
        // actions to every view.
        if ((dirtyFlags & 0x200002L) != 0) {
            // getDimension returns the corner radius in pixels as a float. It is boxed to Float
            // for the ripple setup on both buttons.
            ViewKt.setupClickActionWithRipple(this.btnNext, vmResultClick, java.lang.Float.valueOf(this.btnNext.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.setupClickActionWithRipple(this.btnPrevious, vmPreviousClick, java.lang.Float.valueOf(this.btnPrevious.getResources().getDimension(R.dimen.rounded_corner_radius)));
            // Each format and binge-watch action is wired twice: once on the container and once on
            // its radio button. Tapping either one fires the same action object.
            ViewKt.setupClickAction(this.mboundView1, vmFormatClickSHORT, false);
            ViewKt.setupClickAction(this.mboundView13, vmBingeWatchMovieKidClickTrue, false);
            ViewKt.setupClickAction(this.mboundView17, vmBingeWatchMovieKidClickFalse, false);
            ViewKt.setupClickAction(this.mboundView5, vmFormatClickLONG, false);
            ViewKt.setupClickAction(this.mboundView9, vmFormatClickNOPREFERENCES, false);
            ViewKt.setupClickAction(this.radioBingeWatchMovieKidNo, vmBingeWatchMovieKidClickFalse, false);
            ViewKt.setupClickAction(this.radioBingeWatchMovieKidYes, vmBingeWatchMovieKidClickTrue, false);
            ViewKt.setupClickAction(this.radioFormatLong, vmFormatClickLONG, false);
            ViewKt.setupClickAction(this.radioFormatShort, vmFormatClickSHORT, false);
            ViewKt.setupClickAction(this.radioNoPreferences, vmFormatClickNOPREFERENCES, false);
        }
        // Each background is applied only under the mask that computed it, so a change in one
        // drawable source leaves the other four containers untouched.
        if ((dirtyFlags & 0x210002L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, vmCellBackgroundColorFormatSvodRecomFormatSHORTGetValue);
        }
        if ((dirtyFlags & 0x204002L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView13, vmCellBackgroundColorBooleanTrueGetValue);
        }
        if ((dirtyFlags & 0x200082L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView17, vmCellBackgroundColorBooleanFalseGetValue);
        }
        if ((dirtyFlags & 0x200202L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, vmCellBackgroundColorFormatSvodRecomFormatLONGGetValue);
        }
        if ((dirtyFlags & 0x200102L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView9, vmCellBackgroundColorFormatSvodRecomFormatNOPREFERENCESGetValue);
        }
        // Written together from the same derived booleans. For example, bingeWatchMovieKid true
        // with format LONG gives: yes checked, no unchecked, long checked, short and
        // no-preferences unchecked.
        if ((dirtyFlags & 0x280002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBingeWatchMovieKidNo, isKidNoChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBingeWatchMovieKidYes, isKidYesChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFormatLong, isLONG);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFormatShort, isSHORT);
            CompoundButtonBindingAdapter.setChecked(this.radioNoPreferences, isNoPreferencesChecked);
            // Passes whether the series/movie choice is SERIE. This is false when the selection or
            // its serieMovie is null.
            ViewKt.toggleGone(this.txtBingeWatchMovieKidYesSecondLine, java.lang.Boolean.valueOf(vmUserSelectionIsSERIE));
        }
        if ((dirtyFlags & 0x200402L) != 0) {
            // Each text is set only when its own slot, the view model, or a full invalidation
            // marks it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBingeWatchMovieKid, vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidGetValue);
        }
        if ((dirtyFlags & 0x240002L) != 0) {
            // setTextColor takes the color int directly. An unset LiveData yields 0 here through
            // safeUnbox.
            this.txtBingeWatchMovieKidNo.setTextColor(vmTextColorBooleanFalseGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x200012L) != 0) {
            // Yes-row first line: text from slot 4; its color is set separately just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBingeWatchMovieKidYesFirstLine, vmTextValueComGalbelixArchibienRIdTxtBingeWatchMovieKidYesFirstLineGetValue);
        }
        if ((dirtyFlags & 0x208002L) != 0) {
            // The same view gets its color from a different source (slot 15), so text and color
            // refresh independently.
            this.txtBingeWatchMovieKidYesFirstLine.setTextColor(vmTextColorBooleanTrueGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x20000aL) != 0) {
            // The second line of the yes row is colored from slot 3. Its visibility was set above
            // from the SERIE check.
            this.txtBingeWatchMovieKidYesSecondLine.setTextColor(vmTextColorSecondaryBooleanTrueGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            // Long-row first line: text from slot 17, color from slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFormatLongFirstLine, vmTextValueComGalbelixArchibienRIdTxtFormatLongFirstLineGetValue);
        }
        if ((dirtyFlags & 0x200022L) != 0) {
            this.txtFormatLongFirstLine.setTextColor(vmTextColorFormatSvodRecomFormatLONGGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x200802L) != 0) {
            // Long-row second line: text from slot 11, color from slot 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFormatLongSecondLine, vmTextValueComGalbelixArchibienRIdTxtFormatLongSecondLineGetValue);
        }
        if ((dirtyFlags & 0x202002L) != 0) {
            this.txtFormatLongSecondLine.setTextColor(vmTextColorFormatSecondarySvodRecomFormatLONGGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // The no-preferences label has only a bound color. Its text is not bound by this
            // class.
            this.txtFormatNoPreferences.setTextColor(vmTextColorFormatSvodRecomFormatNOPREFERENCESGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x201002L) != 0) {
            // Short-row first line: text from slot 12, color from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFormatShortFirstLine, vmTextValueComGalbelixArchibienRIdTxtFormatShortFirstLineGetValue);
        }
        if ((dirtyFlags & 0x200006L) != 0) {
            this.txtFormatShortFirstLine.setTextColor(vmTextColorFormatSvodRecomFormatSHORTGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x200042L) != 0) {
            // Short-row second line: text from slot 6. Its color is applied last, from slot 0.
            TextViewBindingAdapter.setText(this.txtFormatShortSecondLine, vmTextValueComGalbelixArchibienRIdTxtFormatShortSecondLineGetValue);
        }
        if ((dirtyFlags & 0x200003L) != 0) {
            // Mask 0x200003 matches the block that unboxed this value, so the value written is
            // always from this pass.
            this.txtFormatShortSecondLine.setTextColor(vmTextColorFormatSecondarySvodRecomFormatSHORTGetValueSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textColorFormatSecondary(SvodRecomFormat.SHORT)
        flag 1 (0x2L): vm
        flag 2 (0x4L): textColorFormat(SvodRecomFormat.SHORT)
        flag 3 (0x8L): textColorSecondary(true)
        flag 4 (0x10L): textValue(R.id.txtBingeWatchMovieKidYesFirstLine)
        flag 5 (0x20L): textColorFormat(SvodRecomFormat.LONG)
        flag 6 (0x40L): textValue(R.id.txtFormatShortSecondLine)
        flag 7 (0x80L): cellBackgroundColor(false)
        flag 8 (0x100L): cellBackgroundColorFormat(SvodRecomFormat.NO_PREFERENCES)
        flag 9 (0x200L): cellBackgroundColorFormat(SvodRecomFormat.LONG)
        flag 10 (0x400L): textValue(R.id.txtBingeWatchMovieKid)
        flag 11 (0x800L): textValue(R.id.txtFormatLongSecondLine)
        flag 12 (0x1000L): textValue(R.id.txtFormatShortFirstLine)
        flag 13 (0x2000L): textColorFormatSecondary(SvodRecomFormat.LONG)
        flag 14 (0x4000L): cellBackgroundColor(true)
        flag 15 (0x8000L): textColor(true)
        flag 16 (0x10000L): cellBackgroundColorFormat(SvodRecomFormat.SHORT)
        flag 17 (0x20000L): textValue(R.id.txtFormatLongFirstLine)
        flag 18 (0x40000L): textColor(false)
        flag 19 (0x80000L): userSelection
        flag 20 (0x100000L): textColorFormat(SvodRecomFormat.NO_PREFERENCES)
        flag 21 (0x200000L): null
        flag 22 (0x400000L): end selection
        flag 23 (0x800000L): end selection
    flag mapping end*/
}
