/*
 * Drives an in-read ad view that starts collapsed and grows or shrinks through animations, keeping
 * the ad content's visibility and playback in step with its layout. The host's attach and detach
 * calls reach onViewAttached and onViewDetached, which set viewReady and either call render or
 * remove listeners. render registers a global layout listener that runs checkLayout on every
 * layout pass. Expand and collapse animations share the collapsing flag, which blocks updateSize,
 * updateVisibility and checkLayout until the animation ends. Visibility flows from isVisibleEnough
 * through updateVisibility into setAdVisible, and fullscreenLaunched is passed along once after
 * the app was hidden or a fullscreen activity was started.
 */
package tv.melsadex.sdk.adContainer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.activity.FullscreenActivity;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.video.ui.views.VideoViewInterface;
import tv.melsadex.sdk.adContent.views.AnimatedAdContentView;
import tv.melsadex.sdk.adContent.views.BaseInReadTopAdView;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.sdk.util.ApplicationVisibility;
import tv.melsadex.sdk.util.VisibilityChecker;
import tv.melsadex.utils.MelsadexError;

/**
 * <p>
 * Implementation of the {@link AdContainer} for InReadTop view
 * Main specificity is during the change of the view size (collapse/expand) which occur as an animation
 */
public class InReadTopAdContainer extends AdContainer implements VideoViewInterface.VideoViewCallback {

    public static final String TAG = "InReadTopAdContainer";

