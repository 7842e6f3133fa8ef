/*
 * Binds ad content to a host-supplied MelsadexView without animations, and reports slot
 * availability plus a single slot-reached event per render cycle. render and setView may arrive in
 * either order: render records renderRequested, and enableVisibilityCheck, which setView calls,
 * reports availability 0 then 1 when render came first without a view. isFullscreen marks that
 * availability was reported, and isMuted marks that onSlotReached fired; resetAdContainer clears
 * both along with renderRequested. A countdown on the close button, registered with this container
 * as its listener, shows the skip button when it finishes.
 */
package tv.melsadex.sdk.adContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.activity.FullscreenActivity;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.util.CountdownListener;
import tv.melsadex.sdk.adContent.views.componentView.CloseButtonView;
import tv.melsadex.sdk.adContent.views.componentView.DetachedCountdownView;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.sdk.publisher.MelsadexView;
import tv.melsadex.sdk.util.VisibilityChecker;
import tv.melsadex.utils.MelsadexRes;

/**
 * Container that draws into a MelsadexView set by the host. The slot is reported as reached only
 * after both render and setView have run and visibility checks are on.
 */
public class SimpleAdContainer extends FullAdContainer implements CountdownListener {

    protected MelsadexView melsadexView;
    /**
     * Changed by expandView, closeAdContainer, reset and clear; it decides how visibility is
     * measured.
     */
    protected boolean expanded;

    /**
     * Off until setView or enableVisibilityCheck runs; while it is off, the regular visibility
     * check returns false and no slot reached fires.
     */
    private boolean visibilityEnabled;
    /**
     * Set by render and cleared on reset; it lets a later enableVisibilityCheck report
     * availability.
     */
    private boolean renderRequested;

    public SimpleAdContainer(@NonNull Context context, @NonNull AdContainerCallbacks callbacks, @NonNull MelsadexConfiguration configuration) {
        super(context, callbacks, configuration);
        initWindowDisplay();
    }

    public void setView(MelsadexView view) {
        // Visibility checks are enabled even when the same view is passed again or the view is
        // null.
        enableVisibilityCheck();
        if (melsadexView != null && melsadexView == view) {
            return;
        }
        ConsoleLog.d("SimpleAdContainer", "setView");
        melsadexView = view;
        // The view hierarchy is built only once for each view.
        if (view != null && !view.isViewHierarchySetted()) {
            melsadexView.setViewHierarchy();
        }
    }

    @Override
    public void setAdContent(@NonNull AdContent adContent) {
        ConsoleLog.d("SimpleAdContainer", "setAdContent");
        super.setAdContent(adContent);
        // Without a view, the content is not bound here.
        if (melsadexView != null) {
            setAdContentView();
        }
    }

    @Override
    public void render() {
        renderRequested = true;
        // Both flags start false so availability and slot reached are reported fresh; they become
        // true only once a view exists.
        isFullscreen = false;
        isMuted = false;

        if (melsadexView != null) {
            callbacks.onSlotAvailability(0);
            callbacks.onSlotAvailability(1);

            isFullscreen = true;
            if (visibilityEnabled && isVisibleEnough(0, true)) {
                isMuted = true;
                callbacks.onSlotReached();
            }
        }
    }

    @Override
    public void setAdContentView() {
        ConsoleLog.d("SimpleAdContainer", "setAdContentView");
        if (getAdContent() != null) {
            melsadexView.configure(getAdContent().getAd());
        }
        // Requires both a view and content, because the ratio and attach calls below use them
        // without a check; the close button is looked up by resource name.
        DetachedCountdownView closeButtonView = (CloseButtonView) melsadexView.findViewById(MelsadexRes.getResId(context, "id", "melsadex_close_button"));
        melsadexView.setRatio(getAdContent().getAd().getMediaFile());
        getAdContent().attachView(melsadexView);

        if (closeButtonView != null && getAdContent() != null) {
            ConsoleLog.i("SimpleAdContainer", "registerSkipTextView");
            closeButtonView.getCountDownView().setVisibility(View.VISIBLE);
            // The container is the countdown listener, so onCountdownFinished shows the skip
            // button.
            getAdContent().registerCountdown(closeButtonView.getCountDownView(), this);
        }

        setAdVisible(isAdViewVisible(), false);
    }

