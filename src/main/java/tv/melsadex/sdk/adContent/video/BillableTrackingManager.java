/*
 * Forwards playback events for one VAST ad to its content data, and gates the quartile chain so
 * each step needs the one before: first quartile after start, midpoint after first quartile, third
 * quartile after midpoint, complete after third quartile. Start, midpoint and complete also send a
 * remote log event. The flags only gate and never block a repeated call, so calling a step twice
 * forwards it twice.
 */
package tv.melsadex.sdk.adContent.video;

import android.content.Context;

import tv.melsadex.adserver.adData.VastAdContentData;
import tv.melsadex.logger.RemoteLog;

class BillableTrackingManager {

    private VastAdContentData adContentData;
    private boolean started;
    private boolean firstQuartileTracked;
    private boolean midpointTracked;
    private boolean thirdQuartileTracked;

    public BillableTrackingManager(VastAdContentData data) {
        this.adContentData = data;
        started = false;

        firstQuartileTracked = false;
        midpointTracked = false;
        thirdQuartileTracked = false;
    }

    public void trackMute(Context context) {
        adContentData.trackMute(context);
    }

    public void trackUnmute(Context context) {
        adContentData.trackUnmute(context);
    }

    public void trackSkip(Context context) {
        adContentData.trackSkip(context);
    }

    public void trackVastExpand(Context context) {
        adContentData.trackVastExpand(context);
    }

    public void trackVastCollapse(Context context) {
        adContentData.trackVastCollapse(context);
    }

    public void trackImpression(Context context) {
        adContentData.trackImpression(context);
    }

    public void trackCreativeView(Context context) {
        adContentData.trackCreativeView(context);
    }

    public void trackStart(Context context) {
        // Set before forwarding; nothing in this class clears it, rewind included.
        started = true;
        adContentData.trackStart(context);
        RemoteLog.getInstance(context).sendEvent("start", false);
    }

    public void trackFirstQuartile(Context context) {
        // Without a prior trackStart this call is dropped silently.
        if (started) {
            firstQuartileTracked = true;
            adContentData.trackFirstQuartile(context);
        }
    }

    public void trackMidPoint(Context context) {
        if (firstQuartileTracked) {
            midpointTracked = true;
            adContentData.trackMidPoint(context);
            RemoteLog.getInstance(context).sendEvent("midpoint", false);
        }
    }

    public void trackThirdQuartile(Context context) {
        if (midpointTracked) {
            thirdQuartileTracked = true;
            adContentData.trackThirdQuartile(context);
        }
    }

    public void trackComplete(Context context) {
        if (thirdQuartileTracked) {
            adContentData.trackComplete(context);
            RemoteLog.getInstance(context).sendEvent("complete", false);
        }
    }

    public void trackPause(Context context) {
        adContentData.trackPause(context);
    }

    public void trackResume(Context context) {
        adContentData.trackResume(context);
    }

    public void trackClick(Context context) {
        adContentData.trackClick(context);
    }

    public void trackRewind(Context context) {
        adContentData.trackRewind(context);

        // Clears the quartile flags but not started, so after a rewind the chain starts again at
        // the first quartile; for example, a midpoint call is ignored until trackFirstQuartile
        // runs again.
        firstQuartileTracked = false;
        midpointTracked = false;
        thirdQuartileTracked = false;
    }

    public void trackProgress(Context context, long ms) {
        // Passes the raw millisecond position on without any gating.
        adContentData.trackProgressEvent(context, ms);
    }
}
