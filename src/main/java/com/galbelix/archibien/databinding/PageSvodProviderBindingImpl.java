/*
 * Binds the page_svod_provider page: a scroll view root with an inner LinearLayout holding five
 * includes, one ad banner and four common recyclers. The constructor maps seven slots, passes the
 * typed includes to PageSvodProviderBinding, registers them as children and calls invalidateAll.
 * Notifications from the includes each set one dirty bit, while invalidateAll sets 0x40.
 * executeBindings consumes the bits, disables nested scrolling on the four lists when 0x40 is
 * present, and then flushes every include in a fixed order.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageSvodProviderBindingImpl extends PageSvodProviderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five includes sit under layout index 1 (the LinearLayout) and fill slots 2 to 6 in
        // the listed order: the banner, then the four recycler includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_banner_ad_common", "view_recycler_common", "view_recycler_common", "view_recycler_common", "view_recycler_common"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.galbelix.archibien.R.layout.view_banner_ad_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_recycler_common});
        // No views are looked up by id; slots 0 and 1 are the tagged scroll view and LinearLayout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PageSvodProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageSvodProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 local fields, one per include. The slot order is not the parameter order:
        // viewProviderMovieToCome takes slot 5 and viewProviderSerieNowReleases takes slot 4, so
        // reordering includes in the layout means updating these casts.
        super(bindingComponent, root, 5
            , (com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) bindings[2]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[3]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[6]
            );
        // Registers each include as a child binding and clears the mapping tags on the two tagged
        // views.
        setContainedBinding(this.banner);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollview.setTag(null);
        setContainedBinding(this.viewProviderMovieNowReleases);
        setContainedBinding(this.viewProviderMovieToCome);
        setContainedBinding(this.viewProviderSerieNowReleases);
        setContainedBinding(this.viewProviderSeriesToCome);
        setRootTag(root);
        // Leaves only 0x40 set, so the first executeBindings disables nested scrolling on all four
        // lists.
        invalidateAll();
    }

    /**
     * The flags become 0x40 alone; then all five includes are invalidated and a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        banner.invalidateAll();
        viewProviderMovieNowReleases.invalidateAll();
        viewProviderSerieNowReleases.invalidateAll();
        viewProviderMovieToCome.invalidateAll();
        viewProviderSeriesToCome.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock, then each include in the same order that executeBindings
     * flushes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (viewProviderMovieNowReleases.hasPendingBindings()) {
            return true;
        }
        if (viewProviderSerieNowReleases.hasPendingBindings()) {
            return true;
        }
        if (viewProviderMovieToCome.hasPendingBindings()) {
            return true;
        }
        if (viewProviderSeriesToCome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 7 goes to setSingleAware; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the delegate, which getSingleAware returns; no dirty bit is set and no rebind is
     * requested here.
     */
    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
    }

    /**
     * Passes the owner to every include so they all observe on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        viewProviderMovieNowReleases.setLifecycleOwner(lifecycleOwner);
        viewProviderSerieNowReleases.setLifecycleOwner(lifecycleOwner);
        viewProviderMovieToCome.setLifecycleOwner(lifecycleOwner);
        viewProviderSeriesToCome.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 4 map to banner, viewProviderMovieNowReleases, viewProviderSerieNowReleases,
     * viewProviderMovieToCome and viewProviderSeriesToCome; each handler sets bit 1 << id, and
     * only on field id 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) object, fieldId);
            case 1 :
                return onChangeViewProviderMovieNowReleases((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeViewProviderSerieNowReleases((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 3 :
                return onChangeViewProviderMovieToCome((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 4 :
                return onChangeViewProviderSeriesToCome((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false and leaves the flags as they were.
     */
    private boolean onChangeBanner(com.galbelix.archibien.databinding.ViewBannerAdCommonBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProviderMovieNowReleases(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewProviderMovieNowReleases, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProviderSerieNowReleases(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewProviderSerieNowReleases, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProviderMovieToCome(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewProviderMovieToCome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProviderSeriesToCome(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewProviderSeriesToCome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under the lock, so bits set during this pass wait for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after a banner change the flags are 0x1 and 0x1 & 0x40 = 0, so the lists
        // keep their setting and only the include flushes below run; after invalidateAll, 0x40 &
        // 0x40 is nonzero and all four lists lose nested scrolling.
        if ((dirtyFlags & 0x40L) != 0) {

            this.viewProviderMovieNowReleases.setNestedScrollingEnabled((java.lang.Boolean)(false));
            this.viewProviderMovieToCome.setNestedScrollingEnabled((java.lang.Boolean)(false));
            this.viewProviderSerieNowReleases.setNestedScrollingEnabled((java.lang.Boolean)(false));
            this.viewProviderSeriesToCome.setNestedScrollingEnabled((java.lang.Boolean)(false));
        }
        // Every include is flushed on each pass, whatever bits were set.
        executeBindingsOn(banner);
        executeBindingsOn(viewProviderMovieNowReleases);
        executeBindingsOn(viewProviderSerieNowReleases);
        executeBindingsOn(viewProviderMovieToCome);
        executeBindingsOn(viewProviderSeriesToCome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): viewProviderMovieNowReleases
        flag 2 (0x4L): viewProviderSerieNowReleases
        flag 3 (0x8L): viewProviderMovieToCome
        flag 4 (0x10L): viewProviderSeriesToCome
        flag 6 (0x40L): null
    flag mapping end*/
}
