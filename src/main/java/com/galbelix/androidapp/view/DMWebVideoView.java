package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView for article bodies with embedded (Dailymotion) players: JavaScript on, media may start without a tap.
 * Subclasses extend {@link #init()}. Written from its callers.
 */
public class DMWebVideoView extends WebView {

    public DMWebVideoView(Context context) {
        super(context);
        init();
    }

    public DMWebVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DMWebVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private boolean mFullscreen;

    public void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                mFullscreen = true;
            }

            @Override
            public void onHideCustomView() {
                mFullscreen = false;
            }
        });
    }

    /** Whether a player in the page has gone full screen. */
    public boolean isFullscreen() {
        return mFullscreen;
    }
}
