package tv.melsadex.sdk.publisher;

import tv.melsadex.utils.MelsadexError;

/** Life of a MelsadexAd as the publisher hears it. */
public interface MelsadexAdListener {
    void melsadexAdNoSlotAvailable();

    void melsadexAdDidClickBrowserClose();

    void melsadexAdWillLoad();

    void melsadexAdDidLoad();

    void melsadexAdDidFailLoading(MelsadexError error);

    void melsadexAdWillExpand();

    void melsadexAdWillCollapse();

    void melsadexAdDidExpand();

    void melsadexAdDidCollapse();

    void melsadexAdWillStart();

    void melsadexAdDidStart();

    void melsadexAdWillDismissFullscreen();

    void melsadexAdDidDismissFullscreen();

    void melsadexAdWillStop();

    void melsadexAdDidStop();

    void melsadexAdDidClean();

    void melsadexAdWillTakerOverFullScreen();

    void melsadexAdDidTakeOverFullScreen();

    void melsadexAdDidOpenInternalBrowser();

    void melsadexAdDidMute();

    void melsadexAdDidUnmute();

    void melsadexAdSkipButtonDidShow();

    void melsadexAdSkipButtonTapped();

    void melsadexAdDidPause();

    void melsadexAdDidResume();
}
