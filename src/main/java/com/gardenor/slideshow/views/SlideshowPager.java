package com.gardenor.slideshow.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The view pager of the slideshow pages. */
public class SlideshowPager extends ViewPager {

    public SlideshowPager(Context context) {
        super(context);
    }

    public SlideshowPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
