package tv.melsadex.sdk.util;

import android.graphics.Rect;
import android.view.View;

import tv.melsadex.sdk.adContent.views.AdContentView;

/** Share (0..100) of a view visible on screen. */
public class VisibilityChecker {

    public static int getVisiblePercent(View view) {
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return 0;
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) return 0;
        long visible = (long) rect.width() * rect.height();
        return (int) (visible * 100 / ((long) view.getWidth() * view.getHeight()));
    }

    /** Visible share of the ad's media area. */
    public static int getAdVisiblePercent(AdContentView view) {
        if (view == null) return 0;
        View media = view.getMediaContainer();
        return getVisiblePercent(media != null ? media : view);
    }

    /** Visible share of the whole ad view. */
    public static int getAdViewVisiblePercent(AdContentView view) {
        return getVisiblePercent(view);
    }
}
