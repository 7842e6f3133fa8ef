package tv.melsadex.sdk.adContent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.adserver.adData.MediaFile;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContent.util.CountdownListener;
import tv.melsadex.sdk.adContent.util.CountdownManager;
import tv.melsadex.sdk.adContent.views.AdContentView;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;

/**
 * One ad being shown: its data, the view it is attached to, and its state (visible, resumed,
 * expanded, ended). It has the focus while it is both resumed and visible.
 */
public abstract class AdContent {
    private static final String TAG = "AdContent";

    protected Context context;
    @NonNull
    protected MelsadexConfiguration configuration;
    @Nullable
    protected Integer adContentId;
    @Nullable
    protected AdContentListener adContentListener;
    @Nullable
    protected ExternalAdContentListener externalAdContentListener;
    @Nullable
    protected AdContentView adContentView;
    @Nullable
    protected AdContentData adData;
    /** The view configured for the ad, once prepareContent() ran. */
    @Nullable
    protected ViewGroup preparedContent;
    @Nullable
    protected CountdownManager countdownManager;
    protected boolean expanded;
    protected boolean ended;
    protected boolean inFullscreen;
    protected boolean loadForFullscreen;
    protected boolean viewReady;
    protected int visibilityPercent;
    private boolean visible;
    private boolean resumed;
    private boolean inFocus;
    private boolean countdownPaused;

    public AdContent(Context context, @NonNull MelsadexConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public abstract boolean supportsSkip();

    public abstract boolean supportsClose();

    public abstract boolean supportsFullscreen();

    public abstract void onReady();

    public abstract void onFocusChanged(boolean isInFocus);

    public void setAdContentId(Integer adContentId) {
        this.adContentId = adContentId;
    }

    public void setAdContentListener(@Nullable AdContentListener adContentListener) {
        this.adContentListener = adContentListener;
    }

    public void setExternalListener(ExternalAdContentListener externalAdContentListener) {
        this.externalAdContentListener = externalAdContentListener;
    }

    public void setAdData(AdContentData adData) {
        this.adData = adData;
    }

    @Nullable
    public AdContentData getAdData() {
        return adData;
    }

    @Nullable
    public AdContentData getAd() {
        return adData;
    }

    public void loadAd(AdContentData adContentData, boolean loadForFullscreen) {
        this.loadForFullscreen = loadForFullscreen;
        ended = false;
        setAdData(adContentData);
    }

    /** Keeps the view when it is an ad view; the components are bound to the ad's countdown. */
    public void attachView(ViewGroup container) {
        if (container instanceof AdContentView) {
            adContentView = (AdContentView) container;
            if (preparedContent != null && preparedContent != container) {
                preparedContent = null;
            }
        }
    }

    @Nullable
    public AdContentView getAdContentView() {
        return adContentView;
    }

    /** Configures the attached view for the ad. */
    public void prepareContent() {
        if (adContentView == null || adData == null) {
            return;
        }
        adContentView.configure(adData);
        adContentView.setRatio(adData.getMediaFile());
        preparedContent = adContentView;
    }

    public void registerCountdown(TextView view, CountdownListener listener) {
        bindCountdown(view, listener);
    }

    public void setCountdownView(TextView view, CountdownListener listener) {
        bindCountdown(view, listener);
    }

    /** Runs the close button countdown in the given text, the listener is told when it ends. */
    public void bindCountdown(TextView countdown, CountdownListener listener) {
        if (countdown == null || adData == null || adData.getContentComponents() == null) {
            return;
        }
        int seconds = adData.getContentComponents().getCloseButton().getCountdown();
        if (countdownManager == null || countdownManager.isStopped()) {
            countdownManager = new CountdownManager(seconds, countdown, listener);
        } else if (!countdownManager.containsTextView(countdown)) {
            countdownManager.addTextView(countdown, listener);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        updateFocus();
    }

    public void setViewReady(boolean viewReady) {
        this.viewReady = viewReady;
        if (viewReady) {
            onReady();
        }
    }

    public void setVisibilityPercent(int percent) {
        visibilityPercent = percent;
        applyVisibility(percent);
    }

    public void applyVisibility(int visibility) {
        visibilityPercent = visibility;
    }

    public void resume() {
        resumed = true;
        if (countdownManager != null && countdownPaused) {
            countdownManager.restart();
        }
        countdownPaused = false;
        updateFocus();
    }

    public void pause() {
        resumed = false;
        if (countdownManager != null && !countdownManager.isFinished() && !countdownManager.isStopped() && !countdownPaused) {
            countdownManager.cancel();
            countdownPaused = true;
        }
        updateFocus();
    }

    /** Host activity paused. */
    public void onPause() {
        pause();
    }

    /** Host activity resumed. */
    public void onResume() {
        resume();
    }

    private void updateFocus() {
        boolean focus = resumed && visible && !ended;
        if (focus != inFocus) {
            inFocus = focus;
            onFocusChanged(focus);
        }
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isInFullscreen() {
        return inFullscreen;
    }

    public void setInFullscreen(boolean inFullscreen) {
        this.inFullscreen = inFullscreen;
    }

    public boolean isVPaid() {
        MediaFile mediaFile = adData == null ? null : adData.getMediaFile();
        return mediaFile != null && "VPAID".equals(mediaFile.apiFramework);
    }

    public void requestHideContainer() {
        if (adContentListener != null) {
            adContentListener.adRequestHideContainer();
        }
    }

    public void skipAd() {
        ended = true;
        if (countdownManager != null) {
            countdownManager.stop();
        }
        updateFocus();
    }

    public void onUrlOpened(@NonNull String url, boolean honored, boolean isReliableForAccountingTracking) {
        if (!honored || context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (adContentListener != null) {
                adContentListener.adDidOpenUrl();
            }
        } catch (ActivityNotFoundException e) {
            ConsoleLog.e(TAG, "No activity to open " + url, e);
        }
    }

    public void onExpandStart() {
        if (adContentListener != null) {
            adContentListener.adWillExpand();
        }
    }

    public void onExpandEnd() {
        expanded = true;
        if (adContentListener != null) {
            adContentListener.adDidExpand();
        }
    }

    public void onCollapseStart() {
        if (adContentListener != null) {
            adContentListener.adWillCollapse();
        }
    }

    public void onCollapseEnd() {
        onCollapse();
    }

    public void onCollapse() {
        expanded = false;
        if (adContentListener != null) {
            adContentListener.adDidCollapse(0);
        }
    }

    public void adContainerDidOpen() {
        onExpandEnd();
    }

    public void adContainerWillOpen() {
        onExpandStart();
    }

    public void adContainerWillClose() {
        onCollapseStart();
    }

    public void adContainerDidClose() {
        onCollapseEnd();
    }

    /** Screen locked: the ad loses the focus until it is shown again. */
    public void onApplicationHidden() {
        setVisible(false);
    }

    public void onContainerDetached() {
        setVisible(false);
    }

    /** Back to the state before loadAd; listeners and data stay. */
    public void reset() {
        if (countdownManager != null) {
            countdownManager.stop();
            countdownManager = null;
        }
        countdownPaused = false;
        expanded = false;
        ended = false;
        preparedContent = null;
        visible = false;
        inFocus = false;
    }

    public void destroy() {
        reset();
        adContentView = null;
        adContentListener = null;
        externalAdContentListener = null;
    }

    public void clean() {
        destroy();
    }
}
