/*
 * Same wiring as the nested variant, but built on StableScrollView. An EasyDiscoveryDelegate,
 * created on first access, receives this view, its computed bottom and the XML attributes at
 * construction. After that it gets a fresh bottom on every scroll and size change, the scroll
 * direction after each scroll, and configuration changes. Setting the bottom before calling
 * onScroll lets the delegate act on the current position.
 */
package com.gardenor.core.discovery.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.gardenor.core.discovery.delegates.EasyDiscoveryDelegate;
import com.gardenor.util.view.StableScrollView;

/**
 * Scroll view that will manage ad display and scroll.
 */
public class EasyDiscoveryScrollView extends StableScrollView {


    /**
     * delegate managing the special behaviour
     */
    public EasyDiscoveryDelegate mEasyDiscoveryDelegate;


    //region====================================================================================
    //=  INITIALISATION
    //=====================================================================================

    public EasyDiscoveryScrollView(Context context) { this(context, null, 0); }

    public EasyDiscoveryScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyDiscoveryScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // At this point getHeight() still returns 0, so the initial bottom is only the scroll
        // offset minus the top padding. onSizeChanged later sends the measured value.
        getEasyDelegate().init(this, computeBottom(), attrs);
    }

    /**
     * Compute the bottom of displayed content.
     */
    private int computeBottom() {
        // Example: a view scrolled 150 px, 800 px tall, with 10 px of top padding gives 940.
        return getScrollY() + getHeight() - getPaddingTop();
    }

    /**
     * thread-safe lazy getter to retrieve the EasyDiscoveryScrollView delegate responsible for managing special behaviour with a {@link EasyDiscoveryConfig}.
     *
     * @return {@link EasyDiscoveryDelegate}
     */
    private EasyDiscoveryDelegate getEasyDelegate() {
        // Locking on this view turns the null check and the creation into one step, so concurrent
        // callers get the same delegate instance.
        synchronized (this){
            if (mEasyDiscoveryDelegate == null) {
                mEasyDiscoveryDelegate = new EasyDiscoveryDelegate();
            }

            return mEasyDiscoveryDelegate;
        }
    }
    //endregion

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getEasyDelegate().onConfigurationChanged();
    }

    @Override
    public void onScrollChanged(int currentX, int currentY, int oldCurrentX, int oldCurrentY) {
        super.onScrollChanged(currentX, currentY, oldCurrentX, oldCurrentY);
        getEasyDelegate().setBottom(computeBottom());
        // Passes true when currentY exceeds oldCurrentY, meaning a downward scroll. An equal or
        // smaller offset passes false.
        getEasyDelegate().onScroll(oldCurrentY < currentY);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getEasyDelegate() != null) {
            getEasyDelegate().setBottom(computeBottom());
        }
    }
}
