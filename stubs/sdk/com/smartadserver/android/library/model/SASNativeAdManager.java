// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.model;

import android.content.Context;

import com.smartadserver.android.coresdk.util.SCSUtil;
import com.smartadserver.android.library.exception.SASNoAdToDeliverException;

/** Loads no ad: the listener always hears "no ad to deliver". */
public class SASNativeAdManager {
    public final Context context;
    public final SASAdPlacement placement;
    public NativeAdListener listener;

    public SASNativeAdManager(Context context, SASAdPlacement placement) {
        this.context = context;
        this.placement = placement;
    }

    public void setNativeAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadNativeAd() {
        SCSUtil.getMainLooperHandler().post(() -> {
            if (listener != null) listener.onNativeAdFailedToLoad(new SASNoAdToDeliverException());
        });
    }

    public interface NativeAdListener {
        void onNativeAdLoaded(SASNativeAdElement element);

        void onNativeAdFailedToLoad(Exception e);
    }
}
