// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.smartadserver.android.coresdk.util.SCSUtil;
import com.smartadserver.android.library.exception.SASNoAdToDeliverException;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;

/** Loads no ad: the listener always hears "no ad to deliver". */
public class SASBannerView extends SASAdView {
    public BannerListener bannerListener;

    public SASBannerView(Context context) {
        super(context);
    }

    public SASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    public void loadAd(SASAdPlacement placement) {
        SCSUtil.getMainLooperHandler().post(() -> {
            if (bannerListener != null) bannerListener.onBannerAdFailedToLoad(this, new SASNoAdToDeliverException());
        });
    }

    /** Height fitting the creative's ratio at the current width; 0 without an ad. */
    public int getOptimalHeight() {
        SASAdElement ad = mCurrentAdElement;
        if (ad == null || ad.getPortraitWidth() == 0) return 0;
        return getWidth() * ad.getPortraitHeight() / ad.getPortraitWidth();
    }

    public interface BannerListener {
        void onBannerAdLoaded(SASBannerView banner, SASAdElement adElement);

        void onBannerAdFailedToLoad(SASBannerView banner, Exception e);

        void onBannerAdClicked(SASBannerView banner);

        void onBannerAdExpanded(SASBannerView banner);

        void onBannerAdCollapsed(SASBannerView banner);

        void onBannerAdResized(SASBannerView banner);

        void onBannerAdClosed(SASBannerView banner);

        void onBannerAdVideoEvent(SASBannerView banner, int videoEvent);
    }
}
