/*
 * Loads Ad Manager interstitials for an EasyDfpInterstitialArgs and reports the outcome through
 * the callbacks the EasyGoogleInterstitialAdapter base class supplies. A load first completes the
 * request through EasyDfpAdRequestKt, in this adapter's own coroutine scope. It then builds the
 * request, logs it and starts the SDK load. On success, the ad's app events are wired to
 * onAppEvent before onAdLoaded fires; on failure, the LoadAdError goes straight to onAdFailed.
 * createException wraps an AdError in an EasyDfpException for the base class.
 */
package com.gardenor.core.ads.google.dfp.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.gardenor.core.ads.google.dfp.exceptions.EasyDfpException;
import com.gardenor.core.ads.google.dfp.logging.AdLogging;
import com.gardenor.core.ads.google.dfp.models.EasyDfpInterstitialArgs;
import com.gardenor.core.ads.google.managers.EasyGoogleInterstitialAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EasyDfpInterstitialAdapter extends EasyGoogleInterstitialAdapter<EasyDfpInterstitialArgs, AdManagerInterstitialAd, EasyDfpException> {
    public EasyDfpInterstitialAdapter(@NotNull Context context, @Nullable EasyDfpInterstitialArgs args, @Nullable String preloadedAdUnitId) {
        super(context, args, preloadedAdUnitId);
    }

    public EasyDfpInterstitialAdapter(@NotNull Context context, @NonNull EasyDfpInterstitialArgs args) {
        // The args must be non-null here, because their unit ID is read before delegating; that ID
        // becomes the preloaded unit ID.
        this(context, args, args.getAdUnitId());
    }

    @NotNull
    @Override
    public EasyDfpException createException(@NotNull AdError error) {
        return new EasyDfpException(error);
    }

    @Override
    public void loadInterstitial(@NotNull Context context,
                                 @NotNull String preloadedAdUnitId,
                                 @NotNull EasyDfpInterstitialArgs args,
                                 @NotNull final Function1<? super InterstitialAd, Unit> onAdLoaded,
                                 @NotNull final Function1<? super AdError, Unit> onAdFailed,
                                 @NotNull final Function2<? super String, ? super String, Unit> onAppEvent) {
        // Passing this as the scope means the adapter is itself the CoroutineScope the completion
        // runs in; the lambda receives the completed AdManagerAdRequest.Builder.
        EasyDfpAdRequestKt.requestAdInScope(this, args, adManagerAdRequestBuilder -> {
            final AdManagerAdRequest adRequest = adManagerAdRequestBuilder.build();

            AdLogging.log(args, adRequest);

            // The load uses the application context rather than the context passed in, and the
            // preloaded unit ID rather than the ID held in args.
            AdManagerInterstitialAd.load(context.getApplicationContext(), preloadedAdUnitId, adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            // The app event listener is set before onAdLoaded is invoked, so it is
                            // already in place when caller code receives the ad.
                            interstitialAd.setAppEventListener((name, info) -> onAppEvent.invoke(name, info));
                            onAdLoaded.invoke(interstitialAd);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            onAdFailed.invoke(loadAdError);
                        }
                    });
        });
    }
}
