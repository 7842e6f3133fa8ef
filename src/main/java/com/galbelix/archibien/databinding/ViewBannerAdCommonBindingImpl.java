/*
 * Shows or hides the ad banner according to AdsManager's enabled state. Nothing is observed:
 * invalidateAll sets the single dirty flag, and executeBindings reads the state once and toggles
 * the banner's visibility. A later change to that state therefore reaches the banner only after
 * another invalidateAll.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBannerAdCommonBindingImpl extends ViewBannerAdCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewBannerAdCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, with no includes and no id lookups; slot 0 is the banner itself,
        // acting as the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBannerAdCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved, consistent with onFieldChange returning false for
        // every notification.
        super(bindingComponent, root, 0
            , (com.gardenor.core.ads.easy.EasyAdBanner) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adsGetEnabled = false;

        // Flag 0x1 is set only by invalidateAll, which the constructor calls, so the ads state is
        // read on the first pass and after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // read AdsManager.enabled
                adsGetEnabled = com.galbelix.archibien.base.ads.AdsManager.INSTANCE.isEnabled();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.banner, adsGetEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
