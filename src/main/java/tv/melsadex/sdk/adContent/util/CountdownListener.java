package tv.melsadex.sdk.adContent.util;

/** Told when a skip/close countdown reaches zero. */
public interface CountdownListener {
    void onCountdownFinished();

    default void onCountdownStart() {}

    default void onCountdownEnd() {}
}
