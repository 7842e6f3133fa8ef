/*
 * Builds and drives one ad placement. MelsadexAdBuilder gathers the application context, pid,
 * container type, configuration and optional view, listener, WebViewClient and inRead helper
 * views. build hands them to the private constructor, which picks an ad container from the
 * container type and the view's class and sends a remote init event. Lifecycle calls pass on to
 * the base class and to the current ad content. The view-handling calls work only on a custom ad,
 * and the WebView accessors only on an inRead ad backed by a FullAdContainer. Most placement
 * methods return early, or return null, when CompatibilityUtils.isCompatible is false.
 */
package tv.melsadex.sdk.publisher;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.adserver.adData.DisplayAdContentData;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.logger.RemoteLog;
import tv.melsadex.sdk.adContainer.ExpandableAdapterAdContainer;
import tv.melsadex.sdk.adContainer.FullAdContainer;
import tv.melsadex.sdk.adContainer.InReadAdContainer;
import tv.melsadex.sdk.adContainer.InReadTopAdContainer;
import tv.melsadex.sdk.adContainer.SimpleAdContainer;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.FullVideoAdContent;
import tv.melsadex.sdk.adContent.display.DisplayAdContent;
import tv.melsadex.sdk.adContent.views.BaseInReadTopAdView;
import tv.melsadex.sdk.adContent.views.webview.MelsadexJavascriptInterface;
import tv.melsadex.sdk.util.CompatibilityUtils;

public class MelsadexAd extends BaseMelsadexAd {

    private static String logTag = "MelsadexAd";

    /**
     * One-shot guard for melsadexVideoViewAdded; the first call of that method that passes the
     * custom check sets it, and only clean clears it again.
     */
    private boolean videoViewAdded;
    /**
     * Chosen at build time; it selects the container in the constructor and later gates calls:
     * custom for the view methods, inRead for the WebView accessors and webviewNotifyLoad.
     */
    private MelsadexContainerType containerType;

    /**
     * Reached only through MelsadexAdBuilder.build. A null adViewGroup is accepted only for the
     * custom type, and webViewClient, scrollTargetView and insertionParent are used only by an
     * InReadAdContainer.
     */
    private MelsadexAd(@NonNull Context context,
                    ViewGroup adViewGroup,
                    String pid,
                    MelsadexContainerType containerType,
                    @Nullable MelsadexAdListener listener,
                    @NonNull MelsadexConfiguration configuration,
                    @Nullable WebViewClient webViewClient,
                    @Nullable ViewGroup scrollTargetView,
                    @Nullable ViewGroup insertionParent) {
        super(context, pid, listener, configuration);


        // Fullscreen starts on for every type and is turned off below only for inReadTop; it is
        // set before the compatibility check, so it holds even when the constructor returns early.
        this.fullscreenEnabled = true;
        this.containerType = containerType;

        // On an incompatible device no container is built and no init event is sent.
        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        videoViewAdded = false;

        // Any non-custom type needs a view; for example, an inRead ad built without viewGroup
        // fails here with NullPointerException.
        if (adViewGroup == null && this.containerType != MelsadexContainerType.custom) {
            throw new NullPointerException("Given view/FrameLayout is null");
        }

        switch (this.containerType) {
            case inReadTop:
                this.fullscreenEnabled = false;
                ConsoleLog.i(logTag, "New InReadTopAdContainer");
                // inReadTop requires a BaseInReadTopAdView such as InReadTopAdView; any other
                // ViewGroup is rejected with IllegalArgumentException.
                if (adViewGroup instanceof BaseInReadTopAdView) {
                    this.adContainer = new InReadTopAdContainer(this.context, this, (BaseInReadTopAdView) adViewGroup, this.configuration);
                } else {
                    throw new IllegalArgumentException("Unable to use inReadTop Sticky with this view class. Try using tv.melsadex.sdk.publisher.LiteAdContentVideoView");
                }

                break;

            case inRead:
                ConsoleLog.i(logTag, "New inReadAdContainer");
                // List-backed views get an ExpandableAdapterAdContainer, which receives neither
                // the WebViewClient nor the scroll target or insertion parent; any other ViewGroup
                // gets an InReadAdContainer, which receives all three.
                if (adViewGroup instanceof ListView || adViewGroup instanceof RecyclerView) {
                    this.adContainer = new ExpandableAdapterAdContainer(this.context, this, adViewGroup, this.configuration);
                } else {
                    this.adContainer = new InReadAdContainer(this.context, this, adViewGroup, this.configuration, webViewClient, scrollTargetView, insertionParent);
                }

                break;

            case custom:
                ConsoleLog.i(logTag, "New SimpleAdContainer");
                // The custom container starts without a view; a view given here is set at once,
                // otherwise attachView supplies it later.
                this.adContainer = new SimpleAdContainer(this.context, this, this.configuration);
                // A non-null view must be a MelsadexView; any other ViewGroup fails this cast with
                // ClassCastException.
                if (adViewGroup != null) {
                    ((SimpleAdContainer) adContainer).setView((MelsadexView) adViewGroup);
                }

                break;

            default:
                // Reached by any container type value that has no case above.
                throw new NullPointerException("Null NativeVideo container type.");
        }

        // Reports the pid and the container's own type string as the remote init event.
        if (adContainer != null) {
            RemoteLog.getInstance(this.context)
                    .sendEvent("init",
                            true,
                            "pid",
                            this.pid,
                            "container2",
                            adContainer.getContainerType());
        }
    }

