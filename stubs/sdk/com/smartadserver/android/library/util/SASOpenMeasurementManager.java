// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.util;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;

public abstract class SASOpenMeasurementManager {
    public abstract AdViewSession getSession(View adView);

    public abstract void initialize(Context context);

    public abstract String injectJavascriptTag(String htmlContent);

    public abstract AdViewSession startSession(View adView, List<HashMap<String, String>> adVerificationsDetails);

    public interface AdViewSession {
        void addFriendlyObstruction(View view);

        void removeFriendlyObstruction(View view);

        void onImpression();

        void onVideoAdLoaded(float skipOffset, boolean isAutoplay);

        void onVideoStart(float duration, float volume);

        void onVideoFirstQuartile();

        void onVideoMidPoint();

        void onVideoThirdQuartile();

        void onVideoComplete();

        void onVideoPaused();

        void onVideoResumed();

        void onVideoSkipped();

        void onVideoFullScreen(boolean isFullscreen);

        void onVolumeChange(float volume);

        void stopSession();
    }
}
