// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.ui;

import android.content.Context;

import com.smartadserver.android.coresdk.util.SCSUtil;
import com.smartadserver.android.library.exception.SASNoAdToDeliverException;
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASAdStatus;

/** Loads no ad: the listener always hears "no ad to deliver", and the status stays NOT_AVAILABLE. */
public class SASInterstitialManager {
    public final Context context;
    public SASAdPlacement adPlacement;
    public SASBiddingAdResponse biddingAdResponse;
    public InterstitialListener interstitialListener;
    private InterstitialView interstitialView;

    public SASInterstitialManager(Context context, SASAdPlacement adPlacement) {
        this.context = context;
        this.adPlacement = adPlacement;
    }

    public SASInterstitialManager(Context context, SASBiddingAdResponse adResponse) {
        this.context = context;
        this.biddingAdResponse = adResponse;
    }

    public InterstitialView createInterstitialView(Context context) {
        return new InterstitialView(context);
    }

    public InterstitialView getInterstitialView() {
        if (interstitialView == null) interstitialView = createInterstitialView(context);
        return interstitialView;
    }

    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public void loadAd() {
        SCSUtil.getMainLooperHandler().post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdFailedToLoad(this, new SASNoAdToDeliverException());
            }
        });
    }

    public SASAdStatus getAdStatus() {
        return SASAdStatus.NOT_AVAILABLE;
    }

    /** Nothing to show without an ad. */
    public void show() {}

    public void reset() {
        if (interstitialView != null) interstitialView.reset();
    }

    public void onDestroy() {
        if (interstitialView != null) interstitialView.onDestroy();
    }

    public class InterstitialView extends SASAdView {
        public InterstitialView(Context context) {
            super(context);
        }
    }

    public interface InterstitialListener {
        void onInterstitialAdLoaded(SASInterstitialManager manager, SASAdElement adElement);

        void onInterstitialAdFailedToLoad(SASInterstitialManager manager, Exception e);

        void onInterstitialAdClicked(SASInterstitialManager manager);

        void onInterstitialAdDismissed(SASInterstitialManager manager);
    }
}
