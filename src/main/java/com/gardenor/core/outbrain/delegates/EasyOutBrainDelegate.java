package com.gardenor.core.outbrain.delegates;

import androidx.annotation.NonNull;

import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Viewability.OBTextView;
import com.gardenor.core.outbrain.helper.OutbrainHelper;

/**
 * Use this class to register {@link OBTextView} and get {@link com.outbrain.OBSDK.Entities.OBRecommendation}.
 * <p>
 * It uses {@link OutbrainHelper} to do it.
 * <p>
 * There is two use case :
 * - Compute it all in a click event ({@link #fetchRecommendations(String, String, RecommendationsListener)})
 * - Pass an {@link OBTextView} at the creation of this delegate, and then, use {@link #fetchRecommendations(String, RecommendationsListener)} to get recommendations
 */
public class EasyOutBrainDelegate {

    /**
     * Stays null when the deprecated one-argument constructor is used, so the two-argument
     * fetchRecommendations then builds its request with a null widget id.
     */
    public String mWidgetId;
    public OBTextView mOBTextView;
    public OBRequest mOBRequest;

    @Deprecated
    public EasyOutBrainDelegate(@NonNull OBTextView obTextView) {
        mOBTextView = obTextView;
    }

    public EasyOutBrainDelegate(@NonNull OBTextView obTextView, @NonNull String widgetId) {
        this(obTextView);
        mWidgetId = widgetId;
    }

    /**
     * fetchRecommendations from a given URL
     *
     * @param url      which was the one originally init in the {@link OBTextView}
     * @param listener that give you the recommendations
     */
    public void fetchRecommendations(@NonNull String url, RecommendationsListener listener) {
        // Uses the widget id given at construction rather than one per call.
        OBRequest req = new OBRequest(url, mWidgetId);
        fetchRecommendations(req, listener);
    }

    /**
     * Registers the given view again for the current request, if any. The view registered by
     * {@link OutbrainHelper#registerOBTextView} belongs to the activity or fragment that shows it, so a new one
     * has to be passed here whenever that view is recreated.
     *
     * @param obTextView you created in your layout
     */
    public void refreshOBTextView(@NonNull OBTextView obTextView) {
        mOBTextView = obTextView;
        // Before the first fetch there is no request yet, so the view is only stored here and gets
        // registered on the next fetchRecommendations.
        if (mOBRequest != null) {
            OutbrainHelper.registerOBTextView(mOBTextView, mOBRequest);
        }
    }

    /**
     *
     * @param url which was the one originally init in the {@link OBTextView}
     * @param widgetId the Outbrain widget to request
     * @param listener that give you the recommendations
     */
    @Deprecated
    public void fetchRecommendations(@NonNull String url, @NonNull String widgetId, RecommendationsListener listener) {
        OBRequest req = new OBRequest(url, widgetId);
        fetchRecommendations(req, listener);
    }

    /**
     * Every public fetch ends here. Fails fast when no view is held, because viewability tracking
     * needs one.
     */
    private void fetchRecommendations(@NonNull OBRequest obRequest, RecommendationsListener listener) {
        if (mOBTextView == null) {
            throw new RuntimeException("EasyOutBrainDelegate need an OBTextView to track widget viewability");
        }
        // The request must be stored before refreshOBTextView, which registers the view only
        // against mOBRequest. The view is therefore registered for this request before the fetch
        // starts.
        mOBRequest = obRequest;
        refreshOBTextView(mOBTextView);

        // Both this call and the registration above do nothing, with no error, unless
        // OutbrainHelper.init succeeded.
        OutbrainHelper.fetchRecommendations(mOBRequest, listener);
    }

}
