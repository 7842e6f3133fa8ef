/*
 * Lays an ad view over a host WebView at a placeholder rectangle that script in the loaded page
 * reports, and keeps it in step as the page scrolls, rotates or resizes. initWebView must run
 * first: it builds the NativeWebViewProxy that talks to the page and registers this view as its
 * listener. Requests that need the page script (show, hide, insert, remove, max height) are held
 * back until onJsReady sets jsReady, and an insertion asked for earlier is kept in insertPending
 * and replayed then. The proxy answers through the on* callbacks, which attach the view under a
 * FrameLayout or RelativeLayout ancestor, position it and run the inherited expand and collapse
 * animations.
 */
package tv.melsadex.sdk.adContent.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.layout.touch.TouchController;
import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;
import tv.melsadex.sdk.adContent.video.ui.views.VideoViewInterface;
import tv.melsadex.sdk.adContent.views.componentView.BrandLogoView;
import tv.melsadex.sdk.adContent.views.webview.NativeViewProxyListener;
import tv.melsadex.sdk.adContent.views.webview.NativeWebViewProxy;
import tv.melsadex.sdk.adContent.views.webview.MelsadexJavascriptInterface;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.sdk.publisher.MelsadexObservableWebView;
import tv.melsadex.sdk.publisher.MelsadexWebViewClientListener;
import tv.melsadex.utils.MelsadexError;

/**
 * As the proxy's NativeViewProxyListener, page events reach this view through onJsReady,
 * onPlaceholderUpdated, onPlaceholderStartShow, onPlaceholderStartHide, onNoSlotAvailable,
 * onUrlChanged and onWebViewScroll.
 */
public class WebViewAdContentView extends AnimatedAdContentView implements NativeViewProxyListener {

    private static final String TAG = "WebViewAdContentView";
    /**
     * Null until initWebView; most methods below use it without a null check, so they depend on
     * initWebView having run.
     */
    private NativeWebViewProxy webViewProxy;

    /**
     * Caller listener stored by expand, fed by the animation that onPlaceholderStartShow starts,
     * and cleared when that animation ends or the views reset.
     */
    @Nullable
    protected Animation.AnimationListener expandListener;
    @Nullable
    protected Animation.AnimationListener collapseListener;

    /**
     * Last orientation seen; onLayoutChange compares it with the current one to detect rotation.
     */
    protected int orientation;

    protected TouchController touchController;
    protected TouchEventListener touchListener;
    @Nullable
    public ViewGroup touchContainer;
    @Nullable
    public ViewGroup fallbackContainer;
    @Nullable
    private WebView webView;
    private MelsadexConfiguration configuration;

    /**
     * Records an insertion asked for before the page script was ready, so onJsReady can replay it.
     */
    private boolean insertPending;
    /**
     * Set by the first onPlaceholderUpdated; picks updatePlaceholder over insertPlaceholder and
     * backs both isReady and isPlaceholderInserted.
     */
    private boolean ready;
    /**
     * Placeholder rectangle in pixels as last reported by the proxy; a reported height of 0 is
     * stored as 1.
     */
    private int placeholderLeft;
    private int placeholderTop;
    private int placeholderHeight;
    private int placeholderWidth;

    /**
     * Makes onViewReady fire once per cycle; cleared by resetViews and cleanView.
     */
    private boolean readyNotified;
    /**
     * Once a no-slot answer arrives, later insertion attempts made before the script is ready
     * report NoSlotAvailable again.
     */
    private boolean noSlotReceived;
    /**
     * Deferred expand request, consumed by the next onPlaceholderUpdated.
     */
    private boolean showPlaceholderOnInsert;
    private boolean jsReady;
    /**
     * Y of the latest ACTION_DOWN, the reference point for the scroll delta in onTouchEvent.
     */
    private float lastTouchY;

    private void setupProxy() {
        this.webViewProxy.setup();
    }

    public WebViewAdContentView(Context context) {
        super(context);
    }

    /**
     * Static accessors let the delayed Runnable in onOrientationChanged and other package code
     * reach private members.
     */
    static NativeWebViewProxy getWebViewProxy(WebViewAdContentView adContentView) {
        return adContentView.webViewProxy;
    }

    static void refreshMaxHeight(WebViewAdContentView adContentView) {
        adContentView.updateMaxHeight();
    }

    static String getLogTag() {
        return TAG;
    }

