/*
 * Binds one list-cell layout to a CellLeftPosterAndRightLinesVM: a poster, up to four text lines,
 * rank and week badges, rating and countdown overlays, a trailer button and a ticket icon/button
 * pair, plus an included affinity binding. setVm registers the view model and marks it dirty, and
 * every LiveData the cell reads reports through onFieldChange, which sets one bit in the shared
 * mDirtyFlags word. requestRebind then leads to executeBindings, which takes and clears those bits
 * under the lock. It re-reads only the sources whose bits are set, re-attaches their observers,
 * pushes the values into the views and finally flushes the included binding. The constructor calls
 * invalidateAll, so the first pass refreshes every view before any view model is set.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM;

/**
 * Holds the cell's views in fields and tracks pending work as bits of mDirtyFlags. Bits 0–19 match
 * the observer slots used by updateRegistration and updateLiveDataRegistration, bit 20 (0x100000)
 * means refresh everything, and bits 21–24 exist only inside one executeBindings pass. Every field
 * access to mDirtyFlags happens inside synchronized(this), because observers and setters may set
 * bits while a binding pass is clearing them.
 */
public class CellCinemaVodBindingImpl extends CellCinemaVodBinding  {

    /**
     * Describes the include layouts inside this cell. Only one is declared here: view_affinity,
     * nested under the root view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings maps only the views listed in sIncludes and the bound views the
     * constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 17 matches the 17 binding slots passed to mapBindings in the
        // constructor. Slot 16 has to fit inside it because it holds the included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Index 0 is the root ConstraintLayout. The include it contains is placed in binding slot
        // 16, which the constructor casts to ViewAffinityBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_affinity"},
            new int[] {16},
            new int[] {com.galbelix.archibien.R.layout.view_affinity});
        sViewsWithIds = null;
    }
    /**
     * The root layout of the cell; the constructor stores bindings[0] here. executeBindings
     * attaches the view model's cell click action to this view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the rating text. Its size comes from vm.getRatingSize, and its visibility is driven
     * through the enclosing frame, mboundView9, not through this view.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The countdown overlay container. The countdown text is passed to toggleGone on this frame,
     * while the text itself is written into mboundView12.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Holds the countdown text inside mboundView11.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The ticket icon. It shares the ticket click action with mboundView15 and is passed the
     * ticketIconVisible result.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * The labelled ticket button. It receives vm.buttonText as its text and is passed the
     * ticketButtonVisible result.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * The rank badge. Its text, background and toggleGone call all come from the rank LiveData
     * values.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The week badge. Its text, text color and rounded background come from three separate
     * LiveData sources, so each can refresh on its own.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Passed the showNetflix value through toggleGone and nothing else.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The rating overlay container around mboundView10. The rating string is passed to toggleGone
     * on this frame.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    // umbrella dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated tree into an array of 17 slots, and the
     * private constructor then casts those slots to typed fields.
     */
    public CellCinemaVodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is needed here so that slot 16 receives a ViewAffinityBinding rather than a
        // plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slot array. The slot indices must agree with the layout's tag numbering,
     * so a cast to the wrong type fails as soon as the cell is created.
     */
    private CellCinemaVodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 20 sizes the observer table for local ids 0–19, the ids later passed to
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[16]
            );
        // Clears the layout tags that mapBindings used to locate each view, so the views carry no
        // leftover tag values.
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
        // Links the included binding to this one, so its changes can reach onChangeViewAffinity
        // and mark bit 7 here.
        setContainedBinding(this.viewAffinity);
        // Tags the root with this binding so later lookups from the root view find this object.
        setRootTag(root);
        // Must come last, once every field is assigned. It replaces the all-ones initial flag word
        // with bit 20 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this cell and of the included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending single bits can be dropped because every
                // refresh test in executeBindings also accepts 0x100000, so bit 20 alone covers
                // them.
                mDirtyFlags = 0x100000L;
        }
        // The included binding keeps its own dirty word, so it needs its own invalidation as well.
        viewAffinity.invalidateAll();
        // Only schedules a pass; the views change later, in executeBindings.
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included one still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because observers may set bits at the same moment from
            // onFieldChange.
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
     * Lets callers set the view model through a generic variable id. It returns false for any id
     * this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for vm. It is unrelated to local observer id 11, which
        // onFieldChange uses for isButtonVisible.
        if (11 == variableId) {
            setVm((CellLeftPosterAndRightLinesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model. Its LiveData fields are not read here; they are re-read and
     * re-observed in the next executeBindings pass.
     */
    @Override
    public void setVm(@Nullable CellLeftPosterAndRightLinesVM Vm) {
        // Moves the observer in slot 2 from the old view model to the new one. Passing null
        // detaches it.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every per-source mask in executeBindings, so a new view model
            // re-reads every source and re-attaches every LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding using the variable id 11, the same id setVariable
        // accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Applies the same lifecycle owner to the included binding, so its LiveData sources are
     * observed under the same owner as this cell's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAffinity.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observer callback by local slot id to the handler that sets that slot's dirty bit.
     * A true return means a new pass is needed; unknown ids return false.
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
                return onChangeVmRankBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeVmMaxLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmShowNetflix((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 8 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 9 :
                return onChangeVmFourthLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeVmIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmWeekBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmRank((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmTrailerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 19 :
                return onChangeVmWeek((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Same pattern as every handler below. The bit is set only when fieldId is BR._all, meaning
     * the whole value changed, which is how LiveData changes arrive. Here bit 0x1 re-runs the
     * countdown read and its two view updates.
     */
    private boolean onChangeVmCountdown(androidx.lifecycle.LiveData<java.lang.String> VmCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is covered by two masks: 0x100806 recomputes ticket visibility, and 0x100006
     * rewrites the button label.
     */
    private boolean onChangeVmButtonText(androidx.lifecycle.LiveData<java.lang.String> VmButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the same bit setVm sets, so any whole-object change on the view model leads to a
     * full re-read of its sources.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is covered only by mask 0x10000c, which re-reads the week text color and applies it.
     */
    private boolean onChangeVmWeekTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmWeekTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the rank badge background.
     */
    private boolean onChangeVmRankBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmRankBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the first line's maximum line count.
     */
    private boolean onChangeVmMaxLines(androidx.lifecycle.LiveData<java.lang.Integer> VmMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only re-evaluates toggleGone on mboundView4.
     */
    private boolean onChangeVmShowNetflix(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowNetflix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is left out of every mask in executeBindings, including 0x1fff7f. A change in the
     * included binding therefore only schedules a pass, and that pass ends by flushing the
     * included binding.
     */
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the click action attached to the root view.
     */
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the fourth line's text and its toggleGone call.
     */
    private boolean onChangeVmFourthLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFourthLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the second line's text and its toggleGone call.
     */
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of mask 0x100806. A visibility change therefore re-reads the button text
     * as well, because both ticket flags depend on the text and on visibility together.
     */
    private boolean onChangeVmIsButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the rating text in mboundView10 and the toggleGone call on its frame,
     * mboundView9.
     */
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<java.lang.String> VmRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reloads the poster image only.
     */
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 redraws only the week badge's rounded background.
     */
    private boolean onChangeVmWeekBackground(androidx.lifecycle.LiveData<java.lang.Integer> VmWeekBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 rewrites only the first line's text.
     */
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes the rank badge's text and its toggleGone call.
     */
    private boolean onChangeVmRank(androidx.lifecycle.LiveData<java.lang.String> VmRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 only re-evaluates toggleGone on the trailer button.
     */
    private boolean onChangeVmTrailerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmTrailerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes the third line's text and its toggleGone call.
     */
    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmThirdLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes the week badge's text and its toggleGone call.
     */
    private boolean onChangeVmWeek(androidx.lifecycle.LiveData<java.lang.String> VmWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. First it reads every dirty source and re-attaches its observer, then
     * it writes only the views whose masks match. A mask combines the source's own bit with 0x4
     * (new view model) and 0x100000 (invalidateAll).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every block in this pass works from the same view model
        // instance.
        com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCountdown = null;
        java.lang.String vmCountdownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmButtonText = null;
        java.lang.String vmButtonTextGetValue = null;
        boolean vmButtonTextGetValueNull = false;
        boolean vmButtonTextGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWeekTextColor = null;
        java.lang.Integer vmWeekTextColorGetValue = null;
        int vmWeekTextColorInt = 0;
        int vmTitleSize = 0;
        com.galbelix.archibien.base.action.Action vmTicketClickAction = null;
        com.galbelix.archibien.app.video.actions.ClickVideo vmTrailerClickAction = null;
        int vmRatingSize = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmRankBackground = null;
        android.graphics.drawable.Drawable vmRankBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMaxLines = null;
        java.lang.Integer vmMaxLinesGetValue = null;
        int safeUnboxVmMaxLines = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowNetflix = null;
        java.lang.Boolean vmShowNetflixGetValue = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmFourthLine = null;
        java.lang.CharSequence vmFourthLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmSecondLine = null;
        java.lang.CharSequence vmSecondLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRating = null;
        java.lang.String vmRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWeekBackground = null;
        java.lang.Integer vmWeekBackgroundGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        java.lang.String vmFirstLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRank = null;
        java.lang.String vmRankValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTrailerVisible = null;
        java.lang.Boolean vmTrailerVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmThirdLine = null;
        java.lang.CharSequence vmThirdLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWeek = null;
        java.lang.String vmWeekGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonVisible = null;
        java.lang.Boolean vmIsButtonVisibleGetValue = null;
        boolean vmIsButtonVisibleSafeUnboxVmIsButtonVisible = false;
        boolean ticketIconVisible = false;
        boolean ticketButtonVisible = false;

        // 0x1fff7f is bits 0–20 without bit 7. Unless only the included binding changed, this pass
        // reads view model values.
        if ((dirtyFlags & 0x1fff7fL) != 0) {

            // 0x100005 is invalidateAll, vm or countdown. For example, a countdown change alone
            // (0x1) matches through its low bit.
            if ((dirtyFlags & 0x100005L) != 0) {
                if (vm != null) {
                    // read vm.countdown
                    vmCountdown = vm.getCountdown();
                }
                // Runs even when vm is null. The null LiveData then detaches the observer in slot
                // 0, so the old source can no longer mark this cell dirty.
                updateLiveDataRegistration(0, vmCountdown);

                if (vmCountdown != null) {
                    // read vm.countdown.getValue()
                    vmCountdownGetValue = vmCountdown.getValue();
                }
            }
            // 0x100806 adds bit 0x800 to the button-text mask, so a visibility change also
            // recomputes both null checks used for the ticket flags.
            if ((dirtyFlags & 0x100806L) != 0) {
                if (vm != null) {
                    // read vm.buttonText
                    vmButtonText = vm.getButtonText();
                }
                updateLiveDataRegistration(1, vmButtonText);

                if (vmButtonText != null) {
                    // read vm.buttonText.getValue()
                    vmButtonTextGetValue = vmButtonText.getValue();
                }

                    // read vm.buttonText.getValue() == null
                    vmButtonTextGetValueNull = (vmButtonTextGetValue) == (null);
                    // read vm.buttonText.getValue() != null
                    vmButtonTextGetValueNotNull = (vmButtonTextGetValue) != (null);
                // The branch bits are set only in the local copy and never reach mDirtyFlags.
                // Their sole use is to gate the isButtonVisible read at the 0x1400000 test.
                if((dirtyFlags & 0x100806L) != 0) {
                    if(vmButtonTextGetValueNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Exactly one of bits 24 and 23 is set. For example, text "Tickets" sets 0x1000000
                // and text null sets 0x800000.
                if((dirtyFlags & 0x100806L) != 0) {
                    if(vmButtonTextGetValueNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000cL) != 0) {
                if (vm != null) {
                    // read vm.weekTextColor
                    vmWeekTextColor = vm.getWeekTextColor();
                }
                updateLiveDataRegistration(3, vmWeekTextColor);

                if (vmWeekTextColor != null) {
                    // read vm.weekTextColor.getValue()
                    vmWeekTextColorGetValue = vmWeekTextColor.getValue();
                }

                // safeUnbox turns a null Integer into 0, which becomes the color passed to
                // setTextColor on mboundView3.
                vmWeekTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(vmWeekTextColorGetValue);
            }
            // These four are plain getters with no observer. They refresh only when a view model
            // is set, when the view model reports a whole-object change, or on invalidateAll.
            if ((dirtyFlags & 0x100004L) != 0) {
                if (vm != null) {
                    // read vm.titleSize
                    vmTitleSize = vm.getTitleSize();
                    // read vm.ticketClickAction
                    vmTicketClickAction = vm.ticketClickAction();
                    // read vm.trailerClickAction
                    vmTrailerClickAction = vm.trailerClickAction();
                    // read vm.ratingSize
                    vmRatingSize = vm.getRatingSize();
                }
            }
            if ((dirtyFlags & 0x100014L) != 0) {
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
            if ((dirtyFlags & 0x100024L) != 0) {
                if (vm != null) {
                    // read vm.maxLines
                    vmMaxLines = vm.getMaxLines();
                }
                updateLiveDataRegistration(5, vmMaxLines);

                if (vmMaxLines != null) {
                    // read vm.maxLines.getValue()
                    vmMaxLinesGetValue = vmMaxLines.getValue();
                }

                // A missing maxLines value unboxes to 0, and that 0 is passed to setMaxLines.
                safeUnboxVmMaxLines = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLinesGetValue);
            }
            if ((dirtyFlags & 0x100044L) != 0) {
                if (vm != null) {
                    // read vm.showNetflix
                    vmShowNetflix = vm.getShowNetflix();
                }
                updateLiveDataRegistration(6, vmShowNetflix);

                if (vmShowNetflix != null) {
                    // read vm.showNetflix.getValue()
                    vmShowNetflixGetValue = vmShowNetflix.getValue();
                }
            }
            if ((dirtyFlags & 0x100104L) != 0) {
                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                // Slot 8 holds a MutableLiveData, but it is registered the same way as the
                // read-only sources.
                updateLiveDataRegistration(8, vmCellClickAction);

                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
            }
            if ((dirtyFlags & 0x100204L) != 0) {
                if (vm != null) {
                    // read vm.fourthLine
                    vmFourthLine = vm.getFourthLine();
                }
                updateLiveDataRegistration(9, vmFourthLine);

                if (vmFourthLine != null) {
                    // read vm.fourthLine.getValue()
                    vmFourthLineGetValue = vmFourthLine.getValue();
                }
            }
            if ((dirtyFlags & 0x100404L) != 0) {
                if (vm != null) {
                    // read vm.secondLine
                    vmSecondLine = vm.getSecondLine();
                }
                updateLiveDataRegistration(10, vmSecondLine);

                if (vmSecondLine != null) {
                    // read vm.secondLine.getValue()
                    vmSecondLineGetValue = vmSecondLine.getValue();
                }
            }
            if ((dirtyFlags & 0x101004L) != 0) {
                if (vm != null) {
                    // read vm.rating
                    vmRating = vm.getRating();
                }
                updateLiveDataRegistration(12, vmRating);

                if (vmRating != null) {
                    // read vm.rating.getValue()
                    vmRatingGetValue = vmRating.getValue();
                }
            }
            if ((dirtyFlags & 0x102004L) != 0) {
                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(13, vmImage);

                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x104004L) != 0) {
                if (vm != null) {
                    // read vm.weekBackground
                    vmWeekBackground = vm.getWeekBackground();
                }
                updateLiveDataRegistration(14, vmWeekBackground);

                if (vmWeekBackground != null) {
                    // read vm.weekBackground.getValue()
                    vmWeekBackgroundGetValue = vmWeekBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x108004L) != 0) {
                if (vm != null) {
                    // read vm.firstLine
                    vmFirstLine = vm.getFirstLine();
                }
                updateLiveDataRegistration(15, vmFirstLine);

                if (vmFirstLine != null) {
                    // read vm.firstLine.getValue()
                    vmFirstLineGetValue = vmFirstLine.getValue();
                }
            }
            if ((dirtyFlags & 0x110004L) != 0) {
                if (vm != null) {
                    // read vm.rank
                    vmRank = vm.getRank();
                }
                updateLiveDataRegistration(16, vmRank);

                if (vmRank != null) {
                    // read vm.rank.getValue()
                    vmRankValue = vmRank.getValue();
                }
            }
            if ((dirtyFlags & 0x120004L) != 0) {
                if (vm != null) {
                    // read vm.trailerVisible
                    vmTrailerVisible = vm.getTrailerVisible();
                }
                updateLiveDataRegistration(17, vmTrailerVisible);

                if (vmTrailerVisible != null) {
                    // read vm.trailerVisible.getValue()
                    vmTrailerVisibleGetValue = vmTrailerVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x140004L) != 0) {
                if (vm != null) {
                    // read vm.thirdLine
                    vmThirdLine = vm.getThirdLine();
                }
                updateLiveDataRegistration(18, vmThirdLine);

                if (vmThirdLine != null) {
                    // read vm.thirdLine.getValue()
                    vmThirdLineGetValue = vmThirdLine.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (vm != null) {
                    // read vm.week
                    vmWeek = vm.getWeek();
                }
                updateLiveDataRegistration(19, vmWeek);

                if (vmWeek != null) {
                    // read vm.week.getValue()
                    vmWeekGetValue = vmWeek.getValue();
                }
            }
        }

        // 0x1400000 is bits 22 and 24. When the button-text block ran, its null check set bit 22
        // (null text) or bit 24 (non-null text), so in practice this read happens exactly when
        // mask 0x100806 matched.
        if ((dirtyFlags & 0x1400000L) != 0) {

                if (vm != null) {
                    // read vm.isButtonVisible
                    vmIsButtonVisible = vm.isButtonVisible();
                }
                // Slot 11 gets its observer here rather than in the main block, because this read
                // is gated by the derived bits.
                updateLiveDataRegistration(11, vmIsButtonVisible);

                if (vmIsButtonVisible != null) {
                    // read vm.isButtonVisible.getValue()
                    vmIsButtonVisibleGetValue = vmIsButtonVisible.getValue();
                }

                // A null visibility value unboxes to false. Text "Tickets" with a null visibility
                // value therefore makes both ticket flags false.
                vmIsButtonVisibleSafeUnboxVmIsButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x100806L) != 0) {
            // the icon shows when there is no button text, the labelled button otherwise
            ticketIconVisible = vmButtonTextGetValueNull ? vmIsButtonVisibleSafeUnboxVmIsButtonVisible : false;
            // Worked case: text "Tickets" and visibility true give button true and icon false.
            // Null text with visibility true gives icon true and button false.
            ticketButtonVisible = vmButtonTextGetValueNotNull ? vmIsButtonVisibleSafeUnboxVmIsButtonVisible : false;
        }
        if ((dirtyFlags & 0x120004L) != 0) {

            // A null trailerVisible value is passed to toggleGone unchanged; it is not unboxed.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.btnTrailer, vmTrailerVisibleGetValue);
        }
        if ((dirtyFlags & 0x100004L) != 0) {

            // The trailer corner radius is read from resources on every matching pass. Like the
            // other actions in this block, it refreshes only on vm or invalidateAll.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnTrailer, vmTrailerClickAction, java.lang.Float.valueOf(this.btnTrailer.getResources().getDimension(R.dimen.rounded_corner_radius)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.cellFirstLine, vmTitleSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView10, vmRatingSize);
            // The icon and the labelled button share one ticket action, so both handle clicks the
            // same way.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView14, vmTicketClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView15, vmTicketClickAction);
        }
        if ((dirtyFlags & 0x100024L) != 0) {

            // The value is 0 when the maxLines LiveData or its value is null.
            this.cellFirstLine.setMaxLines(safeUnboxVmMaxLines);
        }
        if ((dirtyFlags & 0x108004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x100204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFourthLine, vmFourthLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellFourthLine, vmFourthLineGetValue);
        }
        // Only bit 20 reaches this block, so these fixed colors and radii are applied on
        // invalidateAll, the first pass included, and not when vm changes.
        if ((dirtyFlags & 0x100000L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.cellPoster, (Integer)(getColorFromResource(this.cellPoster, R.color.background_mac)), java.lang.Float.valueOf(this.cellPoster.getResources().getDimension(R.dimen.poster_corner_radius)));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView11, (Integer)(getColorFromResource(this.mboundView11, R.color.transparent_80_percent_black)), java.lang.Float.valueOf(this.mboundView11.getResources().getDimension(R.dimen.rounded_corner_radius)));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView14, (Integer)(getColorFromResource(this.mboundView14, R.color.brand_color)), java.lang.Float.valueOf(this.mboundView14.getResources().getDimension(R.dimen.rounded_corner_radius)));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView15, (Integer)(getColorFromResource(this.mboundView15, R.color.brand_color)), java.lang.Float.valueOf(this.mboundView15.getResources().getDimension(R.dimen.rounded_corner_radius)));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView9, (Integer)(getColorFromResource(this.mboundView9, R.color.transparent_80_percent_black)), java.lang.Float.valueOf(this.mboundView9.getResources().getDimension(R.dimen.rounded_corner_radius)));
        }
        if ((dirtyFlags & 0x102004L) != 0) {

            // The third argument of loadImage is null in every call shown here; only the URL
            // string from vm.image varies.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.cellPoster, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0x100404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSecondLine, vmSecondLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellSecondLine, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x140004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellThirdLine, vmThirdLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellThirdLine, vmThirdLineGetValue);
        }
        if ((dirtyFlags & 0x100104L) != 0) {

            // Attaches the cell-wide click action to the root layout. A null action value is
            // passed through unchanged.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x101004L) != 0) {

            // The rating text is written into the inner TextView, while toggleGone receives the
            // same string on the outer frame, mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmRatingGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView9, vmRatingGetValue);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            // The countdown string is passed to toggleGone on the frame, mboundView11, and is set
            // as the text of the inner view, mboundView12.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView11, vmCountdownGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmCountdownGetValue);
        }
        if ((dirtyFlags & 0x100806L) != 0) {

            // The computed booleans are boxed because toggleGone is also called with nullable
            // values elsewhere in this pass.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView14, java.lang.Boolean.valueOf(ticketIconVisible));
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView15, java.lang.Boolean.valueOf(ticketButtonVisible));
        }
        // 0x100006 leaves out bit 0x800, so a visibility change alone does not rewrite the label.
        if ((dirtyFlags & 0x100006L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmButtonTextGetValue);
        }
        if ((dirtyFlags & 0x100014L) != 0) {

            // A null drawable from rankBackground is passed straight to setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, vmRankBackgroundGetValue);
        }
        if ((dirtyFlags & 0x110004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRankValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmRankValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWeekGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmWeekGetValue);
        }
        if ((dirtyFlags & 0x10000cL) != 0) {

            // Mask 0x10000c matches only color changes, vm and invalidateAll. The color stays
            // separate from the week text block so each can refresh on its own.
            this.mboundView3.setTextColor(vmWeekTextColorInt);
        }
        if ((dirtyFlags & 0x104004L) != 0) {

            // The Integer from weekBackground may be null and is passed through as is. Its radius
            // uses small_corner_radius, not rounded_corner_radius.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.mboundView3, vmWeekBackgroundGetValue, java.lang.Float.valueOf(this.mboundView3.getResources().getDimension(R.dimen.small_corner_radius)));
        }
        if ((dirtyFlags & 0x100044L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmShowNetflixGetValue);
        }
        // Runs last, so the included binding applies its own pending changes in the same pass as
        // this cell's views.
        executeBindingsOn(viewAffinity);
    }
    /* flag mapping
        flag 0 (0x1L): vm.countdown
        flag 1 (0x2L): vm.buttonText
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.weekTextColor
        flag 4 (0x10L): vm.rankBackground
        flag 5 (0x20L): vm.maxLines
        flag 6 (0x40L): vm.showNetflix
        flag 7 (0x80L): viewAffinity
        flag 8 (0x100L): vm.cellClickAction
        flag 9 (0x200L): vm.fourthLine
        flag 10 (0x400L): vm.secondLine
        flag 11 (0x800L): vm.isButtonVisible
        flag 12 (0x1000L): vm.rating
        flag 13 (0x2000L): vm.image
        flag 14 (0x4000L): vm.weekBackground
        flag 15 (0x8000L): vm.firstLine
        flag 16 (0x10000L): vm.rank
        flag 17 (0x20000L): vm.trailerVisible
        flag 18 (0x40000L): vm.thirdLine
        flag 19 (0x80000L): vm.week
        flag 20 (0x100000L): invalidateAll
        flag 21 (0x200000L): vm.buttonText.getValue() != null
        flag 22 (0x400000L): vm.buttonText.getValue() == null
        flag 23 (0x800000L): vm.buttonText.getValue() == null
        flag 24 (0x1000000L): vm.buttonText.getValue() != null
    flag mapping end*/
}
