/*
 * Binds a poster cell layout to a CellPosterAndSubtitlesVM by observing each LiveData the view
 * model exposes under its own local field id, where each id owns one bit of a long dirty mask. A
 * change callback sets the matching bit and schedules a rebind. executeBindings then takes and
 * clears the mask, re-reads only the LiveData whose masks intersect it, and pushes the values into
 * views through the ImageViewKt, TextViewKt and ViewKt helpers. Bit 0x4 (the view model itself)
 * and bit 0x4000000000 (a full invalidation) sit in the mask of each per-property block inside the
 * main guard, so replacing the view model or invalidating refreshes every bound value. Seven
 * included layouts are attached as child bindings. Lifecycle owner, invalidation and pending-work
 * checks are forwarded to each child, and the children's own bindings run at the end of every
 * pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate;
import com.galbelix.archibien.app.speednoter.action.InfoClickAction;
import com.galbelix.archibien.base.action.Action;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.extensions.TextViewKt;
import com.galbelix.archibien.base.extensions.TextViewUI;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM;
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate;

/**
 * Holds the dirty state and the views that carry binding expressions but are not exposed by the
 * superclass. Views the superclass exposes are assigned and tagged in its constructor call below.
 */
public class CellPosterAndSublinesBindingImpl extends CellPosterAndSublinesBinding  {

