/*
 * Loads Smart banner ads into a banner view and sizes the view to the creative. The height comes
 * from the configured width and the creative's width-to-height ratio, chosen for the current
 * orientation. Loading goes through the shared queries manager. Success shows the view and reports
 * it as loaded; failure hides it and reports that there is no banner, and an error is reported as
 * well unless the failure was simply having no ad. A later configuration change recomputes the
 * height from the ad already shown.
 */
package com.gardenor.core.ads.smart.adapters;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.exception.SASNoAdToDeliverException;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.util.SASConfiguration;
import com.gardenor.core.R;
import com.gardenor.core.ads.interfaces.EasyBannerAdapter;
import com.gardenor.core.ads.interfaces.EasyBannerListener;
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.views.EasySASBannerView;
import com.gardenor.util.screen.ScreenUtil;
import com.gardenor.util.thread.ThreadUtil;
import com.gardenor.util.view.ViewUtil;

public class EasySmartBannerAdapter extends EasyBannerAdapter<SASBannerView, EasySmartArgs>{
    /**
     * NO_RATIO and SCREEN_WIDTH are both -1: one marks an unknown creative ratio, the other a
     * banner as wide as the screen.
     */
    public static final int NO_RATIO = -1;
    public static final int SCREEN_WIDTH = -1;
    public static final String TAG = "SmartBannerAdapter";

    public Context mAppContext;
    /**
     * The width used for height math, or SCREEN_WIDTH to read the current screen width each time
     * it is needed.
     */
    public int mBannerWidth;
    public EasySASAdClickHandler<EasySASBannerView> mAdClickHandler;

    public EasySmartBannerAdapter(@NonNull Context appContext) {
        this(appContext, SCREEN_WIDTH);
    }

    public EasySmartBannerAdapter(@NonNull Context appContext, int bannerWidth) {
        super(SASBannerView.class, EasySmartArgs.class);
        // Only the application context is held, so the adapter does not keep an activity alive.
        this.mAppContext = appContext.getApplicationContext();
        this.mBannerWidth = bannerWidth;
    }

    public void setBannerWidth(int width) {
        this.mBannerWidth = width;
    }

    @Override
    public void closeBanner(SASBannerView bannerView) {
        try {
            // A failed reset is logged and swallowed, so the base close still runs.
            bannerView.reset();
        } catch (Exception e) {
            Log.w(TAG, "Unable to close properly banner view", e);
        }

        super.closeBanner(bannerView);
    }

    @Override
    public void doLoadBanner(@NonNull SASBannerView bannerView, @NonNull EasySmartArgs args, @NonNull EasyBannerListener bannerListener) {
        // Click forwarding and the click handler are set only on this subclass; a plain
        // SASBannerView gets neither.
        if(bannerView instanceof EasySASBannerView) {
            EasySASBannerView easySASBannerView = (EasySASBannerView)bannerView;
            easySASBannerView.setOnOpenListener(s -> {
                if(bannerListener != null) {
                    bannerListener.onBannerClicked(bannerView);
                }
            });

            easySASBannerView.setAdClickHandler(mAdClickHandler);
        }

        // The location goes into the library's shared configuration, so it applies to every later
        // Smart request, not only to this banner.
        SASConfiguration.getSharedInstance().setForcedLocation(args.getLocation());
        EasySmartQueriesManager.get().loadAd(bannerView, args, new SASAdView.AdResponseHandler() {
            @Override
            public void adLoadingCompleted(SASAdElement adElement) {
                // Sizing and showing touch the view, so they run on the UI thread through the
                // banner view.
                bannerView.executeOnUIThread(
                        () ->  {
                            try {
                                // With SCREEN_WIDTH, the width is read when the ad arrives, so it
                                // follows the screen at that moment.
                                int bannerWidth = mBannerWidth == SCREEN_WIDTH ? ScreenUtil.getScreenWidth(mAppContext) : mBannerWidth;
                                int bannerHeight = computeBannerHeight(adElement, bannerWidth);
                                ViewUtil.setHeight(bannerView, bannerHeight);

                                bannerView.setVisibility(View.VISIBLE);

                                if(bannerListener != null) {
                                    bannerListener.onBannerLoaded(bannerView);
                                }
                            } catch (Exception e) {
                                // Any exception while sizing or notifying goes to the failure
                                // path, which hides the banner and reports that there is no
                                // banner.
                                adLoadingFailed(e);
                            }
                        }
                );
            }

            @Override
            public void adLoadingFailed(Exception e) {
                bannerView.executeOnUIThread(
                        () ->  {
                            bannerView.setVisibility(View.GONE); // no ad
                            if(bannerListener != null) {
                                // Having no ad to deliver is not treated as an error.
                                // onNoBannerToLoad is called in both cases, after onBannerError
                                // when there is one.
                                if(!(e instanceof SASNoAdToDeliverException)) {
                                    bannerListener.onBannerError(bannerView, e);
                                }
                                bannerListener.onNoBannerToLoad(bannerView);
                            }
                        }
                );
            }
        });
    }


