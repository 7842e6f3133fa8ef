// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile.addendum;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Looks for the creative's web view; without one (no ad is ever shown here) the size is not found. */
public final class AdViewUtils {
    public static void findPrebidCreativeSize(View adView, PbFindSizeListener listener) {
        if (findWebView(adView) == null) {
            listener.failure(new PbFindSizeError(PbFindSizeError.NO_WEB_VIEW, "The view doesn't include WebView"));
        } else {
            listener.failure(new PbFindSizeError(PbFindSizeError.NO_HTML, "The WebView doesn't have HTML"));
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
