package tv.melsadex.sdk.adContainer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.activity.FullscreenActivity;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.video.ui.views.VideoViewInterface;
import tv.melsadex.sdk.adContent.views.AnimatedAdContentView;
import tv.melsadex.sdk.adContent.views.NestedScrollViewAdContentView;
import tv.melsadex.sdk.adContent.views.ScrollViewAdContentView;
import tv.melsadex.sdk.adContent.views.WebViewAdContentView;
import tv.melsadex.sdk.adContent.views.webview.MelsadexJavascriptInterface;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.sdk.publisher.MelsadexObservableWebView;
import tv.melsadex.sdk.publisher.MelsadexWebViewClientListener;
import tv.melsadex.sdk.util.VisibilityChecker;
import tv.melsadex.utils.MelsadexError;

/**
 * The ad inside a page: over a placeholder of a web page (WebView), or as a block inserted in a
 * scrolling layout (ScrollView, NestedScrollView or any other view group). It opens and closes
 * with an animation and follows its visibility as the page scrolls.
 */
public class InReadAdContainer extends FullAdContainer implements VideoViewInterface.VideoViewCallback {
    private static final String TAG = "InReadAdContainer";

    private final ViewGroup container;
    private final AnimatedAdContentView adView;
    @Nullable
    private final WebViewAdContentView webAdView;
    @Nullable
    private final ViewGroup scrollTargetView;

    public InReadAdContainer(@NonNull Context context, @NonNull AdContainerCallbacks callbacks, ViewGroup container,
                             @NonNull MelsadexConfiguration configuration, @Nullable WebViewClient webViewClient,
                             @Nullable ViewGroup scrollTargetView, @Nullable ViewGroup insertionParent) {
        super(context, callbacks, configuration);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.container = container;
        this.scrollTargetView = scrollTargetView;

        ViewGroup parent = insertionParent != null ? insertionParent : container;
        if (container instanceof WebView) {
            webAdView = new WebViewAdContentView(container.getContext());
            webAdView.setViewHierarchy();
            webAdView.initWebView((WebView) container, configuration, webViewClient, scrollTargetView, insertionParent);
            adView = webAdView;
        } else if (scrollTargetView instanceof NestedScrollView || container instanceof NestedScrollView) {
            NestedScrollViewAdContentView view = new NestedScrollViewAdContentView(container.getContext());
            view.setViewHierarchy();
            view.attachToScrollView(parent, (NestedScrollView) (scrollTargetView instanceof NestedScrollView ? scrollTargetView : container));
            webAdView = null;
            adView = view;
        } else {
            ScrollViewAdContentView view = new ScrollViewAdContentView(container.getContext());
            view.setViewHierarchy();
            view.attachToScrollView(parent, scrollTargetView instanceof ScrollView ? (ScrollView) scrollTargetView : null);
            webAdView = null;
            adView = view;
        }
        adView.setCollapsed();
        adView.setLayoutListener(this, true);
    }

    @Override
    public String getContainerType() {
        if (webAdView != null) {
            return "WebView";
        }
        return adView instanceof NestedScrollViewAdContentView ? "NestedScrollView" : "ScrollView";
    }

    @Override
    public void render() {
        callbacks.onSlotAvailability(0);
        setAdContentView();
    }

    @Override
    public void setAdContentView() {
        AdContent adContent = getAdContent();
        if (adContent == null || adContent.getAdData() == null) {
            return;
        }
        adView.configure(adContent.getAdData());
        adView.setRatio(adContent.getAdData().getMediaFile());
        adContent.attachView(adView);
        adView.setTouchListener(scrollTargetView != null ? scrollTargetView : container, this);
        if (webAdView != null) {
            webAdView.insertOrUpdatePlaceholder();
        } else {
            onViewReady();
        }
    }

    @Override
    public void notifyLoad() {
        if (webAdView != null) {
            webAdView.insertOrUpdatePlaceholder();
        }
    }

