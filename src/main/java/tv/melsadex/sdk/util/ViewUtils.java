package tv.melsadex.sdk.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /** Height of a shown view including vertical margins; 0 for null or GONE. */
    public static int getViewHeight(View view) {
        if (view == null || view.getVisibility() == View.GONE) return 0;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            height += lp.topMargin + lp.bottomMargin;
        }
        return height;
    }

    /** Whether the screen point lies inside the view. */
    public static boolean isPointInView(float rawX, float rawY, View view) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }
}
