package tv.melsadex.sdk.publisher;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MelsadexObservableWebView extends WebView {

    private OnScrollChangedCallback onScrollChangedCallback;

    public MelsadexObservableWebView(Context context) {
        // The WebView is built on the application context, so it never holds the Activity passed
        // in.
        super(context.getApplicationContext());

    }

    public MelsadexObservableWebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }

    public MelsadexObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context.getApplicationContext(), attrs, defStyle);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the WebView's own scroll handling finishes before the callback sees
        // the new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != onScrollChangedCallback) {
            // Only the new left and top offsets are passed on; the old offsets are dropped. A null
            // callback is allowed and simply skips the notice.
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * Callback interface used to update location values of WebView when the WebView is scrolled
     */
    public interface OnScrollChangedCallback {
        /**
         * Use this callback to be notified about web view location updates when it is scrolled
         *
         * @param l left location in pixels
         * @param t top location in pixels
         */
        void onScroll(int l, int t);
    }
}
