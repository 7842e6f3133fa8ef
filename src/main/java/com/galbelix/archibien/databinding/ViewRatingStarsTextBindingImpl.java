/*
 * Keeps a row of rating views in step with a StarRatingVMDelegate and an optional visibleOrGone
 * flag: a five-star widget, a number bubble and a wording text. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits in one locked step and refreshes just the views whose inputs are marked. Four
 * LiveData slots (shouldBeShown, rating, starColor, ratingWording) are re-registered on each pass
 * that reads them, so their value changes come back through onFieldChange. The root is shown only
 * when shouldBeShown holds and visibleOrGone is null or true.
 */
package com.galbelix.archibien.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.base.util.text.ReadableFormat;
import com.galbelix.archibien.base.widget.FiveStarsView2Kt;
import com.galbelix.archibien.base.widget.NumberBubbleTextView;
import com.galbelix.archibien.base.widget.NumberBubbleTextViewKt;
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate;

public class ViewRatingStarsTextBindingImpl extends ViewRatingStarsTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means the layout has no included layouts and no views found by id alone; all
        // four views are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NumberBubbleTextView ratingBubble;
    @NonNull
    private final TextView ratingWordingView;

    /**
     * mapBindings collects the layout's four tagged views from the inflated root into an array,
     * indexed as the layout numbered them, and the private constructor unpacks it.
     */
    public ViewRatingStarsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRatingStarsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to the super constructor is the number of observable slots (0 to 3) used by
        // onFieldChange, not the view count; bindings[1] becomes the inherited rating star view.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.base.widget.FiveStarsView2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once it has been mapped, so the tags no longer carry
        // binding data.
        this.mboundView0.setTag(null);
        this.ratingBubble = (com.galbelix.archibien.base.widget.NumberBubbleTextView) bindings[2];
        this.ratingBubble.setTag(null);
        this.ratingWordingView = (android.widget.TextView) bindings[3];
        this.ratingWordingView.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 alone is the full-refresh bit, and every
                // view-updating mask in executeBindings includes it, so any bits already pending
                // are covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including a bit from a setter
            // whose value is not observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10 and 2 are the visibleOrGone and delegate variables. Any other id returns false so
        // the caller knows this binding did not take it, and a value of the wrong type fails on
        // the cast.
        boolean variableSet = true;
        // 10: visibleOrGone, 2: delegate
        if (10 == variableId) {
            setVisibleOrGone((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setDelegate((com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
        // The field is written before the bit is set, so a rebind triggered by another change
        // already sees the new value.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            // Bit 0x10 feeds only the root visibility mask 0x71; it does not touch the rating
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate Delegate) {
        // The delegate is stored as is, not observed. Bit 0x20 is in every view mask, so a new
        // delegate refreshes all views and re-registers all four LiveData slots.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 is shouldBeShown, 1 rating, 2 starColor and 3 ratingWording. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDelegateShouldBeShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDelegateRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeDelegateStarColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDelegateRatingWording((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateShouldBeShown(androidx.lifecycle.LiveData<java.lang.Boolean> Delegate_shouldBeShown, int fieldId) {
        // Only field id 0 marks the slot dirty. Returning true lets the base class schedule a
        // rebind, while false for other ids leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateRating(androidx.lifecycle.MutableLiveData<java.lang.Float> Delegate_rating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches masks 0x66 and 0x62, so a rating change both redraws the
                    // stars and reformats the bubble text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateStarColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Delegate_starColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x66, so a star color change redraws the stars but
                    // skips reformatting the bubble text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelegateRatingWording(androidx.lifecycle.LiveData<java.lang.String> Delegate_ratingWording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only mask 0x68, which refreshes the wording text but not its
                    // visibility; the visibility comes from a plain getter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        StarRatingVMDelegate delegate = mDelegate;
        LiveData<Boolean> delegateShouldBeShown = null;
        boolean delegateShouldBeShownValue = false;
        Integer delegateRatingTextBubbleColor = null;
        boolean delegateRatingWordingVisibility = false;
        Drawable delegateRatingBubbleBackground = null;
        MutableLiveData<Float> delegateRating = null;
        MutableLiveData<Integer> delegateStarColor = null;
        Float delegateRatingValue = null;
        Integer delegateStarColorValue = null;
        String delegateRatingFormatted = null;
        LiveData<String> delegateRatingWording = null;
        String delegateRatingWordingValue = null;
        boolean visibleOrGoneIsNull = false;
        boolean rootVisible = false;

        // Mask 0x71 covers shouldBeShown, visibleOrGone, delegate and full refresh, which are all
        // the inputs of the root's visibility.
        if ((dirtyFlags & 0x71L) != 0) {
                    // read delegate.shouldBeShown
                    delegateShouldBeShown = ((delegate != null) ? delegate.getShouldBeShown() : null);
            // Re-registering slot 0 moves the observer to the current delegate's LiveData; with no
            // delegate the slot gets null.
            updateLiveDataRegistration(0, delegateShouldBeShown);
                    // read delegate.shouldBeShown.value
                    delegateShouldBeShownValue = ViewDataBinding.safeUnbox((delegateShouldBeShown != null) ? delegateShouldBeShown.getValue() : null);
            // Bits 0x100 and 0x80 exist only in this local copy and record which branch of the
            // visibility expression applies.
            if (delegateShouldBeShownValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // These three getters are not observed, so their results refresh only when a delegate is
        // set or everything is invalidated. A later change inside the delegate needs setDelegate
        // or invalidateAll to appear.
        if ((dirtyFlags & 0x60L) != 0 && delegate != null) {
                    delegateRatingTextBubbleColor = delegate.getRatingTextBubbleColor();
                    delegateRatingWordingVisibility = delegate.getRatingWordingVisibility();
                    delegateRatingBubbleBackground = delegate.getRatingBubbleBackground();
        }
        // Rating and star color are read together because the star widget takes both. The format
        // step below runs only for 0x62, so a color-only change (0x4) leaves the bubble text
        // untouched.
        if ((dirtyFlags & 0x66L) != 0) {
                    // read delegate.rating and delegate.starColor
                    delegateRating = ((delegate != null) ? delegate.getRating() : null);
                    delegateStarColor = ((delegate != null) ? delegate.getStarColor() : null);
            updateLiveDataRegistration(1, delegateRating);
            updateLiveDataRegistration(2, delegateStarColor);
                    delegateRatingValue = ((delegateRating != null) ? delegateRating.getValue() : null);
                    delegateStarColorValue = ((delegateStarColor != null) ? delegateStarColor.getValue() : null);
            if ((dirtyFlags & 0x62L) != 0) {
                    // read formatRating(delegate.rating.value)
                    delegateRatingFormatted = ReadableFormat.INSTANCE.formatRating(delegateRatingValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    // read delegate.ratingWording.value
                    delegateRatingWording = ((delegate != null) ? delegate.getRatingWording() : null);
            updateLiveDataRegistration(3, delegateRatingWording);
                    delegateRatingWordingValue = ((delegateRatingWording != null) ? delegateRatingWording.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read visibleOrGone == null ? true : visibleOrGone
                visibleOrGoneIsNull = (visibleOrGone == null);
                // Worked case: with shouldBeShown true, a null visibleOrGone gives true and
                // Boolean.FALSE gives false.
                rootVisible = visibleOrGoneIsNull ? true : visibleOrGone.booleanValue();
        }
        // the root is shown only when shouldBeShown is true as well
        if ((dirtyFlags & 0x71L) == 0 || !delegateShouldBeShownValue) {
                // This is reached when shouldBeShown is false, which hides the root whatever
                // visibleOrGone holds. When 0x71 is clear the result is unused, since the root is
                // not touched below.
                rootVisible = false;
        }

        if ((dirtyFlags & 0x71L) != 0) {
            ViewKt.toggleGone(this.mboundView0, rootVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.ratingBubble, delegateRatingFormatted);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The bubble background and text color come from the getters read under 0x60; with no
            // delegate both are null.
            NumberBubbleTextViewKt.setRating(this.ratingBubble, delegateRatingBubbleBackground, delegateRatingTextBubbleColor);
            ViewKt.toggleGone(this.ratingWordingView, delegateRatingWordingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.ratingWordingView, delegateRatingWordingValue);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // A null rating or color is passed through as is when the delegate or its LiveData
            // holds nothing.
            FiveStarsView2Kt.setRating(this.rating, delegateRatingValue, delegateStarColorValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.shouldBeShown
        flag 1 (0x2L): delegate.rating
        flag 2 (0x4L): delegate.starColor
        flag 3 (0x8L): delegate.ratingWording
        flag 4 (0x10L): visibleOrGone
        flag 5 (0x20L): delegate
        flag 6 (0x40L): null
        flag 7 (0x80L): !delegate.shouldBeShown.value
        flag 8 (0x100L): delegate.shouldBeShown.value
    flag mapping end*/
}