    /**
     * Assigned in the constructor and set to null by clear; updateVisibility and setAdContentView
     * return early once it is null.
     */
    protected AnimatedAdContentView adView;
    /**
     * Becomes true only when an expand animation ends; it is cleared when a collapse animation
     * ends, and on reset and clear.
     */
    private boolean expanded;
    /**
     * Set while either an expand or a collapse animation runs, despite the name; updateSize,
     * checkLayout, updateVisibility and the regular visibility check do nothing while it is set.
     */
    private boolean collapsing;
    /**
     * True between onViewAttached and onViewDetached; setAdContent calls render only while it
     * holds.
     */
    private boolean viewReady;
    /**
     * One-shot flag that the next updateVisibility passes as the second argument of setAdVisible
     * and then clears; it is set when state is saved, when the app is hidden and when the
     * fullscreen activity starts.
     */
    private boolean fullscreenLaunched;
    @Nullable
    private ApplicationVisibility visibilityMonitor;
    /**
     * Bundle received in onViewDetached and handed back to the view by restoreExternalView.
     */
    private Parcelable savedState;
    /**
     * Guards render so the layout listener and the visibility monitor are set up once per
     * attachment; removeViewListener clears it.
     */
    private boolean viewListenerAdded;
    /**
     * Kept in a field so the same instance can later be removed from the view tree observer.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public InReadTopAdContainer(@NonNull Context context, @NonNull AdContainerCallbacks callbacks, @NonNull BaseInReadTopAdView adView, @NonNull MelsadexConfiguration configuration) {
        super(context, callbacks, configuration);
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        this.adView = adView;
        this.adView.setCollapsed();
        // Starts true so that onViewReady and render treat the slot as available; only clear sets
        // it back to false.
        isFullscreen = true;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkLayout();
            }
        };
    }

    @Override
    public void onViewUpdated() {}

    @Override
    public void onHostPause() {}

    @Override
    public void onHostDestroy() {}

    @Override
    public void shouldCheckVisibility() {
        ConsoleLog.d(TAG, "shouldCheckVisibility");
    }

    @Override
    public void onHostResume() {}

    @Override
    public void onViewReady() {
        ConsoleLog.d(TAG, "viewReady");
        // The content's view is marked ready only while isFullscreen holds, that is, until clear
        // runs.
        if (getAdContent() != null && isFullscreen) {
            getAdContent().setViewReady(true);
        }
    }

    @Override
    public void onSaveInstanceState() {
        ConsoleLog.d(TAG, "onSaveInstanceState");
        // Pausing and setting the flag makes the next visibility update pass true for
        // fullscreenLaunched.
        pause();
        fullscreenLaunched = true;
    }

    @Override
    public void render() {
        if (viewListenerAdded) {
            return;
        }
        // Availability 0 is reported first; 1 follows only after the listeners are in place and
        // only while isFullscreen holds.
        callbacks.onSlotAvailability(0);
        ConsoleLog.d(TAG, "setContainerListener #" + adContentId);
        if (configuration.screenLockingReceiver) {
            visibilityMonitor = new ApplicationVisibility(context, new ApplicationVisibility.VisibilityListener() {
                @Override
                public void onApplicationVisible() {
                    updateVisibility();
                }

                @Override
                public void onApplicationHidden() {
                    // When the app goes to the background, playback pauses and the resume is
                    // flagged, so the update triggered by onApplicationVisible carries it.
                    if (getAdContent() != null) {
                        getAdContent().pause();
                        fullscreenLaunched = true;
                    }
                }

            });
        }

        ViewTreeObserver viewTreeObserver = adView.getViewTreeObserver();
        // A dead observer cannot take listeners, so registration is skipped; the flag is set
        // either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        }
        viewListenerAdded = true;
        if (isFullscreen) {
            callbacks.onSlotAvailability(1);
            // Runs a layout check immediately instead of waiting for the first layout pass.
            checkLayout();
        }
    }

    @Override
    public void clear() {
        if (adContentId != null) {
            ConsoleLog.d(TAG, "#" + Integer.toString(adContentId) + " cleanAdContainer");
        } else {
            ConsoleLog.d(TAG, "# null adContentId");
        }
        // Listeners are removed before the view is cleaned and dropped, because removeViewListener
        // still uses adView.
        removeViewListener();
        adView.cleanView();
        adView = null;
        isMuted = false;
        isFullscreen = false;
        expanded = false;
        collapsing = false;
        if (visibilityMonitor != null) {
            visibilityMonitor.unregister();
        }

        if (getAdContent() != null) {
            getAdContent().destroy();
            removeAdContent();
        }
    }

    @Override
    public void closeAdContainer() {
        // The flag stays true until onAnimationEnd, which holds off layout and visibility updates
        // during the collapse.
        collapsing = true;
        adView.collapse(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (getAdContent() != null) {
                    getAdContent().onCollapseStart();
                }
                // Screen lock tracking stops as soon as the collapse starts.
                if (visibilityMonitor != null) {
                    visibilityMonitor.unregister();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                expanded = false;
                collapsing = false;
                if (getAdContent() != null) {
                    getAdContent().onCollapseEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @Override
    public void showAdContainer() {
        // An already expanded view is not animated again.
        if (expanded) {
            return;
        }
        ConsoleLog.d(TAG, "showAdContainer");
        adView.expand(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (getAdContent() != null) {
                    getAdContent().onExpandStart();
                }
                // The same flag guards the expand animation, so layout checks cannot reset the
                // view mid-animation.
                collapsing = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both flags are updated before updateSize and updateVisibility, which would
                // otherwise return without doing anything.
                expanded = true;
                collapsing = false;
                updateSize();
                updateVisibility();

                adView.setControlVisibility(View.VISIBLE);
                if (getAdContent() != null) {
                    getAdContent().onExpandEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @Override
    public void setAdContentView() {
        if (adView == null) {
            return;
        }
        ConsoleLog.d(TAG, "setView");

        // An unattached view is only logged; the content is still bound to it.
        if (!adView.isAttached()) {
            ConsoleLog.i(TAG, "View is not attached");
        }
        if (getAdContent() != null) {
            getAdContent().attachView(adView);
        }
        updateSize();
        updateVisibility();
        if (expanded) {
            adView.setControlVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetAdContainer() {
        removeViewListener();

        adView.resetViews(false);
        adView.setCollapsed();
        if (getAdContent() != null) {
            getAdContent().reset();
            removeAdContent();
        }
        expanded = false;
        collapsing = false;
        if (visibilityMonitor != null) {
            visibilityMonitor.unregister();
        }
    }

    @Override
    public boolean isAdViewVisible() {
        return isVisibleEnough(0, false);
    }

    @Override
    public void openFullscreen() {
        Intent intent = new Intent(context, FullscreenActivity.class);
        intent.putExtra("adcontent_id", adContentId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        fullscreenLaunched = true;
    }

    @Override
    public void setAdContent(@NonNull AdContent adContent) {
        // New content for an expanded ad first resets the container, which collapses the view and
        // drops the old content.
        if (expanded) {
            resetAdContainer();
        }
        super.setAdContent(adContent);
        // If the view is already attached, render runs now; otherwise onViewAttached triggers it
        // later.
        if (viewReady) {
            render();
        }
        if (getAdContent() != null) {
            adView.configure(getAdContent().getAd());
            adView.setMaxHeight(configuration.maxHeight);

            // The aspect ratio comes from the ad's media file, and the height is capped by
            // configuration.maxHeight.
            adView.setRatio(getAdContent().getAd().getMediaFile());
            getAdContent().setViewReady(true);
        }
        setAdContentView();
        adView.setLayoutListener(this, true);
        setAdVisible(true, false);
    }

    @Override
    public String getContainerType() {
        return "inReadTop";
    }

    @Override
    public void restoreExternalView(ViewGroup viewGroup) {
        // Only a persistent view that lost its attachment is rebuilt; it gets the saved state back
        // and the expanded or collapsed state kept in the fields.
        if (!adView.isAttached() && configuration.persistentView) {
            ConsoleLog.d(TAG, "externalViewRestore");
            if (getAdContent() == null) {
                adView.setCollapsed();
                return;
            }
            adView.setLayoutListener(this, true);
            adView.onRestoreInstanceState(savedState);
            getAdContent().attachView(adView);
            if (expanded) {
                adView.setVisibility(View.VISIBLE);
                adView.setExpanded();
            } else {
                adView.setCollapsed();
            }
            adView.configure(getAdContent().getAd());
            adView.setMaxHeight(configuration.maxHeight);

            adView.setControlVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayerChange(boolean available) {
        ConsoleLog.d(TAG, "onPlayerChange surfaceAvailable: " + available);

        if (!available) {
            // Without a surface, the inherited adVisible flag is cleared directly rather than
            // through setAdVisible.
            adVisible = false;
            return;
        }
        updateVisibility();
    }

    /**
     * Check if the view is enough visible to may trigger the onSlotReached callback
     */
    public boolean isVisibleEnough(int checkTop, boolean initialize) {
        if (initialize) {
            // screenRotation holds a height here: with no content and no earlier value it is the
            // width divided by 16/9, so 1280 px gives 720; with a media file it takes the view's
            // optimal height.
            if (screenRotation == 0 && getAdContent() == null) {
                screenRotation = (int) (adView.getWidth() / 1.7777778F);
            } else if (getAdContent() != null && getAdContent().getAd() != null && getAdContent().getAd().getMediaFile() != null) {
                screenRotation = adView.getOptimalHeight();
            }
            // The default threshold of 50 percent is replaced by the ad's own threshold when
            // content values exist, and the reported visibility is reset to 0.
            int threshold = 50;
            if (getAdContent() != null && getAdContent().getAd() != null && getAdContent().getAd().getContentValues() != null) {
                getAdContent().setVisibilityPercent(0);
                threshold = getAdContent().getAd().getContentValues().getThreshold();
            }
            return VisibilityChecker.getAdViewVisiblePercent(adView) >= threshold;

        } else {
            // The regular check needs full content data, a media container and no running
            // animation; otherwise it returns false.
            if (getAdContent() != null && getAdContent().getAd() != null &&
                    getAdContent().getAd().getContentValues() != null &&
                    adView.getMediaContainer() != null &&
                    !collapsing) {
                int visibleArea;
                // A collapsed view is measured with getAdViewVisiblePercent and reports 0 to the
                // content; an expanded view reports its measured percentage, so 70 against a
                // threshold of 50 gives true.
                if (!expanded) {
                    visibleArea = VisibilityChecker.getAdViewVisiblePercent(adView);
                    getAdContent().setVisibilityPercent(0);
                } else {
                    visibleArea = VisibilityChecker.getVisiblePercent((View) adView);
                    getAdContent().setVisibilityPercent(visibleArea);
                }
                return visibleArea >= getAdContent().getAd().getContentValues().getThreshold();
            }
        }
        return false;
    }

