package tv.melsadex.sdk.adContent;

/** A listener outside the SDK told when the user closed the ad. */
public interface ExternalAdContentListener {
    void onAdClosed();
}