    /**
     * Reports the usable height to the page in density-independent units. Example: touchContainer
     * 1200 px high, displayScale 1, mDensity 2 gives 600. The WebView height is used only when
     * there is no touchContainer; with neither, 0 is sent.
     */
    private void updateMaxHeight() {
        if (!this.jsReady) {
            return;
        }

        int maxHeight = 0;

        if (this.webView != null && this.touchContainer == null) {
            maxHeight = (int) (this.webView.getHeight() / this.displayScale);
        } else if (this.touchContainer != null) {
            maxHeight = (int) (this.touchContainer.getHeight() / this.displayScale);
        }

        this.webViewProxy.setMaxHeight((int) (maxHeight / mDensity));
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    public boolean isPlaceholderInserted() {
        return this.ready;
    }

    /**
     * resetViews runs while jsReady is still true, so its hidePlaceholder still reaches the page;
     * insertPending is then set so that the next onJsReady inserts the placeholder again after the
     * proxy is set up anew.
     */
    public void reset() {
        resetViews(false);
        this.showPlaceholderOnInsert = false;
        this.jsReady = false;
        this.ready = false;

        this.insertPending = true;
        this.webViewProxy.reset();
        setupProxy();
    }

    /**
     * removePlaceholder runs before webViewProxy.clean so that it can still reach the page. The
     * WebView is detached from its parent and the touch controller is released, so
     * setTouchListener must run again before touch handling is used.
     */
    @Override
    public void cleanView() {
        super.cleanView();
        removePlaceholder();
        this.readyNotified = false;
        this.insertPending = false;
        this.webViewProxy.clean();
        this.noSlotReceived = false;
        this.showPlaceholderOnInsert = false;

        this.touchListener = null;
        this.ready = false;
        this.placeholderHeight = 0;
        this.placeholderWidth = 0;
        this.placeholderTop = 0;
        this.placeholderLeft = 0;
        this.collapseListener = null;
        this.expandListener = null;

        if (this.webView != null) {
            if (this.webView.getParent() != null) {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            }
            this.webView = null;
        }

        if (this.touchController != null) {
            this.touchController.release();
            this.touchController = null;
        }
    }

    /**
     * Allows to send back touch event on the touchContainer
     * The Melsadex UI should be over it
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (configuration != null && touchContainer != null) {
            // A copy is moved so that the original event keeps its coordinates. X is kept and Y
            // becomes rawY minus the container's top on screen, e.g. rawY 900 with the container
            // at 300 gives 600.
            MotionEvent event = MotionEvent.obtain(ev);
            int loc[] = new int[2];
            touchContainer.getLocationOnScreen(loc);
            event.setLocation(ev.getX(), event.getRawY() - loc[1]);
            // send back the touch event to the touchContainer
            touchContainer.onTouchEvent(event);
        }

        // Only the down position is kept; each move is measured against it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.lastTouchY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayoutChange() {
        super.onLayoutChange();

        // The stored orientation is not updated while waiting, so a rotation that happens before
        // the script is ready is handled at the first layout change after it.
        if (!this.jsReady) {
            return;
        }

        if (this.orientation != getOrientation()) {
            this.orientation = getOrientation();
            onOrientationChanged();
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onScaleChanged() {
    }

    public void onOrientationChanged() {
        // Uses the calling thread's looper and waits 300 ms for the rotated layout. While
        // forcedCollapse is set the placeholder is hidden at once; otherwise a view that is
        // currently open (height over 1) is flagged to expand on the next update, the max height
        // is refreshed, and the page is asked to recompute the placeholder with the header and
        // footer height in density-independent units.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConsoleLog.d(TAG, "orientationChanged");
                if (WebViewAdContentView.this.forcedCollapse) {
                    WebViewAdContentView.this.webViewProxy.hidePlaceholder(0);
                } else {
                    if (WebViewAdContentView.this.getHeight() > 1) {
                        WebViewAdContentView.this.showPlaceholderOnInsert = true;
                    }

                    refreshMaxHeight(WebViewAdContentView.this);
                    WebViewAdContentView.this.webViewProxy.updatePlaceholder((int) (WebViewAdContentView.this.getHeaderFooterHeight() / mDensity));
                }
            }
        }, 300);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.webView != null) {
            // The stored top is shifted by the WebView's current scroll, so the view lines up with
            // where the placeholder sits on screen.
            this.applyPlaceholderLayout(this.placeholderLeft, this.placeholderTop - this.webView.getScrollY(), this.placeholderWidth, this.placeholderHeight);
        }
    }

    @Override
    public void updateSize(@Nullable View body) {
        if (this.webView != null) {
            this.overlayHeight = this.webView.getHeight();
        }
        if (this.brandLogo != null) {
            this.brandLogo.updateSize(this.mMediaContainerOptimalHeight);
        }
    }

    @Override
    public void expand(Animation.AnimationListener listener) {
        // Only asks the page to show the placeholder; the animation starts when the proxy calls
        // onPlaceholderStartShow, which reads this field when each animation event fires.
        showPlaceholder(true);
        expandListener = listener;
    }

    /**
     * collapse
     *
     * @param listener animation listener
     */
    @Override
    public void collapse(Animation.AnimationListener listener) {
        hidePlaceholder(true);
        collapseListener = listener;
    }


    // Touch Event

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // With a touchContainer, moves are forwarded to it and not consumed. Otherwise a move
        // scrolls the WebView by lastTouchY minus the current Y. Example: scrollY 20, down at 100,
        // move to 150 gives -50; 20 - 50 is below 0, so the delta becomes -20 and the page stops
        // at its top. ACTION_UP returns false; every other action returns true so the gesture
        // keeps arriving here.
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:

                if (this.configuration != null && this.touchContainer != null) {
                    View view = this.touchContainer;
                    MotionEvent motionEvent = MotionEvent.obtain(event);
                    final int[] loc = new int[2];
                    view.getLocationOnScreen(loc);
                    final float newY = motionEvent.getRawY() - loc[1];
                    motionEvent.setLocation(motionEvent.getX(), newY);
                    view.onTouchEvent(motionEvent);

                    return false;
                }

                // forward touch on the right coordinate

                if (this.webView != null) {
                    // lastTouchY is truncated to int before the subtraction, and the result is
                    // truncated again.
                    int scrollY = (int) ((int) lastTouchY - event.getY());

                    // don't go higher than the top
                    if (this.webView.getScrollY() + scrollY < 0) {
                        scrollY = -this.webView.getScrollY();
                    }

                    this.webView.scrollBy(0, scrollY);

                }
                break;
            case MotionEvent.ACTION_UP:
                return false;
            case MotionEvent.ACTION_DOWN:
            default:
                break;
        }