    @Override
    public void onError(MelsadexError error) {
        // A missing slot is reported as availability -1; other errors reach the callbacks only
        // while content is set and are dropped otherwise.
        if (error.equals(MelsadexError.NoSlotAvailable)) {
            callbacks.onSlotAvailability(-1);
        } else if (getAdContent() != null) {
            callbacks.onContainerError(error);
        }
    }

    @Override
    public void onViewAttached(View playerContainer) {
        // Attaching marks the view ready and renders; render's own guard stops a repeated setup.
        viewReady = true;
        render();
    }

    @Override
    public void onViewDetached(@Nullable Bundle savedInstanceState) {
        viewReady = false;
        // Kept for restoreExternalView.
        savedState = savedInstanceState;
        removeViewListener();
        if (getAdContent() != null) {
            getAdContent().pause();
        }
        // With no content, ended content or a running animation on a non-persistent view, only the
        // screen lock monitor is released. Otherwise the ad is kept for a persistent view, or else
        // collapsed and reset.
        if (getAdContent() == null || getAdContent().isEnded() || (collapsing && !configuration.persistentView)) {
            if (visibilityMonitor != null) {
                visibilityMonitor.unregister();
            }
        } else {
            if (configuration.persistentView) {
                ConsoleLog.d(TAG, "persisentDetached");
                collapsing = false;
                if (visibilityMonitor != null) {
                    visibilityMonitor.unregister();
                }
            } else {
                getAdContent().onCollapseEnd();
                resetAdContainer();
            }
        }
    }

