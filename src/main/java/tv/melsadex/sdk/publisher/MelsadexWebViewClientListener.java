package tv.melsadex.sdk.publisher;

import android.webkit.WebView;

/** Page events of the publisher web view hosting an inRead ad. */
public interface MelsadexWebViewClientListener {
    void onPageStarted(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onScaleChanged();

    void shouldOverrideUrlLoading(WebView view, String url);
}
