/*
 * A WebView that passes each scroll change on to at most one listener, after the platform handling
 * has run, so outside code can follow the page's scroll position.
 */
package com.gardenor.core.ads.immersive.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class EasyScrollAwareWebView extends WebView {

    public interface OnScrollListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one listener is kept: setting another replaces it, and setting null stops forwarding.
     */
    public OnScrollListener mOnScrollListener;

    public EasyScrollAwareWebView(Context context) {
        super(context);
    }

    public EasyScrollAwareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyScrollAwareWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Super runs first, so the view's own handling is done before the listener hears of the
        // change.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if(mOnScrollListener != null) {
            // The listener gets the same four values, the new position first and then the old one.
            mOnScrollListener.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /******************************************
     * Setters
     *******************************************/

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }
}
