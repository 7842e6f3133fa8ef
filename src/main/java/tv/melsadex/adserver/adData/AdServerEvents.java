package tv.melsadex.adserver.adData;

import tv.melsadex.utils.MelsadexError;

/** What the ad data reports back to the ad server client while it prepares and tracks. */
public interface AdServerEvents {
    void onAdAvailable();

    void onTrackEvent(String url);

    void onXmlParseBegin();

    void onFailure(MelsadexError error);
}
