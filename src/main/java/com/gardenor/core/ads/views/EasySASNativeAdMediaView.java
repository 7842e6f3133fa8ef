/*
 * Lets a native ad media view follow device rotation while its video player is active, by
 * installing a banner listener that reacts to player events. The first of the two handled event
 * codes stores the activity's requested orientation and enables an OrientationEventListener. The
 * second disables that listener and puts the stored orientation back. In between, each sensor
 * reading is mapped to portrait or to one of the two landscape orientations and pushed to the
 * activity.
 */
package com.gardenor.core.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.OrientationEventListener;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.ui.SASNativeAdMediaView;
import com.gardenor.util.context.ContextUtil;

public class EasySASNativeAdMediaView extends SASNativeAdMediaView {

    public EasySASNativeAdMediaView(Context context) {
        super(context);
    }

    public EasySASNativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableRotationOnFullScreen() {
        setBannerListener(new SASBannerView.BannerListener() {

            // Resolved once from the view's context when enableRotationOnFullScreen builds the
            // listener; both the orientation callback and the video event handler use it.
            public Activity activity = ContextUtil.scanForActivity(getContext());
            // orientation holds the value to restore after tracking stops, and newOrientation
            // keeps the last mapped target between sensor callbacks.
            public int orientation, newOrientation;

            public OrientationEventListener mOrientationEventListener = new OrientationEventListener(getContext()) {

                @Override
                public void onOrientationChanged(int orientationDegree) {
                    // Example readings: 90 gives reverse landscape, 270 gives landscape, and 10 or
                    // 350 give portrait. So does -1, which OrientationEventListener reports when
                    // the device lies flat. Readings above 135 and up to 225 match no inner
                    // branch, so newOrientation keeps its previous value.
                    if (orientationDegree <= 315 && orientationDegree > 45) {
                        if (orientationDegree <= 135) {
                            newOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                        } else if (orientationDegree > 225 && orientationDegree <= 315) {
                            newOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        }
                    } else {
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    }

                    if (orientationDegree != newOrientation)
                        activity.setRequestedOrientation(newOrientation);
                }
            };

            // The remaining banner callbacks are empty; only video events drive rotation.
            @Override
            public void onBannerAdLoaded(SASBannerView banner, SASAdElement loadedAd) {

            }

            @Override
            public void onBannerAdFailedToLoad(SASBannerView banner, Exception e) {

            }

            @Override
            public void onBannerAdExpanded(SASBannerView banner) {

            }

            @Override
            public void onBannerAdCollapsed(SASBannerView banner) {

            }

            @Override
            public void onBannerAdResized(SASBannerView banner) {

            }

            @Override
            public void onBannerAdClosed(SASBannerView banner) {

            }

            @Override
            public void onBannerAdClicked(SASBannerView banner) {

            }

            // Event 9 saves the orientation and starts tracking, event 10 stops tracking and restores it
            @Override
            public void onBannerAdVideoEvent(SASBannerView banner, int playerEvent) {
                switch (playerEvent) {
                    case 9:
                        // Saved before tracking starts, so the later restore returns to the
                        // orientation the activity had beforehand.
                        orientation = activity.getRequestedOrientation();
                        mOrientationEventListener.enable();
                        break;
                    case 10:
                        mOrientationEventListener.disable();
                        if (activity.getRequestedOrientation() != orientation)
                            activity.setRequestedOrientation(orientation);
                        break;
                }
            }
        });
    }
}