        return true;
    }

    /**
     * Before the script is ready, the request is kept and replayed as an expand at the next
     * placeholder update; an animated show uses the expand duration.
     */
    public void showPlaceholder(boolean animated) {
        if (!this.jsReady) {
            showPlaceholderOnInsert = true;
            return;
        }
        if (animated) {
            this.webViewProxy.showPlaceholder(getExpandDuration());
        } else {
            this.webViewProxy.showPlaceholder(0);
        }
    }

    /**
     * Unlike showPlaceholder, a hide asked for before the script is ready is dropped, not
     * deferred.
     */
    public void hidePlaceholder(boolean animated) {
        if (!this.jsReady) {
            return;
        }
        if (animated) {
            this.webViewProxy.hidePlaceholder(getCollapseDuration());
        } else {
            this.webViewProxy.hidePlaceholder(0);
        }
    }

    /**
     * Must run before any method that uses the proxy. Starts full width and wrap content; the
     * first placeholder layout later replaces the width, and a selector is passed on only when the
     * configuration has one.
     */
    public void initWebView(WebView webView, final MelsadexConfiguration config, WebViewClient client, @Nullable ViewGroup touchContainer, @Nullable ViewGroup fallbackContainer) {
        super.init();

        this.webView = webView;
        this.configuration = config;
        this.jsReady = false;
        this.orientation = getOrientation();

        this.touchContainer = touchContainer;
        this.fallbackContainer = fallbackContainer;

        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setClipChildren(true);

        this.webViewProxy = new NativeWebViewProxy(this.webView, this, this.configuration, client);
        this.webViewProxy.setProxyListener(this);
        this.setupProxy();
        if (this.configuration != null && this.configuration.webViewSelector != null) {
            this.webViewProxy.setSelector(this.configuration.webViewSelector);
        }
    }

    /**
     * The proxy itself implements this listener, the scroll callback and the JavaScript interface;
     * the host wires them into its WebView.
     */
    public MelsadexWebViewClientListener getWebViewClientListener() {
        return this.webViewProxy;
    }

    public MelsadexObservableWebView.OnScrollChangedCallback getScrollListener() {
        return this.webViewProxy;
    }

    public MelsadexJavascriptInterface getMelsadexJavascriptInterface() {
        // Returns null before initWebView and after cleanView, since both leave webView null.
        return (this.webView == null) ? null : this.webViewProxy;
    }

    /**
     * Ignored while forcedCollapse is set. The media container gets the placeholder height minus
     * the header and footer, e.g. 500 - 80 = 420; the width and left margin are set on the
     * existing layout params and the top is applied as a translation, not a margin.
     */
    private void applyPlaceholderLayout(final int left, final int top, final int width, final int height) {

        if (this.forcedCollapse) {
            return;
        }

        ConsoleLog.d(TAG, "given : top:" + top + " width:" + width + " height:" + height);

        // set the height of placeholder
        this.mOptimalHeight = height;

        this.mMediaContainerOptimalHeight = height;

        // set the left margin
        MarginLayoutParams margin = getMarginLayoutParams();
        margin.leftMargin = left;

        // set the width of ad view
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;

        // the media container's height is the placeholder height - the header & footer height
        this.mMediaContainerOptimalHeight -= getHeaderFooterHeight();

        this.setTranslationY(top);


        // setHeight is applied only in the collapsed state, with the view 1 px high and an empty
        // media container.
        if (getHeight() == 1 && mediaContainer.getHeight() == 0) {
            setHeight(getHeight(), this.mMediaContainerOptimalHeight);
        }

        requestLayout();

        ConsoleLog.d(TAG, "setViewLayoutParams width: " + width
                + " height: " + height
                + " left: " + left
                + " top: " + top
                + " mMediaContainerOptimalHeight: " + mMediaContainerOptimalHeight
                + " mOptimalHeight: " + mOptimalHeight
                + " getHeight(): " + getHeight());

        // Notified after every layout pass, including those triggered by scrolling and rotation.
        if (this.layoutListener != null) {
            this.layoutListener.onViewUpdated();
        }
    }

    @Override
    public void setRatio(float ratio) {
        super.setRatio(ratio);
        // Requires initWebView; the header and footer height is sent in density-independent units.
        this.webViewProxy.setRatio(ratio, (int) (this.getHeaderFooterHeight() / mDensity));
    }

    @Nullable
    private ViewGroup findLayoutContainer(@Nullable ViewGroup element) {
        // A null element returns null even when a fallbackContainer is set.
        if (element == null) {
            return null;
        }
        ViewGroup parent = (ViewGroup) element.getParent();

        if (this.fallbackContainer != null) {
            return this.fallbackContainer;
        }

        if (parent == null) {
            return null;
        }

        // ScrollView is a FrameLayout subclass, so it is excluded explicitly; the walk stops at
        // the first other FrameLayout or RelativeLayout, or returns null when the chain of parents
        // ends.
        while (!(parent instanceof FrameLayout) && !(parent instanceof RelativeLayout ) || parent instanceof ScrollView) {
            if (parent == null || parent.getParent() == null) {
                return null;
            }

            parent = (ViewGroup) parent.getParent();
        }
        return parent;
    }

    public void insertOrUpdatePlaceholder() {
        // Before the script is ready, an earlier no-slot answer is reported again, and the call is
        // kept in insertPending for onJsReady to repeat.
        if (!this.jsReady) {
            if (this.noSlotReceived && this.layoutListener != null) {
                this.layoutListener.onError(MelsadexError.NoSlotAvailable);
            }
            this.insertPending = true;
            return;
        }

        if (this.ready) {
            this.webViewProxy.updatePlaceholder((int) (getHeaderFooterHeight() / mDensity));
        }
        else {
            this.webViewProxy.insertPlaceholder();
        }
    }

    public void removePlaceholder() {
        if (!this.jsReady) {
            return;
        }
        this.webViewProxy.removePlaceholder();
    }

    @Override
    public void onJsReady() {
        // Set first, so that updateMaxHeight and the replayed insertion get through their checks.
        this.jsReady = true;

        ConsoleLog.d(TAG, "onJsReady");

        updateMaxHeight();

        if (this.insertPending) {
            ConsoleLog.d(TAG, "insertPlaceholder");

            insertOrUpdatePlaceholder();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * Collapses the view when the placeholder starts hiding
     */
    @Override
    public void onPlaceholderStartHide() {
        // A view of height 1 or less is already collapsed, so no animation runs.
        if (this.getHeight() <= 1) {
            ConsoleLog.d(TAG, "onPlaceholderStartHide no need to call expand");
            return;
        }

        // The wrapper reads collapseListener each time an animation event fires, so a listener
        // stored by collapse() after the page request still receives the events; it is cleared at
        // the end so that a later collapse does not reuse it.
        super.collapse(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                if (collapseListener != null) {
                    collapseListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                if (collapseListener != null) {
                    collapseListener.onAnimationEnd(animation);
                }
                collapseListener = null;
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
                if (collapseListener != null) {
                    collapseListener.onAnimationRepeat(animation);
                }
            }
        });
    }

    @Override
    public void removeTouchListener() {
        this.touchListener = null;
        // Expects setTouchListener to have created touchController; cleanView sets it to null.
        this.touchController.removeListener();
    }

    @Override
    public void setTouchListener(ViewGroup group, TouchEventListener listener) {
        // Each call builds a new TouchController for the given group and listener.
        this.touchController = new TouchController(group, listener);
        this.touchListener = listener;
    }

    @Override
    public void onPlaceholderStartShow() {
        // The media container is made visible even when no animation follows, and only a collapsed
        // view (height 1 or less) runs the inherited expand.
        if (this.mediaContainer == null) {
            return;
        }
        this.mediaContainer.setVisibility(View.VISIBLE);

        if (this.getHeight() > 1) {
            ConsoleLog.d(TAG, "onPlaceholderStartShow no need to call expand");
            return;
        }

        super.expand(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(final Animation animation) {
                if (expandListener != null) {
                    expandListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                if (expandListener != null) {
                    expandListener.onAnimationEnd(animation);
                }
                expandListener = null;
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
                if (expandListener != null) {
                    expandListener.onAnimationRepeat(animation);
                }
            }
        });
    }

    @Override
    public void onPlaceholderUpdated(int left, int top, int width, int height) {
        ConsoleLog.v(TAG, "onPlaceholderUpdated left:" + Integer.toString(left) + " top: " + top + " width: " + width + " height: " + height + " requestShow? " + this.showPlaceholderOnInsert);

        this.placeholderHeight = height;
        this.placeholderLeft = left;

        this.placeholderTop = top;
        this.placeholderWidth = width;

        // A zero height is kept as 1, the collapsed height that the rest of this class compares
        // against.
        if (height == 0) {
            this.placeholderHeight = 1;
        }

        this.updateGradientWidths();

        // The first update attaches the view; its layout is then applied by onAttachedToWindow
        // from the stored values. Later updates apply the rectangle directly, with top unshifted.
        if (this.getParent() == null) {
            ConsoleLog.d(TAG, "onPlaceholderUpdated: addView");
            ViewGroup layoutContainer = this.findLayoutContainer(this.webView);
            if (layoutContainer != null) {
                layoutContainer.addView(this);
            } else {
                ConsoleLog.e(TAG, "onPlaceholderUpdated: Unable to add Ad View to the layout. Is there any FrameLayout as a parent of the WebView ?");
            }
            this.requestLayout();
        } else {
            this.applyPlaceholderLayout(left, top, width, this.placeholderHeight);
        }

        // Replays an expand requested while the script was not ready or after a rotation.
        if (this.showPlaceholderOnInsert) {
            ConsoleLog.d(TAG, "mRequestShowPlaceholderOnInsert");
            this.showPlaceholderOnInsert = false;
            expand(this.expandListener);
        }

        if (this.touchListener != null) {
            this.touchListener.shouldCheckVisibility();
        }

        if (this.layoutListener != null && !this.readyNotified) {
            this.layoutListener.onViewReady();
            this.readyNotified = true;
        }

        // Set last, after the view is attached or laid out, and onViewReady, when a layout
        // listener is set, has been called.
        this.ready = true;
    }

    @Override
    public void onUrlChanged() {
        this.resetViews(false);
        if (this.getParent() != null) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
    }

    @Override
    public void resetViews(boolean keepMediaContainer) {
        super.resetViews(keepMediaContainer);
        ConsoleLog.d(TAG, "resetView");
        this.readyNotified = false;
        this.insertPending = false;
        this.noSlotReceived = false;

        this.collapseListener = null;
        this.expandListener = null;

        // jsReady is left unchanged, so the hide reaches the page only if the script is already
        // ready.
        if (!keepMediaContainer) {
            hidePlaceholder(false);
        }
    }

    @Override
    public void onNoSlotAvailable() {
        this.noSlotReceived = true;
        if (this.layoutListener != null) {
            this.layoutListener.onError(MelsadexError.NoSlotAvailable);
        }
        if (this.layoutListener != null) {
            this.layoutListener.onViewDetached((Bundle) null);
        }
    }

    @Override
    public void onWebViewScroll(int left, int top, int oldLeft, int oldTop) {
        // Follows the page: the view's top translation and left margin take the position values
        // the proxy passes in, and visibility is rechecked.
        this.setTranslationY(top);
        MarginLayoutParams params = getMarginLayoutParams();
        params.setMargins(left, params.topMargin, params.rightMargin, params.bottomMargin);
        this.setLayoutParams(params);

        if (this.touchListener != null) {
            this.touchListener.shouldCheckVisibility();
        }
    }

}
