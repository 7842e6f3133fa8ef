package tv.melsadex.sdk.adContent.views.webview;

/** What the web page placeholder reports to the native ad view laid over it. */
public interface NativeViewProxyListener {
    void onJsReady();

    void onPlaceholderUpdated(int left, int top, int width, int height);

    void onPlaceholderStartShow();

    void onPlaceholderStartHide();

    void onNoSlotAvailable();

    void onUrlChanged();

    void onScaleChanged();

    void onWebViewScroll(int left, int top, int oldLeft, int oldTop);
}
