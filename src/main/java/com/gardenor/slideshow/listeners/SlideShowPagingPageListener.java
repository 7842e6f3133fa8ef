/*
 * Starts loading the next page when a ViewPager gets close to its last loaded page.
 */
package com.gardenor.slideshow.listeners;

import androidx.viewpager.widget.ViewPager;

import com.gardenor.slideshow.interfaces.SlideshowFragmentInterface;

public class SlideShowPagingPageListener extends ViewPager.SimpleOnPageChangeListener {
    public static final int THRESHOLD = 5;
    public SlideshowFragmentInterface mInterface;
    public ViewPager mViewPager;

    public SlideShowPagingPageListener(SlideshowFragmentInterface slideshowFragment, ViewPager viewPager) {
        mInterface = slideshowFragment;
        mViewPager = viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        if (!mInterface.isLoadingNextPage() && mInterface.isPageable()) {
            // With 20 pages and THRESHOLD 5, selecting position 15 or later triggers a load; the
            // adapter must already be set, or getAdapter() returns null here.
            if (position >= mViewPager.getAdapter().getCount() - THRESHOLD) {
                mInterface.loadNextPage();
            }
        }
    }
}