    /**
     * Remove the attached view layout listener
     */
    public void removeViewListener() {
        if (!viewListenerAdded) {
            return;
        }
        ConsoleLog.d(TAG, "removeViewListener");
        // Touch, screen lock and layout listeners are all released, and clearing the flag lets the
        // next render register them again.
        adView.removeTouchListener();
        if (visibilityMonitor != null) {
            visibilityMonitor.unregister();
        }
        adView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        viewListenerAdded = false;
    }

    /**
     * Update the ad view size and apply its expanded or collapsed state, unless an animation is running
     */
    public void updateSize() {
        // During an animation the view's size and state are left to the animation.
        if (!collapsing) {
            if (expanded) {
                adView.updateSize(null);
                adView.setExpanded();
            } else {
                adView.updateSize(null);
                adView.setCollapsed();
            }
        }
    }

    /**
     * The public layout listener checks layout after a view is attached and every view bound update
     */
    public void checkLayout() {
        // Acts only when expanded or when the view reports an invalid size; a collapsed view with
        // a valid size is left as it is.
        if (expanded || !adView.isSizeValid()) {
            adView.onLayoutChange();
            // A forced collapse from the view overrides the expanded flag and ends the check.
            if (adView.forcedCollapse) {
                adView.setCollapsed();
                return;
            }
            if (collapsing) {
                return;
            } else if (getAdContent() != null) {
                // Only the expanded state needs a visibility update after layout.
                if (expanded) {
                    adView.setExpanded();
                    updateVisibility();
                } else {
                    adView.setCollapsed();
                }
            }
        }
    }

    public void updateVisibility() {
        if (adView == null) {
            return;
        }

        // Nothing is reported without content, during an animation, or once the content has ended.
        if (getAdContent() != null && !collapsing) {
            if (getAdContent().isEnded()) {
                return;
            }

            setAdVisible(isAdViewVisible(), fullscreenLaunched);

            if (fullscreenLaunched) {
                fullscreenLaunched = false;
            }
        }
    }
}
