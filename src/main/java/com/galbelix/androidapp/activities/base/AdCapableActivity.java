/*
 * Hosts an optional background interstitial for an activity. Each lifecycle callback is forwarded
 * to one lazily created EasyBackgroundInterstitialDelegate, but only while
 * hasBackgroundInterstitial() holds: ads are enabled and the launch smart-ad model has
 * interstitial ids. getInterstitialAdapter builds the ad adapter once per activity by combining
 * Smart and AdMob arguments. It caps how often the ad is shown using a number of minutes read from
 * DataManager. The interstitial listener callbacks are mostly empty hooks; only loading and a
 * close-app dismissal send analytics.
 */
package com.galbelix.androidapp.activities.base;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.immersive.utils.ImmersiveFragmentCreator;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.archibien.base.ads.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveAdClickHandler;
import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;
import com.gardenor.core.ads.interstitial.delegates.EasyBackgroundInterstitialDelegate;
import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.ads.interstitial.interfaces.IEasyInterstitialActivity;
import com.gardenor.core.ads.mediation.adapters.EasyMediationInterstitialAdapter;
import com.gardenor.core.ads.mediation.models.EasyMediationArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public abstract class AdCapableActivity extends BaseManagedActivity implements IEasyInterstitialActivity, EasyInterstitialListener {

    public EasyBackgroundInterstitialDelegate mBackgroundInterstitialDelegate;
    public EasyMediationInterstitialAdapter mBackgroundInterstitialAdapter;

    /**
     * Can return null, or a model whose Interstitiel is null; hasBackgroundInterstitial checks
     * both before any delegate call.
     */
    public AdManager.SmartAdModel getBackgroundInterstitial() {
        return AdManager.get().getSmartAdsData().launch;
    }

    /**
     * Lazy and synchronized so every lifecycle call reaches the same delegate instance, which
     * keeps whatever state it builds between onCreate and onDestroy.
     */
    public synchronized EasyBackgroundInterstitialDelegate getBackgroundInterstitialDelegate() {

        if (mBackgroundInterstitialDelegate == null) {
            mBackgroundInterstitialDelegate = new EasyBackgroundInterstitialDelegate(this);
        }

        return mBackgroundInterstitialDelegate;
    }

    @Override
    public synchronized EasyInterstitialBaseAdapter getInterstitialAdapter() {

        // Built only once per activity, so the ids, targets and location chosen here stay fixed
        // for the adapter's lifetime.
        if (mBackgroundInterstitialAdapter == null) {
            // No null check here: callers must ensure the launch model and its Interstitiel exist,
            // otherwise this throws NullPointerException.
            AdManager.SmartAdIds adIds = getBackgroundInterstitial().Interstitiel;

            // pageId is a string parsed to int; a non-numeric value throws NumberFormatException
            // and no adapter is built.
            EasySmartArgs smartArgs = EasySmartArgs.Builder.with(Integer.parseInt(adIds.pageId), adIds.formatId)
                    .siteId(adIds.siteId)
                    .master(true)
                    .targets(AdManager.completeTargets(this, new ArrayList<>()))
                    .build();

            AdRequest.Builder builder = AdsManager.getAdRequestBuilder(this);
            // The location is attached to the AdMob request only when one is available right now;
            // otherwise the request goes out without it.
            Location location = ACLocationManager.getInstance().getLastLocSynchronous();
            if (location != null) {
                builder.setLocation(location);
            }

            EasyAdMobArgs admobArgs = new EasyAdMobArgs(getString(R.string.admob_inter_id), builder);

            EasyMediationArgs mediationArgs = new EasyMediationArgs();
            mediationArgs.setSmartArgs(smartArgs);
            mediationArgs.setAdMobArgs(admobArgs);

            mBackgroundInterstitialAdapter = new EasyMediationInterstitialAdapter(this, mediationArgs);
            mBackgroundInterstitialAdapter.setAdClickHandler(new EasyImmersiveAdClickHandler<>(this, ImmersiveFragmentCreator.class));
            // The capping setting is in minutes and is converted to milliseconds, e.g. 5 becomes
            // 300000.
            mBackgroundInterstitialAdapter.setIgnoreTimeout(TimeUnit.MINUTES.toMillis(DataManager.get().getInterstitialCapping()));
        }

        return mBackgroundInterstitialAdapter;
    }

    public boolean hasBackgroundInterstitial() {
        // Evaluated afresh on every lifecycle callback rather than cached, so a change in ad
        // eligibility takes effect at the next callback.
        return PremiumManager.showAds() && getBackgroundInterstitial() != null && getBackgroundInterstitial().Interstitiel != null;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void intersticielFinished(boolean finished) {
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The framework's onCreate runs first, then the delegate receives the saved state to
        // restore from.
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onCreate(this, savedInstanceState);
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onDestroy();
        }
    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialDismissed(int behavior) {
        // 6: interstitial dismissed when closing the app
        if (behavior == 6) {
            TagManager.ga().event(Category.UX, "Clic").label("CloseApp_Interstitial").tag();
        }
    }

    @Override
    public boolean canLaunchInterstitial() {
        // Default allows interstitials; canShowInterstitial returns this value, so overriding this
        // one method controls both checks.
        return true;
    }

    @Override
    public Boolean canShowInterstitial() {
        return canLaunchInterstitial();
    }

    @Override
    public void onAppEventReceived(String name, String data) {
    }

    @Override
    public void onInterstitialFailed(Exception e) {

    }

    @Override
    public void onInterstitialLoaded() {
        ACTagManager.tagInterstitialLoaded();
    }

    @Override
    public void onNoInterstitialToLoad() {

    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // A failure while saving state is reported to Crashlytics and rethrown, so the crash still
        // happens and the delegate's own state is not saved.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            throw ex;
        }

        // The delegate saves its state into the same bundle that onCreate later hands back to it.
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onSaveInstanceState(outState);
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onStart(this);
        }
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();

        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onStop(this);
        }
    }

    @CallSuper
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onTrimMemory(level);
        }
    }
}
