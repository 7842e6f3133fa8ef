package tv.melsadex.sdk.adContent.video.ui.player;

/** Events of a MelsadexVideoPlayer. */
public interface MelsadexVideoPlayerListener {
    void onPlayerPrepared();

    void onPlayerStarted();

    void onPlayerPaused();

    void onPlayerResumed();

    void onPlayerProgress(long remainingTime);

    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();

    void onPlayerComplete();

    void onImpression();

    void onPlayerTouched(boolean fromCreative);

    void onPlayerError(Exception exception);

    void onVideoMetadata(int width, int height, float density);

    void onVpaidEvent(String eventType, String[] values);
}
