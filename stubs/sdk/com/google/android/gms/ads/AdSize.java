// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

public final class AdSize {
    public static final int FULL_WIDTH = -1, AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);
    public static final AdSize FLUID = new AdSize(-3, -4);

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public boolean isFluid() { return width == -3 && height == -4; }

    public int getWidthInPixels(Context context) {
        return width == FULL_WIDTH ? context.getResources().getDisplayMetrics().widthPixels : dp(context, width);
    }

    public int getHeightInPixels(Context context) {
        return dp(context, height);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** An inline adaptive size: the given width, height chosen by the ad (0). */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() { return 31 * width + height; }

    @Override
    public String toString() {
        return this == SMART_BANNER ? "smart_banner" : isFluid() ? "fluid" : width + "x" + height;
    }
}
