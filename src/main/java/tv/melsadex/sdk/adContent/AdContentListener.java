package tv.melsadex.sdk.adContent;

/** What an ad content reports to its ad. */
public interface AdContentListener {
    void adDidLoad();

    void adPlayerError(Exception exception);

    void adRequestShowContainer();

    void adRequestHideContainer();

    void adRequestFullscreen();

    void adWillExpand();

    void adDidExpand();

    void adWillCollapse();

    void adDidCollapse(int seconds);

    void adDidSkip();

    void adDidOpenUrl();

    void adDidStart();

    void adDidPause();

    void adDidResume();

    void adDidMute();

    void adDidUnmute();

    void adDidStop();

    void adSkipButtonDidShow();
}