    /**
     * Describes the 38 binding slots. The root (slot 0) hosts six included layouts at slots 28 to
     * 33, and the view in slot 22 hosts one more at slot 34. mapBindings binds each include into
     * those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found only by id (slots 35 to 37). They have no expressions of their own, so the
     * constructor hands them to the superclass and clears no tag for them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 38 must agree with the slot count passed to mapBindings and to the
        // superclass constructor. Adding a bound view means changing all three together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The three arrays are read in parallel: the n-th layout name, slot index and layout
        // resource describe one include. view_affinity appears twice because two separate
        // instances are bound, one to slot 31 and one to slot 33.
        sIncludes.setIncludes(0, 
            new String[] {"view_series_progression", "view_rating_stars_text", "view_product_seen_status", "view_affinity", "view_affinity_and_right_label", "view_affinity"},
            new int[] {28, 29, 30, 31, 32, 33},
            new int[] {R.layout.view_series_progression, R.layout.view_rating_stars_text, R.layout.view_product_seen_status, R.layout.view_affinity, R.layout.view_affinity_and_right_label, R.layout.view_affinity});
        // This include lives inside the view at slot 22 rather than under the root, so it is
        // registered against index 22 with slot 34.
        sIncludes.setIncludes(22, 
            new String[] {"view_base_svod_recom_mac_button"},
            new int[] {34},
            new int[] {R.layout.view_base_svod_recom_mac_button});
        // Each id maps to the slot its view will occupy in the bindings array that the private
        // constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_see_on, 35);
        sViewsWithIds.put(R.id.info_scroll_view, 36);
        sViewsWithIds.put(R.id.synopsis, 37);
    }
    /**
     * Bit n for n from 0 to 37 marks local field n as changed, and bit 38 (0x4000000000) requests
     * a full rebind. Bits 39 to 46 are only ever set on the local copy inside executeBindings. The
     * initial -1 is replaced by invalidateAll at the end of the constructor, and every read or
     * write of this field is done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the cell; executeBindings attaches the cell click action to it with a ripple of
     * medium corner radius.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included rating-stars layout held in slot 29. It is the one include not passed to the
     * superclass, so it is kept here and fed the star rating delegate directly.
     */
    @Nullable
    private final com.galbelix.archibien.databinding.ViewRatingStarsTextBinding mboundView01;
    /**
     * Slot 13 shows the rank string, and the same string also drives its visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Slot 14 shows the bottom overlay text and also receives the TextViewUI styling, each under
     * its own dirty bit.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Slot 19 receives the rating string; its container's visibility is computed separately from
     * the rating and the rating-visibility flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * Slot 2 image whose visibility follows the Boolean observed as local field 31.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Rounded container around the countdown text in slot 21; both follow the same countdown
     * string.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    /**
     * Slots 3 and 4 are toggled together by the computed shadow flag, which is false whenever the
     * info first line is null.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Single-provider logo: shown or hidden by showOneProvider and loaded from providerLogo, under
     * two different bits.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Multi-provider text: its content comes from providerMulti and its visibility from
     * showMultiProvider.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Provider strip container: it takes the providers click action, follows providersVisibility,
     * and gets a rounded background once per full invalidation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 38-entry array, using the binding tags
     * for bound views and sViewsWithIds for id-only views, and binds the includes into their
     * slots. The private constructor then consumes that array.
     */
    public CellPosterAndSublinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter list, and each
     * index is the slot mapBindings assigned to that view. A wrong index fails at the cast or
     * binds the wrong view.
     */
    private CellPosterAndSublinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 38
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ScrollView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.galbelix.archibien.databinding.ViewProductSeenStatusBinding) bindings[30]
            , (com.galbelix.archibien.databinding.ViewSeriesProgressionBinding) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[31]
            , (com.galbelix.archibien.databinding.ViewAffinityAndRightLabelBinding) bindings[32]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[33]
            , (com.galbelix.archibien.databinding.ViewBaseSvodRecomMacButtonBinding) bindings[34]
            );
        // Clearing the tag removes the marker mapBindings used to locate the view, now that the
        // reference is held in a field.
        this.blurImage.setTag(null);
        this.blurImageContainer.setTag(null);
        this.cellFirstLine.setTag(null);
        this.cellPoster.setTag(null);
        this.cellSecondLine.setTag(null);
        this.director.setTag(null);
        this.firstSvodCell.setTag(null);
        this.infoButton.setTag(null);
        this.infoRecommendation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rating-stars include is taken from slot 29 and attached as a contained binding, so
        // it is treated as a child of this binding.
        this.mboundView01 = (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[29];
        setContainedBinding(this.mboundView01);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.moreSvodCell.setTag(null);
        this.posterTitle.setTag(null);
        this.ratingContainer.setTag(null);
        this.recommendation.setTag(null);
        this.secondSvodCell.setTag(null);
        // The includes held by the superclass are attached as children the same way, so
        // invalidation and rebinding reach them.
        setContainedBinding(this.seenStatus);
        setContainedBinding(this.seriesProgression);
        this.sponsoredLabel.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.viewAffinity);
        setContainedBinding(this.viewAffinityAndRightLabel);
        setContainedBinding(this.viewAffinityBottomLeft);
        setContainedBinding(this.wantToSeeButton);
        // Tags the root with this binding so the binding can be found from the view. invalidateAll
        // then schedules the first full pass, and that pass needs every field above to be assigned
        // already.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because bit 38 alone is in the mask of each read
        // and write block, or reaches a block through the rating and info-first-line branches. The
        // next pass after this therefore writes every view, including the one-time rounded
        // backgrounds.
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
        }
        // Each include is invalidated too, so its own first pass runs when executeBindingsOn
        // reaches it at the end of this binding's pass.
        seriesProgression.invalidateAll();
        mboundView01.invalidateAll();
        seenStatus.invalidateAll();
        viewAffinity.invalidateAll();
        viewAffinityAndRightLabel.invalidateAll();
        viewAffinityBottomLeft.invalidateAll();
        wantToSeeButton.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations or
        // setter calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first under the lock, then asks each include in turn.
        // The first include with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seriesProgression.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (seenStatus.hasPendingBindings()) {
            return true;
        }
        if (viewAffinity.hasPendingBindings()) {
            return true;
        }
        if (viewAffinityAndRightLabel.hasPendingBindings()) {
            return true;
        }
        if (viewAffinityBottomLeft.hasPendingBindings()) {
            return true;
        }
        if (wantToSeeButton.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all seven includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 belongs to this layout. The value is cast and passed to setVm, so an
        // object of another type throws ClassCastException instead of being skipped.
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM) variable);
        }
        else {
            // Any other id changes nothing and is reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM Vm) {
        // Moves the observer registration for local field 2 to the new view model. When that view
        // model reports a change, onChangeVm marks bit 0x4 again.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every per-property read mask, so a new view model makes all its
            // LiveData be fetched and re-registered. The rounded backgrounds guarded by bit 38
            // alone are not redrawn by this.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable with id 11, the one setVariable routes
        // here, has changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include so their LiveData follows the same lifecycle.
        // The updateLiveDataRegistration calls in executeBindings observe under the owner set
        // here.
        super.setLifecycleOwner(lifecycleOwner);
        seriesProgression.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        seenStatus.setLifecycleOwner(lifecycleOwner);
        viewAffinity.setLifecycleOwner(lifecycleOwner);
        viewAffinityAndRightLabel.setLifecycleOwner(lifecycleOwner);
        viewAffinityBottomLeft.setLifecycleOwner(lifecycleOwner);
        wantToSeeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration.
        // Each case casts the source back to the type registered under that index and delegates to
        // a handler that sets bit 1 << localFieldId. For example, the rating LiveData is
        // registered as field 12, so its change lands in case 12 and sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProviderLogo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSeriesProgression((com.galbelix.archibien.databinding.ViewSeriesProgressionBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM) object, fieldId);
            case 3 :
                return onChangeViewAffinityBottomLeft((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 4 :
                return onChangeVmProviderFirstCell((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSeenStatus((com.galbelix.archibien.databinding.ViewProductSeenStatusBinding) object, fieldId);
            case 6 :
                return onChangeVmProvidersVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmInfoFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 9 :
                return onChangeVmIsRecommended((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmBottomOverlayText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmProvidersMoreText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeWantToSeeButton((com.galbelix.archibien.databinding.ViewBaseSvodRecomMacButtonBinding) object, fieldId);
            case 15 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewAffinityAndRightLabel((com.galbelix.archibien.databinding.ViewAffinityAndRightLabelBinding) object, fieldId);
            case 17 :
                return onChangeVmProviderSecondCell((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmShowMultiProvider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmFirstLineColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeVmInfoSecondLineVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeVmRank((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmCountdown((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmProvidersClick((androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 24 :
                return onChangeVmStarRatingVMDelegate((androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate>) object, fieldId);
            case 25 :
                return onChangeVmRatingVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeVmShowOneProvider((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeVmProviderMulti((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmMacStatusDelegate((androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate>) object, fieldId);
            case 29 :
                return onChangeVmProviderFirstCellMargin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeVmIsSponsored((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeVmShowNetflix((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 33 :
                return onChangeVmProviderSecondCellMargin((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeVmInfoSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeVmBottomOverlayTextUI((androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI>) object, fieldId);
            case 36 :
                return onChangeVmShowShadows((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown field id marks nothing and returns false, so no rebind follows from it.
        return false;
    }
    /**
     * Field 0, the provider logo, sets bit 0x1, which reruns only the logo fetch and the logo load
     * into slot 7. Only fieldId 0 is treated as a change here, and every handler below follows the
     * same rule with its own bit.
     */
    private boolean onChangeVmProviderLogo(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the series-progression include. Bit 0x2 is outside the main read guard, so its
     * change only causes a pass whose real work is done by executeBindingsOn on that include.
     */
    private boolean onChangeSeriesProgression(com.galbelix.archibien.databinding.ViewSeriesProgressionBinding SeriesProgression, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is the view model object itself, and bit 0x4 reruns every per-property read and
     * write block.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is the bottom-left affinity include; bit 0x8 only schedules a pass for that child.
     */
    private boolean onChangeViewAffinityBottomLeft(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinityBottomLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 sets bit 0x10, which reloads the first provider circle image and re-toggles its
     * visibility from the same Integer.
     */
    private boolean onChangeVmProviderFirstCell(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderFirstCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is the seen-status include; bit 0x20 only schedules a pass for that child.
     */
    private boolean onChangeSeenStatus(com.galbelix.archibien.databinding.ViewProductSeenStatusBinding SeenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 sets bit 0x40, which refreshes only the provider strip's visibility.
     */
    private boolean onChangeVmProvidersVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmProvidersVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 sets bit 0x80, which refreshes both title views, the poster title's visibility and
     * the two shadow frames, because the shadow flag depends on this value being non-null.
     */
    private boolean onChangeVmInfoFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmInfoFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 sets bit 0x100, which re-attaches the root's click action.
     */
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 sets bit 0x200, which toggles both recommendation views from the same Boolean.
     */
    private boolean onChangeVmIsRecommended(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRecommended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 sets bit 0x400, which sets the second line's text and toggles it with the same
     * string.
     */
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 sets bit 0x800, which sets and toggles the overlay text in slot 14 without touching
     * its styling.
     */
    private boolean onChangeVmBottomOverlayText(androidx.lifecycle.LiveData<java.lang.String> VmBottomOverlayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 sets bit 0x1000, which re-reads the rating and decides again whether rating
     * visibility is read. It then updates the rating text in slot 19 and the container's
     * visibility.
     */
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<java.lang.String> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 sets bit 0x2000, which sets and toggles the text of the overflow provider cell.
     */
    private boolean onChangeVmProvidersMoreText(androidx.lifecycle.LiveData<java.lang.String> VmProvidersMoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 is the include nested in slot 22; bit 0x4000 only schedules a pass for that child.
     */
    private boolean onChangeWantToSeeButton(com.galbelix.archibien.databinding.ViewBaseSvodRecomMacButtonBinding WantToSeeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 sets bit 0x8000, which reloads both the blurred background and the poster from the
     * same image string.
     */
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 is the affinity-and-right-label include; bit 0x10000 only schedules a pass for that
     * child.
     */
    private boolean onChangeViewAffinityAndRightLabel(com.galbelix.archibien.databinding.ViewAffinityAndRightLabelBinding ViewAffinityAndRightLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17 sets bit 0x20000, which reloads the second provider circle image and re-toggles it.
     */
    private boolean onChangeVmProviderSecondCell(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderSecondCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18 sets bit 0x40000, which toggles the multi-provider text in slot 8.
     */
    private boolean onChangeVmShowMultiProvider(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowMultiProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19 sets bit 0x80000, which recolours the first line without resetting its text.
     */
    private boolean onChangeVmFirstLineColor(androidx.lifecycle.LiveData<java.lang.Integer> VmFirstLineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20 sets bit 0x100000, which toggles the second info line view; its text is driven by
     * field 34.
     */
    private boolean onChangeVmInfoSecondLineVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmInfoSecondLineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21 sets bit 0x200000, which sets and toggles the rank in slot 13.
     */
    private boolean onChangeVmRank(androidx.lifecycle.LiveData<java.lang.String> VmRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 sets bit 0x400000, which sets the countdown text and toggles its rounded container.
     */
    private boolean onChangeVmCountdown(androidx.lifecycle.LiveData<java.lang.String> VmCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23 sets bit 0x800000, which re-attaches the provider strip's click action.
     */
    private boolean onChangeVmProvidersClick(androidx.lifecycle.LiveData<com.galbelix.archibien.base.action.Action> VmProvidersClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24 sets bit 0x1000000, which hands a new star rating delegate to the rating-stars
     * include.
     */
    private boolean onChangeVmStarRatingVMDelegate(androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> VmStarRatingVMDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25, rating visibility, has no apply block of its own. Bit 0x2000000 sits in the rating
     * block's mask 0x4002001004, so the rating is re-read first, and the visibility is read again
     * only if the rating is non-null.
     */
    private boolean onChangeVmRatingVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26 sets bit 0x4000000, which toggles the single-provider logo in slot 7.
     */
    private boolean onChangeVmShowOneProvider(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowOneProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 27 sets bit 0x8000000, which replaces the multi-provider text.
     */
    private boolean onChangeVmProviderMulti(androidx.lifecycle.LiveData<java.lang.String> VmProviderMulti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 28 sets bit 0x10000000, which hands a new status delegate to the seen-status include.
     */
    private boolean onChangeVmMacStatusDelegate(androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate> VmMacStatusDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 29 sets bit 0x20000000, which reapplies the first provider cell's end margin.
     */
    private boolean onChangeVmProviderFirstCellMargin(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderFirstCellMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 30 sets bit 0x40000000, which toggles the sponsored label.
     */
    private boolean onChangeVmIsSponsored(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSponsored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31 sets bit 0x80000000, which toggles the image in slot 2.
     */
    private boolean onChangeVmShowNetflix(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowNetflix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32 is the top affinity include; bit 0x100000000 only schedules a pass for that child.
     */
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 33 sets bit 0x200000000, which reapplies the second provider cell's end margin.
     */
    private boolean onChangeVmProviderSecondCellMargin(androidx.lifecycle.LiveData<java.lang.Integer> VmProviderSecondCellMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 34 sets bit 0x400000000, which sets the text of the second info line.
     */
    private boolean onChangeVmInfoSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmInfoSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 35 sets bit 0x800000000, which reapplies the overlay text styling in slot 14.
     */
    private boolean onChangeVmBottomOverlayTextUI(androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> VmBottomOverlayTextUI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 36 works like field 25. Bit 0x1000000000 belongs to the info-first-line mask
     * 0x5000000084, so the first line is re-read and tested for null before the shadow flag is
     * read.
     */
    private boolean onChangeVmShowShadows(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowShadows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 37 sets bit 0x2000000000, which sets the first line's text without touching its
     * colour.
     */
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The shared mask is copied and cleared under the lock. A change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass works on one view model even if setVm runs meanwhile.
        CellPosterAndSubtitlesVM vm = mVm;
        // The defaults below are what the views receive when the view model or a LiveData is null:
        // null for strings and boxed values, 0 or false for primitives.
        boolean vmHideMACStatus = false;
        boolean vmInfoFirstLineNotNull = false;
        boolean vmRatingNotNull = false;
        Integer vmProviderLogoValue = null;
        Boolean vmProvidersVisibilityValue = null;
        int vmInfoButtonVisibility = 0;
        String vmSecondLineValue = null;
        Boolean vmShowMultiProviderValue = null;
        Integer vmFirstLineColorValue = null;
        Action vmProvidersClickValue = null;
        StarRatingVMDelegate vmStarRatingVMDelegateValue = null;
        Boolean vmShowOneProviderValue = null;
        String vmProviderMultiValue = null;
        MACStatusVMDelegate vmMacStatusDelegateValue = null;
        int vmProviderFirstCellMarginValue = 0;
        Boolean vmIsSponsoredValue = null;
        Boolean vmShowNetflixValue = null;
        int vmProviderSecondCellMarginValue = 0;
        int cellPosterBackgroundColor = 0;
        int seriesProgressionVisibility = 0;
        Action vmCellClickActionValue = null;
        int vmAffinityVisibility = 0;
        boolean showAffinityAndRightLabel = false;
        String vmImageValue = null;
        InfoClickAction vmInfoClickAction = null;
        int vmPlaceholderDrawable = 0;
        TextViewUI vmBottomOverlayTextUIValue = null;
        String vmFirstLineValue = null;
        boolean showAffinityBottomLeft = false;
        Action vmRatingClick = null;
        String vmRatingValue = null;
        Boolean vmInfoSecondLineVisibilityValue = null;
        String vmInfoSecondLineValue = null;
        Integer vmProviderFirstCellValue = null;
        Boolean vmIsRecommendedValue = null;
        String vmRankValue = null;
        String vmBottomOverlayTextValue = null;
        String vmCountdownValue = null;
        String vmProvidersMoreTextValue = null;
        String vmInfoFirstLineValue = null;
        Integer vmProviderSecondCellValue = null;

        // Skips all view model reads when only include bits (0x2, 0x8, 0x20, 0x4000, 0x10000,
        // 0x100000000) are set. For example, a change reported only by the seen-status include
        // leaves the view model untouched and only the child passes at the end do work.
        if ((dirtyFlags & 0x7efffebfd5L) != 0) {

            // Runs for a logo change (0x1), a new view model (0x4) or a full invalidation
            // (0x4000000000). Every block below follows this pattern with its own field bit.
            if ((dirtyFlags & 0x4000000005L) != 0) {
                    LiveData<Integer> vmProviderLogo = null;
                    if (vm != null) {
                        vmProviderLogo = vm.getProviderLogo();
                    }
                    // Registering null when there is no view model drops the previous observer for
                    // field 0, so the LiveData of a replaced view model stops driving this cell.
                    updateLiveDataRegistration(0, vmProviderLogo);
                    if (vmProviderLogo != null) {
                        vmProviderLogoValue = vmProviderLogo.getValue();
                    }
            }
            // These are plain getters rather than LiveData, so their values change only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x4000000004L) != 0) {
                    boolean vmIsSvodRecomResults = false;
                    int vmAffinityAndRightLabel = 0;
                    if (vm != null) {
                        vmRatingClick = vm.ratingClick();
                        vmInfoClickAction = vm.infoClickAction();
                        vmIsSvodRecomResults = vm.isSvodRecomResults();
                        vmAffinityAndRightLabel = vm.getAffinityAndRightLabel();
                        vmInfoButtonVisibility = vm.getInfoButtonVisibility();
                        vmAffinityVisibility = vm.getAffinityVisibility();
                        vmHideMACStatus = vm.getHideMACStatus();
                    }
                    if (vmIsSvodRecomResults) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                    if (vmHideMACStatus) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                    // SVOD recommendation results use a darker poster background
                    cellPosterBackgroundColor = ((vmIsSvodRecomResults) ? (getColorFromResource(cellPoster, R.color.grey_deep)) : (getColorFromResource(cellPoster, R.color.background_mac)));
                    // One code selects the affinity layout: 2 shows the combined
                    // affinity-and-right-label view, 1 shows the bottom-left one, and any other
                    // value, such as 0, hides both.
                    showAffinityAndRightLabel = vmAffinityAndRightLabel == 2;
                    showAffinityBottomLeft = vmAffinityAndRightLabel == 1;
                    // When hideMACStatus is true the series-progression include becomes GONE. The
                    // same flag is passed unchanged to seenStatus.setVisibleOrGone further down.
                    seriesProgressionVisibility = ((vmHideMACStatus) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4000008004L) != 0) {
                    LiveData<String> vmImage = null;
                    if (vm != null) {
                        // The placeholder is read together with the image LiveData, so the poster
                        // load further down always has both from the same view model.
                        vmPlaceholderDrawable = vm.getPlaceholderDrawable();
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(15, vmImage);
                    if (vmImage != null) {
                        vmImageValue = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000000014L) != 0) {
                    LiveData<Integer> vmProviderFirstCell = null;
                    if (vm != null) {
                        vmProviderFirstCell = vm.getProviderFirstCell();
                    }
                    updateLiveDataRegistration(4, vmProviderFirstCell);
                    if (vmProviderFirstCell != null) {
                        vmProviderFirstCellValue = vmProviderFirstCell.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000000044L) != 0) {
                    LiveData<Boolean> vmProvidersVisibility = null;
                    if (vm != null) {
                        vmProvidersVisibility = vm.getProvidersVisibility();
                    }
                    updateLiveDataRegistration(6, vmProvidersVisibility);
                    if (vmProvidersVisibility != null) {
                        vmProvidersVisibilityValue = vmProvidersVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x5000000084L) != 0) {
                    LiveData<String> vmInfoFirstLine = null;
                    if (vm != null) {
                        vmInfoFirstLine = vm.getInfoFirstLine();
                    }
                    updateLiveDataRegistration(7, vmInfoFirstLine);
                    if (vmInfoFirstLine != null) {
                        vmInfoFirstLineValue = vmInfoFirstLine.getValue();
                    }
                    // Example: any non-null title sets 0x100000000000 and lets showShadows be read
                    // below, while null sets 0x80000000000 and the shadow flag stays false.
                    vmInfoFirstLineNotNull = vmInfoFirstLineValue != null;
                    // shadows are only read when there is an info first line
                    if (vmInfoFirstLineNotNull) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
            }
            if ((dirtyFlags & 0x4000000104L) != 0) {
                    LiveData<Action> vmCellClickAction = null;
                    if (vm != null) {
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(8, vmCellClickAction);
                    if (vmCellClickAction != null) {
                        vmCellClickActionValue = vmCellClickAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000000204L) != 0) {
                    LiveData<Boolean> vmIsRecommended = null;
                    if (vm != null) {
                        vmIsRecommended = vm.isRecommended();
                    }
                    updateLiveDataRegistration(9, vmIsRecommended);
                    if (vmIsRecommended != null) {
                        vmIsRecommendedValue = vmIsRecommended.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000000404L) != 0) {
                    LiveData<String> vmSecondLine = null;
                    if (vm != null) {
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(10, vmSecondLine);
                    if (vmSecondLine != null) {
                        vmSecondLineValue = vmSecondLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000000804L) != 0) {
                    LiveData<String> vmBottomOverlayText = null;
                    if (vm != null) {
                        vmBottomOverlayText = vm.getBottomOverlayText();
                    }
                    updateLiveDataRegistration(11, vmBottomOverlayText);
                    if (vmBottomOverlayText != null) {
                        vmBottomOverlayTextValue = vmBottomOverlayText.getValue();
                    }
            }
            // The mask also holds 0x2000000 from rating visibility, so a visibility change re-runs
            // this read and its null test before the visibility itself is looked at.
            if ((dirtyFlags & 0x4002001004L) != 0) {
                    LiveData<String> vmRating = null;
                    if (vm != null) {
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(12, vmRating);
                    if (vmRating != null) {
                        vmRatingValue = vmRating.getValue();
                    }
                    // Example: a rating of "4.2" sets 0x40000000000, which enables the
                    // rating-visibility read, while a null rating sets 0x20000000000 and leaves
                    // that read skipped.
                    vmRatingNotNull = vmRatingValue != null;
                    // rating visibility is only read when there is a rating
                    if (vmRatingNotNull) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
            }
            if ((dirtyFlags & 0x4000002004L) != 0) {
                    LiveData<String> vmProvidersMoreText = null;
                    if (vm != null) {
                        vmProvidersMoreText = vm.getProvidersMoreText();
                    }
                    updateLiveDataRegistration(13, vmProvidersMoreText);
                    if (vmProvidersMoreText != null) {
                        vmProvidersMoreTextValue = vmProvidersMoreText.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000020004L) != 0) {
                    LiveData<Integer> vmProviderSecondCell = null;
                    if (vm != null) {
                        vmProviderSecondCell = vm.getProviderSecondCell();
                    }
                    updateLiveDataRegistration(17, vmProviderSecondCell);
                    if (vmProviderSecondCell != null) {
                        vmProviderSecondCellValue = vmProviderSecondCell.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000040004L) != 0) {
                    LiveData<Boolean> vmShowMultiProvider = null;
                    if (vm != null) {
                        vmShowMultiProvider = vm.getShowMultiProvider();
                    }
                    updateLiveDataRegistration(18, vmShowMultiProvider);
                    if (vmShowMultiProvider != null) {
                        vmShowMultiProviderValue = vmShowMultiProvider.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000080004L) != 0) {
                    LiveData<Integer> vmFirstLineColor = null;
                    if (vm != null) {
                        vmFirstLineColor = vm.getFirstLineColor();
                    }
                    updateLiveDataRegistration(19, vmFirstLineColor);
                    if (vmFirstLineColor != null) {
                        vmFirstLineColorValue = vmFirstLineColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000100004L) != 0) {
                    LiveData<Boolean> vmInfoSecondLineVisibility = null;
                    if (vm != null) {
                        vmInfoSecondLineVisibility = vm.getInfoSecondLineVisibility();
                    }
                    updateLiveDataRegistration(20, vmInfoSecondLineVisibility);
                    if (vmInfoSecondLineVisibility != null) {
                        vmInfoSecondLineVisibilityValue = vmInfoSecondLineVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000200004L) != 0) {
                    LiveData<String> vmRank = null;
                    if (vm != null) {
                        vmRank = vm.getRank();
                    }
                    updateLiveDataRegistration(21, vmRank);
                    if (vmRank != null) {
                        vmRankValue = vmRank.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000400004L) != 0) {
                    LiveData<String> vmCountdown = null;
                    if (vm != null) {
                        vmCountdown = vm.getCountdown();
                    }
                    updateLiveDataRegistration(22, vmCountdown);
                    if (vmCountdown != null) {
                        vmCountdownValue = vmCountdown.getValue();
                    }
            }
            if ((dirtyFlags & 0x4000800004L) != 0) {
                    LiveData<Action> vmProvidersClick = null;
                    if (vm != null) {
                        vmProvidersClick = vm.getProvidersClick();
                    }
                    updateLiveDataRegistration(23, vmProvidersClick);
                    if (vmProvidersClick != null) {
                        vmProvidersClickValue = vmProvidersClick.getValue();
                    }
            }
            if ((dirtyFlags & 0x4001000004L) != 0) {
                    LiveData<StarRatingVMDelegate> vmStarRatingVMDelegate = null;
                    if (vm != null) {
                        vmStarRatingVMDelegate = vm.getStarRatingVMDelegate();
                    }
                    updateLiveDataRegistration(24, vmStarRatingVMDelegate);
                    if (vmStarRatingVMDelegate != null) {
                        vmStarRatingVMDelegateValue = vmStarRatingVMDelegate.getValue();
                    }
            }
            if ((dirtyFlags & 0x4004000004L) != 0) {
                    LiveData<Boolean> vmShowOneProvider = null;
                    if (vm != null) {
                        vmShowOneProvider = vm.getShowOneProvider();
                    }
                    updateLiveDataRegistration(26, vmShowOneProvider);
                    if (vmShowOneProvider != null) {
                        vmShowOneProviderValue = vmShowOneProvider.getValue();
                    }
            }
            if ((dirtyFlags & 0x4008000004L) != 0) {
                    LiveData<String> vmProviderMulti = null;
                    if (vm != null) {
                        vmProviderMulti = vm.getProviderMulti();
                    }
                    updateLiveDataRegistration(27, vmProviderMulti);
                    if (vmProviderMulti != null) {
                        vmProviderMultiValue = vmProviderMulti.getValue();
                    }
            }
            if ((dirtyFlags & 0x4010000004L) != 0) {
                    LiveData<MACStatusVMDelegate> vmMacStatusDelegate = null;
                    if (vm != null) {
                        vmMacStatusDelegate = vm.getMacStatusDelegate();
                    }
                    updateLiveDataRegistration(28, vmMacStatusDelegate);
                    if (vmMacStatusDelegate != null) {
                        vmMacStatusDelegateValue = vmMacStatusDelegate.getValue();
                    }
            }
            if ((dirtyFlags & 0x4020000004L) != 0) {
                    LiveData<Integer> vmProviderFirstCellMargin = null;
                    if (vm != null) {
                        vmProviderFirstCellMargin = vm.getProviderFirstCellMargin();
                    }
                    updateLiveDataRegistration(29, vmProviderFirstCellMargin);
                    // safeUnbox turns a missing LiveData or a null value into 0, so addMarginEnd
                    // always receives an int.
                    vmProviderFirstCellMarginValue = ViewDataBinding.safeUnbox(vmProviderFirstCellMargin != null ? vmProviderFirstCellMargin.getValue() : null);
            }
            if ((dirtyFlags & 0x4040000004L) != 0) {
                    LiveData<Boolean> vmIsSponsored = null;
                    if (vm != null) {
                        vmIsSponsored = vm.isSponsored();
                    }
                    updateLiveDataRegistration(30, vmIsSponsored);
                    if (vmIsSponsored != null) {
                        vmIsSponsoredValue = vmIsSponsored.getValue();
                    }
            }
            if ((dirtyFlags & 0x4080000004L) != 0) {
                    LiveData<Boolean> vmShowNetflix = null;
                    if (vm != null) {
                        vmShowNetflix = vm.getShowNetflix();
                    }
                    updateLiveDataRegistration(31, vmShowNetflix);
                    if (vmShowNetflix != null) {
                        vmShowNetflixValue = vmShowNetflix.getValue();
                    }
            }
            if ((dirtyFlags & 0x4200000004L) != 0) {
                    LiveData<Integer> vmProviderSecondCellMargin = null;
                    if (vm != null) {
                        vmProviderSecondCellMargin = vm.getProviderSecondCellMargin();
                    }
                    updateLiveDataRegistration(33, vmProviderSecondCellMargin);
                    // Same unboxing as the first cell margin: a missing source or null value
                    // becomes 0.
                    vmProviderSecondCellMarginValue = ViewDataBinding.safeUnbox(vmProviderSecondCellMargin != null ? vmProviderSecondCellMargin.getValue() : null);
            }
            if ((dirtyFlags & 0x4400000004L) != 0) {
                    LiveData<String> vmInfoSecondLine = null;
                    if (vm != null) {
                        vmInfoSecondLine = vm.getInfoSecondLine();
                    }
                    updateLiveDataRegistration(34, vmInfoSecondLine);
                    if (vmInfoSecondLine != null) {
                        vmInfoSecondLineValue = vmInfoSecondLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x4800000004L) != 0) {
                    LiveData<TextViewUI> vmBottomOverlayTextUI = null;
                    if (vm != null) {
                        vmBottomOverlayTextUI = vm.getBottomOverlayTextUI();
                    }
                    updateLiveDataRegistration(35, vmBottomOverlayTextUI);
                    if (vmBottomOverlayTextUI != null) {
                        vmBottomOverlayTextUIValue = vmBottomOverlayTextUI.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000000004L) != 0) {
                    LiveData<String> vmFirstLine = null;
                    if (vm != null) {
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(37, vmFirstLine);
                    if (vmFirstLine != null) {
                        vmFirstLineValue = vmFirstLine.getValue();
                    }
            }
        }
        // Stays false unless the rating block found a non-null rating and set 0x40000000000.
        boolean vmRatingVisibilityValue = false;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            LiveData<Boolean> vmRatingVisibility = null;
            if (vm != null) {
                vmRatingVisibility = vm.getRatingVisibility();
            }
            // Registered only on this branch, and a null Boolean unboxes to false.
            updateLiveDataRegistration(25, vmRatingVisibility);
            vmRatingVisibilityValue = ViewDataBinding.safeUnbox(vmRatingVisibility != null ? vmRatingVisibility.getValue() : null);
        }
        boolean vmShowShadowsValue = false;
        // Reached only through the info-first-line branch bit, so a null first line skips this
        // read entirely.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            LiveData<Boolean> vmShowShadows = null;
            if (vm != null) {
                vmShowShadows = vm.getShowShadows();
            }
            updateLiveDataRegistration(36, vmShowShadows);
            vmShowShadowsValue = ViewDataBinding.safeUnbox(vmShowShadows != null ? vmShowShadows.getValue() : null);
        }
        // The rating slice decides both whether the container is touched and, with the null test,
        // whether it may show. Example: a null rating with visibility true still ends with false,
        // so the container is hidden.
        long vmRatingDirty = dirtyFlags & 0x4002001004L;
        if (vmRatingDirty == 0 || !vmRatingNotNull) {
            vmRatingVisibilityValue = false;
        }
        // Same rule for the shadows: if the info first line is null, the frames end hidden
        // whatever showShadows holds.
        long vmInfoFirstLineDirty = dirtyFlags & 0x5000000084L;
        if (vmInfoFirstLineDirty == 0 || !vmInfoFirstLineNotNull) {
            vmShowShadowsValue = false;
        }
        // The blurred background and the poster share the image string. The blur gets fixed
        // numeric parameters, and the poster gets the view model's placeholder.
        if ((dirtyFlags & 0x4000008004L) != 0) {
            ImageViewKt.loadImageBlur(this.blurImage, vmImageValue, 25.0F, 0.2F, null);
            ImageViewKt.loadImage(this.cellPoster, vmImageValue, vmPlaceholderDrawable);
        }
        // Only bit 38 gates these rounded backgrounds, so they are drawn on the first pass and
        // after invalidateAll, but not on a view model or LiveData change. Colours and radii come
        // from resources.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ViewKt.backgroundRounded(this.blurImage, Integer.valueOf(getColorFromResource(this.blurImage, R.color.background_mac)), Float.valueOf(this.blurImage.getResources().getDimension(R.dimen.poster_corner_radius)));
            ViewKt.backgroundRounded(this.blurImageContainer, Integer.valueOf(getColorFromResource(this.blurImageContainer, R.color.background_mac)), Float.valueOf(this.blurImageContainer.getResources().getDimension(R.dimen.poster_corner_radius)));
            ViewKt.backgroundRounded(this.firstSvodCell, Integer.valueOf(getColorFromResource(this.firstSvodCell, R.color.black_22)), Float.valueOf(this.firstSvodCell.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.backgroundRounded(this.mboundView20, Integer.valueOf(getColorFromResource(this.mboundView20, R.color.transparent_80_percent_black)), Float.valueOf(this.mboundView20.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.backgroundRounded(this.mboundView7, Integer.valueOf(getColorFromResource(this.mboundView7, R.color.background_mac)), Float.valueOf(this.mboundView7.getResources().getDimension(R.dimen.small_corner_radius)));
            ViewKt.backgroundRounded(this.mboundView9, Integer.valueOf(getColorFromResource(this.mboundView9, R.color.light_background_color)), Float.valueOf(this.mboundView9.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.backgroundRounded(this.moreSvodCell, Integer.valueOf(getColorFromResource(this.moreSvodCell, R.color.black)), Float.valueOf(this.moreSvodCell.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.backgroundRounded(this.ratingContainer, Integer.valueOf(getColorFromResource(this.ratingContainer, R.color.transparent_80_percent_black)), Float.valueOf(this.ratingContainer.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.backgroundRounded(this.secondSvodCell, Integer.valueOf(getColorFromResource(this.secondSvodCell, R.color.black_22)), Float.valueOf(this.secondSvodCell.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.backgroundRounded(this.sponsoredLabel, Integer.valueOf(getColorFromResource(this.sponsoredLabel, R.color.black_22)), Float.valueOf(this.sponsoredLabel.getResources().getDimension(R.dimen.cell_sponsored_radius)));
        }
        // The first line's text and colour use separate masks, so a colour change alone does not
        // reset the text.
        if ((dirtyFlags & 0x6000000004L) != 0) {
            TextViewBindingAdapter.setText(this.cellFirstLine, vmFirstLineValue);
        }
        if ((dirtyFlags & 0x4000080004L) != 0) {
            TextViewKt.setColor(this.cellFirstLine, vmFirstLineColorValue);
        }
        // Every value here comes from the plain getters read in the 0x4 block, so this runs only
        // for a new view model or a full invalidation.
        if ((dirtyFlags & 0x4000000004L) != 0) {
            ViewKt.backgroundRounded(this.cellPoster, Integer.valueOf(cellPosterBackgroundColor), Float.valueOf(this.cellPoster.getResources().getDimension(R.dimen.poster_corner_radius)));
            this.infoButton.setVisibility(vmInfoButtonVisibility);
            // The info button's ripple uses the rounded-corner radius, while the rating
            // container's ripple call passes no radius.
            ViewKt.setupClickActionWithRipple(this.infoButton, vmInfoClickAction, Float.valueOf(this.infoButton.getResources().getDimension(R.dimen.rounded_corner_radius)));
            ViewKt.setupClickActionWithRipple(this.ratingContainer, vmRatingClick);
            this.seenStatus.setVisibleOrGone(vmHideMACStatus);
            this.seriesProgression.getRoot().setVisibility(seriesProgressionVisibility);
            this.viewAffinity.getRoot().setVisibility(vmAffinityVisibility);
            ViewKt.toggleGone(this.viewAffinityAndRightLabel.getRoot(), Boolean.valueOf(showAffinityAndRightLabel));
            ViewKt.toggleGone(this.viewAffinityBottomLeft.getRoot(), Boolean.valueOf(showAffinityBottomLeft));
        }
        // The same string both fills the second line and decides its visibility.
        if ((dirtyFlags & 0x4000000404L) != 0) {
            TextViewBindingAdapter.setText(this.cellSecondLine, vmSecondLineValue);
            ViewKt.toggleGone(this.cellSecondLine, vmSecondLineValue);
        }
        if ((dirtyFlags & 0x4400000004L) != 0) {
            TextViewBindingAdapter.setText(this.director, vmInfoSecondLineValue);
        }
        if ((dirtyFlags & 0x4000100004L) != 0) {
            ViewKt.toggleGone(this.director, vmInfoSecondLineVisibilityValue);
        }
        // The same Integer is loaded into the circle image and used to toggle it. The end margin
        // is applied separately under field 29's bit.
        if ((dirtyFlags & 0x4000000014L) != 0) {
            ImageViewKt.loadImageCircle(this.firstSvodCell, vmProviderFirstCellValue);
            ViewKt.toggleGone(this.firstSvodCell, vmProviderFirstCellValue);
        }
        if ((dirtyFlags & 0x4020000004L) != 0) {
            ViewKt.addMarginEnd(this.firstSvodCell, vmProviderFirstCellMarginValue, false);
        }
        if ((dirtyFlags & 0x4000000204L) != 0) {
            // Both recommendation views follow one Boolean, so they always change together.
            ViewKt.toggleGone(this.infoRecommendation, vmIsRecommendedValue);
            ViewKt.toggleGone(this.recommendation, vmIsRecommendedValue);
        }
        if ((dirtyFlags & 0x4000000104L) != 0) {
            // The click action is re-attached with the medium corner radius whenever the LiveData
            // or the view model changes.
            ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionValue, Float.valueOf(this.mboundView0.getResources().getDimension(R.dimen.medium_corner_radius)));
        }
        if ((dirtyFlags & 0x4001000004L) != 0) {
            // The delegate is pushed into the rating-stars include. That include's views are
            // written when executeBindingsOn runs it at the end of this pass.
            this.mboundView01.setDelegate(vmStarRatingVMDelegateValue);
        }
        if ((dirtyFlags & 0x4000200004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, vmRankValue);
            ViewKt.toggleGone(this.mboundView13, vmRankValue);
        }
        if ((dirtyFlags & 0x4000000804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, vmBottomOverlayTextValue);
            ViewKt.toggleGone(this.mboundView14, vmBottomOverlayTextValue);
        }
        // The styling has its own mask, so the overlay style and the overlay text update
        // independently.
        if ((dirtyFlags & 0x4800000004L) != 0) {
            TextViewKt.applyUI(this.mboundView14, vmBottomOverlayTextUIValue);
        }
        if ((dirtyFlags & 0x4000001004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, vmRatingValue);
        }
        if ((dirtyFlags & 0x4080000004L) != 0) {
            ViewKt.toggleGone(this.mboundView2, vmShowNetflixValue);
        }
        if ((dirtyFlags & 0x4000400004L) != 0) {
            // One countdown string drives both the container's visibility and the inner text.
            ViewKt.toggleGone(this.mboundView20, vmCountdownValue);
            TextViewBindingAdapter.setText(this.mboundView21, vmCountdownValue);
        }
        // Uses the whole info-first-line slice, including showShadows, so both shadow frames
        // update when either value changes.
        if (vmInfoFirstLineDirty != 0) {
            ViewKt.toggleGone(this.mboundView3, Boolean.valueOf(vmShowShadowsValue));
            ViewKt.toggleGone(this.mboundView4, Boolean.valueOf(vmShowShadowsValue));
        }
        if ((dirtyFlags & 0x4004000004L) != 0) {
            ViewKt.toggleGone(this.mboundView7, vmShowOneProviderValue);
        }
        if ((dirtyFlags & 0x4000000005L) != 0) {
            // The logo is loaded without a placeholder, and its visibility (above) follows a
            // different bit.
            ImageViewKt.loadImage(this.mboundView7, vmProviderLogoValue, null);
        }
        if ((dirtyFlags & 0x4008000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmProviderMultiValue);
        }
        if ((dirtyFlags & 0x4000040004L) != 0) {
            ViewKt.toggleGone(this.mboundView8, vmShowMultiProviderValue);
        }
        if ((dirtyFlags & 0x4000800004L) != 0) {
            // The provider strip's click and its visibility (below) come from separate LiveData
            // with separate bits.
            ViewKt.setupClickActionWithRipple(this.mboundView9, vmProvidersClickValue);
        }
        if ((dirtyFlags & 0x4000000044L) != 0) {
            ViewKt.toggleGone(this.mboundView9, vmProvidersVisibilityValue);
        }
        if ((dirtyFlags & 0x4000002004L) != 0) {
            // The same string fills the overflow cell and decides its visibility.
            TextViewBindingAdapter.setText(this.moreSvodCell, vmProvidersMoreTextValue);
            ViewKt.toggleGone(this.moreSvodCell, vmProvidersMoreTextValue);
        }
        if ((dirtyFlags & 0x4000000084L) != 0) {
            // The info first line feeds posterTitle with both text and visibility, and title with
            // text only.
            TextViewBindingAdapter.setText(this.posterTitle, vmInfoFirstLineValue);
            ViewKt.toggleGone(this.posterTitle, vmInfoFirstLineValue);
            TextViewBindingAdapter.setText(this.title, vmInfoFirstLineValue);
        }
        if (vmRatingDirty != 0) {
            // Uses the value forced to false above when the rating is null.
            ViewKt.toggleGone(this.ratingContainer, Boolean.valueOf(vmRatingVisibilityValue));
        }
        if ((dirtyFlags & 0x4000020004L) != 0) {
            // Mirrors the first provider cell: the same Integer is loaded and used for visibility.
            ImageViewKt.loadImageCircle(this.secondSvodCell, vmProviderSecondCellValue);
            ViewKt.toggleGone(this.secondSvodCell, vmProviderSecondCellValue);
        }
        if ((dirtyFlags & 0x4200000004L) != 0) {
            ViewKt.addMarginEnd(this.secondSvodCell, vmProviderSecondCellMarginValue, false);
        }
        if ((dirtyFlags & 0x4010000004L) != 0) {
            // The status delegate goes to the seen-status include, which applies it in its own
            // pass below.
            this.seenStatus.setDelegate(vmMacStatusDelegateValue);
        }
        if ((dirtyFlags & 0x4040000004L) != 0) {
            // A null Boolean is passed through as is to toggleGone.
            ViewKt.toggleGone(this.sponsoredLabel, vmIsSponsoredValue);
        }
        // Includes run last, after this pass has handed them their delegates and visibility, so
        // each include binds with the values set above.
        ViewDataBinding.executeBindingsOn(seriesProgression);
        ViewDataBinding.executeBindingsOn(mboundView01);
        ViewDataBinding.executeBindingsOn(seenStatus);
        ViewDataBinding.executeBindingsOn(viewAffinity);
        ViewDataBinding.executeBindingsOn(viewAffinityAndRightLabel);
        ViewDataBinding.executeBindingsOn(viewAffinityBottomLeft);
        ViewDataBinding.executeBindingsOn(wantToSeeButton);
    }
}
