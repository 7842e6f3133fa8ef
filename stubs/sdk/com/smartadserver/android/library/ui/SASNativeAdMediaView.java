// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows no media here. */
public class SASNativeAdMediaView extends FrameLayout {
    public SASBannerView.BannerListener bannerListener;

    public SASNativeAdMediaView(Context context) {
        super(context);
    }

    public SASNativeAdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(SASBannerView.BannerListener listener) {
        bannerListener = listener;
    }
}
