package com.galbelix.androidapp.tablet.fragments.news;

import android.app.Activity;

/**
 * The phone's article web client, reporting loadOver (true once a page has finished, false when one starts) as the
 * tablet fragments read it, with the width the article is laid out for. Written from its callers.
 */
public class NewsWebViewHandler extends com.galbelix.androidapp.fragments.news.NewsWebViewHandler {

    /** {@code width} is the width the article is laid out for, in pixels. */
    public NewsWebViewHandler(Activity activity, OnWebViewLoadingState listener, int width) {
        super(activity, listener);
        mWidth = width;
    }

    @Override
    protected boolean loadStatus(boolean started) {
        return !started;
    }
}
