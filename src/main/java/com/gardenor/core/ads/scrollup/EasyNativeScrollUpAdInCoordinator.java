/*
 * Places the scroll-up native ad at the bottom of a CoordinatorLayout and lets a
 * ShyOnVerticalScrollingBehavior slide it in and out as content scrolls. The behavior's scroll
 * callback starts a load on the first scroll once the ad is enabled and armed. Its visibility
 * callback sends the hit when the ad becomes shown. setEnabled keeps the behavior's enabled state
 * in step with the base flag, and a load that completes while enabled switches the behavior on if
 * it is off.
 */
package com.gardenor.core.ads.scrollup;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gardenor.core.ads.easy.nativead.EasyNativeAd;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory;
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig;
import com.gardenor.core.ads.mediation.models.EasyMediationArgs;

public class EasyNativeScrollUpAdInCoordinator extends EasyNativeScrollUpAd {

    private CoordinatorLayout mCoordinatorLayout;
    private ShyOnVerticalScrollingBehavior<EasyNativeAd> mBehavior;

    /**
     * Starts true and is cleared by the first qualifying scroll, allowing one load per arming;
     * loadWhenScrollStarted sets it again.
     */
    private boolean mAdToLoad = true;

    public EasyNativeScrollUpAdInCoordinator(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, EasyNativeAdViewProviderFactory easyNativeAdViewProviderFactory, CoordinatorLayout coordinatorLayout) {
        super(coordinatorLayout.getContext(), easyMediationArgs, easyDfpNativeAdConfig, easyNativeAdViewProviderFactory);

        Context context = coordinatorLayout.getContext();

        mCoordinatorLayout = coordinatorLayout;

        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Resources resources = context.getResources();
        // The first argument is the sum of the ad height, top margin and padding dimensions in
        // pixels, which together cover the whole ad block.
        mBehavior = new ShyOnVerticalScrollingBehavior<EasyNativeAd>(
                resources.getDimensionPixelSize(R.dimen.easy_native_ad_scroll_up_height)
                        + resources.getDimensionPixelSize(R.dimen.easy_native_ad_margin_top)
                        + resources.getDimensionPixelSize(R.dimen.easy_native_ad_padding),
                0,
                false,
                context.getResources().getBoolean(R.bool.easy_is_tablet));
        // Starts disabled; only setEnabled and a load completing while enabled turn it on.
        mBehavior.setEnabled(false);
        mBehavior.setOnScrollListener(new ShyOnVerticalScrollingBehavior.OnScrollListener() {
            @Override
            public void onScroll() {
                // Both flags are needed: a scroll before activation loads nothing, and after one
                // load further scrolls do nothing until loadWhenScrollStarted re-arms.
                if (mAdToLoad && mEnabled) {
                    mAdToLoad = false;
                    load();
                }
            }
        });
        mBehavior.setOnVisibilityChangeListener(new ShyOnVerticalScrollingBehavior.OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChanged(boolean hidden) {
                // The hit is sent when the behavior reports the ad shown, at most once per loaded
                // ad.
                if (!hidden) {
                    hitOnce();
                }
            }
        });

        layoutParams.setBehavior(mBehavior);
        // Bottom gravity anchors the ad to the lower edge of the coordinator.
        layoutParams.gravity = Gravity.BOTTOM;

        mCoordinatorLayout.addView(mAdView, layoutParams);
    }

    @Override
    public void loadWhenScrollStarted() {
        mAdToLoad = true;
    }

    @Override
    public void onNativeAdLoaded(Object object) {
        super.onNativeAdLoaded(object);
        // Covers a load that completes while the ad is enabled but the behavior is still off.
        if (!mBehavior.isEnabled() && mEnabled) {
            mBehavior.setEnabled(true);
        }
    }

    @Override
    public void hide() {
        mBehavior.setHidden(mAdView, true);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removes the view added in the constructor, after the base has destroyed the ad.
        mCoordinatorLayout.removeView(mAdView);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled may call hide, which goes through the behavior before the behavior is
        // switched to the new state.
        super.setEnabled(enabled);
        mBehavior.setEnabled(enabled);
    }

}
