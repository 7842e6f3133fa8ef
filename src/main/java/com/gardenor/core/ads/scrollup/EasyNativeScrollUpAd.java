/*
 * Common base for a native ad that appears while the user scrolls and takes part in an ad queue
 * through EasyAdInQueue. The constructor builds one EasyNativeAd set up with mediation and DFP
 * configs in the square-inside format. The static createWith factories choose a subclass by
 * container: a FrameLayout with a ScrollView or NestedScrollView, or a CoordinatorLayout.
 * Subclasses decide when load runs and implement hide and loadWhenScrollStarted. This class keeps
 * the enabled flag, reports failures to the queue's fail listener and limits hits to one per
 * loaded ad.
 */
package com.gardenor.core.ads.scrollup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.gardenor.core.ads.easy.nativead.EasyNativeAd;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdFormat;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory;
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig;
import com.gardenor.core.ads.mediation.models.EasyMediationArgs;
import com.gardenor.core.ads.mediation.nativead.EasyMediationNativeAdConfig;
import com.gardenor.core.ads.queue.EasyAdInQueue;
import com.gardenor.core.ads.queue.EasyAdInQueueFailListener;

import org.jetbrains.annotations.Nullable;

public abstract class EasyNativeScrollUpAd implements EasyNativeAdListener<Object>, EasyAdInQueue {

    /**
     * Created once in the constructor and reused for every load; subclasses add it to their
     * container and remove it again in destroy.
     */
    protected EasyNativeAd mAdView;
    /**
     * Read by subclasses to gate loading and showing; changed only through setEnabled.
     */
    protected boolean mEnabled;
    /**
     * Cleared on each successful load and set by hitOnce, which is what limits hits to one per
     * loaded ad.
     */
    private boolean mHitDone = false;

    @Nullable
    private EasyAdInQueueFailListener mEasyAdInQueueFailListener;

    public EasyNativeScrollUpAd(Context context, EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, EasyNativeAdViewProviderFactory easyNativeAdViewProviderFactory) {
        // A null factory is replaced with a default one, which is why the shorter createWith
        // overloads can pass null.
        if (easyNativeAdViewProviderFactory == null) {
            easyNativeAdViewProviderFactory = new EasyNativeAdViewProviderFactory();
        }

        mAdView = new EasyNativeAd(context);
        // The mediation config is handed this instance, which implements the native ad listener
        // callbacks below.
        mAdView.setConfigs(new EasyNativeAd.Configs(
                new EasyMediationNativeAdConfig(easyMediationArgs, this),
                easyDfpNativeAdConfig,
                EasyNativeAdFormat.SQUARE_INSIDE,
                easyNativeAdViewProviderFactory));
    }



    /**
     * Overload without a view provider factory; it passes null, and the constructor then uses the
     * default.
     */
    public static EasyNativeScrollUpAd createWith(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, FrameLayout container, ScrollView scrollableView) {
        return createWith(easyMediationArgs, easyDfpNativeAdConfig, null, container, scrollableView);
    }

    public abstract void hide();

    public abstract void loadWhenScrollStarted();

    public static EasyNativeScrollUpAd createWith(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, EasyNativeAdViewProviderFactory easyNativeAdViewProviderFactory, FrameLayout container, ScrollView scrollableView) {
        return new EasyNativeScrollUpAdInScrollView(easyMediationArgs, easyDfpNativeAdConfig, easyNativeAdViewProviderFactory, container, scrollableView);
    }

    public static EasyNativeScrollUpAd createWith(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, FrameLayout container, NestedScrollView scrollableView) {
        return createWith(easyMediationArgs, easyDfpNativeAdConfig, null, container, scrollableView);
    }

    public static EasyNativeScrollUpAd createWith(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, EasyNativeAdViewProviderFactory easyNativeAdViewProviderFactory, FrameLayout container, NestedScrollView scrollableView) {
        return new EasyNativeScrollUpAdInScrollView(easyMediationArgs, easyDfpNativeAdConfig, easyNativeAdViewProviderFactory, container, scrollableView);
    }

    public static EasyNativeScrollUpAd createWith(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, CoordinatorLayout coordinatorLayout) {
        return createWith(easyMediationArgs, easyDfpNativeAdConfig, null, coordinatorLayout);
    }

    public static EasyNativeScrollUpAd createWith(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, EasyNativeAdViewProviderFactory easyNativeAdViewProviderFactory, CoordinatorLayout coordinatorLayout) {
        return new EasyNativeScrollUpAdInCoordinator(easyMediationArgs, easyDfpNativeAdConfig, easyNativeAdViewProviderFactory, coordinatorLayout);
    }

    /**
     * Called when the queue gives this ad its turn; it enables the ad and re-arms loading so that
     * a later scroll starts the load.
     */
    @Override
    public void activate(){
        setEnabled(true);
        loadWhenScrollStarted();
    }

    public void setEnabled(boolean enabled) {
        // Repeating the current value does nothing, so hide runs only on a change from enabled to
        // disabled.
        if (mEnabled != enabled) {
            mEnabled = enabled;

            if (!enabled) {
                hide();
            }
        }
    }

    @Override
    public void onAppEventReceived(@NonNull String name, @NonNull String info) {

    }

    @Override
    public void onNativeAdLoaded(Object object) {
        mHitDone = false;
    }

    @Override
    public void onNativeAdFailed(String message, Exception e) {
        // Both failure callbacks tell the queue through the same fail listener when one is set;
        // with none, the failure is ignored.
        if (mEasyAdInQueueFailListener != null) {
            mEasyAdInQueueFailListener.onFail();
        }
    }

    @Override
    public void onNoNativeToLoad() {
        if (mEasyAdInQueueFailListener != null) {
            mEasyAdInQueueFailListener.onFail();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Subclasses call this from their scroll handling rather than at construction.
     */
    public void load() {
        mAdView.load();
    }

    @Override
    public void onBannerAdLoaded(View view) {

    }

    @Override
    @CallSuper
    public void destroy() {
        mAdView.destroy();
    }

    @Override
    public void setAdInQueueFailListener(@Nullable EasyAdInQueueFailListener easyAdInQueueFailListener) {
        mEasyAdInQueueFailListener = easyAdInQueueFailListener;
    }

    @Nullable
    @Override
    public EasyAdInQueueFailListener getAdInQueueFailListener() {
        return mEasyAdInQueueFailListener;
    }

    /**
     * Example: load, show, hide and show again sends one hit; a second successful load clears the
     * flag, so the next show sends another.
     */
    public void hitOnce() {
        if (!mHitDone){
            mHitDone = true;
            mAdView.hit();
        }
    }

}
