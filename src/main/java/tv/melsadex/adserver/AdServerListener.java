package tv.melsadex.adserver;

/** Receives the tracking URLs the ad data asks to call. */
public interface AdServerListener {
    void onTrackUrl(String url);
}
