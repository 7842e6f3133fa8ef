package com.galbelix.androidapp.fragments.news;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galbelix.androidapp.activities.WebViewActivity;
import com.galbelix.androidapp.application.DeepLinkingManager;

/**
 * The web client of article web views: reports loading (loading: true when a page starts, false when it has finished), turns the article's own page links
 * ("news?page=N") into page changes and opens other links in the app (deep link, else WebViewActivity); builds the
 * HTML head articles are shown with. Written from its callers.
 */
public class NewsWebViewHandler extends WebViewClient {

    public interface OnWebViewLoadingState {
        void webViewLoadStatusChanged(boolean state);

        void changeNewsPage(int page);
    }

    public static final String htmlHeader = getHtmlHeader("#FFFFFF", false);

    private final Activity mActivity;
    private final OnWebViewLoadingState mListener;
    public int mWidth;

    public NewsWebViewHandler(Activity activity, OnWebViewLoadingState listener) {
        mActivity = activity;
        mListener = listener;
    }

    /** The page head: scaled to the device, on {@code backgroundColor}, with light text when {@code lightText}. */
    public static String getHtmlHeader(String backgroundColor, Boolean lightText) {
        boolean light = Boolean.TRUE.equals(lightText);
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>body{margin:0;padding:8px;background-color:"
                + backgroundColor + ";color:" + (light ? "#FFFFFF" : "#262626") + ";}img,iframe{max-width:100%;height:auto;}</style></head><body>";
    }

    /** The article body as it goes into the page (no body gives an empty one). */
    public String parseHtmlString(String body) {
        return body == null ? "" : body;
    }

    /** The state reported when a page starts ({@code started}) or has finished: loading, as the phone fragments read it. */
    protected boolean loadStatus(boolean started) {
        return started;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mListener != null) mListener.webViewLoadStatusChanged(loadStatus(true));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null) mListener.webViewLoadStatusChanged(loadStatus(false));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int index = url.indexOf("news?page=");
        if (index > 0 && mListener != null) {
            try {
                mListener.changeNewsPage(Integer.parseInt(url.substring(index + 10)));
                return true;
            } catch (NumberFormatException e) {
                // not a page number: handled as any other link
            }
        }
        if (!DeepLinkingManager.openDeepLinkFromUrl(mActivity, url)) {
            WebViewActivity.openMe(mActivity, url, null);
        }
        return true;
    }
}