    /**
     * DisplayAdContentData gets a DisplayAdContent with only the content listener. Any other data,
     * null included, gets a FullVideoAdContent that reports both video and content events to this
     * ad. The data only chooses the class and is not passed on here.
     */
    @Override
    public AdContent createContent(Context context, MelsadexConfiguration configuration, AdContentData content) {
        if (content instanceof DisplayAdContentData) {
            AdContent displayAdContent = new DisplayAdContent(context,
                    configuration);
            displayAdContent.setAdContentListener(this);
            return displayAdContent;
        }
        FullVideoAdContent fullVideoAdContent = new FullVideoAdContent(context,
                configuration);
        fullVideoAdContent.setVideoAdListener(this);
        fullVideoAdContent.setAdContentListener(this);
        return fullVideoAdContent;
    }

    /**
     * Call on pause, or when you want notify that your activity can't display ads anymore.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Before any content exists only the base class is paused; onResume follows the same rule.
        if (adContent != null) {
            adContent.onPause();
        }
    }

    /**
     * Call this when you want notify that your activity can display ads again
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adContent != null) {
            adContent.onResume();
        }
    }

    /**
     * Clean all resources related to this MelsadexAd object.
     */

    @Override
    public void clean() {
        // Unlike onPause and onResume, clean does nothing at all on an incompatible device, base
        // class included.
        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        // Cleared so melsadexVideoViewAdded can take effect again after a clean.
        videoViewAdded = false;
        super.clean();
    }

    /**
     * Call on container resize, but without removing the view from his parent
     */
    public void containerDidMove() {

        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        // Each custom-only method goes through checkCustomContainer, which logs a stack trace and
        // returns false for other types instead of throwing.
        if (!checkCustomContainer("containerDidMove")) {
            return;
        }

        // The instanceof test is false for a null container, so it also serves as the null check.
        if (adContainer != null && adContainer instanceof SimpleAdContainer) {
            ((SimpleAdContainer) adContainer).checkSlotReached();
        }
    }

    /**
     * Attach a video view to MelsadexAd.
     *
     * @param view the view to attach
     */

    public void attachView(MelsadexView view) {

        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        if (!checkCustomContainer("attachView")) {
            return;
        }

        ((SimpleAdContainer) adContainer).setView(view);
        // Called after the view is attached; init() is what fills MelsadexView.display, which stays
        // null until then.
        view.init();
    }

    /**
     * Call on adView collapse after a expand was call
     */

