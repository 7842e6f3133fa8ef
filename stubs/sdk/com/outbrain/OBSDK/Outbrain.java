// Stand-in for Outbrain SDK: not served here; only the members the app calls.
package com.outbrain.OBSDK;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Viewability.OBTextView;

/** No recommendation server here: every fetch fails. */
public class Outbrain {
    private static String partnerKey;

    public static void register(Context context, String key) throws OutbrainException {
        if (key == null || key.isEmpty()) throw new OutbrainException("Partner key is required");
        partnerKey = key;
    }

    public static void fetchRecommendations(OBRequest request, RecommendationsListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onOutbrainRecommendationsFailure(new OutbrainException("No recommendations available")));
    }

    public static String getUrl(OBRecommendation recommendation) {
        return recommendation.getUrl();
    }

    public static String getOutbrainAboutURL() {
        return "https://www.outbrain.com/what-is/";
    }

    public static void registerOBTextView(OBTextView view, String widgetId, String url) {
        view.setTag(widgetId);
    }
}
