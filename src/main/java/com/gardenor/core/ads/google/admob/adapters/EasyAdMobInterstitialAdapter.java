/*
 * Plugs AdMob interstitial loading into EasyGoogleInterstitialAdapter, which triggers loads
 * through loadInterstitial and turns SDK errors into exceptions through createException.
 * loadInterstitial calls InterstitialAd.load with the application context and the args' request.
 * It passes the loaded ad or the load error straight to the given callbacks, and onError is not
 * called here.
 */
package com.gardenor.core.ads.google.admob.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.gardenor.core.ads.google.admob.exceptions.EasyAdMobException;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.google.managers.EasyGoogleInterstitialAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EasyAdMobInterstitialAdapter extends EasyGoogleInterstitialAdapter<EasyAdMobArgs, InterstitialAd, EasyAdMobException> {
    /**
     * Uses the args' own unit id, so args must not be null here.
     */
    public EasyAdMobInterstitialAdapter(@NotNull Context context, @NonNull EasyAdMobArgs args) {
        this(context, args, args.getUnitId());
    }

    public EasyAdMobInterstitialAdapter(@NotNull Context context, @Nullable EasyAdMobArgs args, @Nullable String unitId) {
        super(context, args, unitId);
    }

    @NotNull
    @Override
    public EasyAdMobException createException(@NotNull final AdError adError) {
        return new EasyAdMobException(adError);
    }

    @Override
    public void loadInterstitial(@NonNull final Context context, @NonNull final String unitId, @NonNull final EasyAdMobArgs args,
                                 @NonNull final Function1<? super InterstitialAd, Unit> onAdLoaded,
                                 @NonNull final Function1<? super AdError, Unit> onAdFailed,
                                 @NonNull final Function2<? super String, ? super String, Unit> onError) {
        // Passing the application context keeps the pending load from holding a reference to an
        // Activity passed in.
        InterstitialAd.load(context.getApplicationContext(), unitId, args.getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                onAdLoaded.invoke(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // LoadAdError is an AdError, so every failure, including no-fill, reaches
                // onAdFailed unchanged.
                onAdFailed.invoke(loadAdError);
            }
        });
    }
}