    @Override
    public void onConfigurationChanged(SASBannerView bannerView, Configuration newConfig) {
        // Without a current ad there is nothing to size, and the height is left as it is.
        if (bannerView.getCurrentAdElement() != null) {
            int bannerWidth = mBannerWidth == SCREEN_WIDTH ? ScreenUtil.getScreenWidth(mAppContext) : mBannerWidth;
            int bannerHeight = computeBannerHeight(bannerView.getCurrentAdElement(), bannerWidth);
            // The height is computed here, and only applying it is posted to the main thread.
            ThreadUtil.postInMainThread(() -> ViewUtil.setHeight(bannerView, bannerHeight));
        }
    }

    @Override
    public void onDestroy(SASBannerView bannerView) {
        try {
            bannerView.onDestroy();
        } catch (Exception e) {
            Log.w(TAG, "Unable to destroy banner view", e);
        }
    }

    private int computeBannerHeight(SASAdElement bannerAdElement, int bannerWidth) {
        // A width of SCREEN_WIDTH is resolved here as well, so any caller can pass it.
        if (bannerWidth == SCREEN_WIDTH) {
            bannerWidth = ScreenUtil.getScreenWidth(mAppContext);
        }

        // WRAP_CONTENT is kept when no ratio is known, so the layout sizes the banner.
        int bannerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        double creativeWidthHeightRatio = getCreativeRatio(bannerAdElement);

        if (creativeWidthHeightRatio > 0) {
            // For example, a width of 1080 and a 320x50 creative give a ratio of 6.4 and a height
            // of 168, with the fraction truncated.
            bannerHeight = (int) (bannerWidth / creativeWidthHeightRatio);
        }

        return bannerHeight;
    }

    private double getCreativeRatio(SASAdElement adElement) {
        double creativeWidthHeightRatio = NO_RATIO;

        if (adElement != null) {
            // The portrait variables end up holding whichever size was chosen, landscape or
            // portrait.
            int portraitWidth, portraitHeight, landscapeWidth, landscapeHeight;
            // The orientation is read from a boolean resource. In landscape the landscape size is
            // used unless both of its sides are 0, and then the portrait size is used instead.
            if (mAppContext.getResources().getBoolean(R.bool.easy_is_landscape)) {
                landscapeWidth = adElement.getLandscapeWidth();
                landscapeHeight = adElement.getLandscapeHeight();

                if (landscapeWidth == 0 && landscapeHeight == 0) {
                    portraitWidth = adElement.getPortraitWidth();
                    portraitHeight = adElement.getPortraitHeight();
                } else {
                    portraitWidth = landscapeWidth;
                    portraitHeight = landscapeHeight;
                }
            } else {
                portraitWidth = adElement.getPortraitWidth();
                portraitHeight = adElement.getPortraitHeight();

                // In portrait, the landscape size is the fallback when the portrait size is 0 by
                // 0.
                if (portraitWidth == 0 && portraitHeight == 0) {
                    portraitWidth = adElement.getLandscapeWidth();
                    portraitHeight = adElement.getLandscapeHeight();
                }
            }

            // A ratio needs both sides to be nonzero; otherwise NO_RATIO is returned and
            // computeBannerHeight keeps WRAP_CONTENT.
            if ((portraitWidth != 0) && (portraitHeight != 0)) {
                creativeWidthHeightRatio = (portraitWidth * 1.0) / (portraitHeight * 1.0);
            }
        }
        return creativeWidthHeightRatio;
    }

    /**
     * The handler is applied at the next load, and only if the view is an EasySASBannerView.
     */
    public void setAdClickHandler(EasySASAdClickHandler<EasySASBannerView> adClickHandler) {
        mAdClickHandler = adClickHandler;
    }
}
