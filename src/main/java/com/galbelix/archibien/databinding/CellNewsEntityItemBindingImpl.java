/*
 * Binds a news-entity list cell to a NewsEntityItemVM: LiveData and plain getters on the view
 * model become text, images, visibility, margins and click handlers on the cell's views, and an
 * included affinity binding is driven alongside. A LiveData or view model change reaches
 * onFieldChange through the slot it was registered in, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, and re-reads and
 * re-applies only the views whose masks meet them. Bit 0x400000 comes from invalidateAll and sits
 * in every mask tested on the saved flags, so a full invalidation refreshes everything, including
 * static rounded backgrounds. Bit 0x2 (a new vm) refreshes every view model value, and until setVm
 * is called every value falls back to null, false or zero.
 */
package com.galbelix.archibien.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsEntityItemVM;
import com.galbelix.archibien.app.video.actions.ClickVideo;
import com.galbelix.archibien.base.action.Action;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.extensions.ViewKt;

/**
 * Concrete binding for the news-entity cell layout, holding a dirty bitmask shared by setters,
 * change callbacks and executeBindings. It also holds references to the three views the superclass
 * does not expose.
 */
public class CellNewsEntityItemBindingImpl extends CellNewsEntityItemBinding {

    /**
     * Tells mapBindings that the view at index 0 contains an included layout whose binding goes
     * into slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that get no data here but must still be
     * located (slots 18 to 21).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 22 matches the bindings array size used below, slots 0 through 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The included view_affinity layout hangs under the root (index 0), and its binding object
        // is stored at index 17. That is why slot 17 is cast to ViewAffinityBinding in the
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"view_affinity"},
            new int[] {17},
            new int[] {R.layout.view_affinity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_layout, 18);
        sViewsWithIds.put(R.id.bottom_space, 19);
        sViewsWithIds.put(R.id.bottom_line, 20);
        sViewsWithIds.put(R.id.text_see_on, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Rating-users text view, which has no id of its own. It receives the users rating text, the
     * rating text size and the rating visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Rating-press text view, which has no id of its own. It receives the press rating text and
     * the rating text size.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Public entry point: walks the inflated root once to collect the 22 views and bindings, then
     * hands the array to the private constructor.
     */
    public CellNewsEntityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type in the exact order the superclass constructor
     * expects. Changing the layout means the indices here, in sIncludes and in sViewsWithIds must
     * all move together.
     */
    private CellNewsEntityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[17]
            );
        // Clears the tags that mapBindings used to find each bound view, so they do not linger on
        // the views after lookup.
        this.alertingButton.setTag(null);
        this.btnTrailer.setTag(null);
        this.button.setTag(null);
        this.cellCirclePoster.setTag(null);
        this.cellFirstLine.setTag(null);
        this.cellPoster.setTag(null);
        this.cellSecondLine.setTag(null);
        this.firstSvodCell.setTag(null);
        // The root and the two rating text views are kept in this class rather than the
        // superclass, so they are assigned and untagged here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreSvodCell.setTag(null);
        this.ratingPress.setTag(null);
        this.ratingUsers.setTag(null);
        this.reviewButton.setTag(null);
        this.secondSvodCell.setTag(null);
        this.seeOnBtn.setTag(null);
        // Registers the included affinity binding as a child so that its invalidation and pending
        // state are tied to this one.
        setContainedBinding(this.viewAffinity);
        setRootTag(root);
        // Schedules the first full bind, which overwrites the field's all-ones starting value with
        // just the full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this cell and of the included affinity binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x400000 alone already selects every block in
                // executeBindings. Any finer bits set before this are redundant.
                mDirtyFlags = 0x400000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        viewAffinity.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included affinity binding
     * still has unapplied changes.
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
     * Id 11 is the only variable accepted and is routed to setVm; any other id returns false
     * without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsEntityItemVM) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    /**
     * Sets the view model: observes it in slot 1, marks bit 0x2 and schedules a rebind. Bit 0x2
     * appears in every vm-dependent mask, so each LiveData is re-fetched from the new vm and
     * re-registered. Passing null leaves all views showing defaults.
     */
    @Override
    public void setVm(@Nullable NewsEntityItemVM Vm) {
        // Registering before storing mVm swaps observation from the previous view model to this
        // one. Later whole-object changes then arrive as onFieldChange case 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells any listeners on this binding that the variable with id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes a change callback from registration slot localFieldId to the handler that sets that
     * slot's dirty bit. The slot numbers match those passed to updateLiveDataRegistration in
     * executeBindings and to updateRegistration in setVm. Unknown slots return false, meaning no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsEntityItemVM) object, fieldId);
            case 2 :
                return onChangeVmImageCircle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProviderFirstCell((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsAlerted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmProvidersVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 7 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmRatingPress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmProvidersMoreText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmProviderSecondCell((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmRatingUsers((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmRatingVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsAlertingButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmProviderFirstCellMargin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 18 :
                return onChangeVmProviderSecondCellMargin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeVmIsReviewButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmTrailerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to a whole-object change (BR._all), which is how a
     * LiveData value change is reported. It ORs in its slot's bit under the lock and returns true
     * so a rebind is requested; other field ids return false. Bit 0x1 re-runs the button-text read
     * and the button's text and visibility.
     */
    private boolean onChangeVmButtonText(androidx.lifecycle.LiveData<java.lang.String> VmButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in every view-model mask, so a whole change of the vm object re-reads every
     * LiveData and plain getter.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsEntityItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reloads the circular poster image and its visibility.
     */
    private boolean onChangeVmImageCircle(androidx.lifecycle.LiveData<java.lang.String> VmImageCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads the first provider cell's image and visibility; its end margin has its own
     * bit.
     */
    private boolean onChangeVmProviderFirstCell(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderFirstCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the alerting button's checkmark icon and on/off label, but not its
     * visibility.
     */
    private boolean onChangeVmIsAlerted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAlerted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-evaluates only the see-on button's visibility.
     */
    private boolean onChangeVmProvidersVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmProvidersVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebinds the root's click action, so a new Action posted to the LiveData is picked
     * up without a new vm.
     */
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates the second line's text and its visibility together.
     */
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in mask 0x404102, which re-reads the press rating and recomputes whether the
     * press pill is shown. It is also in 0x400102, which sets the press text.
     */
    private boolean onChangeVmRatingPress(androidx.lifecycle.LiveData<java.lang.String> VmRatingPress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0x400203. A visibility change therefore re-reads the button text
     * first, and the visibility is read only when that text is non-null.
     */
    private boolean onChangeVmIsButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates the more-providers text and its visibility.
     */
    private boolean onChangeVmProvidersMoreText(androidx.lifecycle.LiveData<java.lang.String> VmProvidersMoreText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reloads the main poster and toggles its visibility.
     */
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reloads the second provider cell's image and visibility.
     */
    private boolean onChangeVmProviderSecondCell(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderSecondCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is in 0x406002, which recomputes the users pill visibility, and in 0x402002,
     * which sets the users text.
     */
    private boolean onChangeVmRatingUsers(androidx.lifecycle.LiveData<java.lang.String> VmRatingUsers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 affects three masks: the press pill (0x404102), the users pill (0x406002) and the
     * users text view's own visibility (0x404002).
     */
    private boolean onChangeVmRatingVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmRatingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-evaluates only whether the alerting button is shown.
     */
    private boolean onChangeVmIsAlertingButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAlertingButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-applies the first provider cell's end margin.
     */
    private boolean onChangeVmProviderFirstCellMargin(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderFirstCellMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is left out of the 0x7dffff gate in executeBindings. An affinity-only change
     * therefore skips every view-model read, and only the executeBindingsOn call at the end does
     * work.
     */
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-applies the second provider cell's end margin.
     */
    private boolean onChangeVmProviderSecondCellMargin(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderSecondCellMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-evaluates only the review button's visibility.
     */
    private boolean onChangeVmIsReviewButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsReviewButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 sets the first line's text.
     */
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 toggles the trailer button's visibility.
     */
    private boolean onChangeVmTrailerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmTrailerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Passes the lifecycle owner on to the included binding as well, so that both bindings observe
     * LiveData under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewAffinity.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Applies pending changes in two phases. First, each block whose mask meets the dirty bits
     * re-reads its values from the vm and re-registers the observed LiveData. Second, matching
     * masks push those values into the views. Derived bits above 0x400000 are only ever added to
     * the local copy, to pass "value was non-null" decisions from the read phase to later reads.
     */
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock. Changes that arrive while binding set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one vm for the whole pass, even if setVm runs concurrently.
        com.galbelix.archibien.app.news.viewmodel.NewsEntityItemVM vm = mVm;
        // Every local starts as null, false or 0. When vm or a LiveData is null, these defaults
        // are what the views receive, and safeUnbox also turns a null Boolean or Integer into
        // false or 0.
        LiveData<String> VmButtonText = null;
        String VmButtonTextValue = null;
        boolean VmButtonTextValueNotNull = false;
        LiveData<String> VmImageCircle = null;
        String VmImageCircleValue = null;
        Action vmTicketClickAction = null;
        ClickVideo vmTrailerClickAction = null;
        int vmRatingSize = 0;
        Action vmProvidersClick = null;
        int vmAffinityVisibility = 0;
        Action vmReviewClickAction = null;
        Action vmClickAlerting = null;
        LiveData<Integer> VmProviderFirstCell = null;
        Integer VmProviderFirstCellValue = null;
        MutableLiveData<Boolean> VmIsAlerted = null;
        Boolean VmIsAlertedValue = null;
        boolean IsAlertedGetValueBoo = false;
        Drawable alertingButtonDrawableStart = null;
        String alertingButtonText = null;
        LiveData<Boolean> VmProvidersVisibility = null;
        Boolean VmProvidersVisibilityValue = null;
        MutableLiveData<Action> VmCellClickAction = null;
        Action VmCellClickActionValue = null;
        LiveData<CharSequence> VmSecondLine = null;
        CharSequence VmSecondLineValue = null;
        LiveData<String> VmRatingPress = null;
        String VmRatingPressValue = null;
        boolean VmRatingPressValueNotNull = false;
        LiveData<String> VmProvidersMoreText = null;
        String VmProvidersMoreTextValue = null;
        LiveData<String> VmImage = null;
        String VmImageValue = null;
        LiveData<Integer> VmProviderSecondCell = null;
        Integer VmProviderSecondCellValue = null;
        LiveData<String> VmRatingUsers = null;
        String VmRatingUsersValue = null;
        boolean VmRatingUsersValueNotNull = false;
        LiveData<Boolean> VmRatingVisibility = null;
        Boolean VmRatingVisibilityValue = null;
        LiveData<Boolean> VmIsAlertingButtonVisible = null;
        Boolean VmIsAlertingButtonVisibleValue = null;
        boolean VmIsAlertingButtonVisibleValueGetValueBoo = false;
        LiveData<Integer> VmProviderFirstCellMargin = null;
        Integer VmProviderFirstCellMarginValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProviderFirstCellMarginValueInt = 0;
        LiveData<Integer> VmProviderSecondCellMargin = null;
        Integer VmProviderSecondCellMarginValue = null;
        int vmProviderSecondCellMarginValue = 0;
        LiveData<Boolean> VmIsReviewButtonVisible = null;
        Boolean VmIsReviewButtonVisibleValue = null;
        boolean VmIsReviewButtonVisibleValueGetValueBoo = false;
        LiveData<String> VmFirstLine = null;
        String VmFirstLineValue = null;
        LiveData<Boolean> VmTrailer = null;
        Boolean VmTrailerValue = null;
        LiveData<Boolean> VmIsButtonVisible = null;
        Boolean VmIsButtonVisibleValue = null;
        boolean IsButtonVisibleValueGetValueBoo = false;
        boolean RatingVisibilityValueGetValueBoo = false;

        // 0x7dffff covers bits 0 to 22 except 0x20000 (affinity), so any vm-related or
        // full-refresh bit enters the read phase.
        if ((dirtyFlags & 0x7dffffL) != 0) {


            // Mask 0x400203 covers button text (0x1), vm (0x2), button visibility (0x200) and full
            // refresh. A visibility change needs the text again because visibility depends on
            // both.
            if ((dirtyFlags & 0x400203L) != 0) {

                    if (vm != null) {
                        // read vm.buttonText
                        VmButtonText = vm.getButtonText();
                    }
                    // Points slot 0 at the LiveData the current vm supplies, so later value
                    // changes come back as onFieldChange case 0. This is redone on each pass
                    // because a new vm may hand out a different LiveData.
                    updateLiveDataRegistration(0, VmButtonText);


                    if (VmButtonText != null) {
                        // read vm.buttonText.getValue()
                        VmButtonTextValue = VmButtonText.getValue();
                    }


                    // Records whether there is text at all; the button can only be shown when
                    // there is.
                    VmButtonTextValueNotNull = (VmButtonTextValue) != (null);
                if((dirtyFlags & 0x400203L) != 0) {
                    if(VmButtonTextValueNotNull) {
                            // Derived bit 0x4000000 (text present) enables the read of
                            // isButtonVisible below. 0x2000000 marks the absent case and is not
                            // tested again.
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }

            // Image-circle block: the URL string is read here and used below both to load the
            // image and to decide visibility.
            if ((dirtyFlags & 0x400006L) != 0) {

                    if (vm != null) {
                        // read vm.imageCircle
                        VmImageCircle = vm.getImageCircle();
                    }
                    updateLiveDataRegistration(2, VmImageCircle);


                    if (VmImageCircle != null) {
                        // read vm.imageCircle.getValue()
                        VmImageCircleValue = VmImageCircle.getValue();
                    }
            }

            // Click actions, rating size and affinity visibility are plain getters that are not
            // observed. They refresh only on a new vm or invalidateAll, so a changed return value
            // after binding is not shown until then.
            if((dirtyFlags & 0x400002L) != 0) {

                    if (vm != null) {
                        // read vm.ticketClickAction()
                        vmTicketClickAction = vm.ticketClickAction();
                    }


                    if (vm != null) {
                        // read vm.trailerClickAction()
                        vmTrailerClickAction = vm.trailerClickAction();
                    }


                    if (vm != null) {
                        // read vm.ratingSize
                        vmRatingSize = vm.getRatingSize();
                    }


                    if (vm != null) {
                        // read vm.providersClick
                        vmProvidersClick = vm.providersClick();
                    }


                    if (vm != null) {
                        // read vm.getAffinityVisibility()
                        vmAffinityVisibility = vm.getAffinityVisibility();
                    }


                    if (vm != null) {
                        // read vm.openReviews
                        vmReviewClickAction = vm.openReviews();
                    }


                    if (vm != null) {
                        // read vm.clickAlerting
                        vmClickAlerting = vm.clickAlerting();
                    }
            }

            // Mask 0x40000a is the first provider cell (0x8), vm and full refresh.
            if ((dirtyFlags & 0x40000aL) != 0) {

                    if (vm != null) {
                        // read vm.getProviderFirstCell()
                        VmProviderFirstCell = vm.getProviderFirstCell();
                    }
                    updateLiveDataRegistration(3, VmProviderFirstCell);


                    if (VmProviderFirstCell != null) {
                        // read vm.getProviderFirstCell().getValue()
                        VmProviderFirstCellValue = VmProviderFirstCell.getValue();
                    }
            }

            // The alert state is unboxed with safeUnbox, so a null value counts as not alerted.
            // For example, true gives the checkmark drawable and the "on" string, while false or
            // null gives no drawable and the "off" string.
            if ((dirtyFlags & 0x400012L) != 0) {

                    if (vm != null) {
                        // read vm.isAlerted
                        VmIsAlerted = vm.isAlerted();
                    }
                    updateLiveDataRegistration(4, VmIsAlerted);


                    if (VmIsAlerted != null) {
                        // read vm.isAlerted.getValue()
                        VmIsAlertedValue = VmIsAlerted.getValue();
                    }


                    // read VM.isAlerted.getValue()
                    IsAlertedGetValueBoo = ViewDataBinding.safeUnbox(VmIsAlertedValue);
                if((dirtyFlags & 0x400012L) != 0) {
                    if(IsAlertedGetValueBoo) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x400012L) != 0) {
                    if(IsAlertedGetValueBoo) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read VM.isAlerted.getValue() ? checkmark icon : no icon
                    alertingButtonDrawableStart = ((IsAlertedGetValueBoo) ? (AppCompatResources.getDrawable(alertingButton.getContext(), R.drawable.ic_checkmark)) : (null));
                    // read VM.isAlerted.getValue() ? R.string.movie_footer_button_comingsoon_on : (R.string.movie_footer_button_comingsoon_off)
                    alertingButtonText = alertingButton.getResources().getString(((IsAlertedGetValueBoo) ? (R.string.movie_footer_button_comingsoon_on) : (R.string.movie_footer_button_comingsoon_off)));
            }

            // The see-on button's visibility comes straight from this Boolean, which may be null
            // when vm or the LiveData is null.
            if ((dirtyFlags & 0x400022L) != 0) {

                    if (vm != null) {
                        // read vm.getProvidersVisibility()
                        VmProvidersVisibility = vm.getProvidersVisibility();
                    }
                    updateLiveDataRegistration(5, VmProvidersVisibility);


                    if (VmProvidersVisibility != null) {
                        // read vm.getProvidersVisibility().getValue()
                        VmProvidersVisibilityValue = VmProvidersVisibility.getValue();
                    }
            }

            // The root's click Action comes from a MutableLiveData, so it is observed in slot 6
            // and can change without replacing the vm.
            if ((dirtyFlags & 0x400042L) != 0) {

                        if (vm != null) {
                            // read vm.getCellClickAction()
                            VmCellClickAction = vm.getCellClickAction();
                        }
                        updateLiveDataRegistration(6, VmCellClickAction);


                        if (VmCellClickAction != null) {
                            // read vm.getCellClickAction().getValue()
                            VmCellClickActionValue = VmCellClickAction.getValue();
                        }
            }

            // The second line is a CharSequence, so styled text passes through to the view
            // unchanged.
            if ((dirtyFlags & 0x400082L) != 0) {

                    if (vm != null) {
                        // read vm.getSecondLine()
                        VmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(7, VmSecondLine);


                    if (VmSecondLine != null) {
                        // read vm.getSecondLine().getValue()
                        VmSecondLineValue = VmSecondLine.getValue();
                    }
            }

            // Mask 0x404102 includes the rating visibility bit, so the press text is re-read
            // whenever the shared rating visibility changes, in order to recompute
            // ratingPressVisible.
            if ((dirtyFlags & 0x404102L) != 0) {

                    if (vm != null) {
                        // read vm.getRatingPress()
                        VmRatingPress = vm.getRatingPress();
                    }
                    updateLiveDataRegistration(8, VmRatingPress);


                    if (VmRatingPress != null) {
                        // read vm.getRatingPress().getValue()
                        VmRatingPressValue = VmRatingPress.getValue();
                    }


                    // Whether press text exists decides if the shared rating visibility applies to
                    // the press pill. Derived bit 0x100000000 marks text present and 0x80000000
                    // marks it absent.
                    VmRatingPressValueNotNull = (VmRatingPressValue) != (null);
                if((dirtyFlags & 0x404102L) != 0) {
                    if(VmRatingPressValueNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }

            // More-providers text: its value is used both as the label and to decide visibility.
            if ((dirtyFlags & 0x400402L) != 0) {

                    if (vm != null) {
                        // read vm.getProvidersMoreText()
                        VmProvidersMoreText = vm.getProvidersMoreText();
                    }
                    updateLiveDataRegistration(10, VmProvidersMoreText);


                    if (VmProvidersMoreText != null) {
                        // read vm.getProvidersMoreText().getValue()
                        VmProvidersMoreTextValue = VmProvidersMoreText.getValue();
                    }
            }

            // Main poster URL, used for loading and for visibility.
            if ((dirtyFlags & 0x400802L) != 0) {

                    if (vm != null) {
                        // read vm.getImage()
                        VmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(11, VmImage);


                    if (VmImage != null) {
                        // read vm.getImage().getValue()
                        VmImageValue = VmImage.getValue();
                    }
            }

            // The second provider cell is driven by an Integer value rather than a URL string.
            if ((dirtyFlags & 0x401002L) != 0) {

                        if (vm != null) {
                            // read vm.getProviderSecondCell()
                            VmProviderSecondCell = vm.getProviderSecondCell();
                        }
                        updateLiveDataRegistration(12, VmProviderSecondCell);


                        if (VmProviderSecondCell != null) {
                            // read vm.getProviderSecondCell().getValue()
                            VmProviderSecondCellValue = VmProviderSecondCell.getValue();
                        }
            }

            // Mask 0x406002 mirrors the press block for the users rating: the text is re-read when
            // it, the rating visibility or the vm changes.
            if ((dirtyFlags & 0x406002L) != 0) {

                    if (vm != null) {
                        // read vm.getRatingUsers()
                        VmRatingUsers = vm.getRatingUsers();
                    }
                    updateLiveDataRegistration(13, VmRatingUsers);


                    if (VmRatingUsers != null) {
                        // read vm.getRatingUsers().getValue()
                        VmRatingUsersValue = VmRatingUsers.getValue();
                    }


                    // Derived bit 0x1000000 (users text present) together with 0x100000000 enables
                    // the shared rating-visibility read further down. 0x800000 marks the absent
                    // case.
                    VmRatingUsersValueNotNull = (VmRatingUsersValue) != (null);
                if((dirtyFlags & 0x406002L) != 0) {
                    if(VmRatingUsersValueNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            // This read serves only the users text view's own visibility (mask 0x404002); the pill
            // decisions use the separate read below.
            if ((dirtyFlags & 0x404002L) != 0) {

                    if (vm != null) {
                        // read vm.getRatingVisibility()
                        VmRatingVisibility = vm.getRatingVisibility();
                    }
                    updateLiveDataRegistration(14, VmRatingVisibility);


                    if (VmRatingVisibility != null) {
                        // read vm.getRatingVisibility().getValue()
                        VmRatingVisibilityValue = VmRatingVisibility.getValue();
                    }
            }

            // Unboxed so that a null or missing value hides the alerting button rather than
            // failing.
            if ((dirtyFlags & 0x408002L) != 0) {

                    if (vm != null) {
                        // read vm.isAlertingButtonVisible
                        VmIsAlertingButtonVisible = vm.isAlertingButtonVisible();
                    }
                    updateLiveDataRegistration(15, VmIsAlertingButtonVisible);


                    if (VmIsAlertingButtonVisible != null) {
                        // read vm.isAlertingButtonVisible.getValue()
                        VmIsAlertingButtonVisibleValue = VmIsAlertingButtonVisible.getValue();
                    }


                    // read VM.isAlertingButtonVisible.getValue()
                    VmIsAlertingButtonVisibleValueGetValueBoo = ViewDataBinding.safeUnbox(VmIsAlertingButtonVisibleValue);
            }

            // A null margin unboxes to 0, so the first provider cell then gets no extra end margin
            // from this binding.
            if ((dirtyFlags & 0x410002L) != 0) {

                    if (vm != null) {
                        // read vm.getProviderFirstCellMargin()
                        VmProviderFirstCellMargin = vm.getProviderFirstCellMargin();
                    }
                    updateLiveDataRegistration(16, VmProviderFirstCellMargin);


                    if (VmProviderFirstCellMargin != null) {
                        // read vm.getProviderFirstCellMargin().getValue()
                        VmProviderFirstCellMarginValue = VmProviderFirstCellMargin.getValue();
                    }


                    // Example: a LiveData holding 12 gives 12; a null vm, LiveData or value gives
                    // 0.
                    androidxDatabindingViewDataBindingSafeUnboxVmProviderFirstCellMarginValueInt = androidx.databinding.ViewDataBinding.safeUnbox(VmProviderFirstCellMarginValue);
            }

            // Same unboxing rule for the second provider cell: null becomes 0.
            if ((dirtyFlags & 0x440002L) != 0) {

                    if (vm != null) {
                        // read vm.getProviderSecondCellMargin()
                        VmProviderSecondCellMargin = vm.getProviderSecondCellMargin();
                    }
                    updateLiveDataRegistration(18, VmProviderSecondCellMargin);


                    if (VmProviderSecondCellMargin != null) {
                        // read vm.getProviderSecondCellMargin().getValue()
                        VmProviderSecondCellMarginValue = VmProviderSecondCellMargin.getValue();
                    }


                    // read VM.getProviderSecondCellMargin().getValue()
                    vmProviderSecondCellMarginValue = androidx.databinding.ViewDataBinding.safeUnbox(VmProviderSecondCellMarginValue);
            }

            // A null review-button flag unboxes to false.
            if ((dirtyFlags & 0x480002L) != 0) {

                    if (vm != null) {
                        // read vm.isReviewButtonVisible
                        VmIsReviewButtonVisible = vm.isReviewButtonVisible();
                    }
                    updateLiveDataRegistration(19, VmIsReviewButtonVisible);


                    if (VmIsReviewButtonVisible != null) {
                        // read vm.isReviewButtonVisible.getValue()
                        VmIsReviewButtonVisibleValue = VmIsReviewButtonVisible.getValue();
                    }


                    // read VM.isReviewButtonVisible.getValue()
                    VmIsReviewButtonVisibleValueGetValueBoo = androidx.databinding.ViewDataBinding.safeUnbox(VmIsReviewButtonVisibleValue);
            }

            // First line text; only this block and the matching setText depend on bit 0x100000.
            if ((dirtyFlags & 0x500002L) != 0) {

                    if (vm != null) {
                        // read vm.getFirstLine()
                        VmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(20, VmFirstLine);


                    if (VmFirstLine != null) {
                        // read vm.getFirstLine().getValue()
                        VmFirstLineValue = VmFirstLine.getValue();
                    }
            }

            // The trailer flag is kept boxed and passed on as is, so it can be null.
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (vm != null) {
                        // read vm.getTrailerVisible()
                        VmTrailer = vm.getTrailerVisible();
                    }
                    updateLiveDataRegistration(21, VmTrailer);


                    if (VmTrailer != null) {
                        // read vm.getTrailerVisible().getValue()
                        VmTrailerValue = VmTrailer.getValue();
                    }
            }
        }
        // Reached only when the button text is non-null in this pass. isButtonVisible is therefore
        // read, and slot 9 re-registered, only when there is text to show.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (vm != null) {
                // read vm.isButtonVisible
                VmIsButtonVisible = vm.isButtonVisible();
            }
            updateLiveDataRegistration(9, VmIsButtonVisible);


            if (VmIsButtonVisible != null) {
                // read vm.isButtonVisible.getValue()
                VmIsButtonVisibleValue = VmIsButtonVisible.getValue();
            }


            // read VM.isButtonVisible.getValue()
            IsButtonVisibleValueGetValueBoo = androidx.databinding.ViewDataBinding.safeUnbox(VmIsButtonVisibleValue);
        }

        // the rating visibility is also needed when a rating text is present
        if ((dirtyFlags & 0x101000000L) != 0) {

                if (vm != null) {
                    // read vm.getRatingVisibility()
                    VmRatingVisibility = vm.getRatingVisibility();
                }
                // Uses the same slot 14 as the earlier rating-visibility read, since both refer to
                // one LiveData.
                updateLiveDataRegistration(14, VmRatingVisibility);


                if (VmRatingVisibility != null) {
                    // read vm.getRatingVisibility().getValue()
                    VmRatingVisibilityValue = VmRatingVisibility.getValue();
                }


                // read VM.getRatingVisibility().getValue()
                RatingVisibilityValueGetValueBoo = androidx.databinding.ViewDataBinding.safeUnbox(VmRatingVisibilityValue);
        }

        // read VM.getRatingUsers().getValue() != null ? VM.getRatingVisibility().getValue() : false
        boolean ratingUsersVisible = (((dirtyFlags & 0x406002L) != 0) && VmRatingUsersValueNotNull) ? RatingVisibilityValueGetValueBoo : false;
        // read VM.buttonText.getValue() != null ? VM.isButtonVisible.getValue() : false
        boolean buttonVisible = (((dirtyFlags & 0x400203L) != 0) && VmButtonTextValueNotNull) ? IsButtonVisibleValueGetValueBoo : false;
        // read VM.getRatingPress().getValue() != null ? VM.getRatingVisibility().getValue() : false
        boolean ratingPressVisible = (((dirtyFlags & 0x404102L) != 0) && VmRatingPressValueNotNull) ? RatingVisibilityValueGetValueBoo : false;

        // Icon and label are applied together, so they always reflect the same alert state.
        if ((dirtyFlags & 0x400012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.alertingButton, alertingButtonDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertingButton, alertingButtonText);
        }
        if ((dirtyFlags & 0x408002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.alertingButton, VmIsAlertingButtonVisibleValueGetValueBoo);
        }
        // Applies the unobserved values read at 512. The two rounded buttons pass the shared
        // corner radius for their ripple, and the affinity root takes the int from
        // getAffinityVisibility, which is 0 when vm is null.
        if ((dirtyFlags & 0x400002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.alertingButton, vmClickAlerting);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.btnTrailer, vmTrailerClickAction, this.btnTrailer.getResources().getDimension(R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.button, vmTicketClickAction);
            // Both rating text views use the same size from the vm; the int is widened to float
            // for the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView6, vmRatingSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView8, vmRatingSize);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.reviewButton, vmReviewClickAction, this.reviewButton.getResources().getDimension(R.dimen.rounded_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.seeOnBtn, vmProvidersClick);
            this.viewAffinity.getRoot().setVisibility(vmAffinityVisibility);
        }
        // Static styling runs only on a full refresh (0x400000), not on vm changes. Each view gets
        // a fixed color resource, or null for the trailer and review buttons, plus a corner radius
        // from dimens; the poster uses its own poster radius.
        if ((dirtyFlags & 0x400000L) != 0) {

            ViewKt.backgroundRounded(this.alertingButton, ViewDataBinding.getColorFromResource(this.alertingButton, R.color.movie_footer_alert_blue), this.alertingButton.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.btnTrailer, null, this.btnTrailer.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.button, ViewDataBinding.getColorFromResource(this.button, R.color.yellow), this.button.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.cellPoster, ViewDataBinding.getColorFromResource(this.cellPoster, R.color.background_mac), this.cellPoster.getResources().getDimension(R.dimen.poster_corner_radius));
            ViewKt.backgroundRounded(this.firstSvodCell, ViewDataBinding.getColorFromResource(this.firstSvodCell, R.color.black_22), this.firstSvodCell.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.moreSvodCell, ViewDataBinding.getColorFromResource(this.moreSvodCell, R.color.black), this.moreSvodCell.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.ratingPress, ViewDataBinding.getColorFromResource(this.ratingPress, R.color.disabled_color), this.ratingPress.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.ratingUsers, ViewDataBinding.getColorFromResource(this.ratingUsers, R.color.disabled_color), this.ratingUsers.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.reviewButton, null, this.reviewButton.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.secondSvodCell, ViewDataBinding.getColorFromResource(this.secondSvodCell, R.color.black_22), this.secondSvodCell.getResources().getDimension(R.dimen.rounded_corner_radius));
            ViewKt.backgroundRounded(this.seeOnBtn, ViewDataBinding.getColorFromResource(this.seeOnBtn, R.color.light_background_color), this.seeOnBtn.getResources().getDimension(R.dimen.rounded_corner_radius));
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.btnTrailer, VmTrailerValue);
        }
        // Mask 0x400003 excludes the visibility bit, so the label is set only when the text
        // itself, the vm or everything changed.
        if ((dirtyFlags & 0x400003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, VmButtonTextValue);
        }
        // Applies the combined text-and-flag result from above.
        if ((dirtyFlags & 0x400203L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.button, buttonVisible);
        }
        // The circular image is loaded and its view toggled from the same URL string.
        if ((dirtyFlags & 0x400006L) != 0) {

            ImageViewKt.loadImageCircle(this.cellCirclePoster, VmImageCircleValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellCirclePoster, VmImageCircleValue);
        }
        if ((dirtyFlags & 0x500002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellFirstLine, VmFirstLineValue);
        }
        // Visibility is toggled before the load, using the same URL value.
        if ((dirtyFlags & 0x400802L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellPoster, VmImageValue);
            ImageViewKt.loadImage(this.cellPoster, VmImageValue, null);
        }
        if ((dirtyFlags & 0x400082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSecondLine, VmSecondLineValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellSecondLine, VmSecondLineValue);
        }
        // The Integer value drives both the circular image and the view's visibility.
        if ((dirtyFlags & 0x40000aL) != 0) {

            ImageViewKt.loadImageCircle(this.firstSvodCell, VmProviderFirstCellValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.firstSvodCell, VmProviderFirstCellValue);
        }
        // The unboxed margin from 803, with 0 when absent.
        if ((dirtyFlags & 0x410002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.addMarginEnd(this.firstSvodCell, androidxDatabindingViewDataBindingSafeUnboxVmProviderFirstCellMarginValueInt, false);
        }
        // The root's click handler with ripple comes from the observed cell action, so posting a
        // new Action rebinds it.
        if ((dirtyFlags & 0x400042L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(mboundView0, VmCellClickActionValue);
        }
        // Only the text is updated here; this view's visibility is handled separately by the
        // rating visibility at 1001.
        if ((dirtyFlags & 0x402002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, VmRatingUsersValue);
        }
        // This view follows the raw rating visibility, unlike the pills, which also require text.
        if ((dirtyFlags & 0x404002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView6, VmRatingVisibilityValue);
        }
        // Only the press text is set on this view; the press pill's visibility is handled at 1014.
        if ((dirtyFlags & 0x400102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, VmRatingPressValue);
        }
        if ((dirtyFlags & 0x400402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreSvodCell, VmProvidersMoreTextValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.moreSvodCell, VmProvidersMoreTextValue);
        }
        // Uses ratingPressVisible from 917, which is false unless press text exists and rating
        // visibility is true.
        if ((dirtyFlags & 0x404102L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ratingPress, ratingPressVisible);
        }
        // Uses ratingUsersVisible from 913.
        if ((dirtyFlags & 0x406002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ratingUsers, ratingUsersVisible);
        }
        if ((dirtyFlags & 0x480002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.reviewButton, VmIsReviewButtonVisibleValueGetValueBoo);
        }
        // Second provider cell: image and visibility from the same Integer value, then its margin
        // at 1031.
        if ((dirtyFlags & 0x401002L) != 0) {

            ImageViewKt.loadImageCircle(this.secondSvodCell, VmProviderSecondCellValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.secondSvodCell, VmProviderSecondCellValue);
        }
        if ((dirtyFlags & 0x440002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.addMarginEnd(this.secondSvodCell, vmProviderSecondCellMarginValue, false);
        }
        // Driven only by the providers-visibility LiveData (bit 0x20), the vm or a full refresh.
        if ((dirtyFlags & 0x400022L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.seeOnBtn, VmProvidersVisibilityValue);
        }

        // Runs on every pass, so pending changes in the included affinity binding are applied even
        // when this binding had no vm bits set.
        executeBindingsOn(viewAffinity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmButtonText
        flag 1 (0x2L): vm
        flag 2 (0x4L): vmImageCircle
        flag 3 (0x8L): vmProviderFirstCell
        flag 4 (0x10L): vmIsAlerted
        flag 5 (0x20L): vmProvidersVisibility
        flag 6 (0x40L): vmCellClickAction
        flag 7 (0x80L): vmSecondLine
        flag 8 (0x100L): vmRatingPress
        flag 9 (0x200L): vmIsButtonVisible
        flag 10 (0x400L): vmProvidersMoreText
        flag 11 (0x800L): vmImage
        flag 12 (0x1000L): vmProviderSecondCell
        flag 13 (0x2000L): vmRatingUsers
        flag 14 (0x4000L): vmRatingVisibility
        flag 15 (0x8000L): vmIsAlertingButtonVisible
        flag 16 (0x10000L): vmProviderFirstCellMargin
        flag 17 (0x20000L): viewAffinity
        flag 18 (0x40000L): vmProviderSecondCellMargin
        flag 19 (0x80000L): vmIsReviewButtonVisible
        flag 20 (0x100000L): vmFirstLine
        flag 21 (0x200000L): vmTrailerVisible
        flag 22 (0x400000L): null
    flag mapping end*/
}
