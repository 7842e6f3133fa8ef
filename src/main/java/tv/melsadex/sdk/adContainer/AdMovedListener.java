package tv.melsadex.sdk.adContainer;

/** Told when the ad row moved in its list. */
public interface AdMovedListener {
    void onAdMoved(int adPosition);
}
