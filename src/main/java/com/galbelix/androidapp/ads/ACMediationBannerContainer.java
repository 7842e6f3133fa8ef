package com.galbelix.androidapp.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.gardenor.core.ads.mediation.views.EasyMediationBannerContainer;

/**
 * This class helps to customize ad behavior
 * <p>
 * - Use setOnSizeChangedListener to get size change callbacks
 */

public class ACMediationBannerContainer extends EasyMediationBannerContainer {

    public OnSizeChangedListener mOnSizeChangedListener;

    /**
     * Last reported size. Starting at 0 means a first layout of 0x0 sends no callback.
     */
    public int mWidth;
    public int mHeight;

    /**
     * OnSizeChangedListener interface, called when view size has changed. A view's width and height
     * range from 0 through some non-negative number. A value of 0 probably means it's currently not visible.
     */
    public interface OnSizeChangedListener {
        void onSizeChanged(int width, int height);
    }

    public ACMediationBannerContainer(Context context) {
        super(context);
        mWidth = 0;
        mHeight = 0;
    }

    public ACMediationBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWidth = 0;
        mHeight = 0;
    }

    public ACMediationBannerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mWidth = 0;
        mHeight = 0;
    }

    /**
     * The listener fires only when width or height differs from the last reported size, not on
     * every layout pass. The new size is stored before the call, so the listener can read the
     * fields.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int newWidth = getWidth();
        int newHeigth = getHeight();

        if (newWidth != mWidth || newHeigth != mHeight) {
            mWidth = newWidth;
            mHeight = newHeigth;
            if (mOnSizeChangedListener != null) {
                mOnSizeChangedListener.onSizeChanged(mWidth, mHeight);
            }
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mOnSizeChangedListener = listener;
    }
}