    @Override
    public void openFullscreen() {
        if (getAdContent()!=null) {
            // Content is paused before the fullscreen activity starts, and FLAG_ACTIVITY_NEW_TASK
            // lets a non-activity context start it.
            getAdContent().pause();
        }
        Intent intent = new Intent(context, FullscreenActivity.class);
        intent.putExtra(FullscreenActivity.FULLSCREEN_TYPE_EXTRA, 3);
        intent.putExtra("adcontent_id", adContentId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void initWindowDisplay() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Also resets both flags, because the constructor calls this method.
        visibilityEnabled = false;
        renderRequested = false;
    }

    public boolean isVisibleEnough(int checkTop, boolean initialize) {
        // The initial check stores the width divided by 16/9 when no value exists yet, so 1080 px
        // gives 607, and it uses a fixed 50 percent threshold whatever the ad says; with a null
        // view the regular check below runs instead.
        if (initialize && melsadexView != null) {
            if (screenRotation == 0) {
                screenRotation = (int) (melsadexView.getWidth() / 1.7777778F);
            }
            if (getAdContent() != null) {
                getAdContent().setVisibilityPercent(0);
            }
            return VisibilityChecker.getAdViewVisiblePercent(melsadexView) >= 50;
        } else if (getAdContent() != null && !getAdContent().isEnded() && visibilityEnabled) {
            int visibleArea;
            // An expanded view reports its measured percentage to the content; a collapsed view
            // reports 0.
            if (!expanded) {
                visibleArea = VisibilityChecker.getAdViewVisiblePercent(melsadexView);
                getAdContent().setVisibilityPercent(0);
            } else {
                visibleArea = VisibilityChecker.getVisiblePercent((View) melsadexView);
                getAdContent().setVisibilityPercent(visibleArea);
            }
            return visibleArea >= getAdContent().getAd().getContentValues().getThreshold();
        }
        return false;
    }

    public void enableVisibilityCheck() {
        // render came first without a view, so availability is reported now, and only once because
        // isFullscreen is then set.
        if (!isFullscreen && renderRequested) {
            isFullscreen = true;
            callbacks.onSlotAvailability(0);
            callbacks.onSlotAvailability(1);
        }
        visibilityEnabled = true;
    }

    public void disableVisibilityCheck() {
        visibilityEnabled = false;
    }

    public void expandView() {
        // Expands without animation; the visibility checks then measure the whole view and report
        // its percentage.
        expanded = true;
        melsadexView.setExpanded();
        melsadexView.setControlVisibility(View.VISIBLE);
        if (getAdContent() != null) {
            getAdContent().onExpandEnd();
        }
    }

    public void resetAndCollapse() {
        resetAdContainer();
        if (melsadexView != null) {
            melsadexView.setCollapsed();
        }
    }

    @Override
    public void clear() {
        // The base cleanup runs first; any content still held is destroyed afterwards.
        super.clear();

        if (adContentId != null) {
            ConsoleLog.d("SimpleAdContainer", "#" + Integer.toString(adContentId) + " cleanAdContainer");
        } else {
            ConsoleLog.d("SimpleAdContainer", "# null adContentId");
        }

        expanded = false;
        if (getAdContent() != null) {
            getAdContent().destroy();
            removeAdContent();
        }
    }

    @Override
    public void restoreExternalView(ViewGroup viewGroup) {
    }

    @Override
    public void onPlayerChange(boolean available) {
    }

    @Override
    public void closeAdContainer() {
        ConsoleLog.i("SimpleAdContainer", "Closing Ad is managed in the application for this settings");
        // The view itself is left alone, since the host closes it.
        expanded = false;
        if (getAdContent() != null) {
            getAdContent().onCollapseEnd();
        }
    }

    @Override
    public void showAdContainer() {
        ConsoleLog.d("SimpleAdContainer", "showAdContainer");
        // Only shows the controls and signals the start of expansion; expanded is set by
        // expandView.
        if (melsadexView != null) {
            melsadexView.setControlVisibility(View.VISIBLE);
        }
        if (getAdContent() != null) {
            getAdContent().onExpandStart();
        }
    }

    @Override
    public void onCountdownFinished() {
        if (melsadexView != null) {
            melsadexView.displaySkipButton(true);
        }
    }

    @Override
    public void resetAdContainer() {
        if (adContentId != null) {
            ConsoleLog.d("SimpleAdContainer", "#" + Integer.toString(adContentId) + " resetAdContainer");
        }

        expanded = false;
        if (melsadexView != null) {
            melsadexView.resetViews(false);
        }

        if (getAdContent() != null) {
            getAdContent().reset();
            removeAdContent();
        }
        isMuted = false;
        // Clearing these makes the next render report availability and slot reached again.
        renderRequested = false;
        isFullscreen = false;
    }

    @Override
    public String getContainerType() {
        return "Simple";
    }

    @Override
    public boolean isAdViewVisible() {
        return isVisibleEnough(0, false);
    }

    public void checkSlotReached() {
        // Slot reached fires at most once per render cycle, guarded by isMuted.
        if (melsadexView != null && !isMuted && renderRequested) {
            if (visibilityEnabled && isVisibleEnough(0, true)) {
                isMuted = true;
                callbacks.onSlotReached();
            }
        }
        // Visibility is then pushed for content that has not ended.
        if (getAdContent() != null && !getAdContent().isEnded()) {
            setAdVisible(isAdViewVisible(), false);
        }
    }

    @Override
    public void onHostResume() {}

    @Override
    public void onHostPause() {}

    @Override
    public void onHostDestroy() {}
}
