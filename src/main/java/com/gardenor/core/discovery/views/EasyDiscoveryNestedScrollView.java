/*
 * Nested-scroll container that reports its visible bottom edge and its scroll direction to an
 * EasyDiscoveryDelegate. getEasyDelegate creates the delegate lazily, and the constructor
 * initialises it with this view, the current bottom and the XML attributes. After that, scroll,
 * size and configuration callbacks keep feeding it. On each scroll the bottom is updated before
 * the direction is reported, so the delegate already sees the new position when onScroll runs.
 */
package com.gardenor.core.discovery.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.gardenor.core.discovery.delegates.EasyDiscoveryDelegate;

/**
 * Scroll view that will manage ad display and scroll.
 */
public class EasyDiscoveryNestedScrollView extends NestedScrollView {


    /**
     * delegate managing the special behaviour
     */
    public EasyDiscoveryDelegate    mEasyDiscoveryDelegate;


    //region====================================================================================
    //=  INITIALISATION
    //=====================================================================================

    public EasyDiscoveryNestedScrollView(Context context) {
        this(context, null);
    }

    public EasyDiscoveryNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyDiscoveryNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // During construction the view has no layout yet, so this bottom is computed from a height
        // of zero. onSizeChanged supplies the real value once the view is measured.
        getEasyDelegate().init(this, computeBottom(), attrs);
    }

    /**
     * Compute the bottom of displayed content.
     */
    private int computeBottom() {
        // Scroll offset plus viewport height minus top padding. For example, scrollY 300, height
        // 1000 and paddingTop 20 give 1280.
        return getScrollY() + getHeight() - getPaddingTop();
    }

    /**
     * thread-safe lazy getter to retrieve the EasyDiscoveryNestedScrollView delegate responsible for managing special behaviour with a {@link EasyDiscoveryConfig}.
     *
     * @return {@link EasyDiscoveryDelegate}
     */
    private synchronized EasyDiscoveryDelegate getEasyDelegate() {
        if (mEasyDiscoveryDelegate == null) {
            mEasyDiscoveryDelegate = new EasyDiscoveryDelegate();
        }

        return mEasyDiscoveryDelegate;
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
        // Passes true when the vertical offset grew, that is, when the content moved up as the
        // user scrolled down.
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
