package tv.melsadex.sdk.adContent.views.webview;

/** Calls the page script makes into the SDK (named "MelsadexNative" in the page). */
public interface MelsadexJavascriptInterface {
    void jsReady();

    void placeholderUpdated(int left, int top, int width, int height);

    void noSlotAvailable();
}