    @Override
    public void showAdContainer() {
        final AdContent adContent = getAdContent();
        if (adContent == null) {
            return;
        }
        if (webAdView != null) {
            adContent.adContainerWillOpen();
            webAdView.showPlaceholder(true);
            adContent.adContainerDidOpen();
            shouldCheckVisibility();
            return;
        }
        adView.expand(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                adContent.adContainerWillOpen();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (getAdContent() != null) {
                    getAdContent().adContainerDidOpen();
                }
                shouldCheckVisibility();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void closeAdContainer() {
        final AdContent adContent = getAdContent();
        if (adContent == null) {
            return;
        }
        adContent.adContainerWillClose();
        if (webAdView != null) {
            webAdView.hidePlaceholder(true);
            adContent.adContainerDidClose();
            return;
        }
        adView.collapse(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (getAdContent() != null) {
                    getAdContent().adContainerDidClose();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void resetAdContainer() {
        if (getAdContent() != null) {
            getAdContent().reset();
            removeAdContent();
        }
        adView.resetViews(false);
        adView.setCollapsed();
    }

    @Override
    public void clear() {
        if (getAdContent() != null) {
            getAdContent().destroy();
            removeAdContent();
        }
        adView.removeTouchListener();
        adView.cleanView();
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        super.clear();
    }

    @Override
    public void openFullscreen() {
        if (getAdContent() != null) {
            getAdContent().pause();
        }
        Intent intent = new Intent(context, FullscreenActivity.class);
        intent.putExtra(FullscreenActivity.FULLSCREEN_TYPE_EXTRA, 3);
        intent.putExtra(FullscreenActivity.AD_CONTENT_ID_EXTRA, adContentId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean isAdViewVisible() {
        AdContent adContent = getAdContent();
        if (adContent == null || adContent.getAdData() == null || !adView.isAttached()) {
            return false;
        }
        int visible = VisibilityChecker.getVisiblePercent(adView);
        adContent.setVisibilityPercent(visible);
        return visible >= adContent.getAdData().getContentValues().getThreshold();
    }

    @Override
    public void restoreExternalView(ViewGroup viewGroup) {
        // The page keeps its own view; nothing is restored.
        ConsoleLog.d(TAG, "restoreExternalView ignored");
    }

    @Override
    public void onPlayerChange(boolean available) {
        shouldCheckVisibility();
    }

    @Override
    public void shouldCheckVisibility() {
        if (getAdContent() != null && !getAdContent().isEnded()) {
            setAdVisible(isAdViewVisible(), false);
        }
    }

    // region VideoViewCallback

    @Override
    public void onViewAttached(View view) {
        shouldCheckVisibility();
    }

    @Override
    public void onViewDetached(@Nullable Bundle savedState) {
        if (getAdContent() != null) {
            getAdContent().pause();
        }
    }

    @Override
    public void onError(MelsadexError error) {
        if (error.equals(MelsadexError.NoSlotAvailable)) {
            callbacks.onSlotAvailability(-1);
        } else if (getAdContent() != null) {
            callbacks.onContainerError(error);
        }
    }

    @Override
    public void onViewReady() {
        callbacks.onSlotAvailability(1);
        if (getAdContent() != null) {
            getAdContent().setViewReady(true);
        }
        shouldCheckVisibility();
    }

    @Override
    public void onViewUpdated() {
        shouldCheckVisibility();
    }

    // endregion

    @Override
    public MelsadexJavascriptInterface getJavascriptInterface() {
        return webAdView == null ? null : webAdView.getMelsadexJavascriptInterface();
    }

    @Override
    public MelsadexWebViewClientListener getWebViewClientListener() {
        return webAdView == null ? null : webAdView.getWebViewClientListener();
    }

    @Override
    public MelsadexObservableWebView.OnScrollChangedCallback getScrollChangedCallback() {
        return webAdView == null ? null : webAdView.getScrollListener();
    }
}
