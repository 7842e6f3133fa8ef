/*
 * A web video view for news content that turns link taps into in-app actions and reports when its
 * content first renders. Taps on links containing news?page=N are broadcast locally as
 * WEBVIEW_SUMMARY with the page and the view's tag, and other links go to a deep link or a web
 * view screen. The first invalidate after the content has height sends WEBVIEW_LOADED once. Both
 * broadcasts read the view tag as an int, so the tag must be set to an Integer before links are
 * tapped or content draws.
 */
package com.galbelix.androidapp.ui.news.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.activities.WebViewActivity;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.view.DMWebVideoView;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class NewsDMWebVideoView extends DMWebVideoView {

    public static final String WEBVIEW_LOADED = "WEBVIEW_LOADED";

    public static final String WEBVIEW_PAGE = "WEBVIEW_PAGE";
    public static final String WEBVIEW_TAG = "WEBVIEW_TAG";
    public static final String WEBVIEW_SUMMARY = "WEBVIEW_SUMMARY";

    public boolean isRendered = false;

    public NewsDMWebVideoView(final Context context) {
        super(context);
    }

    public NewsDMWebVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsDMWebVideoView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming move events keeps the view from handling drags itself, while down and
                // up events still reach it, so taps work.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });

        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                TagManager.ga().event(Category.UX, "Bounce").label("News_clic_inline").tag();

                // A match at index 0 is not taken, since only values above 0 pass; the page number
                // starts 10 characters later, right after news?page=.
                int code = url.indexOf("news?page=");
                if(code > 0) {
                    int page = -1;
                    try {
                        // For a url ending in news?page=3 this gives 3. Trailing text such as &x=1
                        // makes parsing fail, which leaves page at -1 and sends the link through
                        // normal link handling below.
                        page = Integer.parseInt(url.substring(code+10));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    if(page >= 0) {
                        Intent intent = new Intent(WEBVIEW_SUMMARY);
                        intent.putExtra(WEBVIEW_PAGE, page);
                        intent.putExtra(WEBVIEW_TAG, (int) getTag());
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        return true;
                    }
                }

                if (!DeepLinkingManager.openDeepLinkFromUrl(getContext(), url)) {
                    WebViewActivity.openMe(getContext(), url, null);
                }
                return true;
            }
        });
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // isRendered makes the loaded broadcast go out only once per view instance, even though
        // invalidate runs many times.
        if(getContentHeight() > 0 && !isRendered) {
            Intent intent = new Intent(WEBVIEW_LOADED);
            intent.putExtra(WEBVIEW_TAG, (int) getTag());
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            isRendered = true;
        }
    }
}
