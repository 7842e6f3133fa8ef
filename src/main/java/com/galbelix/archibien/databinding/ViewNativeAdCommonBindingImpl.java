/*
 * Shows or hides the native ad view depending on whether ads are enabled. The only dirty bit is
 * the one set by invalidateAll, so AdsManager.INSTANCE.isEnabled() is read again only after the
 * constructor or a caller invalidates the binding. No variable or observable is bound, so nothing
 * else schedules a pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class ViewNativeAdCommonBindingImpl extends ViewNativeAdCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // banner_container is looked up by id rather than by binding tag and is placed in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNativeAdCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayout at index 0, nativeAd at index 1 and
        // bannerContainer at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNativeAdCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.gardenor.core.ads.easy.nativead.EasyNativeAd) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views get their tags cleared; bannerContainer was found by id and has no
        // binding tag to clear.
        this.nativeAd.setTag(null);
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
        // Stores nothing and returns true for any id.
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
        boolean adsInstanceEnabled = false;

        // 0x1 is set only by invalidateAll, so this read happens only in passes that follow an
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.galbelix.archibien.base.ads.AdsManager.INSTANCE.isEnabled()
                adsInstanceEnabled = com.galbelix.archibien.base.ads.AdsManager.INSTANCE.isEnabled();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes the enabled state straight to the toggle, so the ad view follows
            // AdsManager.INSTANCE.isEnabled() as of the last pass.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.nativeAd, adsInstanceEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
