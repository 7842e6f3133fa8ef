/*
 * Loads AdMob native ads through an AdLoader for the EasyNativeAdAdapter flow, using the
 * application context captured once at construction. doLoadNativeAd builds a loader for the args'
 * unit id and native options, and sends each loaded NativeAd to the listener. It maps failure,
 * click and close events onto the easy listener interfaces, then starts the load with the args'
 * request. destroyAd releases a NativeAd through the SDK.
 */
package com.gardenor.core.ads.google.admob.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdClickListener;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.google.admob.exceptions.EasyAdMobException;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;

import org.jetbrains.annotations.NotNull;

public class EasyAdMobNativeAdAdapter extends EasyNativeAdAdapter<NativeAd, EasyAdMobNativeArgs> {
    private final Context mAppContext;

    public EasyAdMobNativeAdAdapter(@NonNull final Context context) {
        super(EasyAdMobNativeArgs.class, NativeAd.class);
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void destroyAd(@NotNull final NativeAd ad) {
        ad.destroy();
    }

    @Override
    public void doLoadNativeAd(@NonNull final EasyAdMobNativeArgs args, @NonNull EasyNativeAdListener<NativeAd> listener, @NonNull EasyNativeAdClickListener clickListener) {
        new AdLoader.Builder(mAppContext, args.getUnitId())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A no-fill code only calls onNoNativeToLoad, while any other code reports
                        // onNativeAdFailed with an exception holding the code, and then also calls
                        // onNoNativeToLoad.
                        final int key = loadAdError.getCode();
                        if (key != AdRequest.ERROR_CODE_NO_FILL) {
                            listener.onNativeAdFailed("AdMob", new EasyAdMobException(key));
                        }
                        listener.onNoNativeToLoad();
                    }

                    @Override
                    public void onAdClicked() {
                        clickListener.onClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        clickListener.onClosed();
                    }
                })
                .withNativeAdOptions(args.getNativeAdOptions())
                .forNativeAd(listener::onNativeAdLoaded)
                .build()
                .loadAd(args.getAdRequest());
    }
}
