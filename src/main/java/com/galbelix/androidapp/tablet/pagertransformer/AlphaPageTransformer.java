package com.galbelix.androidapp.tablet.pagertransformer;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {

    /**
     * Darkens a page by how far it sits from its resting position. The resting position is shifted
     * by the pager's right padding.
     */
    @Override
    public void transformPage(View page, float position) {
        float maxTransitionAlpha = 0.65f;

        // Example: padding 100 and width 400 give offset 0.25. A page at position 0.25 gets alpha
        // 0, and one at position -1 gets 1.25, which is capped at 0.65.
        float offset = (float) ((ViewPager) page.getParent()).getPaddingRight() /
                (float) page.getWidth();
        float currentTransitionEffect = Math.abs(offset - position);
        //adjusting the alpha of page based upon scroll from left to right
        float foreGroundAlpha = Math.min(maxTransitionAlpha, currentTransitionEffect);
        //converting float to int
        int foreGroundIntAlpha = (int) (foreGroundAlpha * 255f);
        // Moves the value into the alpha byte with RGB left at 0, giving translucent black.
        // Example: 0.65 becomes 165, then 0xA5000000.
        foreGroundIntAlpha = foreGroundIntAlpha << 24;

        //adding black transparent color over image to apply alpha effect
        ((FrameLayout) page).setForeground(new ColorDrawable(foreGroundIntAlpha));
    }
}
