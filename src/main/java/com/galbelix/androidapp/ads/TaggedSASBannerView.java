/*
 * Extends the Smart AdServer banner view to report its size to an optional listener after every
 * layout pass, and to send an ad analytics tag each time the banner opens a URL, after the base
 * class has handled it.
 */
package com.galbelix.androidapp.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.smartadserver.android.library.ui.SASBannerView;

public class TaggedSASBannerView extends SASBannerView {


    public OnSizeChangedListener mOnSizeChangedListener;
    public interface OnSizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    public TaggedSASBannerView(Context context) {
        super(context);
    }

    public TaggedSASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reported after every layout, changed or not, with the view's current width and height.
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(getWidth(), getHeight());
        }
    }

    @Override
    public void open(String url) {
        super.open(url);
        GoogleAnalyticsTag.tagAd();
    }

    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        mOnSizeChangedListener = onSizeChangedListener;
    }
}