    public void adViewDidClose() {

        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        // Hands the collapse to the container's resetAndCollapse; adViewDidExpand is its
        // counterpart and calls expandView.
        if (!checkCustomContainer("adViewDidClose")) {
            return;
        }

        ((SimpleAdContainer) adContainer).resetAndCollapse();
    }

    /**
     * Call on adView view expand
     */

    public void adViewDidExpand() {

        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        if (!checkCustomContainer("adViewDidExpand")) {
            return;
        }

        ((SimpleAdContainer) adContainer).expandView();
    }

    /**
     * Detach a view to MelsadexAd.
     */
    public void detachView() {

        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        // The view stays set on the container; only its visibility check is disabled.
        if (!checkCustomContainer("detachView")) {
            return;
        }

        ((SimpleAdContainer) adContainer).disableVisibilityCheck();
    }


    /**
     * Get the {@link MelsadexJavascriptInterface} associated with the webView.
     * Only available for an inRead container.
     *
     * @return the {@link MelsadexJavascriptInterface}, or null when unavailable
     */

    @Nullable
    public MelsadexJavascriptInterface getMelsadexJavascriptInterface() {
        if (!CompatibilityUtils.isCompatible()) {
            return null;
        }

        if (adContainer == null) {
            return null;
        }
        // Both tests must pass: an inRead ad whose container is not a FullAdContainer, or a
        // FullAdContainer of another type, gets null and an error log. getWebViewClientListener
        // and getWebViewScrollListener below apply the same rule.
        if (adContainer instanceof FullAdContainer && containerType == MelsadexContainerType.inRead) {
            return ((FullAdContainer) adContainer).getJavascriptInterface();
        } else {
            ConsoleLog.e(logTag, "Unable to get a MelsadexJavascriptInterface from this container type");
            return null;
        }
    }


    /**
     * Get the {@link MelsadexWebViewClientListener} associated with this MelsadexAdContainer
     *
     * @return the {@link MelsadexWebViewClientListener} for this MelsadexAdContainer
     */
    @Nullable
    public MelsadexWebViewClientListener getWebViewClientListener() {
        if (!CompatibilityUtils.isCompatible()) {
            return null;
        }

        if (adContainer == null) {
            return null;
        }

        if (adContainer instanceof FullAdContainer && containerType == MelsadexContainerType.inRead) {
            return ((FullAdContainer) adContainer).getWebViewClientListener();
        } else {
            ConsoleLog.e(logTag, "Unable to get a WebViewClient listener from this container type");
            return null;
        }
    }

    /**
     * Get the {@link MelsadexObservableWebView.OnScrollChangedCallback} associated with the webView.
     * Only available for an inRead container.
     *
     * @return the {@link MelsadexObservableWebView.OnScrollChangedCallback}, or null when unavailable
     */

    @Nullable
    public MelsadexObservableWebView.OnScrollChangedCallback getWebViewScrollListener() {
        if (!CompatibilityUtils.isCompatible()) {
            return null;
        }

        if (adContainer == null) {
            return null;
        }

        if (adContainer instanceof FullAdContainer && containerType == MelsadexContainerType.inRead) {
            return ((FullAdContainer) adContainer).getScrollChangedCallback();
        } else {
            ConsoleLog.e(logTag, "Unable to get a WebViewScroll listener from this container type");
            return null;
        }
    }

    /**
     * Use this in case of pause/resume or screen rotation to have
     * a restored view reattached to MelsadexAd. Need persistentView attribute to true
     *
     * @param newView The new view to replace the old one
     */
    public void onViewRecreated(ViewGroup newView) {
        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        // persistentView has to be set in the configuration before build; without it the new view
        // is ignored and only a log line is written.
        if (configuration.persistentView) {
            adContainer.restoreExternalView(newView);
        } else {
            ConsoleLog.i(logTag, "Unable to restore view : did you forget so set persistent mode ? ");
        }
    }

    /**
     * Call on video view can be display.
     */

