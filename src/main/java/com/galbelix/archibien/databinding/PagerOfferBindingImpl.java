/*
 * Keeps an offer pager page's visibility in step with the three ObservableBoolean states of a
 * SingleAwareDelegate: data available, loading and error. Setting the delegate, or a change event
 * from one of its states, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits, reads only the states whose masks they hit, and passes the values to the error
 * include, the LinearLayout and the Loader. The three included bindings (prologueOffer,
 * detailsOffer, errorView) are invalidated, rebound and given the lifecycle owner together with
 * this binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;

public class PagerOfferBindingImpl extends PagerOfferBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 holds the GreatNestedScrollView, 1 to 4 the plain
        // views, and 5 to 7 the included layouts. Each setIncludes call ties an include inside
        // view 1, 2 or 3 to the slot its binding lands in; for example, view_error_common inside
        // view 1 goes to slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {7},
            new int[] {com.galbelix.archibien.R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"view_offer_details"},
            new int[] {6},
            new int[] {com.galbelix.archibien.R.layout.view_offer_details});
        sIncludes.setIncludes(3, 
            new String[] {"cell_content_details_offer"},
            new int[] {5},
            new int[] {com.galbelix.archibien.R.layout.cell_content_details_offer});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView4;

    /**
     * Walks the inflated tree once to collect the eight tagged views and include bindings into an
     * array, then hands that array to the constructor below.
     */
    public PagerOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PagerOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local field slots are the ids 0 to 5 that onFieldChange switches on. They are
        // the three child bindings plus the three ObservableBoolean states.
        super(bindingComponent, root, 6
            , (com.galbelix.archibien.databinding.ViewOfferDetailsBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[7]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0]
            , (com.galbelix.archibien.databinding.CellContentDetailsOfferBinding) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galbelix.archibien.base.widget.Loader) bindings[4];
        this.mboundView4.setTag(null);
        this.nested.setTag(null);
        // After the root tag is set, invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x80 and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 7 (0x80) is set. Every mask in executeBindings includes 0x80, so a full
        // invalidation refreshes all three visibility states.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The child bindings are invalidated too, so their own views are rebound in the same pass
        // through executeBindingsOn.
        prologueOffer.invalidateAll();
        detailsOffer.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the dirty bits under the same lock that the setter and change callbacks use, then
        // asks each child. A pending change anywhere in this binding or its includes reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (prologueOffer.hasPendingBindings()) {
            return true;
        }
        if (detailsOffer.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        // Sets flag 6 (0x40), which every executeBindings mask contains, so a new delegate
        // re-reads all three states and moves their listeners. The delegate itself is not
        // observed, only its ObservableBooleans are.
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the three includes, so their LiveData bindings follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        prologueOffer.setLifecycleOwner(lifecycleOwner);
        detailsOffer.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Slots 0, 2 and 5 are the delegate's
        // states and slots 1, 3 and 4 are the child bindings. Any other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePrologueOffer((com.galbelix.archibien.databinding.CellContentDetailsOfferBinding) object, fieldId);
            case 2 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 4 :
                return onChangeDetailsOffer((com.galbelix.archibien.databinding.ViewOfferDetailsBinding) object, fieldId);
            case 5 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty. Returning true lets the
        // base class schedule a rebind, while any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrologueOffer(com.galbelix.archibien.databinding.CellContentDetailsOfferBinding PrologueOffer, int fieldId) {
        // Bit 0x2 is in no executeBindings mask, so a prologueOffer change only marks this binding
        // as pending. The child still rebinds itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        // Like 0x2, bit 0x8 is outside every mask and only marks this binding as pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsOffer(com.galbelix.archibien.databinding.ViewOfferDetailsBinding DetailsOffer, int fieldId) {
        // Bit 0x10 is also outside every mask and only marks this binding as pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean singleAwareIsDataAvailableGet = false;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsDataAvailable = null;
        boolean singleAwareIsLoadingGet = false;
        boolean singleAwareIsErrorGet = false;
        androidx.databinding.ObservableBoolean singleAwareIsLoading = null;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;

        // 0xc1 combines isDataAvailable (0x1), a new delegate (0x40) and a full invalidation
        // (0x80). For example, if only isLoading changed, dirtyFlags is 0x4. Then 0x4 & 0xc1 and
        // 0x4 & 0xe0 are both 0, so only the 0xc4 block runs and only the Loader is touched.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (singleAware != null) {
                    // read singleAware.isDataAvailable
                    singleAwareIsDataAvailable = singleAware.isDataAvailable();
                }
                // Points the slot-0 listener at the current ObservableBoolean. With a null
                // delegate the slot holds nothing and the value stays false.
                updateRegistration(0, singleAwareIsDataAvailable);


                if (singleAwareIsDataAvailable != null) {
                    // read singleAware.isDataAvailable.get()
                    singleAwareIsDataAvailableGet = singleAwareIsDataAvailable.get();
                }
        }
        // 0xc4 combines isLoading (0x4), a new delegate (0x40) and a full invalidation (0x80).
        if ((dirtyFlags & 0xc4L) != 0) {

                if (singleAware != null) {
                    // read singleAware.isLoading
                    singleAwareIsLoading = singleAware.isLoading();
                }
                updateRegistration(2, singleAwareIsLoading);


                if (singleAwareIsLoading != null) {
                    // read singleAware.isLoading.get()
                    singleAwareIsLoadingGet = singleAwareIsLoading.get();
                }
        }
        // 0xe0 combines isError (0x20), a new delegate (0x40) and a full invalidation (0x80).
        if ((dirtyFlags & 0xe0L) != 0) {

                if (singleAware != null) {
                    // read singleAware.isError
                    singleAwareIsError = singleAware.isError();
                }
                updateRegistration(5, singleAwareIsError);


                if (singleAwareIsError != null) {
                    // read singleAware.isError.get()
                    singleAwareIsErrorGet = singleAwareIsError.get();
                }
        }
        // All reads finish before any view is touched. A null delegate leaves all three values
        // false.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the data-available flag for the LinearLayout in slot 2 to the toggleGone
            // extension.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, singleAwareIsDataAvailableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The Loader in slot 4 gets the loading flag through the same extension.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, singleAwareIsLoadingGet);
        }
        // The included bindings are rebound after this layout's own views.
        executeBindingsOn(prologueOffer);
        executeBindingsOn(detailsOffer);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleAware.isDataAvailable
        flag 1 (0x2L): prologueOffer
        flag 2 (0x4L): singleAware.isLoading
        flag 3 (0x8L): errorView
        flag 4 (0x10L): detailsOffer
        flag 5 (0x20L): singleAware.isError
        flag 6 (0x40L): singleAware
        flag 7 (0x80L): null
    flag mapping end*/
}
