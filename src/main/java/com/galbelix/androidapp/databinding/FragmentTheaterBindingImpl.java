/*
 * Binds a FooterViewModel to fragment_theater, where the only bound expression passes the view
 * model to the included theater_footer binding. The included old_banner_container binding and the
 * id-mapped containers go to the superclass as fields. mDirtyFlags uses 0x1 for a view-model
 * change, 0x2 for a banner change and 0x4 for full invalidation. executeBindings forwards the view
 * model to the footer only for 0x1 or 0x4, and both nested bindings are then executed.
 * Invalidation, pending checks and the lifecycle owner are passed to both nested bindings.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTheaterBindingImpl extends com.galbelix.androidapp.databinding.FragmentTheaterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The banner include sits under index 1, the fragment container LinearLayout, and its
        // binding takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"old_banner_container"},
            new int[] {3},
            new int[] {com.galbelix.androidapp.R.layout.old_banner_container});
        // The footer include sits under index 2, the footer container FrameLayout, and its binding
        // takes slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"theater_footer"},
            new int[] {4},
            new int[] {com.galbelix.androidapp.R.layout.theater_footer});
        // These containers have ids but no expressions, so they only receive slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.androidapp.R.id.fragments_container, 5);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.fragment_theater_header, 6);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.fragment_emergence_preview, 7);
        sViewsWithIds.put(com.galbelix.androidapp.R.id.fragment_theater_showtime, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final com.galbelix.androidapp.databinding.TheaterFooterBinding mboundView2;
    public long mDirtyFlags = -1L;

    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 2 are tagged views, 3 and 4 are the includes, and 5 to 8 are the
        // id-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the view model and slot 1 for the banner binding; the
        // casts follow the superclass parameter order, so header is slot 6, preview 7, showtime 8
        // and scroll view 5.
        super(bindingComponent, root, 2
            , (com.galbelix.androidapp.databinding.OldBannerContainerBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.galbelix.androidapp.utils.StableNestedScrollView) bindings[5]
            );
        this.footerContainer.setTag(null);
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The footer binding has no field in the superclass, so this class keeps it and sets its
        // view model.
        this.mboundView2 = (com.galbelix.androidapp.databinding.TheaterFooterBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 mask, so the first pass hands the view model, even a null
                // one, to the footer.
                mDirtyFlags = 0x4L;
        }
        bannerContainer.invalidateAll();
        // Both nested bindings are invalidated so their views refresh along with this binding.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with pending work makes this binding report pending work too.
        if (bannerContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.theater.FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.FooterViewModel ViewModel) {
        // Slot 0 now observes the new view model, and its change events reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerContainer.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to both nested bindings.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.theater.FooterViewModel) object, fieldId);
            case 1 :
                // A banner change sets 0x2, but 0x2 & 0x5 = 0 in executeBindings, so the footer's
                // view model is not pushed again; only executeBindingsOn(bannerContainer) runs.
                return onChangeBannerContainer((com.galbelix.androidapp.databinding.OldBannerContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.FooterViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerContainer(com.galbelix.androidapp.databinding.OldBannerContainerBinding BannerContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that changes arriving mid-pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        com.galbelix.androidapp.ui.theater.FooterViewModel viewModel = mViewModel;

        // For example, setViewModel sets 0x1, and 0x1 & 0x5 = 0x1, so the footer receives the new
        // model.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setViewModel(viewModel);
        }
        // Both nested bindings run on every pass whatever the dirty bits are, and each one decides
        // for itself whether it has work.
        executeBindingsOn(bannerContainer);
        executeBindingsOn(mboundView2);
    }
}