    public void melsadexVideoViewAdded() {

        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        if (!checkCustomContainer("melsadexVideoViewAdded")) {
            return;
        }

        // The flag is set before the load check, so only the first call since construction or
        // clean gets past this guard, whether or not the ad has loaded by then.
        if (videoViewAdded) {
            return;
        }
        videoViewAdded = true;

        // When the ad is not loaded or has no content, the call stops here with the flag already
        // set.
        if (!isLoaded || adContent == null) {
            return;
        }

        // Once loaded, the content view is placed in the container and the slot check runs, as it
        // does in containerDidMove.
        adContainer.setAdContentView();

        ((SimpleAdContainer) adContainer).checkSlotReached();
    }


    public void webviewNotifyLoad() {
        if (!CompatibilityUtils.isCompatible()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        // Only an inRead container accepts a load notice; other types get an error log and nothing
        // else.
        if (containerType == MelsadexContainerType.inRead) {
            adContainer.notifyLoad();
        } else {
            ConsoleLog.e(logTag, "Unable to publisherNotifyLoad from this container type");
        }

    }


    /**
     * Returns true only for custom. For other types it builds an IllegalArgumentException and
     * prints its stack trace without throwing it, so callers return quietly.
     */
    private boolean checkCustomContainer(String method) {
        switch (this.containerType) {
            case custom:
                return true;
            default:
                IllegalArgumentException e = new IllegalArgumentException("You can only call " + method + " on a custom MelsadexAd.");
                e.printStackTrace();
                return false;
        }

    }


    /**
     * Collects the constructor arguments. A fresh MelsadexConfiguration is the default;
     * containerType, view, listener and WebViewClient stay null unless set.
     */
    @SuppressWarnings("WeakerAccess")
    public static class MelsadexAdBuilder {
        private ViewGroup adViewGroup;
        private MelsadexContainerType containerType;
        private MelsadexConfiguration configuration;
        private MelsadexAdListener listener;
        private String pid;
        private Context context;
        private WebViewClient webViewClient;
        /**
         * The scroll target and insertion parent are public fields as well as settable through the
         * chained methods; both reach only an InReadAdContainer.
         */
        @Nullable
        public ViewGroup mScrollTargetView;
        @Nullable
        public ViewGroup mInsertionParent;

        public MelsadexAdBuilder(Context context, String pid) {
            // Only the application context is kept, so a built MelsadexAd never holds the Activity
            // passed in.
            this.context = context.getApplicationContext();
            this.pid = pid;
            this.configuration = new MelsadexConfiguration();
        }

        /**
         * A null passed here is replaced by a new MelsadexConfiguration in build.
         */
        public MelsadexAdBuilder configuration(@NonNull MelsadexConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        /**
         * Left unset, containerType makes build fail with NullPointerException on a compatible
         * device.
         */
        public MelsadexAdBuilder containerType(MelsadexContainerType containerType) {
            this.containerType = containerType;
            return this;
        }

        public MelsadexAdBuilder eventListener(MelsadexAdListener listener) {
            this.listener = listener;
            return this;
        }

        public MelsadexAdBuilder viewGroup(ViewGroup adViewGroup) {
            this.adViewGroup = adViewGroup;
            return this;
        }


        public MelsadexAdBuilder webViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public MelsadexAdBuilder scrollTargetView(ViewGroup scrollTargetView) {
            this.mScrollTargetView = scrollTargetView;
            return this;
        }

        public MelsadexAdBuilder insertionParent(ViewGroup insertionParent) {
            this.mInsertionParent = insertionParent;
            return this;
        }

        public MelsadexAd build() {
            if (this.configuration == null) {
                this.configuration = new MelsadexConfiguration();
            }
            // Constructs the ad at once, so the exceptions the constructor raises for a bad view
            // or type surface here.
            return new MelsadexAd(this.context, this.adViewGroup, this.pid, this.containerType, this.listener, this.configuration, this.webViewClient, this.mScrollTargetView, this.mInsertionParent);
        }

    }
}
