/*
 * A lockable pager made to page vertically. A page transformer undoes the horizontal slide and
 * moves pages along Y instead. Each touch event is copied with its coordinates remapped, so a
 * vertical drag drives ViewPager's horizontal gesture logic. The parent's lock still applies,
 * because the remapped event goes through the parent's touch hooks.
 */
package com.gardenor.core.ads.immersive.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class EasyVerticalViewPager extends EasyLockableViewPager {

    public EasyVerticalViewPager(Context context) {
        super(context);
        init();
    }

    public EasyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing true makes ViewPager draw the pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default swipe
                view.setTranslationX(view.getWidth() * -position);

                // Set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                // For example, at position 0.5 on a 1920-tall page the page sits 960 down, and at
                // -1 it sits a full height above.
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * The vertical coordinate recorded at ACTION_DOWN; every later event of the gesture reuses it,
     * so the pager sees a fixed cross-axis position.
     */
    public float mStartY;

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        // obtain makes a copy, so the caller's event is left unchanged.
        MotionEvent swappedEvents = MotionEvent.obtain(ev);
        float width = getWidth();
        float height = getHeight();
        // Y is scaled into the width range: with width 1080 and height 1920, a touch at y 960
        // becomes x 540.
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mStartY = newY;
        }

        swappedEvents.setLocation(newX, mStartY);
        return swappedEvents;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(swapXY(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
